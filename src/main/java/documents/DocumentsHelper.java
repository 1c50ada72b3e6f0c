/*
 * The static loadDocuments builds a helper on the activity and starts the pick at once. The launch
 * goes through the activity passed to openDocuments, not the stored context.
 */
package documents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import scan.to.pdf.scanner.app.free.document.converter.ui.MainActivity;

/**
 * Opens the system picker for one image; the result returns to the activity's onActivityResult
 * with REQUEST_PICK_IMAGE.
 */
public final class DocumentsHelper {
    public static final int REQUEST_PICK_IMAGE = 4321;

    public final Context context;

    public DocumentsHelper(Context context) {
        this.context = context;
    }

    public void openDocuments(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The wildcard subtype accepts any image MIME type, such as image/jpeg or image/png.
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public static void loadDocuments(MainActivity activity) {
        new DocumentsHelper(activity).openDocuments(activity);
    }

    public static final class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
