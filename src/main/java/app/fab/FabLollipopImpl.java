/*
 * Floating action button behaviour that expresses elevation through a StateListAnimator on the
 * button view held in q, and works out shadow padding. j builds and installs the animator, with
 * one AnimatorSet per superclass state constant. Each set puts the elevation in place at once and
 * animates translationZ over 100 ms. f and shouldSkipPadding share one condition, which decides
 * whether padding is left to the superclass, spread evenly or set to zero. Several hooks are empty
 * here, and h and j both call n.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;
import java.util.List;

public final class FabLollipopImpl extends FloatingActionButtonImpl {

    public StateListAnimator elevationAnimator;

    public FabLollipopImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowDelegate) {
        super(view, shadowDelegate);
    }

    // With compat padding the default padding applies; otherwise the bounds are padded evenly
    // when the touch target has to be expanded.
    @Override
    public final void f(Rect outRect) {
        if (r.this$0.t) {
            super.f(outRect);
        } else if (b && q.getSizeDimension() < 0) {
            // Example: a getSizeDimension of -48 gives minSize 48 and 24 on every side. This
            // branch runs only for negative sizes, so the padding is never negative.
            int minSize = -q.getSizeDimension();
            int horizontalPadding = minSize / 2;
            outRect.set(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
        n();
    }

    @Override
    public final void i(int[] stateSet) {
    }

    @Override
    public final void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // The animator is rebuilt only while the view still holds the one stored here. The field
        // starts as null, so the first build happens only if the view has no animator. Once
        // another animator is installed on the view, later calls leave it in place.
        if (q.getStateListAnimator() == elevationAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(FloatingActionButtonImpl.C, createElevationAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.D, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.E, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.F, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            AnimatorSet animatorSet = new AnimatorSet();
            List<Animator> list = new ArrayList<>();
            // Sequence for state G: the elevation is set at once, then translationZ animates to 0
            // over 100 ms. On API 24 and below, a 100 ms step that animates translationZ to its
            // own current value runs first, which holds it there before the drop.
            list.add(ObjectAnimator.ofFloat(q, "elevation", elevation).setDuration(0));
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                list.add(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, q.getTranslationZ()).setDuration(100));
            }
            list.add(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, 0.0f).setDuration(100));
            animatorSet.playSequentially(list.toArray(new Animator[0]));
            animatorSet.setInterpolator(FloatingActionButtonImpl.x);
            stateListAnimator.addState(FloatingActionButtonImpl.G, animatorSet);
            stateListAnimator.addState(FloatingActionButtonImpl.H, createElevationAnimator(0.0f, 0.0f));
            elevationAnimator = stateListAnimator;
            q.setStateListAnimator(elevationAnimator);
        }
        // Uses the same condition as the first two branches of f, so n runs only when f does not
        // produce the plain zero padding.
        if (shouldSkipPadding()) {
            n();
        }
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m() {
    }

    public final boolean shouldSkipPadding() {
        return r.this$0.t || (b && q.getSizeDimension() < 0);
    }

    /**
     * The elevation jumps to its target (duration 0) while translationZ animates alongside it over
     * 100 ms. Both use the superclass interpolator x.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float zTranslation) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(q, "elevation", elevation).setDuration(0)).with(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, zTranslation).setDuration(100));
        animatorSet.setInterpolator(FloatingActionButtonImpl.x);
        return animatorSet;
    }

    @Override
    public final float e() {
        // Reads the elevation currently set on the view rather than a stored value.
        return q.getElevation();
    }
}
