// Stand-in for Material's floating action button behaviour base (elevation and padding).
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.DecelerateInterpolator;

public abstract class FloatingActionButtonImpl {
    public static int[] C = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static int[] D = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static int[] E = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static int[] F = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static int[] G = {android.R.attr.state_enabled};
    public static int[] H = new int[0];
    public static TimeInterpolator x = new DecelerateInterpolator();

    public final FloatingActionButton q;
    public final FloatingActionButton.ShadowDelegateImpl r;
    public boolean b;
    public float j;

    public FloatingActionButtonImpl(FloatingActionButton button, FloatingActionButton.ShadowDelegateImpl shadowDelegate) {
        this.q = button;
        this.r = shadowDelegate;
    }

    public abstract float e();

    // Room for the shadow: the elevation on every side.
    public void f(Rect outRect) {
        // Only the elevation rounded up, the same on all four sides (6.2 gives 7); Material adds
        // the pressed translation, scales the vertical padding and enforces the minimum touch
        // target.
        int padding = (int) Math.ceil(e());
        outRect.set(padding, padding, padding, padding);
    }

    public abstract void g();

    public abstract void h();

    public abstract void i(int[] stateSet);

    public abstract void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void l();

    public abstract void m();

    public void n() {
        Rect padding = new Rect();
        f(padding);
        q.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
