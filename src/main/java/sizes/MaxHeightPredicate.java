/*
 * Keeps a size whose height is at most maxHeight; a height equal to the limit passes.
 */
package sizes;

public final class MaxHeightPredicate implements Filters.SizePredicate {
   public final int maxHeight;

   @Override
   public final boolean matches(Size size) {
      return size.height <= this.maxHeight;
   }

   public MaxHeightPredicate(int maxHeight) {
      this.maxHeight = maxHeight;
   }
}
