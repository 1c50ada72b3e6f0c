/*
 * Once the trapezoid view's image has loaded, starts a background ProcessTask over the view's
 * original-image cache and sends its result to a BitmapCallback, which posts to the UI thread.
 * Failures reach the activity's UI thread through ErrorUiTask, with code 3 from here and code 4
 * from BitmapCallback.
 */
package app.listeners;

import android.graphics.Bitmap;

import app.image.ImageCallback;
import app.image.OriginalImageCache;

import com.wwdablu.soumya.extimageview.trapez.ExtTrapezImageView;

import scan.to.pdf.scanner.app.free.document.converter.ui.DistortActivity;

import handlers.ErrorUiTask;
import tasks.ProcessTask;

public final class DistortCallback implements ImageCallback<Void> {
    public final DistortActivity activity;
    public final ExtTrapezImageView view;

    @Override
    public final void onFailed(Exception exception) {
        this.activity.runOnUiThread(new ErrorUiTask(3, this, exception));
    }

    @Override
    public final void onLoaded(Bitmap result) {
        BitmapCallback callback = new BitmapCallback(this);
        OriginalImageCache imageCache = this.view.originalCache;
        if (imageCache == null) {
            // The failure goes through BitmapCallback on the current thread, which still posts it
            // to the UI thread.
            callback.onFailed(new IllegalStateException("Invalid object"));
        } else {
            new Thread(new ProcessTask(1, imageCache, callback)).start();
        }
    }

    public DistortCallback(DistortActivity activity, ExtTrapezImageView view) {
        this.activity = activity;
        this.view = view;
    }
}
