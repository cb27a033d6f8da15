/*
 * Sixty-two int constants span 0x7f010000 to 0x7f01003d, and each low value from 0x0000 to 0x003d
 * is used exactly once. Unlike the other classes in this package, declaration order does not
 * follow numeric order. The first twelve fields appear in a scrambled order, and from
 * auxiliary_view_position on the names are alphabetical while their values jump around. Code
 * should rely on each field's value, never on its position in this listing.
 */
package com.obrovex.bestelevenplus;

public final class R$attr {
    /**
     * SelectedItem opens the listing but holds index 0x0006, while the lowest value, 0x7f010000,
     * belongs to minTextSize further down.
     */
    public final static int SelectedItem=0x7f010006;
    public final static int maxTheta=0x7f010007;
    public final static int minQuantity=0x7f010008;
    public final static int Names=0x7f01000a;
    public final static int imageHeight=0x7f01000c;
    public final static int isCancel=0x7f010003;
    public final static int withReflection=0x7f01000d;
    public final static int imageWidth=0x7f01000b;
    public final static int maxQuantity=0x7f010009;
    public final static int reflectionGap=0x7f01000e;
    public final static int Items=0x7f010005;
    public final static int UseReflection=0x7f010004;
    /**
     * Here the mismatch shows: auxiliary_view_position is 0x002b, the next field, confirm_logout,
     * is 0x002d, and convertJapanese drops back to 0x0002.
     */
    public final static int auxiliary_view_position=0x7f01002b;
    public final static int confirm_logout=0x7f01002d;
    public final static int convertJapanese=0x7f010002;
    public final static int deckNum=0x7f010010;
    public final static int done_button_background=0x7f010037;
    public final static int done_button_text=0x7f010035;
    public final static int extra_fields=0x7f010032;
    public final static int fetch_user_info=0x7f01002e;
    public final static int foreground_color=0x7f010028;
    public final static int horizontal_alignment=0x7f01002c;
    public final static int image=0x7f010011;
    public final static int imageReflectionRatio=0x7f01000f;
    public final static int is_cropped=0x7f01003d;
    public final static int login_text=0x7f01002f;
    public final static int logout_text=0x7f010030;
    public final static int mask=0x7f010012;
    public final static int maxTextSize=0x7f010001;
    public final static int minTextSize=0x7f010000;
    public final static int multi_select=0x7f010027;
    public final static int object_id=0x7f010029;
    public final static int peaks=0x7f010013;
    public final static int preset_size=0x7f01003c;
    /**
     * The ptr-prefixed fields take the contiguous block 0x0014 to 0x0026, nineteen values for
     * nineteen fields, so in numeric order they run ptrRefreshableViewBackground,
     * ptrHeaderBackground, ptrHeaderTextColor and so on, not in the alphabetical order shown.
     */
    public final static int ptrAdapterViewBackground=0x7f010024;
    public final static int ptrAnimationStyle=0x7f010020;
    public final static int ptrDrawable=0x7f01001a;
    public final static int ptrDrawableBottom=0x7f010026;
    public final static int ptrDrawableEnd=0x7f01001c;
    public final static int ptrDrawableStart=0x7f01001b;
    public final static int ptrDrawableTop=0x7f010025;
    public final static int ptrHeaderBackground=0x7f010015;
    public final static int ptrHeaderSubTextColor=0x7f010017;
    public final static int ptrHeaderTextAppearance=0x7f01001e;
    public final static int ptrHeaderTextColor=0x7f010016;
    public final static int ptrListViewExtrasEnabled=0x7f010022;
    public final static int ptrMode=0x7f010018;
    public final static int ptrOverScroll=0x7f01001d;
    public final static int ptrRefreshableViewBackground=0x7f010014;
    public final static int ptrRotateDrawableWhilePulling=0x7f010023;
    public final static int ptrScrollingWhileRefreshingEnabled=0x7f010021;
    public final static int ptrShowIndicator=0x7f010019;
    public final static int ptrSubHeaderTextAppearance=0x7f01001f;
    /**
     * The highest values, 0x0038 through 0x003d, run from radius_in_meters to is_cropped, and
     * is_cropped, which is declared mid-list, holds the largest.
     */
    public final static int radius_in_meters=0x7f010038;
    public final static int results_limit=0x7f010039;
    public final static int search_text=0x7f01003a;
    public final static int show_pictures=0x7f010031;
    public final static int show_search_box=0x7f01003b;
    public final static int show_title_bar=0x7f010033;
    public final static int style=0x7f01002a;
    public final static int title_bar_background=0x7f010036;
    public final static int title_text=0x7f010034;
}
