// Stand-in for the image library's cache-loading job.
package tasks;

import android.graphics.Bitmap;

import java.io.FileNotFoundException;

import app.image.ImageCallback;
import app.image.OriginalImageCache;

public final class ProcessTask implements Runnable {
    public final int type;
    public final OriginalImageCache cache;
    public final ImageCallback callback;

    public ProcessTask(int type, OriginalImageCache cache, ImageCallback callback) {
        this.type = type;
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (type != 1) {
            return;
        }
        Bitmap bitmap;
        cache.lock.lock();
        try {
            bitmap = cache.load();
        } catch (Exception e) {
            callback.onFailed(e);
            return;
        } finally {
            cache.lock.unlock();
        }
        if (bitmap == null) {
            callback.onFailed(new FileNotFoundException("No image stored in " + cache.file));
        } else {
            callback.onLoaded(bitmap);
        }
    }
}
