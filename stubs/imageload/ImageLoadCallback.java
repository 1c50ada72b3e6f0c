// Stand-in for the image library's crop step (perspective crop to the four corner points).
package imageload;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.wwdablu.soumya.extimageview.trapez.ExtTrapezImageView;

import app.image.ExtImageView;
import app.image.ImageCallback;
import jobs.BitmapTask;

public final class ImageLoadCallback implements ImageCallback<Bitmap> {
    public final ExtTrapezImageView view;
    public final ImageCallback callback;

    public ImageLoadCallback(ExtTrapezImageView view, ImageCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        try {
            float[] src = new float[8];
            for (int i = 0; i < 4; i++) {
                src[2 * i] = view.points[i].x * bitmap.getWidth();
                src[2 * i + 1] = view.points[i].y * bitmap.getHeight();
            }
            // Corners are top-left, top-right, bottom-right, bottom-left.
            int width = Math.round(Math.max(edge(src, 0, 1), edge(src, 3, 2)));
            int height = Math.round(Math.max(edge(src, 0, 3), edge(src, 1, 2)));
            Matrix matrix = new Matrix();
            matrix.setPolyToPoly(src, 0, new float[] {0, 0, width, 0, width, height, 0, height}, 0, 4);
            Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(cropped).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            final Bitmap fitted = ExtImageView.fitToSize(cropped, view.getMeasuredWidth(), view.getMeasuredHeight());
            // Once stored, the cropped page is what the view shows, so the view matches its cache.
            new BitmapTask(view.originalCache, cropped, new ImageCallback<Void>() {
                @Override
                public void onLoaded(Bitmap stored) {
                    view.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.showBitmap(fitted);
                        }
                    });
                    callback.onLoaded(null);
                }

                @Override
                public void onFailed(Exception e) {
                    callback.onFailed(e);
                }
            }, 1).run();
        } catch (Exception e) {
            callback.onFailed(e);
        }
    }

    private static float edge(float[] p, int a, int b) {
        return (float) Math.hypot(p[2 * a] - p[2 * b], p[2 * a + 1] - p[2 * b + 1]);
    }

    @Override
    public void onFailed(Exception e) {
        callback.onFailed(e);
    }
}
