/*
 * Sorts the given list in place by area, then reverses it, so the largest size comes first.
 */
package sizes;

import java.util.Collections;
import java.util.List;

public final class ReverseSorter implements Sorter {
   @Override
   public final List<Size> sort(List<Size> sizes) {
      Collections.sort(sizes);
      Collections.reverse(sizes);
      return sizes;
   }
}
