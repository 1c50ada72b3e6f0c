/*
 * Lets the user pick PDF options on screen (page number position, output size and page
 * orientation) by restyling views, not by storing values. Each select method follows the same
 * pattern. It looks up every view in its group, resets them all to the unselected look, then gives
 * the selected look to the one matching the passed view's id, so at most one option per group is
 * highlighted. The three groups are independent of each other. onCreate only inflates the layout
 * and may strip drawables from two labels, and onDone closes the screen.
 */
package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import base.ActivityBase;

import scan.to.pdf.scanner.app.free.document.converter.Application;
import scan.to.pdf.scanner.app.free.document.converter.R;

import resources.ResourceColors;

public class PdfSettingsActivity extends ActivityBase {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_settings);
        // When Application.initialized is true, all four compound drawables of tvPageNumber and
        // tvSizeHd are cleared, since passing null for left, top, right and bottom removes any
        // drawable the layout set.
        if (Application.initialized) {
            TextView tvPageNumber = findViewById(R.id.tvPageNumber);
            TextView tvSizeHd = findViewById(R.id.tvSizeHd);
            tvPageNumber.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            tvSizeHd.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }

    /**
     * The tapped view is expected to be one of the four rlPageNumber containers; its id differs
     * from the tv and iv ids, so each container id is mapped by hand to its label and icon pair.
     */
    public void selectPageNumber(View view) {
        TextView tvNumberNo = findViewById(R.id.tvPageNumber0);
        TextView tvNumberLeft = findViewById(R.id.tvPageNumber1);
        TextView tvNumberCenter = findViewById(R.id.tvPageNumber2);
        TextView tvNumberRight = findViewById(R.id.tvPageNumber3);
        ImageView ivNumberNo = findViewById(R.id.ivPageNumber0);
        ImageView ivNumberLeft = findViewById(R.id.ivPageNumber1);
        ImageView ivNumberCenter = findViewById(R.id.ivPageNumber2);
        ImageView ivNumberRight = findViewById(R.id.ivPageNumber3);
        // Reset step: every label goes back to textPrimary and every icon to icon_page, so the
        // previous selection is cleared before the new one is drawn; without it two options could
        // stay highlighted.
        tvNumberNo.setTextColor(ResourceColors.getColor(getResources(), R.color.textPrimary));
        tvNumberLeft.setTextColor(ResourceColors.getColor(getResources(), R.color.textPrimary));
        tvNumberCenter.setTextColor(ResourceColors.getColor(getResources(), R.color.textPrimary));
        tvNumberRight.setTextColor(ResourceColors.getColor(getResources(), R.color.textPrimary));
        ivNumberNo.setImageDrawable(ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page, null));
        ivNumberLeft.setImageDrawable(ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page, null));
        ivNumberCenter.setImageDrawable(ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page, null));
        ivNumberRight.setImageDrawable(ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page, null));
        // Example: a view with id rlPageNumberCenter turns only tvPageNumber2 to buttonSecondary
        // and ivPageNumber2 to icon_page_stroked. An id matching no branch leaves all four in the
        // reset state.
        int id = view.getId();
        if (id == R.id.rlPageNumberNo) {
            tvNumberNo.setTextColor(ResourceColors.getColor(getResources(), R.color.buttonSecondary));
            ivNumberNo.setImageDrawable(ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page_stroked, null));
        } else if (id == R.id.rlPageNumberLeft) {
            tvNumberLeft.setTextColor(ResourceColors.getColor(getResources(), R.color.buttonSecondary));
            ivNumberLeft.setImageDrawable(ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page_stroked, null));
        } else if (id == R.id.rlPageNumberCenter) {
            tvNumberCenter.setTextColor(ResourceColors.getColor(getResources(), R.color.buttonSecondary));
            ivNumberCenter.setImageDrawable(ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page_stroked, null));
        } else if (id == R.id.rlPageNumberRight) {
            tvNumberRight.setTextColor(ResourceColors.getColor(getResources(), R.color.buttonSecondary));
            ivNumberRight.setImageDrawable(ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page_stroked, null));
        }
    }

    /**
     * finish ends this activity so the previous one on the back stack shows again; nothing is
     * saved first.
     */
    public void onDone(View view) {
        finish();
    }

    /**
     * A radio button and its text label select the same size, so each branch accepts either id;
     * for example, tvSizeLarge checks rbSizeLarge.
     */
    public void selectQuality(View view) {
        RadioButton rbSizeHd = findViewById(R.id.rbSizeHd);
        RadioButton rbSizeLarge = findViewById(R.id.rbSizeLarge);
        RadioButton rbSizeStandard = findViewById(R.id.rbSizeStandard);
        RadioButton rbSizeSmall = findViewById(R.id.rbSizeSmall);
        // All four are unchecked first so that at most one stays checked after the branch below;
        // an id matching no branch leaves none checked.
        rbSizeHd.setChecked(false);
        rbSizeLarge.setChecked(false);
        rbSizeStandard.setChecked(false);
        rbSizeSmall.setChecked(false);
        int id = view.getId();
        if (id == R.id.rbSizeHd || id == R.id.tvSizeHd) {
            rbSizeHd.setChecked(true);
        } else if (id == R.id.rbSizeLarge || id == R.id.tvSizeLarge) {
            rbSizeLarge.setChecked(true);
        } else if (id == R.id.rbSizeStandard || id == R.id.tvSizeStandard) {
            rbSizeStandard.setChecked(true);
        } else if (id == R.id.rbSizeSmall || id == R.id.tvSizeSmall) {
            rbSizeSmall.setChecked(true);
        }
    }

    /**
     * The tapped view is itself the orientation label, so its id is compared to the label ids
     * directly; the icon goes in the top slot, the second argument of
     * setCompoundDrawablesWithIntrinsicBounds.
     */
    public void selectPageOrientation(View view) {
        TextView tvOrientationAuto = findViewById(R.id.tvPageOrientationAuto);
        TextView tvOrientationPortrait = findViewById(R.id.tvPageOrientationPortrait);
        TextView tvOrientationLandscape = findViewById(R.id.tvPageOrientationLandscape);
        tvOrientationAuto.setTextColor(ResourceColors.getColor(getResources(), R.color.textPrimary));
        tvOrientationPortrait.setTextColor(ResourceColors.getColor(getResources(), R.color.textPrimary));
        tvOrientationLandscape.setTextColor(ResourceColors.getColor(getResources(), R.color.textPrimary));
        // Reset icons differ per option: auto and landscape both get icon_page_landscape and
        // portrait gets icon_page, and all three are redrawn on every call.
        tvOrientationAuto.setCompoundDrawablesWithIntrinsicBounds(null, ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page_landscape, null), null, null);
        tvOrientationPortrait.setCompoundDrawablesWithIntrinsicBounds(null, ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page, null), null, null);
        tvOrientationLandscape.setCompoundDrawablesWithIntrinsicBounds(null, ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page_landscape, null), null, null);
        int id = view.getId();
        // Selected icons: auto uses icon_page_landscape_stroked_auto, portrait icon_page_stroked
        // and landscape icon_page_landscape_stroked, each paired with buttonSecondary text.
        if (id == R.id.tvPageOrientationAuto) {
            tvOrientationAuto.setTextColor(ResourceColors.getColor(getResources(), R.color.buttonSecondary));
            tvOrientationAuto.setCompoundDrawablesWithIntrinsicBounds(null, ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page_landscape_stroked_auto, null), null, null);
        } else if (id == R.id.tvPageOrientationPortrait) {
            tvOrientationPortrait.setTextColor(ResourceColors.getColor(getResources(), R.color.buttonSecondary));
            tvOrientationPortrait.setCompoundDrawablesWithIntrinsicBounds(null, ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page_stroked, null), null, null);
        } else if (id == R.id.tvPageOrientationLandscape) {
            tvOrientationLandscape.setTextColor(ResourceColors.getColor(getResources(), R.color.buttonSecondary));
            tvOrientationLandscape.setCompoundDrawablesWithIntrinsicBounds(null, ResourceColors.Drawables.getDrawable(getResources(), R.drawable.icon_page_landscape_stroked, null), null, null);
        }
    }
}
