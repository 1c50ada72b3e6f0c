// Stand-in for the AndroidX ViewPager: shows one page's fragment view at a time (no swiping).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.c0_2;

import java.util.ArrayList;

/**
 * Shows one fragment view at a time in a frame; each page's view is built on first display and
 * then cached for the pager's life, with no swiping or off-screen page limit.
 */
public class ViewPager extends FrameLayout {
    public ArrayList<h_2> d0;
    public c0_2 adapter;
    public View[] pages;
    public int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(c0_2 adapter) {
        this.adapter = adapter;
        pages = new View[adapter.getCount()];
        current = 0;
        removeAllViews();
        if (pages.length > 0) {
            show(0);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (pages == null || item < 0 || item >= pages.length) {
            return;
        }
        current = item;
        show(item);
        // Listeners hear b even when the item is already current; AndroidX skips onPageSelected
        // when the same page is set again.
        if (d0 != null) {
            for (h_2 listener : d0) {
                listener.b(item);
            }
        }
    }

    private void show(int item) {
        if (pages[item] == null) {
            pages[item] = adapter.manager.createView(adapter.getItem(item), this);
        }
        removeAllViews();
        if (pages[item] != null) {
            addView(pages[item]);
        }
    }

    public interface h_2 {
        void c(float offset, int position);

        void b(int position);

        void a();
    }
}
