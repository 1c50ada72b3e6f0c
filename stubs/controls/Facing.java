// Stand-in for the camera library's lens facing control.
package controls;

public enum Facing implements Control {
    BACK, FRONT
}
