/*
 * Assembles the fixed content of each tutorial as a TutorialModel. Each model gets background
 * resource names from ResourceManager constants, localized texts read through the Context, an
 * optional navi map keyed by step index, the screen to open afterwards, a title and a category
 * number. Position i in the resource list and position i in the text list together make step i, so
 * the order of the add calls decides what appears together. Every call builds new lists and a new
 * model, and only getScheduleModel takes a checkpoint from its caller. The last three factories
 * return empty lists, which gives models with zero steps unless their lists are replaced through
 * the setters.
 */
package com.zallador.besteleven.tutorial;

import android.content.Context;

import com.zallador.besteleven.R;
import com.zallador.besteleven.collection.CollectionActivity;
import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.inspection.DutyClubMapActivity;
import com.zallador.besteleven.mission.MissionActivity;
import com.zallador.besteleven.newbox.NewBoxActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.team.management.TeamManagementActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the TutorialModel for each tutorial.
 */
public class TutorialModelDecorator {

    /**
     * Two resources and two texts make two steps. Because the navi map is null, showStep leaves
     * the navi view untouched on both steps, and the next activity is null.
     */
    public static TutorialModel getMissionModel(Context context) {
        List<String> resources = new ArrayList<String>();
        resources.add(ResourceManager.TUTORIAL_MISSION_DISPLAY_1);
        resources.add(ResourceManager.TUTORIAL_MISSION_DISPLAY_2);
        List<String> texts = new ArrayList<String>();
        texts.add(context.getString(R.string.tutorial_mission_text_1));
        texts.add(context.getString(R.string.tutorial_mission_text_2));

        // Title and category 5 are stored as given, but equals ignores both.
        return new TutorialModel(resources, texts, null, null, "TutorialMission", 5);
    }

    /**
     * Four backgrounds but five texts, so getStepCount is 5 and getResourceAtStep(4) returns null.
     * The last text therefore shows without a new background, and the navi drawable is mapped to
     * that same step 4.
     */
    public static TutorialModel getCollectionModel(Context context) {
        List<String> resources = new ArrayList<String>();
        resources.add(ResourceManager.TUTORIAL_COLLECTION_DISPLAY_1);
        resources.add(ResourceManager.TUTORIAL_COLLECTION_DISPLAY_2);
        resources.add(ResourceManager.TUTORIAL_COLLECTION_DISPLAY_3);
        resources.add(ResourceManager.TUTORIAL_COLLECTION_DISPLAY_4);

        List<String> texts = new ArrayList<String>();
        texts.add(context.getString(R.string.tutorial_collection_text_1));
        texts.add(context.getString(R.string.tutorial_collection_text_2));
        texts.add(context.getString(R.string.tutorial_collection_text_3));
        texts.add(context.getString(R.string.tutorial_collection_text_4));
        texts.add(context.getString(R.string.tutorial_collection_text_5));

        Map<Integer, Integer> naviMap = new HashMap<Integer, Integer>();
        // Key 4 is a step index: the fifth and last step, which has text but no background.
        // Because a map is present, steps 0 to 3 get the transparent navi drawable.
        naviMap.put(4, R.drawable.navi_m_normal);

        return new TutorialModel(resources, texts, naviMap, CollectionActivity.class, "TutorialCollectionModel", 6);
    }
    
