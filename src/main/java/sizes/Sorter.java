/*
 * Turns a list of sizes into a filtered or reordered list; implementations may modify their input.
 */
package sizes;

import java.util.List;

public interface Sorter {
   List<Size> sort(List<Size> sizes);
}
