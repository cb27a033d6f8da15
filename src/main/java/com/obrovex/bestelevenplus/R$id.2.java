/*
 * Maps names to fixed int identifiers for the views of a game's screens: gacha draws, friends,
 * leagues and rankings, decks and formations, tactics, missions, quizzes, match results and player
 * or team stats. The class has no methods and no mutable state, and other code only reads its
 * fields by name. Each field is a public static final int set from a literal, so Java treats it as
 * a compile-time constant and copies the number into every class that uses it. Callers therefore
 * see a changed value only after they are recompiled.
 */
package com.obrovex.bestelevenplus;

/**
 * The class is final and has no explicit constructor, so it can't be extended, though Java still
 * supplies a public no-argument constructor. An instance would hold nothing, since every member is
 * static. Because the fields are compile-time constants, they can serve as case labels in a switch
 * on an id.
 */
public final class R$id {
    /**
     * There are three event gacha constants: a multiple title, a single title and a single
     * subtitle, with no multiple subtitle. text_gacha1 and text_gacha3 below each have all four.
     * The values don't follow name order: single title is 2131560667, single subtitle is
     * 2131560668 and multiple title is 2131560670.
     */
    public static final int text_event_gacha_multiple_title = 2131560670;
    public static final int text_event_gacha_single_subtitle = 2131560668;
    public static final int text_event_gacha_single_title = 2131560667;
    public static final int text_experience = 2131558611;
    /**
     * The fame points before and after constants differ by two (2131558792 and 2131558794), while
     * the shortage constant below is far away at 2131560006. Related names therefore don't imply
     * nearby values, so match constants by name.
     */
    public static final int text_fame_points_after = 2131558794;
    public static final int text_fame_points_before = 2131558792;
    public static final int text_fame_points_shortage = 2131560006;
    public static final int text_first_place = 2131561408;
    public static final int text_formation_name = 2131560104;
    public static final int text_formation_other = 2131561818;
    public static final int text_friend_count = 2131559166;
    public static final int text_friend_id = 2131558810;
    public static final int text_friend_num = 2131559059;
    public static final int text_friend_offer = 2131558813;
    /**
     * Friendly, league and practice results each come as a win, loss and draw triple. Their values
     * rise in that order, even though the lines list draw first. Friendly is 2131559779 for win,
     * 2131559780 for loss and 2131559781 for draw. League and practice follow the same pattern, at
     * 774 to 776 and 784 to 786 in the last three digits.
     */
    public static final int text_friendly_draw = 2131559781;
    public static final int text_friendly_loss = 2131559780;
    public static final int text_friendly_match = 2131558803;
    public static final int text_friendly_win = 2131559779;
    public static final int text_from_user = 2131560011;
    /**
     * Gacha 1 and gacha 3 each split into single and multiple title and subtitle constants. Gacha
     * 2 has only one title and one subtitle, so it has no single or multiple constant to refer to.
     */
    public static final int text_gacha1 = 2131559333;
    public static final int text_gacha1_multiple_subtitle = 2131559339;
    public static final int text_gacha1_multiple_title = 2131559338;
    public static final int text_gacha1_single_subtitle = 2131559336;
    public static final int text_gacha1_single_title = 2131559335;
    public static final int text_gacha2 = 2131559345;
    public static final int text_gacha2_subtitle = 2131559348;
    public static final int text_gacha2_title = 2131559347;
    public static final int text_gacha3 = 2131559352;
    public static final int text_gacha3_multiple_subtitle = 2131559358;
    public static final int text_gacha3_multiple_title = 2131559357;
    public static final int text_gacha3_single_subtitle = 2131559355;
    public static final int text_gacha3_single_title = 2131559354;
    public static final int text_game = 2131561604;
    public static final int text_game_history_formation_name = 2131560113;
    public static final int text_game_point = 2131561810;
    /**
     * Gift comment, date and title sit together at 2131561586 to 2131561588, with date lowest.
     * Gift count at 2131559162 sits apart, near notice count 2131559160, match count 2131559164
     * and friend count 2131559166.
     */
    public static final int text_gift_comment = 2131561588;
    public static final int text_gift_count = 2131559162;
    public static final int text_gift_date = 2131561586;
    public static final int text_gift_title = 2131561587;
    public static final int text_goal_num = 2131561610;
    public static final int text_has_fame_point = 2131560018;
    public static final int text_has_num = 2131561664;
    public static final int text_has_players = 2131560654;
    public static final int text_height = 2131558579;
    public static final int text_home_town = 2131559056;
    public static final int text_invite_code = 2131559042;
    public static final int text_invite_num = 2131559039;
    public static final int text_item_name = 2131558645;
    public static final int text_item_num = 2131561419;
    /**
     * Each podium label sits one below its value constant. First place is 2131561407 for the label
     * and 2131561408 for the value, second is 2131561411 and 2131561412, and third is 2131561415
     * and 2131561416.
     */
    public static final int text_label_first_place = 2131561407;
    public static final int text_label_second_place = 2131561411;
    public static final int text_label_third_place = 2131561415;
    public static final int text_last_login = 2131561561;
    public static final int text_league = 2131558780;
    public static final int text_league_draw = 2131559776;
    public static final int text_league_loss = 2131559775;
    public static final int text_league_name = 2131559057;
    /**
     * This is not the same as text_view_league_name_league_rank, which is 2131561654. Many
     * concepts appear under both a text_ and a text_view_ prefix with different values. Because
     * both are plain ints, a mix-up compiles without error and refers to another identifier.
     */
    public static final int text_league_name_rank = 2131561709;
    public static final int text_league_rank = 2131561600;
    public static final int text_league_type = 2131561403;
    public static final int text_league_win = 2131559774;
    public static final int text_level = 2131558609;
    public static final int text_loss = 2131559259;
    public static final int text_lost_point = 2131561608;
    public static final int text_match_count = 2131559164;
    public static final int text_message = 2131559094;
    public static final int text_nationality = 2131558558;
    public static final int text_need_fame_points = 2131560004;
    public static final int text_newest_skill_name = 2131561560;
    public static final int text_next_message = 2131559092;
    public static final int text_notice_count = 2131559160;
    public static final int text_notice_date = 2131559171;
    public static final int text_notice_title = 2131559172;
    public static final int text_offence = 2131558582;
    /**
     * text_offenceBonus switches to camel case among underscored names, and text_offence_MD uses
     * capitals. Java names are case-sensitive, so references must match these spellings exactly.
     */
    public static final int text_offenceBonus = 2131561805;
    public static final int text_offence_MD = 2131558943;
    public static final int text_personal_title = 2131561638;
    public static final int text_picker_item = 2131561624;
    public static final int text_player_card_title = 2131558565;
    /**
     * text_player_name_eng at 2131558553 is one below text_player_name at 2131558554, while
     * text_player_name_short at 2131561144 is far from both.
     */
    public static final int text_player_name = 2131558554;
    public static final int text_player_name_eng = 2131558553;
    public static final int text_player_name_short = 2131561144;
    public static final int text_position_name = 2131558578;
    public static final int text_possession = 2131559379;
    public static final int text_power = 2131558588;
    public static final int text_practice_draw = 2131559786;
    public static final int text_practice_loss = 2131559785;
    public static final int text_practice_win = 2131559784;
    public static final int text_profile = 2131558574;
    public static final int text_rank = 2131558781;
    public static final int text_rank_info = 2131561630;
    public static final int text_rental_game_num = 2131560000;
    public static final int text_repeat_gacha_subtitle = 2131558854;
    public static final int text_repeat_gacha_title = 2131558853;
    public static final int text_require_message = 2131559715;
    public static final int text_reward_name = 2131559038;
    public static final int text_second_place = 2131561412;
    public static final int text_select_deck_title = 2131559912;
    public static final int text_shop_item_description = 2131559380;
    public static final int text_shop_item_name = 2131559375;
    public static final int text_speed = 2131558590;
    public static final int text_sponsor_name = 2131561686;
    /**
     * Supporter changes come as before and after pairs for winner and loser: winner is 2131558797
     * then 2131558798, and loser is 2131558801 then 2131558802. Each after value is one above its
     * before value.
     */
    public static final int text_support_loser_after = 2131558802;
    public static final int text_support_loser_before = 2131558801;
    public static final int text_support_winner_after = 2131558798;
    public static final int text_support_winner_before = 2131558797;
    public static final int text_supporter_num = 2131559058;
    /**
     * The _other constants share the 2131561815 to 2131561822 band: team type 815, formation 818,
     * offence tactics 820 and defence tactics 822 in the last three digits. This band is well away
     * from the plain formation, tactics and team type values.
     */
    public static final int text_tactics_defence_other = 2131561822;
    public static final int text_tactics_name = 2131558938;
    public static final int text_tactics_offence_other = 2131561820;
    public static final int text_target_history_date = 2131561702;
    public static final int text_target_history_message = 2131561703;
    public static final int text_target_information = 2131560102;
    public static final int text_target_team_name = 2131558936;
    public static final int text_team_name = 2131558935;
    public static final int text_team_type = 2131561339;
    public static final int text_team_type_other = 2131561815;
    public static final int text_technique = 2131558586;
    public static final int text_third_place = 2131561416;
    public static final int text_title = 2131559721;
    public static final int text_title_header = 2131560566;
    public static final int text_to_level = 2131560012;
    public static final int text_total_draw_num = 2131560529;
    public static final int text_total_lose_num = 2131560528;
    public static final int text_total_rank = 2131561692;
    public static final int text_total_win_num = 2131560527;
    public static final int text_tutorial_home = 2131559534;
    public static final int text_uniform_number = 2131558577;
    public static final int text_used_tactics_name = 2131561351;
    public static final int text_user_level = 2131558776;
    public static final int text_user_nick_name = 2131558775;
    /**
     * Line order is not strictly alphabetical: text_user_name comes after text_user_nick_name, so
     * scanning by order can miss a name.
     */
    public static final int text_user_name = 2131559055;
    public static final int text_user_rental = 2131559995;
    public static final int text_user_team_level = 2131561708;
    public static final int text_user_team_name = 2131558773;
    public static final int text_view_acquired_skill_count = 2131561391;
    public static final int text_view_active_defence = 2131559736;
    public static final int text_view_active_game_points = 2131559738;
    public static final int text_view_active_offence = 2131559734;
    public static final int text_view_auto_deck_dialog_title = 2131559574;
    public static final int text_view_bonus_date_coach = 2131561851;
    /**
     * The captain stat values rise by one in the last three digits: club message 533, name 534,
     * offence 536, defence 537, level 538, position name 539 and points 540. The team offence and
     * defence below continue at 541 and 542.
     */
    public static final int text_view_captain_defence = 2131560537;
    public static final int text_view_captain_level = 2131560538;
    public static final int text_view_captain_name = 2131560534;
    public static final int text_view_captain_offence = 2131560536;
    public static final int text_view_captain_points = 2131560540;
    public static final int text_view_captain_position_name = 2131560539;
    public static final int text_view_category_name = 2131559959;
    public static final int text_view_category_title = 2131560800;
    public static final int text_view_choice_text = 2131560758;
    public static final int text_view_club_message = 2131560533;
    /**
     * The full coach bonus message is 2131560814 and the short form is 2131560812. These are
     * separate identifiers, so swapping one name for the other targets a different one.
     */
    public static final int text_view_coach_bonus_message = 2131560814;
    public static final int text_view_coach_bonus_message_short = 2131560812;
    public static final int text_view_coach_name = 2131560809;
    public static final int text_view_confirmation_question_label = 2131559963;
    public static final int text_view_contain_coach_card = 2131559611;
    public static final int text_view_correct_answer = 2131559565;
    public static final int text_view_cost_point = 2131559428;
    public static final int text_view_cost_points_after = 2131559815;
    public static final int text_view_cost_points_before = 2131559814;
    /**
     * Deck slots 1 to 3 each get six constants. Within a slot, the values keep fixed offsets from
     * the deck name: formation name +1, cost points +2, team type +3, total offence +7 and total
     * defence +8. Each slot sits 13 above the previous one, so the deck name runs 2131559669,
     * 2131559682, 2131559695. The numeric suffix is only part of the name, and the fields can't be
     * picked by index.
     */
    public static final int text_view_cost_pt_1 = 2131559671;
    public static final int text_view_cost_pt_2 = 2131559684;
    public static final int text_view_cost_pt_3 = 2131559697;
    public static final int text_view_date_joined = 2131559053;
    public static final int text_view_deck_name_1 = 2131559669;
    public static final int text_view_deck_name_2 = 2131559682;
    public static final int text_view_deck_name_3 = 2131559695;
    public static final int text_view_defence = 2131559882;
    /**
     * Defence points and their bonus are adjacent (2131559422 and 2131559423), like offence points
     * and bonus at 2131559417 and 2131559418. The game point label and value follow at 2131559424
     * and 2131559425.
     */
    public static final int text_view_defence_points = 2131559422;
    public static final int text_view_defence_points_bonus = 2131559423;
    public static final int text_view_defence_tactics = 2131561372;
    public static final int text_view_dialog_subtitle = 2131559602;
    public static final int text_view_dialog_title = 2131559601;
    public static final int text_view_division_winner = 2131558651;
    public static final int text_view_empty_fragment_text = 2131558969;
    public static final int text_view_exec_tactics_name = 2131561876;
    public static final int text_view_explanation_for_answer = 2131559566;
    public static final int text_view_fame_points_after = 2131559812;
    public static final int text_view_fame_points_before = 2131559811;
    public static final int text_view_formation = 2131561370;
    public static final int text_view_formation_description = 2131559747;
    public static final int text_view_formation_max_percentage = 2131560064;
    public static final int text_view_formation_name = 2131559746;
    public static final int text_view_formation_name_1 = 2131559670;
    public static final int text_view_formation_name_2 = 2131559683;
    public static final int text_view_formation_name_3 = 2131559696;
    public static final int text_view_formation_percentage = 2131560063;
    public static final int text_view_game_date = 2131561648;
    public static final int text_view_game_message = 2131560772;
    public static final int text_view_game_name = 2131560764;
    public static final int text_view_game_name_friend = 2131560781;
    public static final int text_view_game_point = 2131559425;
    public static final int text_view_game_target_team_name = 2131560769;
    public static final int text_view_game_target_team_name_friend = 2131560782;
    public static final int text_view_game_time = 2131560776;
    public static final int text_view_game_time_friend = 2131560785;
    /**
     * Group ranking rows 0 to 5 each have four constants. Row k has its position at 2131560250 +
     * 5k, with assist at +1, player name at +2 and team name at +3 from there. For example, row 2
     * is 2131560260, 2131560261, 2131560262 and 2131560263.
     */
    public static final int text_view_group_ranking_assist_0 = 2131560251;
    public static final int text_view_group_ranking_assist_1 = 2131560256;
    public static final int text_view_group_ranking_assist_2 = 2131560261;
    public static final int text_view_group_ranking_assist_3 = 2131560266;
    public static final int text_view_group_ranking_assist_4 = 2131560271;
    public static final int text_view_group_ranking_assist_5 = 2131560276;
    /**
     * The goal constants break from the row layout. They run one apart, from 2131560306 for row 0
     * to 2131560311 for row 5, and are higher than every position, assist, player name and team
     * name row value.
     */
    public static final int text_view_group_ranking_goal_0 = 2131560306;
    public static final int text_view_group_ranking_goal_1 = 2131560307;
    public static final int text_view_group_ranking_goal_2 = 2131560308;
    public static final int text_view_group_ranking_goal_3 = 2131560309;
    public static final int text_view_group_ranking_goal_4 = 2131560310;
    public static final int text_view_group_ranking_goal_5 = 2131560311;
    public static final int text_view_group_ranking_player_name_0 = 2131560252;
    public static final int text_view_group_ranking_player_name_1 = 2131560257;
    public static final int text_view_group_ranking_player_name_2 = 2131560262;
    public static final int text_view_group_ranking_player_name_3 = 2131560267;
    public static final int text_view_group_ranking_player_name_4 = 2131560272;
    public static final int text_view_group_ranking_player_name_5 = 2131560277;
    public static final int text_view_group_ranking_position_0 = 2131560250;
    public static final int text_view_group_ranking_position_1 = 2131560255;
    public static final int text_view_group_ranking_position_2 = 2131560260;
    public static final int text_view_group_ranking_position_3 = 2131560265;
    public static final int text_view_group_ranking_position_4 = 2131560270;
    public static final int text_view_group_ranking_position_5 = 2131560275;
    /**
     * Positions 6 to 9 step by four, not five: 2131560287, 2131560291, 2131560295 and 2131560299.
     * Each is one below the team name of the same row (288, 292, 296 and 300 in the last three
     * digits). These rows have no assist, goal or player name constant.
     */
    public static final int text_view_group_ranking_position_6 = 2131560287;
    public static final int text_view_group_ranking_position_7 = 2131560291;
    public static final int text_view_group_ranking_position_8 = 2131560295;
    public static final int text_view_group_ranking_position_9 = 2131560299;
    public static final int text_view_group_ranking_team_name_0 = 2131560253;
    public static final int text_view_group_ranking_team_name_1 = 2131560258;
    public static final int text_view_group_ranking_team_name_2 = 2131560263;
    public static final int text_view_group_ranking_team_name_3 = 2131560268;
    public static final int text_view_group_ranking_team_name_4 = 2131560273;
    public static final int text_view_group_ranking_team_name_5 = 2131560278;
    public static final int text_view_group_ranking_team_name_6 = 2131560288;
    public static final int text_view_group_ranking_team_name_7 = 2131560292;
    public static final int text_view_group_ranking_team_name_8 = 2131560296;
    public static final int text_view_group_ranking_team_name_9 = 2131560300;
    /**
     * Initial and active stats alternate in value: initial offence 2131559733, active offence 734,
     * initial defence 735, active defence 736, initial game points 737 and active game points 738.
     * They follow their labels for initial, active, offence and defence at 729 to 732.
     */
    public static final int text_view_initial_defence = 2131559735;
    public static final int text_view_initial_game_points = 2131559737;
    public static final int text_view_initial_offence = 2131559733;
    public static final int text_view_label = 2131559949;
    public static final int text_view_label_active = 2131559730;
    public static final int text_view_label_defence = 2131559732;
    public static final int text_view_label_defence_tactics = 2131561369;
    public static final int text_view_label_formation = 2131561367;
    public static final int text_view_label_game_point = 2131559424;
    public static final int text_view_label_initial = 2131559729;
    /**
     * The left and right level labels sit six apart (2131559867 and 2131559873), as do the player
     * levels at 868 and 874 and the names above the picture at 864 and 870. The player names (862
     * and 863), positions (877 and 878) and rarities (879 and 880) sit side by side instead.
     */
    public static final int text_view_label_level_left = 2131559867;
    public static final int text_view_label_level_right = 2131559873;
    public static final int text_view_label_master_skill = 2131561390;
    /**
     * The correct-answer label is 2131559218 and its value is 2131559219. The questions label
     * follows at 2131559220 and the quiz description at 2131559222. The answer text and its
     * explanation sit far above, at 2131559565 and 2131559566.
     */
    public static final int text_view_label_number_of_correct_answer = 2131559218;
    public static final int text_view_label_number_of_questions = 2131559220;
    public static final int text_view_label_offence = 2131559731;
    public static final int text_view_label_offence_tactics = 2131561368;
    public static final int text_view_label_team_type = 2131560521;
    public static final int text_view_last_login = 2131561658;
    public static final int text_view_last_login_text = 2131561657;
    public static final int text_view_league_info = 2131560318;
    public static final int text_view_league_name = 2131560766;
    public static final int text_view_league_name_league_rank = 2131561654;
    public static final int text_view_league_remaining_game = 2131560174;
    public static final int text_view_lv_label = 2131561386;
    public static final int text_view_manager_info = 2131558652;
    public static final int text_view_match_number = 2131561714;
    public static final int text_view_max_cost_point = 2131559429;
    public static final int text_view_max_game_point = 2131559426;
    /**
     * Mission number and title are 2131561616 and 2131561617, followed by the clear terms prefix
     * and clear terms at 618 and 619. The reward prefix is at 620, but the reward itself is
     * 2131561528, next to the description at 2131561527.
     */
    public static final int text_view_mission_clear_terms = 2131561619;
    public static final int text_view_mission_clear_terms_prefix = 2131561618;
    public static final int text_view_mission_desc = 2131561527;
    public static final int text_view_mission_number = 2131561616;
    public static final int text_view_mission_reward = 2131561528;
    public static final int text_view_mission_reward_prefix = 2131561620;
    public static final int text_view_mission_title = 2131561617;
    public static final int text_view_name_above_picture_left = 2131559864;
    public static final int text_view_name_above_picture_right = 2131559870;
    public static final int text_view_nick_name = 2131561652;
    public static final int text_view_notice = 2131559253;
    public static final int text_view_number_of_correct_answer = 2131559219;
    public static final int text_view_offence = 2131559881;
    public static final int text_view_offence_points = 2131559417;
    public static final int text_view_offence_points_bonus = 2131559418;
    public static final int text_view_offence_tactics = 2131561371;
    public static final int text_view_over_sr_rank = 2131559610;
    public static final int text_view_plan_type = 2131560032;
    public static final int text_view_player_level = 2131559606;
    public static final int text_view_player_level_after = 2131559807;
    public static final int text_view_player_level_before = 2131559806;
    public static final int text_view_player_level_left = 2131559868;
    public static final int text_view_player_level_right = 2131559874;
    public static final int text_view_player_max_level = 2131561387;
    public static final int text_view_player_name = 2131561380;
    public static final int text_view_player_name_left = 2131559862;
    public static final int text_view_player_name_player_level = 2131561656;
    public static final int text_view_player_name_right = 2131559863;
    public static final int text_view_position_left = 2131559877;
    public static final int text_view_position_right = 2131559878;
    public static final int text_view_power = 2131559884;
    public static final int text_view_pts_label = 2131559427;
    public static final int text_view_question_text = 2131560225;
    public static final int text_view_quiz_description = 2131559222;
    /**
     * The ranking sort terms, filter and display position run 2131560314, 2131560315 and
     * 2131560316, which is the reverse of the listed order. The general sort filter, type and
     * direction are 2131559468, 2131559469 and 2131559470.
     */
    public static final int text_view_ranking_sort_display_position = 2131560316;
    public static final int text_view_ranking_sort_filter = 2131560315;
    public static final int text_view_ranking_sort_terms = 2131560314;
    public static final int text_view_rarity_left = 2131559879;
    public static final int text_view_rarity_right = 2131559880;
    public static final int text_view_region = 2131558653;
    public static final int text_view_remaining_game = 2131560319;
    public static final int text_view_remaining_time_limit = 2131560227;
    public static final int text_view_remaining_time_limit_label = 2131560226;
    public static final int text_view_rent_num = 2131561852;
    public static final int text_view_reposition_title = 2131559859;
    public static final int text_view_result = 2131560794;
    public static final int text_view_result_date = 2131561661;
    public static final int text_view_result_target_team_name = 2131560792;
    public static final int text_view_result_time = 2131560796;
    public static final int text_view_right_percentage = 2131560223;
    public static final int text_view_round_name = 2131558734;
    /**
     * Match number is 2131561714, and the home and away team names follow at 715 and 716. The home
     * score, dash and away score run from 718 to 720.
     */
    public static final int text_view_score_dash = 2131561719;
    public static final int text_view_score_team_away = 2131561720;
    public static final int text_view_score_team_home = 2131561718;
    public static final int text_view_skill_count = 2131561558;
    public static final int text_view_skill_description = 2131559947;
    public static final int text_view_skill_level = 2131560755;
    public static final int text_view_skill_name = 2131559958;
    public static final int text_view_sort_direction = 2131559470;
    public static final int text_view_sort_filter = 2131559468;
    public static final int text_view_sort_type = 2131559469;
    public static final int text_view_speed = 2131559885;
    public static final int text_view_start_date = 2131558737;
    public static final int text_view_status_defence = 2131559488;
    public static final int text_view_status_offence = 2131559487;
    public static final int text_view_substitute_time_type = 2131560033;
    public static final int text_view_support_coin_after = 2131559986;
    public static final int text_view_support_coin_before = 2131559985;
    public static final int text_view_supporter_number = 2131560789;
    public static final int text_view_tactics_name = 2131560364;
    public static final int text_view_target_team_name = 2131561651;
    public static final int text_view_team_defence = 2131560542;
    public static final int text_view_team_name = 2131559052;
    public static final int text_view_team_name_away = 2131561716;
    public static final int text_view_team_name_home = 2131561715;
    public static final int text_view_team_offence = 2131560541;
    public static final int text_view_team_type = 2131560522;
    public static final int text_view_team_type_1 = 2131559672;
    public static final int text_view_team_type_2 = 2131559685;
    public static final int text_view_team_type_3 = 2131559698;
    public static final int text_view_technique = 2131559883;
    public static final int text_view_total_defence_1 = 2131559677;
    public static final int text_view_total_defence_2 = 2131559690;
    public static final int text_view_total_defence_3 = 2131559703;
    public static final int text_view_total_offence_1 = 2131559676;
    public static final int text_view_total_offence_2 = 2131559689;
    public static final int text_view_total_offence_3 = 2131559702;
    public static final int text_view_trophy_num = 2131560593;
    public static final int text_weight = 2131558580;
    public static final int text_win = 2131559257;
    public static final int text_win_point = 2131561606;
    /**
     * Duty and Game each have an inside-progress, bottom label, value and MAX constant, at
     * 2131560893 to 2131560896 for Duty and 2131560899 to 2131560902 for Game. Exp has only a
     * bottom label (2131560889) and a value (2131560890), with no MAX or inside-progress constant.
     */
    public static final int textviewDuty = 2131560895;
    public static final int textviewDutyLabelBottom = 2131560894;
    public static final int textviewDutyMAX = 2131560896;
    public static final int textviewExp = 2131560890;
    public static final int textviewExpLabelBottom = 2131560889;
    public static final int textviewGame = 2131560901;
    public static final int textviewGameLabelBottom = 2131560900;
    public static final int textviewGameMAX = 2131560902;
    public static final int textviewInsideProgressDuty = 2131560893;
    public static final int textviewInsideProgressGame = 2131560899;
    /**
     * The large label is 2131559012, while its percent and percent label follow at 2131559014 and
     * 2131559015.
     */
    public static final int textviewLargeLabel = 2131559012;
    public static final int textviewLargeLabelPercent = 2131559014;
    public static final int textviewLargeLabelPercentLabel = 2131559015;
    public static final int textview_friend_message = 2131559279;
    /**
     * The bonus title is 2131558619, and bonus entries 1 to 3 follow one apart at 620, 621 and
     * 622. This differs from the deck slots, which step by 13.
     */
    public static final int textview_get_bonus_1 = 2131558620;
    public static final int textview_get_bonus_2 = 2131558621;
    public static final int textview_get_bonus_3 = 2131558622;
    public static final int textview_get_bonus_title = 2131558619;
    /**
     * The messages and next-reward fields interleave: message1 is 2131559273, the next reward item
     * name is 274, message2 is 276 and the next reward win count is 277.
     */
    public static final int textview_message1 = 2131559273;
    public static final int textview_message2 = 2131559276;
    public static final int textview_next_reward_item_name = 2131559274;
    public static final int textview_next_reward_win_num = 2131559277;
    public static final int textview_title = 2131559242;
    public static final int thirdLine = 2131559728;

    /**
     * The third-place constants use camel case. Team name is 2131561501, one below nick name at
     * 2131561502. The tournament table container and fragment are at 2131558711 and 2131558712.
     */
    public static final int thirdNickNameTextView = 2131561502;
    public static final int thirdPlaceTournamentTableContainer = 2131558711;
    public static final int thirdPlaceTournamentTableFragment = 2131558712;
    public static final int thirdTeamNameTextView = 2131561501;
    /**
     * Several title constants coexist with different values: title 2131559581, titleTextView
     * 2131559793, text_title 2131559721 and textview_title 2131559242. Which field a caller names
     * decides which identifier it gets.
     */
    public static final int title = 2131559581;
    public static final int titleImageView = 2131558702;
    public static final int titleLogoImageView = 2131561495;
    public static final int titleTextView = 2131559793;
    /**
     * The popup ranking title (2131559846) and popup record title (2131559850) are four apart, and
     * title_mine (2131560683) sits apart from both.
     */
    public static final int title_mine = 2131560683;
    public static final int title_popup_ranking = 2131559846;
    public static final int title_popup_record = 2131559850;
}
