/*
 * Five int constants, 0x7f040000 through 0x7f040004, numbered consecutively in the alphabetical
 * order of their names.
 */
package com.obrovex.bestelevenplus;

public final class R$anim {
    public final static int slide_in_from_bottom = 0x7f040000;
    public final static int slide_in_from_right = 0x7f040001;
    public final static int slide_in_from_top = 0x7f040002;
    public final static int slide_out_to_bottom = 0x7f040003;
    public final static int slide_out_to_top = 0x7f040004;
}
