/*
 * Keeps a size whose area, width times height, is at most maxArea; an equal area passes.
 */
package sizes;

public final class MaxAreaPredicate implements Filters.SizePredicate {
   public final int maxArea;

   @Override
   public final boolean matches(Size size) {
      return size.height * size.width <= this.maxArea;
   }

   public MaxAreaPredicate(int maxArea) {
      this.maxArea = maxArea;
   }
}
