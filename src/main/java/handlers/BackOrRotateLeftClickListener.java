/*
 * One listener whose type picks between two unrelated actions on the untyped target. The target is
 * cast only when clicked.
 */
package handlers;

import android.view.View;

import com.wwdablu.soumya.extimageview.trapez.ExtTrapezImageView;

import scan.to.pdf.scanner.app.free.document.converter.ui.CameraActivity;

/** 2: the camera screen's back button; 3: rotates the distort image left. */
public final class BackOrRotateLeftClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public BackOrRotateLeftClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 2:
                ((CameraActivity) target).onBackPressed();
                break;
            // Minus 90 turns the image the opposite way from the right-rotate button's 90. Any
            // other type is ignored.
            case 3:
                ((ExtTrapezImageView) target).rotate(-90);
                break;
        }
    }
}
