/*
 * Seventy-seven int constants cover every value from 0x7f0c0000 to 0x7f0c004c exactly once, in
 * three groups. The first group lists sixty-five names alphabetically, and its numbering has gaps.
 * color_selector_white_orange stands alone with the top value, 0x004c. The last eleven fields,
 * also alphabetical, fill exactly the eleven gaps the first group leaves. Rely on values, not
 * position, because the listing as a whole is not in numeric order.
 */
package com.obrovex.bestelevenplus;

public final class R$color {
    /**
     * beginner_popup_bg at 0x0000 through btn_select_deck_active at 0x0004 are consecutive, and
     * the next value, 0x0005, is chapter_text_color near the bottom.
     */
    public final static int beginner_popup_bg=0x7f0c0000;
    public final static int blood_red=0x7f0c0001;
    public final static int blue=0x7f0c0002;
    public final static int btn_select_deck=0x7f0c0003;
    public final static int btn_select_deck_active=0x7f0c0004;
    /**
     * The com_facebook_ run holds eleven contiguous values, 0x0006 through 0x0010, with no member
     * of the bottom group falling between them.
     */
    public final static int com_facebook_blue=0x7f0c0006;
    public final static int com_facebook_likeboxcountview_border_color=0x7f0c0007;
    public final static int com_facebook_likeboxcountview_text_color=0x7f0c0008;
    public final static int com_facebook_likebutton_text_color=0x7f0c0009;
    public final static int com_facebook_likeview_text_color=0x7f0c000a;
    public final static int com_facebook_loginview_text_color=0x7f0c000b;
    public final static int com_facebook_picker_search_bar_background=0x7f0c000c;
    public final static int com_facebook_picker_search_bar_text=0x7f0c000d;
    public final static int com_facebook_usersettingsfragment_connected_shadow_color=0x7f0c000e;
    public final static int com_facebook_usersettingsfragment_connected_text_color=0x7f0c000f;
    public final static int com_facebook_usersettingsfragment_not_connected_text_color=0x7f0c0010;
    public final static int cyan=0x7f0c0011;
    public final static int dark_brown=0x7f0c0012;
    public final static int dark_grey=0x7f0c0013;
    public final static int dark_orange=0x7f0c0014;
    public final static int deck1_color=0x7f0c0015;
    public final static int deck1_color_text=0x7f0c0016;
    public final static int deck2_color=0x7f0c0017;
    public final static int deck2_color_text=0x7f0c0018;
    public final static int deck3_color=0x7f0c0019;
    public final static int deck3_color_text=0x7f0c001a;
    public final static int deck4_color=0x7f0c001b;
    public final static int deck4_color_text=0x7f0c001c;
    public final static int deck5_color=0x7f0c001d;
    public final static int deck5_color_text=0x7f0c001e;
    public final static int deck6_color=0x7f0c001f;
    public final static int deck6_color_text=0x7f0c0020;
    public final static int deselect_deck_gray=0x7f0c0021;
    public final static int dim_grey=0x7f0c0022;
    public final static int friend_brown=0x7f0c0023;
    public final static int friend_orange=0x7f0c0024;
    /**
     * friend_orange at 0x0024 is followed here by game_log_add at 0x0026, because the skipped
     * 0x0025 is gainsboro.
     */
    public final static int game_log_add=0x7f0c0026;
    public final static int game_log_first_half=0x7f0c0027;
    public final static int game_log_second_half=0x7f0c0028;
    public final static int grayish_blueish=0x7f0c0029;
    public final static int grayish_blueish_text=0x7f0c002a;
    public final static int grey=0x7f0c002b;
    public final static int invite_code_orange=0x7f0c002c;
    public final static int light_orange=0x7f0c002d;
    public final static int login_bonus_bg=0x7f0c002e;
    public final static int login_bonus_gray=0x7f0c002f;
    public final static int lose_team_color=0x7f0c0030;
    /**
     * Between lose_team_color at 0x0030 and pink_red at 0x0035, the values 0x0031 to 0x0034 go to
     * my_team_color, my_team_lose_color, orange and orange_ios below, and 0x0036 to 0x0038 are the
     * three rank_ colors.
     */
    public final static int pink_red=0x7f0c0035;
    public final static int ranking_brown=0x7f0c0039;
    public final static int red=0x7f0c003a;
    /**
     * red at 0x003a and selected_item_orange at 0x003c bracket seashell at 0x003b, and team_type_1
     * at 0x0040 follows snow at 0x003f.
     */
    public final static int selected_item_orange=0x7f0c003c;
    public final static int selected_row_pink=0x7f0c003d;
    public final static int skill_list_purple=0x7f0c003e;
    public final static int team_type_1=0x7f0c0040;
    public final static int team_type_2=0x7f0c0041;
    public final static int team_type_3=0x7f0c0042;
    public final static int tournament_line_champions_color=0x7f0c0043;
    public final static int tournament_line_diamonds_color=0x7f0c0044;
    public final static int tournament_line_emerald_color=0x7f0c0045;
    public final static int tournament_line_winner_color=0x7f0c0046;
    public final static int tournament_result_leg_score_color=0x7f0c0047;
    public final static int transparent_grey=0x7f0c0048;
    public final static int transparent_white=0x7f0c0049;
    public final static int turquoise=0x7f0c004a;
    public final static int yellow=0x7f0c004b;
    
    /**
     * This field falls outside both alphabetical runs and holds the largest value, 0x004c, one
     * past yellow.
     */
    public final static int color_selector_white_orange=0x7f0c004c;
    
    
    /**
     * These eleven fields each fill one gap above. For example, chapter_text_color at 0x0005 sits
     * between btn_select_deck_active at 0x0004 and com_facebook_blue at 0x0006.
     */
    public final static int chapter_text_color=0x7f0c0005;
    public final static int gainsboro=0x7f0c0025;
    public final static int my_team_color=0x7f0c0031;
    public final static int my_team_lose_color=0x7f0c0032;
    public final static int orange=0x7f0c0033;
    public final static int orange_ios=0x7f0c0034;
    public final static int rank_1_color=0x7f0c0036;
    public final static int rank_2_color=0x7f0c0037;
    public final static int rank_3_color=0x7f0c0038;
    public final static int seashell=0x7f0c003b;
    public final static int snow=0x7f0c003f;
}
