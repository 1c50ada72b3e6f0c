/*
 * Static lookup tables that translate the app's Control values for lens facing, white balance and
 * flash into the integer values the camera stack uses. findKeyByValue does the reverse lookup,
 * from an integer back to its Control. The tables are filled once, in the static initializer, when
 * the class is first loaded.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;

import java.util.HashMap;

import controls.Control;
import controls.Facing;
import controls.Flash;
import controls.WhiteBalance;

public final class CameraParamMaps {

    public static CameraParamMaps instance;

    public static final HashMap<Control, Integer> facingMap = new HashMap<>();
    public static final HashMap<Control, Integer> whiteBalanceMap = new HashMap<>();
    public static final HashMap<Control, Integer> flashModeMap = new HashMap<>();

    // Numeric camera value for each control.
    static {
        facingMap.put(Facing.BACK, CameraCharacteristics.LENS_FACING_BACK);
        facingMap.put(Facing.FRONT, CameraCharacteristics.LENS_FACING_FRONT);

        whiteBalanceMap.put(WhiteBalance.AUTO, CameraMetadata.CONTROL_AWB_MODE_AUTO);
        whiteBalanceMap.put(WhiteBalance.CLOUDY, CameraMetadata.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT);
        whiteBalanceMap.put(WhiteBalance.DAYLIGHT, CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT);
        whiteBalanceMap.put(WhiteBalance.FLUORESCENT, CameraMetadata.CONTROL_AWB_MODE_FLUORESCENT);
        whiteBalanceMap.put(WhiteBalance.INCANDESCENT, CameraMetadata.CONTROL_AWB_MODE_INCANDESCENT);

        flashModeMap.put(Flash.OFF, 0);
        flashModeMap.put(Flash.ON, 18);
    }

    /**
     * Scans every key, so the cost grows with the size of the map, and returns the first key whose
     * value equals the argument, or null when none matches. value must not be null because equals
     * is called on it. If two keys share a value, the one returned depends on HashMap iteration
     * order. Example: facingMap with LENS_FACING_FRONT gives Facing.FRONT.
     */
    public static Control findKeyByValue(HashMap<Control, Integer> map, Integer value) {
        for (Control key : map.keySet()) {
            if (value.equals(map.get(key))) return key;
        }
        return null;
    }
}
