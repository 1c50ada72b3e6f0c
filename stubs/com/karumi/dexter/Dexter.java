// Stand-in for the Dexter permission library: reports each permission's current state (no system dialog here).
package com.karumi.dexter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

public final class Dexter {
    public final Context context;
    public String[] permissions;
    public MultiplePermissionsListener listener;

    private Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        MultiplePermissionsReport report = new MultiplePermissionsReport();
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                report.granted.add(permission);
            } else {
                report.denied.add(permission);
            }
        }
        listener.onPermissionsChecked(report);
    }
}