    /**
     * Eleven resources and eleven texts. The texts are added out of the numeric order of their
     * string names, with tutorial_schedule_text_2 and text_3 last. Pairing is by list position, so
     * text_1 goes with TUTORIAL_SCHEDULE_DISPLAY_1 and text_2 goes with
     * TUTORIAL_SCHEDULE_DISPLAY_10.
     */
    public static TutorialModel getScheduleModel(Context context, int checkPoint) {
        List<String> resources = new ArrayList<String>();
        resources.add(ResourceManager.TUTORIAL_SCHEDULE_DISPLAY_1);
        resources.add(ResourceManager.TUTORIAL_SCHEDULE_DISPLAY_2);
        resources.add(ResourceManager.TUTORIAL_SCHEDULE_DISPLAY_3);
        resources.add(ResourceManager.TUTORIAL_SCHEDULE_DISPLAY_4);
        resources.add(ResourceManager.TUTORIAL_SCHEDULE_DISPLAY_5);
        resources.add(ResourceManager.TUTORIAL_SCHEDULE_DISPLAY_6);
        resources.add(ResourceManager.TUTORIAL_SCHEDULE_DISPLAY_7);
        resources.add(ResourceManager.TUTORIAL_SCHEDULE_DISPLAY_8);
        resources.add(ResourceManager.TUTORIAL_SCHEDULE_DISPLAY_9);
        resources.add(ResourceManager.TUTORIAL_SCHEDULE_DISPLAY_10);
        resources.add(ResourceManager.TUTORIAL_SCHEDULE_DISPLAY_11);

        List<String> texts = new ArrayList<String>();
        texts.add(context.getString(R.string.tutorial_schedule_text_1));
        texts.add(context.getString(R.string.tutorial_schedule_text_4));
        texts.add(context.getString(R.string.tutorial_schedule_text_5));
        texts.add(context.getString(R.string.tutorial_schedule_text_6));
        texts.add(context.getString(R.string.tutorial_schedule_text_7));
        texts.add(context.getString(R.string.tutorial_schedule_text_8));
        texts.add(context.getString(R.string.tutorial_schedule_text_9));
        texts.add(context.getString(R.string.tutorial_schedule_text_10));
        texts.add(context.getString(R.string.tutorial_schedule_text_11));
        texts.add(context.getString(R.string.tutorial_schedule_text_2));
        texts.add(context.getString(R.string.tutorial_schedule_text_3));

        Map<Integer, Integer> naviMap = new HashMap<Integer, Integer>();
        // The navi drawable appears on steps 2 and 4 only. Because a map exists, every other step
        // clears the navi image to transparent.
        naviMap.put(2, R.drawable.navi_m_normal);
        naviMap.put(4, R.drawable.navi_m_normal);

        // The only factory whose checkpoint comes from the caller. It is stored through the
        // seven-argument constructor with category 2.
        return new TutorialModel(resources, texts, naviMap, GameScheduleActivity.class, "TutorialSchedule", 2, checkPoint);
    }
    
