package app.camera;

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
        facingMap.put(Facing.BACK, 1);
        facingMap.put(Facing.FRONT, 0);

        whiteBalanceMap.put(WhiteBalance.AUTO, 1);
        whiteBalanceMap.put(WhiteBalance.CLOUDY, 6);
        whiteBalanceMap.put(WhiteBalance.DAYLIGHT, 5);
        whiteBalanceMap.put(WhiteBalance.FLUORESCENT, 3);
        whiteBalanceMap.put(WhiteBalance.INCANDESCENT, 2);

        flashModeMap.put(Flash.OFF, 0);
        flashModeMap.put(Flash.ON, 18);
    }

    /**
     * Linear reverse lookup that returns the first key mapped to value, or null if there is none.
     * HashMap order is unspecified, but each map here holds distinct values. value must not be
     * null.
     */
    public static Control findKeyByValue(HashMap<Control, Integer> map, Integer value) {
        for (Control key : map.keySet()) {
            if (value.equals(map.get(key))) return key;
        }
        return null;
    }
}
