// Stand-in for the camera library's engine (no camera device here).
package q6;

import com.otaliastudios.cameraview.CameraView;

public final class q_2 {
    public final CameraView view;
    /** Whether pictures are mirrored (as a front lens shows them). */
    public boolean x;
    public final CameraOrchestrator d = new CameraOrchestrator();

    public q_2(CameraView view) {
        this.view = view;
    }
}
