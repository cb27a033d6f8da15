/*
 * Fifty-nine int constants cover 0x7f090000 to 0x7f09003a, each value used once. The names are
 * alphabetical and the values climb by one per line, with a single exception.
 * com_facebook_picker_divider_width is listed among the com_facebook_ fields yet holds 0x0000, so
 * numbering starts at 0x0001 with activity_horizontal_margin and skips that field where it is
 * listed.
 */
package com.obrovex.bestelevenplus;

public final class R$dimen {
    /**
     * Because 0x0000 is taken further down, this first declared field is 0x0001, and each
     * following field adds one until the picker entries.
     */
    public final static int activity_horizontal_margin=0x7f090001;
    public final static int activity_vertical_margin=0x7f090002;
    public final static int button_home_option_big=0x7f090003;
    public final static int button_home_option_small=0x7f090004;
    public final static int button_text_size=0x7f090005;
    /**
     * The com_facebook_ fields other than the divider width run 0x0006 to 0x0021. For example,
     * loginview_text_size is 0x001a, the divider width after it is 0x0000, and place_image_size
     * resumes at 0x001b.
     */
    public final static int com_facebook_likeboxcountview_border_radius=0x7f090006;
    public final static int com_facebook_likeboxcountview_border_width=0x7f090007;
    public final static int com_facebook_likeboxcountview_caret_height=0x7f090008;
    public final static int com_facebook_likeboxcountview_caret_width=0x7f090009;
    public final static int com_facebook_likeboxcountview_text_padding=0x7f09000a;
    public final static int com_facebook_likeboxcountview_text_size=0x7f09000b;
    public final static int com_facebook_likebutton_compound_drawable_padding=0x7f09000c;
    public final static int com_facebook_likebutton_padding_bottom=0x7f09000d;
    public final static int com_facebook_likebutton_padding_left=0x7f09000e;
    public final static int com_facebook_likebutton_padding_right=0x7f09000f;
    public final static int com_facebook_likebutton_padding_top=0x7f090010;
    public final static int com_facebook_likebutton_text_size=0x7f090011;
    public final static int com_facebook_likeview_edge_padding=0x7f090012;
    public final static int com_facebook_likeview_internal_padding=0x7f090013;
    public final static int com_facebook_likeview_text_size=0x7f090014;
    public final static int com_facebook_loginview_compound_drawable_padding=0x7f090015;
    public final static int com_facebook_loginview_padding_bottom=0x7f090016;
    public final static int com_facebook_loginview_padding_left=0x7f090017;
    public final static int com_facebook_loginview_padding_right=0x7f090018;
    public final static int com_facebook_loginview_padding_top=0x7f090019;
    public final static int com_facebook_loginview_text_size=0x7f09001a;
    /**
     * This field breaks the climb: its value, 0x0000, is lower than every other constant here,
     * while its neighbours are 0x001a and 0x001b.
     */
    public final static int com_facebook_picker_divider_width=0x7f090000;
    public final static int com_facebook_picker_place_image_size=0x7f09001b;
    public final static int com_facebook_profilepictureview_preset_size_large=0x7f09001c;
    public final static int com_facebook_profilepictureview_preset_size_normal=0x7f09001d;
    public final static int com_facebook_profilepictureview_preset_size_small=0x7f09001e;
    public final static int com_facebook_tooltip_horizontal_padding=0x7f09001f;
    public final static int com_facebook_usersettingsfragment_profile_picture_height=0x7f090020;
    public final static int com_facebook_usersettingsfragment_profile_picture_width=0x7f090021;
    public final static int header_footer_left_right_padding=0x7f090022;
    public final static int header_footer_top_bottom_padding=0x7f090023;
    /**
     * header_height and header_height_dip are distinct fields with consecutive values, 0x0024 and
     * 0x0025, and nothing in this class ties one to the other.
     */
    public final static int header_height=0x7f090024;
    public final static int header_height_dip=0x7f090025;
    /**
     * height at 0x0026 and width at the end, 0x003a, are bare names that sort far apart
     * alphabetically, so their values are far apart too.
     */
    public final static int height=0x7f090026;
    public final static int home_banner_lamp_size=0x7f090027;
    public final static int home_notification_bubble_size=0x7f090028;
    public final static int home_screen_ball_size=0x7f090029;
    /**
     * The home_screen_ entries occupy 0x0029 to 0x0033 in one contiguous run.
     */
    public final static int home_screen_header_height_physical=0x7f09002a;
    public final static int home_screen_header_height_view=0x7f09002b;
    public final static int home_screen_header_text_size=0x7f09002c;
    public final static int home_screen_header_text_view_size=0x7f09002d;
    public final static int home_screen_league_ranking_goal_row_height=0x7f09002e;
    public final static int home_screen_league_ranking_info_margin_left=0x7f09002f;
    public final static int home_screen_league_ranking_info_margin_right=0x7f090030;
    public final static int home_screen_league_ranking_info_row_height=0x7f090031;
    public final static int home_screen_view_pager_height=0x7f090032;
    public final static int home_screen_view_pager_width=0x7f090033;
    public final static int indicator_corner_radius=0x7f090034;
    public final static int indicator_internal_padding=0x7f090035;
    public final static int indicator_right_padding=0x7f090036;
    public final static int text_club_name_width=0x7f090037;
    public final static int view_flipper_banner_height=0x7f090038;
    public final static int view_flipper_banner_width=0x7f090039;
    /**
     * The top value, 0x003a, is fifty-eight, one less than the field count, since numbering starts
     * at zero.
     */
    public final static int width=0x7f09003a;
}
