/*
 * Builds LayoutHelper instances from explicit sizes or a Resolution. Landscape uses X as the width
 * and Y as the height, and portrait swaps them, so (1136, 640) becomes 640 wide and 1136 high.
 */
package com.zallador.layouthelper;

public class LayoutHelperFactory {

    public static LayoutHelper createLayoutHelper(float width, float height) {
        return new LayoutHelper(width, height);
    }

    public static LayoutHelper createLandscapeLayoutHelper(Resolution resolution) {
        return new LayoutHelper(resolution.getValueX(), resolution.getValueY());
    }

    public static LayoutHelper createPortraitLayoutHelper(Resolution resolution) {
        return new LayoutHelper(resolution.getValueY(), resolution.getValueX());
    }
}
