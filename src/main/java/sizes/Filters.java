/*
 * Holds the size-selection building blocks: a predicate interface, a filter that keeps the sizes a
 * predicate accepts, a chain that feeds each sorter's output into the next, and a fallback over
 * several sorters. byRatio builds a filter for one exact aspect ratio.
 */
package sizes;

import java.util.ArrayList;
import java.util.List;

public final class Filters {

    public static Sorter byRatio(AspectRatio ratio) {
        return new PredicateFilter(new AspectTolerancePredicate(ratio.ratio()));
    }


    public static final class ChainedSorter implements Sorter {
        public Sorter[] sorters;

        @Override
        public final List<Size> sort(List<Size> sizes) {
            // Order matters: a filter placed before a sort passes on only the sizes it keeps, and
            // in-place sorters reorder the list they receive.
            for (Sorter sorter : this.sorters) {
                sizes = sorter.sort(sizes);
            }

            return sizes;
        }

        public ChainedSorter(Sorter[] sorters) {
            this.sorters = sorters;
        }
    }

    // Returns the first non-empty result of the given sorters.
    public static final class FallbackSorter implements Sorter {
        public Sorter[] sorters;

        @Override
        public final List<Size> sort(List<Size> sizes) {
            List<Size> result = null;
            for (Sorter sorter : this.sorters) {
                // Every sorter gets the original list, so an in-place sorter earlier in the array
                // also reorders what later ones see.
                result = sorter.sort(sizes);
                if (!result.isEmpty()) {
                    break;
                }
            }

            // Reached only with an empty sorters array; if all sorters return empty lists, the
            // last empty result is returned.
            if (result == null) {
                result = new ArrayList<>();
            }

            return result;
        }

        public FallbackSorter(Sorter[] sorters) {
            this.sorters = sorters;
        }
    }

    public static final class PredicateFilter implements Sorter {
        public SizePredicate predicate;

        @Override
        public final List<Size> sort(List<Size> sizes) {
            // Builds a new list in input order and leaves the input list unchanged.
            ArrayList<Size> matching = new ArrayList<>();
            for (Size size : sizes) {
                if (this.predicate.matches(size)) {
                    matching.add(size);
                }
            }

            return matching;
        }

        public PredicateFilter(SizePredicate predicate) {
            this.predicate = predicate;
        }
    }

    public interface SizePredicate {
        boolean matches(Size size);
    }
}
