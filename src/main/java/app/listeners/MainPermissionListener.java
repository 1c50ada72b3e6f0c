package app.listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import documents.DocumentsHelper;

import scan.to.pdf.scanner.app.free.document.converter.ui.MainActivity;

/**
 * The constructor always sets openDocuments to true. Documents then load whatever the report
 * says.
 */
public final class MainPermissionListener implements MultiplePermissionsListener {
    public final MainActivity activity;
    public final boolean openDocuments;


    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (this.openDocuments) {
            DocumentsHelper.loadDocuments(this.activity);
        }
    }

    /**
     * No rationale is shown: the request goes on to the system's dialog.
     */
    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        token.continuePermissionRequest();
    }

    public MainPermissionListener(MainActivity activity) {
        this.activity = activity;
        this.openDocuments = true;
    }
}
