// Stand-in for the camera library's engine states, in the order the camera reaches them.
package y6;

public enum f_2 {
    OFF, BIND
}
