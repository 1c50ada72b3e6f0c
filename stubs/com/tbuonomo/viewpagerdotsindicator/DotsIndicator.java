// Stand-in for the dots indicator library: one dot per pager page, the current page's dot marked.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class DotsIndicator extends LinearLayout implements ViewPager.h_2 {
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        removeAllViews();
        // Dot size, colour and spacing are fixed here: 8dp dark-grey ovals with 4dp side margins,
        // whereas the library reads them from the view's XML attributes.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int page = 0; page < pager.adapter.getCount(); page++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.DKGRAY);
            View dot = new View(getContext());
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        b(pager.getCurrentItem());
        if (pager.d0 == null) {
            pager.d0 = new ArrayList<>();
        }
        pager.d0.add(this);
    }

    @Override
    public void c(float offset, int position) {
    }

    // Marks the current page's dot: selected and opaque, the others faded.
    @Override
    public void b(int position) {
        for (int index = 0; index < getChildCount(); index++) {
            View dot = getChildAt(index);
            dot.setSelected(index == position);
            dot.setAlpha(index == position ? 1f : 0.4f);
        }
    }

    @Override
    public void a() {
    }
}
