/*
 * Accepts a size whose reduced ratio lies within tolerance of the target. The constructor fixes
 * tolerance at 0, so 1280x720 passes a 16:9 target but 1280x721 does not.
 */
package sizes;

public final class AspectTolerancePredicate implements Filters.SizePredicate {
   public final float ratio;
   public final float tolerance;

   @Override
   public final boolean matches(Size size) {
      float sizeRatio = AspectRatio.of(size.width, size.height).ratio();
      return sizeRatio >= this.ratio - this.tolerance && sizeRatio <= this.ratio + this.tolerance;
   }

   public AspectTolerancePredicate(float ratio) {
      this.ratio = ratio;
      this.tolerance = 0.0F;
   }
}
