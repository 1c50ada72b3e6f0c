// Stand-in for the camera library's bitmap-ready callback.
package o6;

import android.graphics.Bitmap;

public interface a_2 {
    void a(Bitmap bitmap);
}
