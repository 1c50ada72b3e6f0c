/*
 * Sorts the given list in place by ascending area and returns that same list, not a copy.
 */
package sizes;

import java.util.Collections;
import java.util.List;

public final class AscendingSorter implements Sorter {
   @Override
   public final List<Size> sort(List<Size> sizes) {
      Collections.sort(sizes);
      return sizes;
   }
}
