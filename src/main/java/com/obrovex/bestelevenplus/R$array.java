/*
 * Eighteen int constants, 0x7f0b0000 through 0x7f0b0011, numbered consecutively in alphabetical
 * name order, with the sort_ family filling 0x0005 to 0x000e.
 */
package com.obrovex.bestelevenplus;

/**
 * Each value is a compile-time constant, so these fields can serve as case labels in a switch, and
 * none of the eighteen values repeats, so no two labels collide.
 */
public final class R$array {
    public final static int clubs_array = 0x7f0b0000;
    public final static int home_town_array = 0x7f0b0001;
    public final static int plan_type = 0x7f0b0002;
    public final static int position_codes = 0x7f0b0003;
    public final static int position_names = 0x7f0b0004;
    public final static int sort_directions = 0x7f0b0005;
    public final static int sort_positions = 0x7f0b0006;
    public final static int sort_positions_all_only = 0x7f0b0007;
    public final static int sort_positions_no_rent = 0x7f0b0008;
    public final static int sort_ranking_display_position = 0x7f0b0009;
    public final static int sort_ranking_filter = 0x7f0b000a;
    public final static int sort_ranking_terms_supporter = 0x7f0b000b;
    public final static int sort_ranking_terms_trophy = 0x7f0b000c;
    public final static int sort_types = 0x7f0b000d;
    public final static int sort_types_coach = 0x7f0b000e;
    public final static int substitute_time_type = 0x7f0b000f;
    public final static int team_type_array = 0x7f0b0010;
    public final static int tutorial_cup_battle = 0x7f0b0011;
}
