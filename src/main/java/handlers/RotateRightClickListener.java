/*
 * Only when its type is 1, casts the target to the trapezoid image view and turns it 90 degrees
 * clockwise.
 */
package handlers;

import android.view.View;

import com.wwdablu.soumya.extimageview.trapez.ExtTrapezImageView;

/** 1: rotates the distort image right. */
public final class RotateRightClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RotateRightClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            ((ExtTrapezImageView) target).rotate(90);
        }
    }
}
