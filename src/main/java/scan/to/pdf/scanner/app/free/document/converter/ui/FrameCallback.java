package scan.to.pdf.scanner.app.free.document.converter.ui;

import o6.a_2;

/**
 * Holds only its CameraEventListener and declares no methods of its own.
 */
public final class FrameCallback implements a_2 {
    public final CameraEventListener listener;

    public FrameCallback(CameraEventListener listener) {
        this.listener = listener;
    }
}
