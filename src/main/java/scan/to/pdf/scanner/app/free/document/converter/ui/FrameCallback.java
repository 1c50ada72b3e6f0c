/*
 * CameraEventListener makes a new instance for each f_2 it receives. That listener's activity
 * field is the screen this callback starts from and then finishes.
 */
package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.content.Intent;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import o6.a_2;

/**
 * Sends the captured picture as JPEG bytes to the distort screen and closes the camera screen.
 */
public final class FrameCallback implements a_2 {
    public final CameraEventListener listener;

    public FrameCallback(CameraEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        Intent intent = new Intent(listener.activity, DistortActivity.class);
        intent.putExtra("byteArray", stream.toByteArray());
        listener.activity.startActivity(intent);
        // Finishing removes the camera screen from the back stack, so Back from DistortActivity
        // does not return to it.
        listener.activity.finish();
    }
}
