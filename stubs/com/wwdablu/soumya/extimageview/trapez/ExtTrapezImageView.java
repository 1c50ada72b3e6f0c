// Stand-in for the image library's trapezium crop view (four draggable corner points).
package com.wwdablu.soumya.extimageview.trapez;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.image.ExtImageView;

public class ExtTrapezImageView extends ExtImageView {
    /** Top-left, top-right, bottom-right, bottom-left, as fractions (0..1) of the image's width and height. */
    public final PointF[] points = {new PointF(0, 0), new PointF(1, 0), new PointF(1, 1), new PointF(0, 1)};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dragged = -1;

    public ExtTrapezImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setColor(Color.rgb(0, 150, 255));
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        points[0].set(0, 0);
        points[1].set(1, 0);
        points[2].set(1, 1);
        points[3].set(0, 1);
        super.showBitmap(bitmap);
    }

    /** Maps image fractions to view coordinates, or back when inverse. */
    private float[] map(float x, float y, boolean inverse) {
        Drawable d = getDrawable();
        Matrix m = new Matrix();
        m.setScale(d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.postConcat(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        if (inverse) {
            m.invert(m);
        }
        float[] p = {x, y};
        m.mapPoints(p);
        return p;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float best = 40 * getResources().getDisplayMetrics().density;
                dragged = -1;
                for (int i = 0; i < 4; i++) {
                    float[] v = map(points[i].x, points[i].y, false);
                    float distance = (float) Math.hypot(v[0] - event.getX(), v[1] - event.getY());
                    if (distance < best) {
                        best = distance;
                        dragged = i;
                    }
                }
                return dragged >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    float[] f = map(event.getX(), event.getY(), true);
                    points[dragged].set(Math.max(0, Math.min(1, f[0])), Math.max(0, Math.min(1, f[1])));
                    invalidate();
                }
                return true;
            default:
                dragged = -1;
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            float[] a = map(points[i].x, points[i].y, false);
            float[] b = map(points[(i + 1) % 4].x, points[(i + 1) % 4].y, false);
            canvas.drawLine(a[0], a[1], b[0], b[1], paint);
            canvas.drawCircle(a[0], a[1], 4 * paint.getStrokeWidth(), paint);
        }
    }
}
