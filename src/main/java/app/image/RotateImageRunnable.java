/*
 * Executor task that rotates a loaded bitmap by a given number of degrees, using the owner view's
 * shared Matrix. It then starts a new thread that runs a BitmapTask with the original-image cache,
 * the rotated bitmap and a RotationCallback. Errors during rotation are logged and passed to the
 * downstream callback. A null bitmap ends the task without any callback.
 */
package app.image;

import android.graphics.Bitmap;
import android.util.Log;

import jobs.BitmapTask;

public final class RotateImageRunnable implements Runnable {

    public final ImageLoadCallback loader;
    public final Bitmap bitmap;
    public final int rotation;
    public final ImageCallback callback;

    public RotateImageRunnable(ImageLoadCallback loader, Bitmap bitmap, int rotation, ImageCallback callback) {
        this.loader = loader;
        this.bitmap = bitmap;
        this.rotation = rotation;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.bitmap != null) {
            try {
                // The reset is needed because the Matrix is reused between runs. Without it,
                // preRotate would compose with the previous rotation, so 90 degrees followed by 90
                // degrees would give 180.
                this.loader.owner.rotationMatrix.reset();
                this.loader.owner.rotationMatrix.preRotate(this.rotation);
                Bitmap rotatedBitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), this.loader.owner.rotationMatrix, true);
                // The source is recycled right after the copy, unless createBitmap handed the
                // source itself back (no rotation). The filter flag true smooths the rotated pixels.
                if (rotatedBitmap != this.bitmap) {
                    this.bitmap.recycle();
                }
                OriginalImageCache originalImageCache = this.loader.owner.originalCache;
                RotationCallback rotationCallback = new RotationCallback(this.loader, rotatedBitmap, this.callback);
                // A new thread is started for each image instead of using the executor; completion
                // comes back through rotationCallback.
                new Thread(new BitmapTask(originalImageCache, rotatedBitmap, rotationCallback, 1)).start();
            } catch (Exception e) {
                Log.e("ExtImageView", "Rotation failed internally. Output may be incorrect.");
                if (this.callback != null) {
                    this.callback.onFailed(e);
                }
            }
        }
    }
}
