/*
 * Orders carousel items by how far their current angle lies from 0 degrees, counting either way
 * round, so the item closest to 0 sorts first.
 */
package unnamed;

import com.zallador.besteleven.view.carousel.Carousel;
import com.zallador.besteleven.view.carousel.CarouselItem;

import java.util.Comparator;

public class CarouselAngleComparator implements Comparator {
   final Carousel carousel;

    public CarouselAngleComparator(Carousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return this.compareAngles((CarouselItem) obj, (CarouselItem) obj2);
    }

    /** Compares items by their angular distance from 0 degrees. */
    public int compareAngles(CarouselItem item0, CarouselItem item1) {
        // The angle is truncated to an int, and angles above 180 are folded: 350.7 becomes 350,
        // then 10, so it ties with an item at 10.
        int currentAngle = (int) item0.getCurrentAngle();
        if (currentAngle > 180) {
            currentAngle = 360 - currentAngle;
        }
        int currentAngle2 = (int) item1.getCurrentAngle();
        if (currentAngle2 > 180) {
            currentAngle2 = 360 - currentAngle2;
        }
        // A negative result means item0 is closer to 0 degrees; for example, 10 against 90 gives
        // -80.
        return currentAngle - currentAngle2;
    }
}
