/*
 * Holds shared timing and layout constants for the banner list, plus the animateIn and animateOut
 * pair that implementers run.
 */
package com.zallador.besteleven.home.screen;

public abstract interface BannerListAnimate {
    // Constants --------------------------------------------------------------
    /** Duration of the banner list animations. */
    public static final int BANNER_LIST_ANIMATION_DURATION = 500;
    /** Duration of the quick animations. */
    public static final int BANNER_LIST_QUICK_ANIMATION_DURATION = 10;
    /** Animation paths and banner item layout values. */
    public static final int BANNER_LIST_CAPTAIN_PATH = 640;
    public static final int BANNER_LIST_USER_INFO_PATH = 350;
    public static final int BANNER_LIST_HEADER_FRAGMENT_PATH = 175;
    public static final int BANNER_LIST_SILVER_BUTTONS_PATH = 350;
    public static final int BANNER_LIST_FRAGMENT_CONTROLS_PATH = 120;
    public static final int BANNER_LIST_CLOSE_BUTTON_PATH = 100;
    /**
     * The item values are reference units that BannerListFragment multiplies by its layout scale;
     * at scale 1 each row step is 90 + 25 = 115, so item x sits at 220 + 115·x.
     */
    public static final int BANNER_LIST_ITEM_TOP_LOCATION = 880;
    public static final int BANNER_LIST_ITEM_TOP_MARGIN = 220;
    public static final int BANNER_LIST_ITEM_BOTTOM_MARGIN = 25;
    public static final int BANNER_LIST_ITEM_HEIGHT = 90;
    
    // Public methods ---------------------------------------------------------
    public void animateIn();

    public void animateOut();
}
