/*
 * Runs on the main thread after a background image job. For type 7 it passes the bitmap to the
 * view through showBitmap, so the cache is not written again. For type 9 it encodes the cropped
 * page as full-quality JPEG and saves it in the app's private files under a millisecond-timestamp
 * name. It then starts the summary screen with both the bytes and the file name. A failed write
 * reports through the error task and does not start the summary.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import app.image.RotationCallback;
import app.listeners.BitmapCallback;
import handlers.ErrorUiTask;
import scan.to.pdf.scanner.app.free.document.converter.ui.DistortActivity;
import scan.to.pdf.scanner.app.free.document.converter.ui.PdfSummaryActivity;

/** Main-thread step of the image jobs: 7 shows a rotated image, 9 hands the cropped page on. */
public final class UiTask implements Runnable {
    public final int type;
    public final Object owner;
    public final Bitmap bitmap;

    public UiTask(int type, Object owner, Bitmap bitmap) {
        this.type = type;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        switch (type) {
            case 7:
                ((RotationCallback) owner).owner.owner.showBitmap(bitmap);
                break;
            case 9:
                DistortActivity activity = ((BitmapCallback) owner).owner.activity;
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                String name = System.currentTimeMillis() + ".jpg";
                try (FileOutputStream out = activity.openFileOutput(name, Context.MODE_PRIVATE)) {
                    out.write(bytes.toByteArray());
                } catch (IOException e) {
                    // Runs directly instead of being posted, because this code is already on the
                    // main thread. Type 4 makes it find the activity through the BitmapCallback.
                    new ErrorUiTask(4, owner, e).run();
                    return;
                }
                Intent intent = new Intent(activity, PdfSummaryActivity.class);
                // The same bytes are written to the file and also put in the intent, so the
                // summary gets the page without reading the file back.
                intent.putExtra("byteArray", bytes.toByteArray());
                intent.putExtra("filename", name);
                activity.startActivity(intent);
                break;
        }
    }
}
