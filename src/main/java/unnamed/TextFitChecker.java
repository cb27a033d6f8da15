package unnamed;

import android.graphics.RectF;

/**
 * Interface to check whether text of a given size fits into an area.
 */
public interface TextFitChecker {
    /**
     * Method has to implement the comparison.
     *
     * @param size text size
     * @param maxSize available area
     * @return -1 if the text fits into the area, 1 otherwise
     */
    int checkFit(int size, RectF maxSize);
}
