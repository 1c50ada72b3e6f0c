// Stand-in for the camera library's engine (no camera device here).
package q6;

import com.otaliastudios.cameraview.CameraView;

public final class q_2 {
    public final CameraView view;
    /** A capture option the app reads and hands to the take-picture job. */
    public boolean x;
    public final CameraOrchestrator d = new CameraOrchestrator();

    public q_2(CameraView view) {
        this.view = view;
    }
}
