/*
 * Last step of the rotation pipeline, invoked once the cache task finishes. It scales the rotated
 * bitmap it was built with to the owner view's measured size and posts the result to the main
 * handler inside a UiTask. It then signals the downstream callback.
 */
package app.image;

import android.graphics.Bitmap;
import android.util.Log;

import ui.UiTask;

public final class RotationCallback implements ImageCallback<Void> {

    public final ImageLoadCallback owner;
    public final Bitmap bitmap;
    public final ImageCallback callback;

    public RotationCallback(ImageLoadCallback owner, Bitmap bitmap, ImageCallback callback) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        // The bitmap argument is ignored; the bitmap fitted is the rotated one held in the field.
        Bitmap fittedBitmap = ExtImageView.fitToSize(this.bitmap, this.owner.owner.getMeasuredWidth(), this.owner.owner.getMeasuredHeight());
        this.owner.owner.mainHandler.post(new UiTask(7, this, fittedBitmap));
        if (this.callback != null) {
            // The downstream callback receives null; the fitted bitmap reaches the view only
            // through the posted task.
            this.callback.onLoaded(null);
        }
    }

    @Override
    public void onFailed(Exception e) {
        Log.e("ExtImageView", "Rotation failed internally. Output may be incorrect.");
        if (this.callback != null) {
            this.callback.onFailed(e);
        }
    }
}
