/*
 * Keeps a size whose width is at most maxWidth; a width equal to the limit passes.
 */
package sizes;

public final class MaxWidthPredicate implements Filters.SizePredicate {
    public final int maxWidth;

    @Override
    public final boolean matches(Size size) {
        return size.width <= this.maxWidth;
    }

    public MaxWidthPredicate(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
