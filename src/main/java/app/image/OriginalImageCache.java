/*
 * Wraps one JPEG in the app cache directory, named from the given string plus "_o.jpg", and keeps
 * a lock beside it. load decodes that file into a Bitmap at its stored pixel size.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class OriginalImageCache {

    public File file;
    public ReentrantLock lock;

    public OriginalImageCache(Context context, String str) {
        // Example: a str of "photo1" maps to the file photo1_o.jpg directly under getCacheDir().
        this.file = new File(context.getCacheDir(), str + "_o.jpg");
        this.lock = new ReentrantLock();
    }

    public final Bitmap load() throws IOException {
        if (!this.file.exists()) {
            // Null here means the file has not been written yet. decodeStream also returns null
            // for data it cannot decode, so callers see null in both cases.
            return null;
        }
        try (FileInputStream fileInputStream = new FileInputStream(this.file)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Zero densities together with inScaled false stop BitmapFactory from rescaling, so
            // the bitmap keeps the pixel size stored in the file.
            options.inDensity = 0;
            options.inScaled = false;
            options.inTargetDensity = 0;
            return BitmapFactory.decodeStream(fileInputStream, null, options);
        }
    }
}
