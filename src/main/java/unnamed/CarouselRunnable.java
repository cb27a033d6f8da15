/*
 * Clears the carousel's animating flag and then makes it snap to its nearest position, in that
 * order.
 */
package unnamed;

import com.zallador.besteleven.view.carousel.Carousel;

public class CarouselRunnable implements Runnable {
    final Carousel carousel;

    public CarouselRunnable(Carousel carousel) {
        this.carousel = carousel;
    }

    public void run() {
        Carousel.setAnimating(this.carousel, false);
        this.carousel.snapToNearest();
    }
}
