/*
 * Sorts camera output sizes by pixel area, largest first, by comparing the second argument's area
 * with the first's.
 */
package scanner;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders camera sizes by area, largest first, so the last one is the smallest.
 */
public final class SizeComparator<T> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        Size a = (Size) first;
        Size b = (Size) second;
        // Widths are widened to long before multiplying so that the area cannot overflow int.
        // Swapping the operands gives the descending order: 1920x1080 (2,073,600) sorts before
        // 1280x720 (921,600). Both arguments must be Size, or the casts fail.
        return Long.compare((long) b.getWidth() * b.getHeight(), (long) a.getWidth() * a.getHeight());
    }
}
