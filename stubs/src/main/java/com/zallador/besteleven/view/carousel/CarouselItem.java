/* Stand-in for the carousel library's CarouselItem: holds one adapter view and its angle on the
 * carousel's circle (0 is the front). */
package com.zallador.besteleven.view.carousel;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class CarouselItem extends FrameLayout {

    private final int index;
    private float currentAngle;

    CarouselItem(Context context, int index, View content) {
        super(context);
        this.index = index;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    int getIndex() {
        return index;
    }

    public float getCurrentAngle() {
        return currentAngle;
    }

    void setCurrentAngle(float angle) {
        currentAngle = angle;
    }
}
