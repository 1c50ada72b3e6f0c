/*
 * Keeps a size whose width is at least minWidth; a width equal to the limit passes.
 */
package sizes;

public final class MinWidthPredicate implements Filters.SizePredicate {
   public final int minWidth;

   @Override
   public final boolean matches(Size size) {
      return size.width >= this.minWidth;
   }

   public MinWidthPredicate(int minWidth) {
      this.minWidth = minWidth;
   }
}
