/*
 * Receives the outcome of background bitmap processing for a DistortCallback and hands the bitmap
 * or the error to the owner's activity through runOnUiThread, so the follow-up tasks run on the
 * main thread whichever thread reports.
 */
package app.listeners;

import android.graphics.Bitmap;

import app.image.ImageCallback;
import ui.UiTask;
import handlers.ErrorUiTask;

public final class BitmapCallback implements ImageCallback<Bitmap> {
    public final DistortCallback owner;

    @Override
    public final void onLoaded(Bitmap bitmap) {
        this.owner.activity.runOnUiThread(new UiTask(9, this, bitmap));
    }

    @Override
    public final void onFailed(Exception exception) {
        this.owner.activity.runOnUiThread(new ErrorUiTask(4, this, exception));
    }

    public BitmapCallback(DistortCallback owner) {
        this.owner = owner;
    }


}
