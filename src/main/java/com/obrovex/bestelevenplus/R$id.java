/*
 * Holds int constants that other code passes wherever a view id is expected. Each field is public
 * static final and set from an int literal, so each is a constant variable under Java rules. javac
 * copies its value into every class that reads it, and such a class does not load R$id to get it.
 * As a result, changing a number here reaches only callers that are recompiled, and the same rule
 * lets these names serve as case labels in a switch. The class has no methods, no mutable state
 * and no required call order, and the values follow no order tied to the names.
 */
package com.obrovex.bestelevenplus;

/**
 * Portion of the generated resource identifier class, holding the integer
 * constants for view ids in one alphabetical range.
 */
public final class R$id {
	/**
	 * Every value in the class lies between 2131558406 (tag_animator_set) and 2131561879
	 * (selected). All of them are positive and well inside the int range, so none depends on sign
	 * or overflow.
	 */
	public static final int relativeLayoutForLevel=2131558864;
	/**
	 * Although the names sort side by side, this value (2131559021) is far from
	 * relativeLayoutForLevel (2131558864), so no id here can be reached by adding an offset to a
	 * neighbour's id.
	 */
	public static final int relativeLayoutForLevelUpLabels=2131559021;
	public static final int relativeLayoutForLowerButtons=2131559474;
	public static final int relativeLayoutForRewardMessageOrItemOrCard=2131559902;
	public static final int relativeLayoutForUpperButtons=2131559466;
	/**
	 * Players 10 and 11 are listed ahead of player 1, so the listing is not a plain
	 * String.compareTo order. By value, players 1 to 11 rise by 6 each: 2131561076, 2131561082 and
	 * on to 2131561076 + 10 × 6 = 2131561136 for player 11. Nothing in the class makes that
	 * spacing a rule, so each id should be read by its name.
	 */
	public static final int relativeLayoutHomePlayer10=2131561130;
	public static final int relativeLayoutHomePlayer11=2131561136;
	public static final int relativeLayoutHomePlayer1=2131561076;
	public static final int relativeLayoutHomePlayer2=2131561082;
	public static final int relativeLayoutHomePlayer3=2131561088;
	public static final int relativeLayoutHomePlayer4=2131561094;
	public static final int relativeLayoutHomePlayer5=2131561100;
	public static final int relativeLayoutHomePlayer6=2131561106;
	public static final int relativeLayoutHomePlayer7=2131561112;
	public static final int relativeLayoutHomePlayer8=2131561118;
	public static final int relativeLayoutHomePlayer9=2131561124;
	public static final int relativeParent=2131558756;
	public static final int relativeTimeZoneTimeEndLayout=2131559009;
	/**
	 * The underscore names come after relativeTimeZoneTimeEndLayout because '_' (95) sorts above
	 * every uppercase letter, for example 'T' (84).
	 */
	public static final int relative_accept_friendly_match_request=2131558817;
	/**
	 * The three game-type ids are 2131560761, 2131560778 and 2131560786. Their gaps are 17 and 8,
	 * so the type number cannot be turned into an id by arithmetic.
	 */
	public static final int relative_game_type_1=2131560761;
	public static final int relative_game_type_2=2131560778;
	public static final int relative_game_type_3=2131560786;
	public static final int relative_layout_background=2131559216;
	public static final int relative_layout_bottom_status=2131561365;
	public static final int relative_layout_comeback_bonus_bg=2131558617;
	public static final int relative_layout_deck_dialog=2131559665;
	public static final int relative_layout_deck_icons=2131561385;
	public static final int relative_layout_division_winner=2131558650;
	/**
	 * The edit-deck ids step by 13: 2131559667, 2131559680 and 2131559693. They are numbered from
	 * 1, while the enhance and sell card ids below are numbered from 0.
	 */
	public static final int relative_layout_edit_deck_1=2131559667;
	public static final int relative_layout_edit_deck_2=2131559680;
	public static final int relative_layout_edit_deck_3=2131559693;
	/**
	 * Enhance card slots 0 to 4 take every second value, from 2131559438 to 2131559446 (2131559438
	 * + 4 × 2). That makes five constants, one fewer than the six sell slots further down.
	 */
	public static final int relative_layout_enhance_player_cards_0=2131559438;
	public static final int relative_layout_enhance_player_cards_1=2131559440;
	public static final int relative_layout_enhance_player_cards_2=2131559442;
	public static final int relative_layout_enhance_player_cards_3=2131559444;
	public static final int relative_layout_enhance_player_cards_4=2131559446;
	public static final int relative_layout_formation_skill=2131561357;
	public static final int relative_layout_game_background=2131561644;
	public static final int relative_layout_header=2131561379;
	public static final int relative_layout_header_holder=2131559485;
	public static final int relative_layout_icon_houshuu=2131558673;
	public static final int relative_layout_information_holder=2131560139;
	public static final int relative_layout_invite_code=2131559033;
	public static final int relative_layout_parent_user_grid=2131559461;
	public static final int relative_layout_player_batch_sell=2131559448;
	public static final int relative_layout_player_enhance=2131559436;
	public static final int relative_layout_player_image_and_data=2131559603;
	public static final int relative_layout_question_and_time_limit=2131560224;
	public static final int relative_layout_question_header=2131560220;
	public static final int relative_layout_regular_view=2131560807;
	public static final int relative_layout_reposition_names=2131559861;
	public static final int relative_layout_schedule_game_background=2131560760;
	public static final int relative_layout_schedule_result_background=2131560791;
	/**
	 * Sell card slots 0 to 5 also step by 2, from 2131559449 to 2131559459.
	 * relative_layout_player_batch_sell (2131559448) lies one below slot 0, so the pattern does
	 * not reach back to it.
	 */
	public static final int relative_layout_sell_player_cards_0=2131559449;
	public static final int relative_layout_sell_player_cards_1=2131559451;
	public static final int relative_layout_sell_player_cards_2=2131559453;
	public static final int relative_layout_sell_player_cards_3=2131559455;
	public static final int relative_layout_sell_player_cards_4=2131559457;
	public static final int relative_layout_sell_player_cards_5=2131559459;
	public static final int relative_layout_skill=2131561670;
	public static final int relative_layout_time_out=2131559234;
	public static final int relative_layout_title=2131559666;
	public static final int relative_layout_title_image=2131559217;
	public static final int relative_no_results_girl=2131558968;
	public static final int relative_schedule_item_main_background=2131561646;
	public static final int relative_start_game_title_screen=2131559494;
	public static final int relative_suggest_friendly_match=2131558820;
	public static final int requiredCountTextView=2131559499;
	public static final int reserveButton=2131558689;
	public static final int resetButton=2131559500;
	public static final int resultButton=2131558690;
	public static final int resultContainer=2131560864;
	/**
	 * Among all the values here, only the three tag_ ids are lower than the short single-word ids
	 * rotate (2131558417), standard (2131558420), right (2131558426) and small (2131558429). right
	 * is also far below rightButton (2131561762), so a shared name prefix says nothing about
	 * value.
	 */
	public static final int right=2131558426;
	public static final int rightBonusNotification=2131561763;
	public static final int rightButton=2131561762;
	public static final int rightTeamCaptainImageView=2131559633;
	public static final int rightTeamNameTextView=2131559636;
	public static final int rightTeamWinImageView=2131559634;
	public static final int right_view=2131561722;
	public static final int ringImageView=2131560833;
	public static final int rlBGTimeline=2131559750;
	public static final int rlBackgroundAnimate=2131559101;
	public static final int rlChallengerUpperView=2131558518;
	public static final int rlCheerFriendHeaderItemMain=2131560560;
	public static final int rlCheerFriendItemMain=2131560634;
	public static final int rlCheerFriendMainView=2131560635;
	public static final int rlCheerFriendTitleView=2131558526;
	public static final int rlCollectionHolder=2131558538;
	public static final int rlCostPoint=2131561811;
	public static final int rlDataHolder=2131561735;
	public static final int rlDeckData=2131561458;
	public static final int rlDialogTitleView=2131559568;
	public static final int rlErrorChallengeYourSelf=2131558806;
	public static final int rlForCloseDeckDialog=2131559713;
	public static final int rlForCompletedAnimation=2131559139;
	public static final int rlForTimeBar=2131560676;
	public static final int rlFormation=2131561482;
	public static final int rlFormationOther=2131561816;
	public static final int rlGamePoint=2131561808;
	public static final int rlItemDetailsAndButton=2131559119;
	public static final int rlListViewSkillAvailable=2131559832;
	public static final int rlLogContainer=2131559755;
	public static final int rlLongDay=2131559131;
	public static final int rlMainData=2131560675;
	public static final int rlMediumDay=2131559125;
	public static final int rlPlayerOffAndDef=2131558835;
	public static final int rlShareButtonsHolder=2131558517;
	/**
	 * The Other ids are 2131561813 (team type), 2131561816 (formation), 2131561819 (offence) and
	 * 2131561821 (defence). rlTeamType, rlFormation and the two rlTacticsName ids step by exactly
	 * 3, from 2131561479 to 2131561488, but the last Other gap is 2.
	 */
	public static final int rlTacticsDefenceOther=2131561821;
	public static final int rlTacticsNameAttack=2131561485;
	public static final int rlTacticsNameDefence=2131561488;
	public static final int rlTacticsOffenceOther=2131561819;
	public static final int rlTeamType=2131561479;
	public static final int rlTeamTypeOther=2131561813;
	public static final int rlTextBox=2131560637;
	public static final int rlTimeLine=2131559752;
	public static final int rlUsedTacticsLeft=2131559202;
	public static final int rlUsedTacticsRight=2131559208;
	public static final int rl_date_holder=2131561660;
	public static final int rotate=2131558417;
	public static final int scoreBgImageView=2131559637;
	public static final int screenMask=2131558724;
	public static final int screen_animator=2131559491;
	public static final int scrollContentContainer=2131558708;
	public static final int scrollView=2131558707;
	public static final int scrollViewProfile=2131558573;
	public static final int scrollViewStatusFour=2131558477;
	public static final int secondFilterCategory=2131560515;
	public static final int secondFilterExecuted=2131560516;
	public static final int secondLegBgImageView=2131559647;
	/**
	 * By value, the second-leg ids run 2131559647 (background), 648, 649 and 650 for the left
	 * side, then 651, 652 and 653 for the right, then 654 for the button. On the right the score
	 * text (652) comes before the score background (653), which is the reverse of the left side.
	 */
	public static final int secondLegLeftTeamHomeAwayImageView=2131559648;
	public static final int secondLegLeftTeamScoreBGImageView=2131559649;
	public static final int secondLegLeftTeamScoreTextView=2131559650;
	public static final int secondLegResultButton=2131559654;
	public static final int secondLegRightTeamHomeAwayImageView=2131559651;
	public static final int secondLegRightTeamScoreBGImageView=2131559653;
	public static final int secondLegRightTeamScoreTextView=2131559652;
	public static final int secondLine=2131559727;
	public static final int secondNickNameTextView=2131561500;
	public static final int secondNumber=2131560558;
	public static final int secondTeamNameTextView=2131561499;
	public static final int selectDeck=2131561460;
	/**
	 * At 2131561879 this is the largest value in the class.
	 */
	public static final int selected=2131561879;
	public static final int service_closed_text=2131559362;
	public static final int showDialog=2131561681;
	public static final int simple_text_view_category_name=2131559944;
	public static final int simple_text_view_skill_name=2131559943;
	public static final int singleDateTextView=2131559798;
	public static final int skillDesc=2131561680;
	public static final int skillName=2131560553;
	public static final int skillPointsLabel=2131559826;
	public static final int skill_attack_sum=2131561360;
	public static final int skill_defense_sum=2131561361;
	public static final int skill_icon_attack=2131561671;
	public static final int skill_icon_enabled=2131561860;
	public static final int skill_icon_pop=2131561849;
	public static final int skill_icon_unique=2131561672;
	public static final int skill_listview=2131558605;
	public static final int skill_name=2131561673;
	public static final int skills_frame=2131558604;
	public static final int slider_view_home_screen=2131558999;
	/**
	 * The three slots hold consecutive values, 2131560034 to 2131560036.
	 */
	public static final int slot_1=2131560034;
	public static final int slot_2=2131560035;
	public static final int slot_3=2131560036;
	public static final int small=2131558429;
	public static final int smallImageItem=2131559937;
	public static final int sortButtons=2131560507;
	public static final int sortButtonsSecond=2131560514;
	public static final int sortLayout=2131560506;
	public static final int sortLayoutSecond=2131560513;
	public static final int spaceMarginTopDutyEvent=2131558757;
	public static final int space_bottom_header=2131561424;
	public static final int space_center_context_view=2131559821;
	public static final int space_schedule_bottom=2131560790;
	public static final int space_schedule_top=2131561645;
	public static final int space_top_header=2131561422;
	public static final int speedBonus=2131559589;
	/**
	 * The spotLightView pair (2131558715, 2131558716) and the spotlight_ pair (2131558699,
	 * 2131558700) are separate constants with different values despite their near-equal names.
	 */
	public static final int spotLightView1=2131558715;
	public static final int spotLightView2=2131558716;
	public static final int spotlight_1=2131558699;
	public static final int spotlight_2=2131558700;
	public static final int stadiumImageView=2131560867;
	public static final int standard=2131558420;
	public static final int standingImageView=2131560821;
	public static final int standingLinearLayout=2131558685;
	/**
	 * By value, each starsRow id is followed by a run of star ids. Row 1 (…595) is followed by
	 * stars 1–3, row 2 (…599) by 4–7, row 3 (…604) by 8–12 and row 4 (…610) by 13–18. Row 5 (…617)
	 * is followed by 19–22, and star 23 (…622) sits just below row 6 (…623). Row 6 is followed by
	 * 24–27 and row 7 (…628) by 28–30.
	 */
	public static final int star1=2131560596;
	public static final int star10=2131560607;
	public static final int star11=2131560608;
	public static final int star12=2131560609;
	public static final int star13=2131560611;
	public static final int star14=2131560612;
	public static final int star15=2131560613;
	public static final int star16=2131560614;
	public static final int star17=2131560615;
	public static final int star18=2131560616;
	public static final int star19=2131560618;
	public static final int star2=2131560597;
	public static final int star20=2131560619;
	public static final int star21=2131560620;
	public static final int star22=2131560621;
	public static final int star23=2131560622;
	public static final int star24=2131560624;
	public static final int star25=2131560625;
	public static final int star26=2131560626;
	public static final int star27=2131560627;
	public static final int star28=2131560629;
	public static final int star29=2131560630;
	public static final int star3=2131560598;
	public static final int star30=2131560631;
	public static final int star4=2131560600;
	public static final int star5=2131560601;
	public static final int star6=2131560602;
	public static final int star7=2131560603;
	public static final int star8=2131560605;
	public static final int star9=2131560606;
	/**
	 * Row ids are not evenly spaced: 2131560595, 599, 604, 610, 617, 623 and 628 give gaps of 4,
	 * 5, 6, 7, 6 and 5.
	 */
	public static final int starsRow1=2131560595;
	public static final int starsRow2=2131560599;
	public static final int starsRow3=2131560604;
	public static final int starsRow4=2131560610;
	public static final int starsRow5=2131560617;
	public static final int starsRow6=2131560623;
	public static final int starsRow7=2131560628;
	/**
	 * The pentagon ids (2131561541–545), square ids (547–550) and triangle ids (552–554) are
	 * consecutive within each shape. Between shapes the step is 2, so the next shape's first id
	 * cannot be found by adding 1 to the last one.
	 */
	public static final int star_pentagon_1=2131561541;
	public static final int star_pentagon_2=2131561542;
	public static final int star_pentagon_3=2131561543;
	public static final int star_pentagon_4=2131561544;
	public static final int star_pentagon_5=2131561545;
	public static final int star_square_1=2131561547;
	public static final int star_square_2=2131561548;
	public static final int star_square_3=2131561549;
	public static final int star_square_4=2131561550;
	public static final int star_triangle_1=2131561552;
	public static final int star_triangle_2=2131561553;
	public static final int star_triangle_3=2131561554;
	public static final int startDateContainer=2131560859;
	public static final int startDateTextView=2131560843;
	public static final int strong_gage=2131560371;
	public static final int substitutionBackground=2131560359;
	public static final int support_coins=2131559984;
	public static final int surfaceView=2131558692;
	public static final int surfaceViewSecond=2131559063;
	public static final int svGameLog=2131559756;
	public static final int svVideo=2131560548;
	public static final int swiping_slide_show1=2131559332;
	public static final int swiping_slide_show2=2131559344;
	public static final int swiping_slide_show3=2131559351;
	public static final int swiping_slide_show_event_gacha=2131560664;
	public static final int switchDisplayButton=2131559501;
	public static final int switchTournamentTypeButton=2131560051;
	/**
	 * switch_view_up (2131559431) is one below switch_view_down, even though it is listed after
	 * it.
	 */
	public static final int switch_view_down=2131559432;
	public static final int switch_view_up=2131559431;
	/**
	 * tab_formation_button (2131561373) is one below attack (…374) and two below defense (…375),
	 * so the value order differs from the listing order.
	 */
	public static final int tab_attack_button=2131561374;
	public static final int tab_defense_button=2131561375;
	public static final int tab_formation_button=2131561373;
	public static final int tabbar_choose_formation=2131561362;
	public static final int tactics_background=2131560362;
	public static final int tactics_list_view=2131559433;
	/**
	 * The three tag_ ids are consecutive (2131558406–408) and are the smallest values in the
	 * class.
	 */
	public static final int tag_animator_set=2131558406;
	public static final int tag_view_holder=2131558407;
	public static final int tag_view_type=2131558408;
	public static final int tap_view_title=2131559493;
	public static final int target_history_divider=2131561705;
	public static final int teamNameContainer=2131560049;
	public static final int teamNameLayout=2131560767;
	/**
	 * As with the home players, the 1st, 2nd and 3rd variants (2131560836, 838, 840) are listed
	 * before the plain teamNameTextView (2131560825). team_name_textView (2131559890) is a
	 * different constant again.
	 */
	public static final int teamNameTextView1st=2131560836;
	public static final int teamNameTextView2nd=2131560838;
	public static final int teamNameTextView3rd=2131560840;
	public static final int teamNameTextView=2131560825;
	public static final int team_name_textView=2131559890;
	public static final int team_strong_gage=2131559489;
	public static final int team_subtitle_exercise=2131559950;
	public static final int techniqueBonus=2131559587;
	/**
	 * The five result-list ids step by 2, from 2131560232 to 2131560240 (2131560232 + 4 × 2).
	 */
	public static final int testViewResultListName_1=2131560232;
	public static final int testViewResultListName_2=2131560234;
	public static final int testViewResultListName_3=2131560236;
	public static final int testViewResultListName_4=2131560238;
	public static final int testViewResultListName_5=2131560240;
	public static final int text=2131561866;
	/**
	 * The row pairs hold values 869/870, 871/872 and 874/875, counted on 2131561000. Row 3 starts
	 * 3 above row 2 rather than 2, so a row's id cannot be computed from row 1.
	 */
	public static final int text1_row1=2131561869;
	public static final int text1_row2=2131561871;
	public static final int text1_row3=2131561874;
	public static final int text2_row1=2131561870;
	public static final int text2_row2=2131561872;
	public static final int text2_row3=2131561875;
	public static final int textClubName=2131559030;
	public static final int textDescription=2131559938;
	public static final int textFormationNameLabel=2131561445;
	public static final int textFormationNameValue=2131561446;
	public static final int textGPLabel=2131561451;
	public static final int textGPValue=2131561452;
	public static final int textHasItemNum=2131559766;
	public static final int textHasItemNumLabel=2131559767;
	public static final int textHolder=2131561867;
	public static final int textItemCount=2131559935;
	public static final int textItemDesc=2131559768;
	public static final int textLabel=2131559941;
	public static final int textLeagueName=2131559283;
	public static final int textTypeLabel=2131561448;
	public static final int textTypeValue=2131561449;
	/**
	 * The number in a textView name has no link to its value: textView2 is 2131559498 and
	 * textView3 is 2131561535. The plain textView (2131560857) is listed after all the numbered
	 * ones.
	 */
	public static final int textView11=2131559800;
	public static final int textView13=2131559802;
	public static final int textView2=2131559498;
	public static final int textView3=2131561535;
	public static final int textView5=2131559503;
	public static final int textView6=2131559987;
	public static final int textView9=2131559797;
	public static final int textView=2131560857;
	public static final int textViewAboveSmallImage=2131559307;
	public static final int textViewAreaDescStatusFour=2131558481;
	/**
	 * The home ids for name-rank, rank and total point are 2131558434–436, and the matching away
	 * ids are 437–439, so in each pair away = home + 3. The NoMultiDeck ids keep that +3: home
	 * 511/512 and away 514/515.
	 */
	public static final int textViewAreaNameRankAway=2131558437;
	public static final int textViewAreaNameRankAwayNoMultiDeck=2131558514;
	public static final int textViewAreaNameRankHome=2131558434;
	public static final int textViewAreaNameRankHomeNoMultiDeck=2131558511;
	public static final int textViewAreaPoint=2131558471;
	public static final int textViewAreaRankAway=2131558438;
	public static final int textViewAreaRankHome=2131558435;
	public static final int textViewAreaTotalPointAway=2131558439;
	public static final int textViewAreaTotalPointAwayNoMultiDeck=2131558515;
	public static final int textViewAreaTotalPointHome=2131558436;
	public static final int textViewAreaTotalPointHomeNoMultiDeck=2131558512;
	public static final int textViewAreaWinPoint=2131558472;
	public static final int textViewAwayLabel=2131561075;
	public static final int textViewAwayRed=2131558450;
	public static final int textViewAwayTeamText=2131558447;
	public static final int textViewBelowCoinImage=2131561268;
	public static final int textViewBelowDate=2131558629;
	public static final int textViewBelowImageEncount=2131560928;
	public static final int textViewBelowImageScout=2131561220;
	public static final int textViewBelowMyTeamName=2131559302;
	public static final int textViewBelowOpponentTeamName=2131559304;
	public static final int textViewBelowPlayer=2131561748;
	public static final int textViewBelowTableEncount=2131560930;
	public static final int textViewBelowTableScout=2131561221;
	public static final int textViewBelowTopFormationOrTactics=2131560955;
	public static final int textViewBetRedMessage=2131560885;
	public static final int textViewBlueTeamName=2131560882;
	public static final int textViewBonus=2131558571;
	public static final int textViewBonusTitle=2131558570;
	public static final int textViewBonusTitleDutyPager=2131561829;
	public static final int textViewBoveButtonRank=2131558508;
	public static final int textViewBoxMessageBelowVS=2131558624;
	public static final int textViewButtonHasNumTactics=2131561000;
	public static final int textViewButtonLevelTactics=2131560999;
	public static final int textViewCPRedMessage=2131561174;
	public static final int textViewCaptainLabel=2131560495;
	public static final int textViewCaptainName=2131560496;
	public static final int textViewCaptainNameAndLevelRival=2131560919;
	public static final int textViewCaptainNameAndLevelRivalTournament=2131561196;
	public static final int textViewChallengeMatchRivalSubtitle=2131560906;
	public static final int textViewChallengeMatchRivalTitle=2131560905;
	public static final int textViewChallengeRedMessage=2131560922;
	public static final int textViewChooseTactics=2131560324;
	public static final int textViewCoin=2131561264;
	public static final int textViewCoinAboveButtonBottom=2131561272;
	public static final int textViewCoinAboveButtonTop=2131561271;
	public static final int textViewCompLabelSubTitle=2131560965;
	public static final int textViewCompLabelSubTitleScout=2131561279;
	public static final int textViewCompLabelTitle=2131560964;
	public static final int textViewCompLabelTitleScout=2131561278;
	public static final int textViewDate=2131558628;
	/**
	 * By value the order is title (2131558664), from (665), to (666), while the listing puts from
	 * first.
	 */
	public static final int textViewDateFrom=2131558665;
	public static final int textViewDateTitle=2131558664;
	public static final int textViewDateTo=2131558666;
	public static final int textViewDay=2131559130;
	public static final int textViewDefLabel=2131560343;
	public static final int textViewDefValue=2131560344;
	public static final int textViewDefence=2131560503;
	public static final int textViewDesc=2131558488;
	public static final int textViewDescMatch=2131558440;
	public static final int textViewDetailInfoLabel=2131558492;
	public static final int textViewDivision=2131558675;
	public static final int textViewDivisionDetail=2131558676;
	public static final int textViewDivisionSubtitle=2131561149;
	public static final int textViewDivisionSubtitleBet=2131560878;
	public static final int textViewDivisionTitle=2131561148;
	public static final int textViewDownLabel=2131560995;
	public static final int textViewDownloadAssetsLabel=2131559267;
	public static final int textViewEX=2131559082;
	public static final int textViewEffectDetail=2131558572;
	/**
	 * For each place, Bottom = Top + 1: first 035/036, fifth 055/056 and eighth 070/071, counted
	 * on 2131561000. From first to fifth the gap is 20, but from fifth to eighth it is 15, so
	 * other places' ids cannot be interpolated.
	 */
	public static final int textViewEightPlaceBottom=2131561071;
	public static final int textViewEightPlaceTop=2131561070;
	public static final int textViewExp=2131561536;
	public static final int textViewExpLabel=2131561533;
	public static final int textViewFifthPlaceBottom=2131561056;
	public static final int textViewFifthPlaceTop=2131561055;
	public static final int textViewFirstLabelWithRoundedShape=2131561231;
	public static final int textViewFirstPlaceBottom=2131561036;
	/**
	 * The label, name and point ids for first place are consecutive, 2131561020 to 2131561022, and
	 * lie below that place's top and bottom ids.
	 */
	public static final int textViewFirstPlaceLabel=2131561020;
	public static final int textViewFirstPlaceName=2131561021;
	public static final int textViewFirstPlacePoint=2131561022;
	/**
	 * This is the last constant in the class. In the listing, textViewFirstPlaceBottom
	 * (2131561036) comes before this one even though its value is one higher.
	 */
	public static final int textViewFirstPlaceTop=2131561035;
}
