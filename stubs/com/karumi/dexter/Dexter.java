// Stand-in for the Dexter permission library: hands the listener its report (the system's dialog is the host's).
package com.karumi.dexter;

import android.content.Context;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

public final class Dexter {
    public MultiplePermissionsListener listener;

    public static Dexter withContext(Context context) {
        return new Dexter();
    }

    public Dexter withPermissions(String... permissions) {
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        listener.onPermissionsChecked(new MultiplePermissionsReport());
    }
}
