/*
 * Keeps a size whose area, width times height, is at least minArea; an equal area passes.
 */
package sizes;

public final class MinAreaPredicate implements Filters.SizePredicate {
   public final int minArea;

   @Override
   public final boolean matches(Size size) {
      return size.height * size.width >= this.minArea;
   }

   public MinAreaPredicate(int minArea) {
      this.minArea = minArea;
   }
}
