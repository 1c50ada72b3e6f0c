// Stand-in for the camera library's flash control.
package controls;

public enum Flash implements Control {
    OFF, ON, TORCH
}
