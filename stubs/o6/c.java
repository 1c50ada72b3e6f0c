// Stand-in for the camera library's event listener base class.
package o6;

import com.otaliastudios.cameraview.f_2;

public class c {
    /** A picture was taken; nothing to do unless overridden. */
    public void a(f_2 picture) {
    }
}
