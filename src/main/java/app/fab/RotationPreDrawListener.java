/*
 * Pre-draw hook that compares the rotation of fab.q with the value cached in fab.j. When they
 * differ, it stores the new rotation and calls fab.m before the frame is drawn. It always returns
 * true, so drawing goes ahead.
 */
package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final FloatingActionButtonImpl fab;

    public RotationPreDrawListener(FloatingActionButtonImpl owner) {
        this.fab = owner;
    }

    @Override
    public final boolean onPreDraw() {
        FloatingActionButtonImpl fab = this.fab;
        float currentRotation = fab.q.getRotation();
        if (fab.j != currentRotation) {
            fab.j = currentRotation;
            fab.m();
        }
        return true;
    }
}
