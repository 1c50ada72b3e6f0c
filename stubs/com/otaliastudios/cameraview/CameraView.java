// Stand-in for the CameraView library's view (no camera device here).
package com.otaliastudios.cameraview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import controls.Flash;
import o6.c;
import q6.q_2;
import y6.f_2;

public class CameraView extends View {
    public final q_2 y = new q_2(this);
    public final List<c> C = new ArrayList<>();
    /** The picture the next capture returns; null gives a plain-colour picture of the view's size. */
    public Bitmap frame;
    private Flash flash = Flash.OFF;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The activity's own onResume, onPause and onDestroy open, close and destroy the camera.
    public void setLifecycleOwner(Activity owner) {
    }

    public void open() {
        y.d.setState(f_2.BIND);
    }

    public void close() {
        y.d.setState(f_2.OFF);
    }

    public void destroy() {
        close();
        C.clear();
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }
}
