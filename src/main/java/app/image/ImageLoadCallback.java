/*
 * First step of a rotation pipeline for an ExtImageView. A loaded bitmap is handed to the owner's
 * executor as a RotateImageRunnable, together with the stored rotation in degrees. A failure is
 * logged and passed on to the downstream callback if one is set.
 */
package app.image;

import android.graphics.Bitmap;
import android.util.Log;

public final class ImageLoadCallback implements ImageCallback<Bitmap> {

    public final ExtImageView owner;
    public final int rotation;
    public final ImageCallback callback;

    public ImageLoadCallback(ExtImageView owner, int rotation) {
        this.owner = owner;
        this.rotation = rotation;
        this.callback = null;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        // The rotation work is queued on the owner's executor rather than run on the thread that
        // delivered the bitmap.
        this.owner.executor.execute(new RotateImageRunnable(this, bitmap, this.rotation, this.callback));
    }

    @Override
    public void onFailed(Exception e) {
        Log.e("ExtImageView", "Could not retrieve the image. " + e.getMessage());
        if (this.callback != null) {
            this.callback.onFailed(e);
        }
    }
}
