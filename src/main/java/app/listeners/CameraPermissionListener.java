package app.listeners;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import documents.DocumentsHelper;

import scan.to.pdf.scanner.app.free.document.converter.ui.CameraActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.MainActivity;

/**
 * The constructor always sets openCamera to true, so the camera path is the one taken.
 */
public final class CameraPermissionListener implements MultiplePermissionsListener {
    public final MainActivity activity;
    public final boolean openCamera;

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (this.openCamera) {
            // Request code 1234 identifies this launch when the result returns to MainActivity's
            // onActivityResult.
            this.activity.startActivityForResult(new Intent(this.activity.context, CameraActivity.class), 1234);
        } else {
            MainActivity current = this.activity;
            // getClass() throws a NullPointerException if documentsHelper is null.
            current.documentsHelper.getClass();
            DocumentsHelper.loadDocuments(current);
        }

    }

    /**
     * Empty body: no rationale is shown.
     */
    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

    }

    public CameraPermissionListener(MainActivity activity) {
        this.activity = activity;
        this.openCamera = true;
    }
}
