// Stand-in for the camera library's white balance control.
package controls;

public enum WhiteBalance implements Control {
    AUTO, CLOUDY, DAYLIGHT, FLUORESCENT, INCANDESCENT
}
