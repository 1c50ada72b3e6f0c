package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jobs.BitmapTask;
import tasks.ProcessTask;

/**
 * An ImageView that keeps the full-size original of what it shows in a cache file, so edits
 * (rotation, crop) work on the original while the view shows a fitted copy.
 */
public class ExtImageView extends ImageView {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Matrix rotationMatrix = new Matrix();
    public final OriginalImageCache originalCache;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ExtImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        originalCache = new OriginalImageCache(context, "ext_" + System.identityHashCode(this) + "_" + System.currentTimeMillis());
    }

    public static Bitmap fitToSize(Bitmap bitmap, int width, int height) {
        if (width == 0 || height == 0) {
            return bitmap;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        executor.execute(new BitmapTask(originalCache, bitmap, null, 1));
        showBitmap(bitmap);
    }

    /** Shows a bitmap without storing it as the original. */
    public void showBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
    }

    public void rotate(int degrees) {
        executor.execute(new ProcessTask(1, originalCache, new ImageLoadCallback(this, degrees)));
    }
}
