// Stand-in for the image library's job that stores the original image.
package jobs;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

import app.image.ImageCallback;
import app.image.OriginalImageCache;

public final class BitmapTask implements Runnable {
    public final OriginalImageCache cache;
    public final Bitmap bitmap;
    public final ImageCallback callback;
    public final int type;

    public BitmapTask(OriginalImageCache cache, Bitmap bitmap, ImageCallback callback, int type) {
        this.cache = cache;
        this.bitmap = bitmap;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void run() {
        if (type != 1) {
            return;
        }
        cache.lock.lock();
        try (FileOutputStream out = new FileOutputStream(cache.file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Could not encode the image");
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailed(e);
            }
            return;
        } finally {
            cache.lock.unlock();
        }
        if (callback != null) {
            callback.onLoaded(null);
        }
    }
}
