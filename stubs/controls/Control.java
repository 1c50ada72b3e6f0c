// Stand-in for the camera library's control marker interface.
package controls;

public interface Control {
}
