/*
 * Shows a three-page onboarding pager. IntroPagerAdapter makes SectionFragments numbered 1 to 3,
 * each picking its illustration from that number. A page-change listener swaps the title and
 * subtitle by zero-based page index. Continue steps through the pages and, on the last one, calls
 * gotoFirstPremium. That method sets "intro.passed" and opens PaywallActivity, so a later launch
 * with the flag set goes straight to the paywall.
 */
package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.y_2;
import androidx.viewpager.widget.ViewPager;

import base.ActivityBase;
import base.ButtonTouchListener;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

import scan.to.pdf.scanner.app.free.document.converter.R;

import storage.AppPreferences;

import resources.ResourceColors;

@SuppressLint("SetTextI18n")
public class IntroActivity extends ActivityBase {
    public TextView titleView;
    public TextView subtitleView;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        titleView = findViewById(R.id.tvTitle);
        subtitleView = findViewById(R.id.tvSubtitle);

        // A user who already passed the intro is sent on to the paywall at once.
        if(AppPreferences.getInstance(this.context).preferences.getBoolean("intro.passed", false)) {
            gotoFirstPremium(null);
        }

        // The adapter takes this.x.a.n, a y_2 reached through the activity base.
        final IntroActivity.IntroPagerAdapter mSectionsPagerAdapter =
                new IntroActivity.IntroPagerAdapter(this.x.a.n);

        AppCompatButton continueButton = findViewById(R.id.btnContinue);
        continueButton.setOnTouchListener(new ButtonTouchListener());

        ViewPager mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        DotsIndicator dotsIndicator = findViewById(R.id.dots_indicator);
        dotsIndicator.setViewPager(mViewPager);

        // Only b(int) does work. Its index is zero-based, while fragments get section_number =
        // position + 1. So page 1 shows illustration 2 with the "High-quality Files" title. Any
        // index above 2 leaves the text unchanged.
        ViewPager.h_2 pageChangeListener = new ViewPager.h_2() {
            @Override
            public void c(float v, int i) {

            }

            @Override
            public void b(int i) {
                if(i == 0) {
                    titleView.setText("Create Professional Scans");
                    subtitleView.setText("Easily scan any documents with smart image processing & automatic border detection.");
                } else if (i == 1) {
                    titleView.setText("High-quality Files");
                    subtitleView.setText("Quickly edit and add your signature to the documents in a matter of seconds. ");
                } else if (i == 2) {
                    titleView.setText("Effortless File Sharing");
                    subtitleView.setText("Share your documents with any service as a PDF or JPEG.");
                }
            }

            @Override
            public void a() {

            }
        };

        // The listener list on the pager starts out null and is created here before adding, since
        // adding to a null list would throw.
        if (mViewPager.d0 == null) {
            mViewPager.d0 = new ArrayList();
        }
        mViewPager.d0.add(pageChangeListener);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 2 is the last of the three from getCount, so only there does Continue leave
                // the intro. Any other index does nothing.
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        mViewPager.setCurrentItem(1);
                        break;
                    case 1:
                        mViewPager.setCurrentItem(2);
                        break;
                    case 2:
                        gotoFirstPremium(null);
                        break;
                }
            }
        });
    }

    /**
     * The flag is written before leaving so the check in onCreate sees it on the next launch. The
     * View parameter matches the click-handler signature and is null in both calls here.
     */
    public void gotoFirstPremium(View view) {
        AppPreferences.getInstance(this.context).setFlag("intro.passed");

        startActivity(new Intent(this.context, PaywallActivity.class));
        finish();
    }

    public static class SectionFragment extends n_2 {
        @Override
        public final View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_intro, container, false);

            final ImageView imageView = rootView.findViewById(R.id.ivBackground);

            // q is the Bundle filled in getItem. Numbers 1 to 3 pick the matching illustration,
            // while a missing Bundle or any other number leaves the image view as inflated.
            if (this.q != null && this.q.getInt("section_number") == 1) {
                imageView.setImageDrawable(ResourceColors.Drawables.getDrawable(this.p(), R.drawable.image_intro_illustration_1, null));
            } else if (this.q != null && this.q.getInt("section_number") == 2) {
                imageView.setImageDrawable(ResourceColors.Drawables.getDrawable(this.p(), R.drawable.image_intro_illustration_2, null));
            } else if (this.q != null && this.q.getInt("section_number") == 3) {
                imageView.setImageDrawable(ResourceColors.Drawables.getDrawable(this.p(), R.drawable.image_intro_illustration_3, null));
            }

            return rootView;
        }
    }

    public static final class IntroPagerAdapter extends c0_2 {
        public IntroPagerAdapter(y_2 fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return 3;
        }

        @Override
        public final n_2 getItem(int position) {
            // Each call builds a new fragment. For example, position 2 stores section_number 3,
            // which selects image_intro_illustration_3.
            SectionFragment fragment = new SectionFragment();
            fragment.q = new Bundle();
            fragment.q.putInt("section_number", position + 1);
            return fragment;
        }

        @Override
        public final void c() {}
    }
}
