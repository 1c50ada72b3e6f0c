/*
 * Two-outcome callback: it receives a Bitmap on success or the Exception on failure.
 */
package app.image;

import android.graphics.Bitmap;

public interface ImageCallback<T> {
    void onLoaded(Bitmap t);

    void onFailed(Exception e);
}
