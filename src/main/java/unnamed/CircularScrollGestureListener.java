/*
 * Turns horizontal scroll gestures into single rotation steps of the circular collection view.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.CircularCollectionView;

public class CircularScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
   final CircularCollectionView view;

    public CircularScrollGestureListener(CircularCollectionView circularCollectionView) {
        this.view = circularCollectionView;
    }

    /**
     * Defers to SimpleOnGestureListener, whose onDown returns false.
     */
    public boolean onDown(MotionEvent motionEvent) {
        return super.onDown(motionEvent);
    }

    /** Rotates the view on a scroll beyond the threshold; returns false only when it rotated. */
    public boolean onScroll(MotionEvent firstEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
        boolean result = true;
        // The threshold scales with Utils.getK(); with a factor of 1, a horizontal distance of 31
        // rotates the view and 30 does not.
        if (Math.abs(distanceX) > 30.0f * Utils.getK()) {
            // A negative distanceX is passed as true. Each scroll event past the threshold rotates
            // once, so one long drag can rotate several times.
            this.view.rotate(distanceX < 0.0f);
            result = false;
        }
        return result;
    }
}
