/*
 * Fixed design resolutions, each stored as a longer X and a shorter Y pixel count; the factory
 * picks which one becomes the width according to orientation.
 */
package com.zallador.layouthelper;

public enum Resolution {
    IPHONE_4(960, 640), IPHONE_5(1136, 640);

    private int valueX;
    private int valueY;

    private Resolution(int valueX, int valueY) {
        this.valueX = valueX;
        this.valueY = valueY;
    }

    public int getValueX() {
        return valueX;
    }

    public int getValueY() {
        return valueY;
    }
}