    /**
     * Fourteen resources and fourteen texts. The texts are again added out of name order, with
     * text_2 to text_5 near the end and text_14 last, and each text pairs with the resource at the
     * same position.
     */
    public static TutorialModel getTeamManagementModel(Context context) {
        List<String> resources = new ArrayList<String>();
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_1);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_2);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_3);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_4);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_5);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_6);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_7);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_8);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_9);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_10);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_11);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_12);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_13);
        resources.add(ResourceManager.TUTORIAL_TEAM_DISPLAY_14);

        List<String> texts = new ArrayList<String>();
        texts.add(context.getString(R.string.tutorial_team_management_text_1));
        texts.add(context.getString(R.string.tutorial_team_management_text_6));
        texts.add(context.getString(R.string.tutorial_team_management_text_7));
        texts.add(context.getString(R.string.tutorial_team_management_text_8));
        texts.add(context.getString(R.string.tutorial_team_management_text_9));
        texts.add(context.getString(R.string.tutorial_team_management_text_10));
        texts.add(context.getString(R.string.tutorial_team_management_text_11));
        texts.add(context.getString(R.string.tutorial_team_management_text_12));
        texts.add(context.getString(R.string.tutorial_team_management_text_13));
        texts.add(context.getString(R.string.tutorial_team_management_text_2));
        texts.add(context.getString(R.string.tutorial_team_management_text_3));
        texts.add(context.getString(R.string.tutorial_team_management_text_4));
        texts.add(context.getString(R.string.tutorial_team_management_text_5));
        texts.add(context.getString(R.string.tutorial_team_management_text_14));

        Map<Integer, Integer> naviMap = new HashMap<Integer, Integer>();
        // Steps 11 to 13 are the last three of the fourteen steps (0 to 13). The earlier steps get
        // the transparent drawable.
        naviMap.put(11, R.drawable.navi_neutral_m);
        naviMap.put(12, R.drawable.navi_neutral_m);
        naviMap.put(13, R.drawable.navi_neutral_m);

        return new TutorialModel(resources, texts, naviMap, TeamManagementActivity.class, "TutorialTeamManagement", 7);
    }
    
    /**
     * Shares next activity, title and category 7 with getTeamManagementModel, but has nine steps
     * and no navi map. equals still tells the two apart because it compares the resource and text
     * lists.
     */
    public static TutorialModel getTeamManagementExistingModel(Context context) {
        List<String> resources = new ArrayList<String>();
        resources.add(ResourceManager.TUTORIAL_TEAM_EXIST_DISPLAY_1);
        resources.add(ResourceManager.TUTORIAL_TEAM_EXIST_DISPLAY_2);
        resources.add(ResourceManager.TUTORIAL_TEAM_EXIST_DISPLAY_3);
        resources.add(ResourceManager.TUTORIAL_TEAM_EXIST_DISPLAY_4);
        resources.add(ResourceManager.TUTORIAL_TEAM_EXIST_DISPLAY_5);
        resources.add(ResourceManager.TUTORIAL_TEAM_EXIST_DISPLAY_6);
        resources.add(ResourceManager.TUTORIAL_TEAM_EXIST_DISPLAY_7);
        resources.add(ResourceManager.TUTORIAL_TEAM_EXIST_DISPLAY_8);
        resources.add(ResourceManager.TUTORIAL_TEAM_EXIST_DISPLAY_9);

        List<String> texts = new ArrayList<String>();
        texts.add(context.getString(R.string.tutorial_team_mngmt_existing_text_1));
        texts.add(context.getString(R.string.tutorial_team_mngmt_existing_text_2));
        texts.add(context.getString(R.string.tutorial_team_mngmt_existing_text_3));
        texts.add(context.getString(R.string.tutorial_team_mngmt_existing_text_4));
        texts.add(context.getString(R.string.tutorial_team_mngmt_existing_text_5));
        texts.add(context.getString(R.string.tutorial_team_mngmt_existing_text_6));
        texts.add(context.getString(R.string.tutorial_team_mngmt_existing_text_7));
        texts.add(context.getString(R.string.tutorial_team_mngmt_existing_text_8));
        texts.add(context.getString(R.string.tutorial_team_mngmt_existing_text_9));

        return new TutorialModel(resources, texts, null, TeamManagementActivity.class, "TutorialTeamManagement", 7);
    }

    /**
     * Six resources and no texts, so getStepCount is 6 from the resource list alone and
     * getTextAtStep returns an empty string at every step. The sixth entry is
     * TUTORIAL_NEWBOX_DISPLAY_1 again, so the last step uses the same background as the first.
     */
    public static TutorialModel getNewboxModel(Context context) {
        List<String> resources = new ArrayList<String>();
        resources.add(ResourceManager.TUTORIAL_NEWBOX_DISPLAY_1);
        resources.add(ResourceManager.TUTORIAL_NEWBOX_DISPLAY_2);
        resources.add(ResourceManager.TUTORIAL_NEWBOX_DISPLAY_3);
        resources.add(ResourceManager.TUTORIAL_NEWBOX_DISPLAY_4);
        resources.add(ResourceManager.TUTORIAL_NEWBOX_DISPLAY_5);
        resources.add(ResourceManager.TUTORIAL_NEWBOX_DISPLAY_1);

        List<String> texts = new ArrayList<String>();

        return new TutorialModel(resources, texts, null, NewBoxActivity.class, "TutorialNewbox", 4);
    }

    /**
     * Six resources and six texts with no navi map. The explicit checkPoint 0 equals the value the
     * six-argument constructor would leave.
     */
    public static TutorialModel getDutyModel(Context context) {
        List<String> resources = new ArrayList<String>();
        resources.add(ResourceManager.TUTORIAL_DUTY_DISPLAY_1);
        resources.add(ResourceManager.TUTORIAL_DUTY_DISPLAY_2);
        resources.add(ResourceManager.TUTORIAL_DUTY_DISPLAY_3);
        resources.add(ResourceManager.TUTORIAL_DUTY_DISPLAY_4);
        resources.add(ResourceManager.TUTORIAL_DUTY_DISPLAY_5);
        resources.add(ResourceManager.TUTORIAL_DUTY_DISPLAY_6);


        List<String> texts = new ArrayList<String>();
        texts.add(context.getString(R.string.tutorial_duty_text_1));
        texts.add(context.getString(R.string.tutorial_duty_text_2));
        texts.add(context.getString(R.string.tutorial_duty_text_3));
        texts.add(context.getString(R.string.tutorial_duty_text_4));
        texts.add(context.getString(R.string.tutorial_duty_text_5));
        texts.add(context.getString(R.string.tutorial_duty_text_6));

        return new TutorialModel(resources, texts, null, DutyClubMapActivity.class, "TutorialDuty", 1, 0);
    }

    /**
     * Seven resources and seven texts, added in matching numeric order, with no navi map and
     * category 3.
     */
    public static TutorialModel getFriendModel(Context context) {
        List<String> resources = new ArrayList<String>();
        resources.add(ResourceManager.TUTORIAL_FRIEND_DISPLAY_1);
        resources.add(ResourceManager.TUTORIAL_FRIEND_DISPLAY_2);
        resources.add(ResourceManager.TUTORIAL_FRIEND_DISPLAY_3);
        resources.add(ResourceManager.TUTORIAL_FRIEND_DISPLAY_4);
        resources.add(ResourceManager.TUTORIAL_FRIEND_DISPLAY_5);
        resources.add(ResourceManager.TUTORIAL_FRIEND_DISPLAY_6);
        resources.add(ResourceManager.TUTORIAL_FRIEND_DISPLAY_7);

        List<String> texts = new ArrayList<String>();
        texts.add(context.getString(R.string.tutorial_friend_text_1));
        texts.add(context.getString(R.string.tutorial_friend_text_2));
        texts.add(context.getString(R.string.tutorial_friend_text_3));
        texts.add(context.getString(R.string.tutorial_friend_text_4));
        texts.add(context.getString(R.string.tutorial_friend_text_5));
        texts.add(context.getString(R.string.tutorial_friend_text_6));
        texts.add(context.getString(R.string.tutorial_friend_text_7));

        return new TutorialModel(resources, texts, null, FriendActivity.class, "TutorialFriend", 3);
    }

    /**
     * Seven steps, with navi drawables on the first step (0) and the last (6). The next activity
     * is the same team screen used by both team management models, here under category 8.
     */
    public static TutorialModel getDeckModel(Context context) {
        List<String> resources = new ArrayList<String>();
        resources.add(ResourceManager.TUTORIAL_DECK_DISPLAY_1);
        resources.add(ResourceManager.TUTORIAL_DECK_DISPLAY_2);
        resources.add(ResourceManager.TUTORIAL_DECK_DISPLAY_3);
        resources.add(ResourceManager.TUTORIAL_DECK_DISPLAY_4);
        resources.add(ResourceManager.TUTORIAL_DECK_DISPLAY_5);
        resources.add(ResourceManager.TUTORIAL_DECK_DISPLAY_6);
        resources.add(ResourceManager.TUTORIAL_DECK_DISPLAY_7);

        List<String> texts = new ArrayList<String>();
        texts.add(context.getString(R.string.tutorial_deck_text_1));
        texts.add(context.getString(R.string.tutorial_deck_text_2));
        texts.add(context.getString(R.string.tutorial_deck_text_3));
        texts.add(context.getString(R.string.tutorial_deck_text_4));
        texts.add(context.getString(R.string.tutorial_deck_text_5));
        texts.add(context.getString(R.string.tutorial_deck_text_6));
        texts.add(context.getString(R.string.tutorial_deck_text_7));

        Map<Integer, Integer> naviMap = new HashMap<Integer, Integer>();
        naviMap.put(0, R.drawable.navi_m_normal);
        naviMap.put(6, R.drawable.navi_neutral_m);

        return new TutorialModel(resources, texts, naviMap, TeamManagementActivity.class, "TutorialDeck", 8);
    }

    /**
     * Empty lists, so getStepCount is 0 and every step lookup returns null or an empty string.
     * Category is 10 and checkPoint is set explicitly to 0.
     */
    public static TutorialModel getSkillModel(Context context) {
        ArrayList<String> resources = new ArrayList<String>();

        ArrayList<String> texts = new ArrayList<String>();

        return new TutorialModel(resources, texts, null, HomeScreenActivity.class, "TutorialHome", 10, 0);
    }
    
    /**
     * Also empty, with category 11. It passes no checkpoint argument, so checkPoint stays at its
     * default 0.
     */
    public static TutorialModel getResetSkill(Context context) {
        ArrayList<String> resources = new ArrayList<String>();

        ArrayList<String> texts = new ArrayList<String>();

        return new TutorialModel(resources, texts, null, TeamManagementActivity.class, "SkillReset", 11);
    }
    
    /**
     * Empty as well. Category 12 is the same number TutorialMissionInductionActivity passes to
     * GetTutorialClient when it loads its tutorial.
     */
    public static TutorialModel getMissionInductionModel(Context context) {
        ArrayList<String> resources = new ArrayList<String>();
        ArrayList<String> texts = new ArrayList<String>();
        
        return new TutorialModel(resources, texts, null, MissionActivity.class, "TutorialMissionInduction", 12);
    }
}
