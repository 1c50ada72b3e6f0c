/*
 * Reacts to a Dexter multi-permission result on the main screen. With openCamera set, it does its
 * own camera permission check and launches CameraActivity for a result. Otherwise it loads the
 * documents list.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import x.a_2;

import documents.DocumentsHelper;

import scan.to.pdf.scanner.app.free.document.converter.ui.CameraActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.MainActivity;

public final class CameraPermissionListener implements MultiplePermissionsListener {
    public final MainActivity activity;
    /**
     * The constructor sets this to true, so onPermissionsChecked takes the camera branch.
     */
    public final boolean openCamera;

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        // The report argument is never read; the decision rests only on this flag and a fresh
        // permission check.
        if (this.openCamera) {
            // Request code 1234 identifies this launch when the result returns to MainActivity's
            // onActivityResult. Without the camera permission nothing opens.
            if (a_2.a(this.activity.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                this.activity.startActivityForResult(new Intent(this.activity.context, CameraActivity.class), 1234);
            }
        } else {
            // The activity is passed in whole, so the loaded documents go to the same MainActivity
            // that asked for the permissions.
            DocumentsHelper.loadDocuments(this.activity);
        }

    }

    /**
     * No rationale is shown: the request goes on to the system's dialog.
     */
    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }

    public CameraPermissionListener(MainActivity activity) {
        this.activity = activity;
        this.openCamera = true;
    }
}
