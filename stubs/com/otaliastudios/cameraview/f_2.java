// Stand-in for the camera library's taken picture (JPEG data).
package com.otaliastudios.cameraview;

import android.graphics.BitmapFactory;

public class f_2 {
    public final byte[] data;

    public f_2(a_2 stub) {
        this.data = stub.data;
    }

    /** Decodes the picture and hands the Bitmap to the callback. */
    public void a(o6.a_2 callback) {
        callback.a(BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    /** Carries the picture's data while it is being taken. */
    public static class a_2 {
        public byte[] data;
    }
}
