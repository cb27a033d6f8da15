/*
 * Twelve int constants, 0x7f0e0000 through 0x7f0e000b, numbered consecutively in alphabetical name
 * order. The fields hold identifiers only, and no duration value appears in this code.
 */
package com.obrovex.bestelevenplus;

public final class R$integer {
    public final static int animation_duration_30fps=0x7f0e0000;
    /**
     * card_flip_time_full and card_flip_time_half are separate constants, 0x0001 and 0x0002, and
     * neither is computed from the other.
     */
    public final static int card_flip_time_full=0x7f0e0001;
    public final static int card_flip_time_half=0x7f0e0002;
    public final static int drawable_animation_duration=0x7f0e0003;
    public final static int flip_duration=0x7f0e0004;
    public final static int flip_interval=0x7f0e0005;
    public final static int icon_star_l_anm_duration=0x7f0e0006;
    public final static int loading_anim_duration=0x7f0e0007;
    public final static int login_bonus_conguratulations_anim_duration=0x7f0e0008;
    public final static int login_bonus_frm_comp_anim_duration=0x7f0e0009;
    public final static int team_pin_anim_duration=0x7f0e000a;
    public final static int wave_anim_duration=0x7f0e000b;
}
