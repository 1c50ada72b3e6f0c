// Stand-in for the Dexter permission library: hands the listener its report, after a rationale
// where the platform asks for one (the system's dialog is the host's).
package com.karumi.dexter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;

/**
 * Unlike Dexter, which shows the system's permission dialog for permissions not yet granted, this
 * stub never requests any and hands the listener an empty report.
 */
public final class Dexter {
    public Context context;
    public String[] permissions;
    public MultiplePermissionsListener listener;

    public static Dexter withContext(Context context) {
        Dexter dexter = new Dexter();
        dexter.context = context;
        return dexter;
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
        ArrayList<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : permissions) {
            if (context instanceof Activity && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    && ((Activity) context).shouldShowRequestPermissionRationale(permission)) {
                rationale.add(new PermissionRequest());
            }
        }
        if (rationale.isEmpty()) {
            listener.onPermissionsChecked(new MultiplePermissionsReport());
            return;
        }
        listener.onPermissionRationaleShouldBeShown(rationale, new PermissionToken() {
            @Override
            public void continuePermissionRequest() {
                listener.onPermissionsChecked(new MultiplePermissionsReport());
            }
        });
    }
}
