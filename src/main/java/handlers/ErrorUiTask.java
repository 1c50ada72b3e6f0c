/*
 * Meant to run on the main thread. It finds the activity through the owner object, logs the
 * exception with its stack trace and shows the exception's message in a long toast.
 */
package handlers;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import app.listeners.BitmapCallback;
import app.listeners.DistortCallback;

/** Tells the user on the distort screen that an image job failed: 3 from DistortCallback, 4 from BitmapCallback. */
public final class ErrorUiTask implements Runnable {
    public final int type;
    public final Object owner;
    public final Exception error;

    public ErrorUiTask(int type, Object owner, Exception error) {
        this.type = type;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        // Any type other than 3 is treated as a BitmapCallback, not only 4.
        Activity activity = type == 3 ? ((DistortCallback) owner).activity : ((BitmapCallback) owner).owner.activity;
        Log.e("ErrorUiTask", "Image job failed", error);
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
