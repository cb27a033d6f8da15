/*
 * Seventeen int constants share the prefix 0x7f05, and their low 16 bits run from 0x0000 to 0x0010
 * with no gaps, in declaration order, which is also alphabetical by name.
 */
package com.obrovex.bestelevenplus;

/**
 * Every field is a static final int set from a literal, so Java inlines its value into each class
 * that reads it, and changing a number here has no effect on those readers until they are
 * recompiled.
 */
public final class R$animator {
    public final static int card_apear_animation = 0x7f050000;
    public final static int card_flip_left_in = 0x7f050001;
    public final static int card_flip_left_out = 0x7f050002;
    public final static int card_flip_right_in = 0x7f050003;
    public final static int card_flip_right_out = 0x7f050004;
    public final static int comp_animation = 0x7f050005;
    public final static int frea_animation = 0x7f050006;
    public final static int hold = 0x7f050007;
    public final static int new_label_animation_2 = 0x7f050008;
    public final static int slide_left = 0x7f050009;
    public final static int slide_out_down = 0x7f05000a;
    public final static int slide_out_left = 0x7f05000b;
    public final static int slide_right = 0x7f05000c;
    public final static int slide_up = 0x7f05000d;
    public final static int slide_up_from_bottom = 0x7f05000e;
    public final static int switch_slide_left = 0x7f05000f;
    public final static int switch_slide_right = 0x7f050010;
}
