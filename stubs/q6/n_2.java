// Stand-in for the camera library's take-picture job (no sensor: the view's frame or a plain colour).
package q6;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.f_2;

import java.io.ByteArrayOutputStream;

import o6.c;

public final class n_2 implements Runnable {
    public final q_2 engine;
    public final f_2.a_2 stub;

    public n_2(q_2 engine, f_2.a_2 stub, boolean captureFlag) {
        this.engine = engine;
        this.stub = stub;
    }

    @Override
    public void run() {
        CameraView view = engine.view;
        Bitmap shot = view.frame;
        if (shot == null) {
            shot = Bitmap.createBitmap(view.getWidth() > 0 ? view.getWidth() : 640, view.getHeight() > 0 ? view.getHeight() : 480, Bitmap.Config.ARGB_8888);
            shot.eraseColor(Color.LTGRAY);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 95, out);
        stub.data = out.toByteArray();
        f_2 picture = new f_2(stub);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (c listener : view.C) {
                    listener.a(picture);
                }
            }
        });
    }
}
