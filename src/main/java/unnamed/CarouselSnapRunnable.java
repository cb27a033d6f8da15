/*
 * Starts a snap of the carousel held at construction each time it runs, through the carousel's
 * static startSnap helper.
 */
package unnamed;

import com.zallador.besteleven.view.carousel.Carousel;

public class CarouselSnapRunnable implements Runnable {
   final Carousel carousel;

    public CarouselSnapRunnable(Carousel carousel) {
        this.carousel = carousel;
    }

    public void run() {
        Carousel.startSnap(this.carousel);
    }
}
