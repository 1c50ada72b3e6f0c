// Stand-in for the CameraView library's view (no camera device here).
package com.otaliastudios.cameraview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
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

    /** Opens the camera while the activity is resumed, closes it on pause and releases it on destroy. */
    public void setLifecycleOwner(Activity owner) {
        owner.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity a) {
                if (a == owner) open();
            }

            public void onActivityPaused(Activity a) {
                if (a == owner) close();
            }

            public void onActivityDestroyed(Activity a) {
                if (a == owner) {
                    destroy();
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            public void onActivityCreated(Activity a, Bundle b) {
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }
        });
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
