/*
 * Groups the integer and string constants used by the game screens into public inner classes, one
 * class for each kind of value. Every member is a static final compile-time constant, so it is
 * referenced as GameAnimConst.Group.NAME with no instance of either class. Values are unique only
 * within a group, and several groups reuse the same small numbers.
 */
package com.zallador.besteleven.v2game;

public class GameAnimConst {

	/**
	 * These string keys pair stored values with their readers, so a value must be read back with
	 * the same constant it was stored under.
	 */
	public class Extras{

		public static final String EXTRA_MY_TEAM_NAME = "myTeamName";
		public static final String EXTRA_TARGET_TEAM_NAME = "targetTeamName";
		public static final String EXTRA_SCORED = "scored";
		public static final String EXTRA_DATA = "data";
		public static final String EXTRA_VIDEO = "extraVideo";
		public static final String EXTRA_TURN = "turn";
        public static final String EXTRA_KICK_OFF = "kickoff";
        public static final String EXTRA_IS_MY_SUPPORTER_BONUS = "is_my_supporter_bonus";
		public static final String EXTRA_IS_HOME = "is_home";
		public static final String EXTRA_SPECIAL = "special";
		public static final String EXTRA_MY_SCORE = "myScore";
		public static final String EXTRA_TARGET_SCORE = "targetScore";
		public static final String EXTRA_SUBSTITUTION = "substitution";
        public static final String EXTRA_TURN_STEP = "turn_step";

    }

    /**
     * These are four offence and defence pairs lettered A to D. No shown code reads them.
     */
    public class Sileuts{

		public static final int OFFENCE_A = 1;
		public static final int DEFENCE_A = 9;

		public static final int OFFENCE_B = 11;
		public static final int DEFENCE_B = 99;

		public static final int OFFENCE_C = 111;
		public static final int DEFENCE_C = 999;

		public static final int OFFENCE_D = 1111;
		public static final int DEFENCE_D = 9999;

	}

	/**
	 * All durations are plain ints with no unit attached here, so any caller must agree with the
	 * animation API it passes them to.
	 */
	public class Durations{

		// Animations
		public static final int KICK_OFF_ANIMATION_DURATION = 1600;
		public static final int OFFENCE_FRAME_ANIMATION_DURATION = 3650;
		public static final int GOAL_ANIMATION_DURATION = 1520;
		public static final int RENKEI_ANIMATION_DURATION = 1250;
		public static final int CARD_GLOW_ANIMATION_DURATION = 1500;
		public static final int CARD_SPEC_GLOW_ANIMATION_DURATION = 1400;
		public static final int SPECIAL_S_ANIMATION_DURATION = 1500;
		public static final int SKILL_IMAGE_ANIMATION_DURATION = 920;
		public static final int SKILL_GO_OFF_ANIMATION_DURATION = 315;
		public static final int PARTICLES_ANIMATION_DURATION = 450;

		public static final int ARROW_ANIMATION_DURATION = 1200;

	}

	/**
	 * The special and break groups both use 1 to 3, but in a different order. MY_SPECIAL is 1
	 * while MY_BREAK is 2, so a value can only be read against the field it came from.
	 */
	public class DataState{

		public static final int MY_SPECIAL = 1;
		public static final int TARGET_SPECIAL = 2;
		public static final int NONE_SPECIAL = 3;

		public static final int MY_BREAK = 2;
		public static final int TARGET_BREAK = 1;
		public static final int NONE_BREAK = 3;

		/**
		 * MY_TEAM and TARGET_TEAM use 999 and 998, values outside the 1 to 3 range above.
		 */
		public static final int MY_TEAM = 999;
		public static final int TARGET_TEAM = 998;

	}

	public class SkillDataState{

		public static final int SUBSTITUTION = 1;
		public static final int SKILL = 2;

	}

	/**
	 * TV_PLAYER and VIEW_ARROW share the value 1, and IV_PLAYER shares 0 with LAYOUT_LEFT_PLAYER.
	 * Comparing raw values cannot tell these names apart.
	 */
	public class SubstitutionLayout{

		public static final int LAYOUT_LEFT_PLAYER = 0;
		public static final int LAYOUT_RIGHT_PLAYER = 2;

		public static final int IV_PLAYER = 0;
		public static final int TV_PLAYER = 1;
		public static final int VIEW_ARROW = 1;

	}

	public class TurnResult{

		public static final int MY_GOAL = 1;
		public static final int TARGET_GOAL = 2;
		public static final int NO_GOAL = 3;

	}

	public class AnimationType{

		public static final int ATTACK_DRIBLE_SUCCESS = 1;
		public static final int ATTACK_SLIDING_FAILURE = 2;
		public static final int ATTACK_DRIBLE_SUCCESS_2 = 3;

		public static final int DEFENCE_CUT_BALL = 4;
		public static final int DEFENCE_ATTACK_FAILURE = 5;

	}

	public class TeamFlags {

		public static final int MY_OFFENSIVE = 1;
		public static final int TARGET_OFFENSIVE = 2;
	
	}

	public class BattleResult {

		public static final int MY_WON = 1;
		public static final int MY_LOST = 2;
	
	}

	/**
	 * FragmentTactics switches on the literals 1 and 2, which equal TEAM_STYLE_BREAK_MY and
	 * TEAM_STYLE_BREAK_TARGET. Changing these numbers would not change that switch.
	 */
	public class TeamStyleResult {

		public static final int TEAM_STYLE_NO_DEFINED = 0;
		public static final int TEAM_STYLE_BREAK_MY = 1;
		public static final int TEAM_STYLE_BREAK_TARGET = 2;
		public static final int TEAM_STYLE_NO_BREAK = 3;
		
		/**
		 * These three player animation values (444, 333, 555) sit apart from the 0 to 3 style
		 * results in the same class.
		 */
		public static final int PLAYER_ANIM_ARROWS_WITH_STYLE = 444;
		public static final int PLAYER_ANIM_ARROWS_WITHOUT_STYLE = 333;
		public static final int PLAYER_NO_ANIM = 555;

	}

	/**
	 * The five values run in order from 0 to 4 without gaps, from the special frame up to the
	 * overlay.
	 */
	public class CardLayout {

		public static final int VIEW_SPECIAL_FRAME = 0;
		public static final int VIEW_BEHIND_CARD = 1;
		public static final int CARD = 2;
		public static final int VIEW_IN_FRONT_CARD = 3;
		public static final int VIEW_OVERLAY = 4;

	}

}
