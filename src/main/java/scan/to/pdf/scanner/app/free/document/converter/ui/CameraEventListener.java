/*
 * Bridges camera events to FrameCallback: each f_2 given to a is handed a new FrameCallback bound
 * to this listener. Any exception is printed and dropped.
 */
package scan.to.pdf.scanner.app.free.document.converter.ui;

import com.otaliastudios.cameraview.f_2;

import o6.c;

public final class CameraEventListener extends c {
    public final CameraActivity activity;

    public CameraEventListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(f_2 frame) {
        try {
            frame.a(new FrameCallback(this));
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
