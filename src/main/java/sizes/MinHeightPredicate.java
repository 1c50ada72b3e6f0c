/*
 * Keeps a size whose height is at least minHeight; a height equal to the limit passes.
 */
package sizes;

public final class MinHeightPredicate implements Filters.SizePredicate {
    public final int minHeight;

    @Override
    public final boolean matches(Size size) {
        return size.height >= this.minHeight;
    }

    public MinHeightPredicate(int minHeight) {
        this.minHeight = minHeight;
    }
}
