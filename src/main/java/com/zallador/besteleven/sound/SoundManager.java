/*
 * Loads short sound effects into one SoundPool and plays them by the int keys declared below, with
 * soundIds mapping each key to the sample id that SoundPool.load returned. The expected order is
 * initSounds, which creates the pool, the map and the AudioManager and records the Context; then
 * the addSound methods or loadSounds; then playSound and the stream controls; and finally cleanup.
 * execute hands the singleton and a completion listener to SoundInitTask. requestAudioFocus and
 * abandonAudioFocus claim and release music audio focus with one shared listener.
 */
package com.zallador.besteleven.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.LogCS;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import unnamed.AudioFocusChangeListener;
import unnamed.SoundInitTask;

public class SoundManager {
    public static final String TAG = "SoundManager";

    /**
     * Maps key to sample id; a value of -1 marks a file that was found neither on disk nor in
     * assets. Every initSounds call replaces it with an empty map.
     */
    private static HashMap<Integer, Integer> soundIds;
    /**
     * Set by initSounds and again by requestAudioFocus; whichever ran last supplies the context
     * used for loading and for fetching AudioManager.
     */
    private static Context context;
    /**
     * Keys into soundIds, numbered from 1 with no gaps. They serve only as map keys and do not
     * match the number prefixes of the file names in loadSounds; for example ITEM is 12 while its
     * file starts with 13.
     */
    public static final int SCOUT_SUCCESS = 1;
    public static final int COMPOSE = 2;
    public static final int TEAM_KICK_OFF = 3;
    public static final int TEAM_CARD_SPIN = 4;
    public static final int TEAM_END = 5;
    public static final int GACHA_NEW = 6;
    public static final int GACHA_A = 7;
    public static final int GACHA_B = 8;
    public static final int GACHA_C = 9;
    public static final int INSEPTION = 10;
    public static final int FRIEND = 11;
    public static final int ITEM = 12;
    public static final int LEVEL_UP = 13;
    public static final int CARD_GET = 14;
    public static final int COMP_CARD_GET = 15;
    public static final int ACHIEVE = 16;
    public static final int PLAYER_TAP = 17;
    public static final int PLAYER_DRAG = 18;
    public static final int TURN_CARD = 19;
    public static final int SELL_PLAYER = 20;
    public static final int UI_KETTEI = 21;
    public static final int UI_CANCEL = 22;
    public static final int DRAWER_OPEN = 23;
    public static final int DRAWER_CLOSE = 24;
    public static final int LEAGUE_UP = 25;
    public static final int LEAGUE_KEEP = 26;
    public static final int LEAGUE_DOWN = 27;
    public static final int COMPOSE_EVOLVE = 28;
    public static final int SCOUT_FAIL = 29;
    public static final int SCOUT_GAUGE_SUCCESS = 30;
    public static final int SCOUT_GAUGE_FAIL = 31;


    /**
     * The highlight keys continue the sequence at 32; the A and B cheers each have two variants.
     */
    public static final int TEAM_HIGHLIGHT_A_01 = 32;
    public static final int TEAM_HIGHLIGHT_A_02 = 33;
    public static final int TEAM_HIGHLIGHT_A_03 = 34;
    public static final int TEAM_HIGHLIGHT_B_01 = 35;
    public static final int TEAM_HIGHLIGHT_B_02 = 36;
    public static final int TEAM_HIGHLIGHT_B_03 = 37;
    public static final int TEAM_HIGHLIGHT_A_CHEER_01 = 38;
    public static final int TEAM_HIGHLIGHT_A_CHEER_02 = 39;
    public static final int TEAM_HIGHLIGHT_B_CHEER_01 = 40;
    public static final int TEAM_HIGHLIGHT_B_CHEER_02 = 41;
    public static final int TEAM_HIGHLIGHT_SOUND = 42;

    /**
     * Keys 43 to 50 cover team screen actions.
     */
    public static final int TEAM_LIST = 43;
    public static final int TEAM_LIST_CLOSE = 44;
    public static final int TEAM_FORMATION = 45;
    public static final int TEAM_FIELD = 46;
    public static final int TEAM_CARD_EFFECT = 47;
    public static final int TEAM_CARD_DECIDE = 48;
    public static final int TEAM_CARD_NO_DECIDE_A = 49;
    public static final int TEAM_CARD_NO_DECIDE_B = 50;

    /**
     * Popup and list keys 51 to 53; their files carry the lower prefixes 25 to 27.
     */
    public static final int UI_POP_OPEN = 51;
    public static final int UI_POP_CLOSE = 52;
    public static final int UI_LIST = 53;

    public static final int QUIZ_2_RETIRE = 54;
    public static final int QUIZ_3_CORRECT_ANSWER = 55;
    public static final int QUIZ_4_FAILED_ANSWER = 56;
    public static final int QUIZ_5_TIME_OUT = 57;

    /**
     * Twenty-one skill keys, 58 to 78, loaded in order from se_skill_01 to se_skill_21.
     */
    public static final int SKILL_1 = 58;
    public static final int SKILL_2 = 59;
    public static final int SKILL_3 = 60;
    public static final int SKILL_4 = 61;
    public static final int SKILL_5 = 62;
    public static final int SKILL_6 = 63;
    public static final int SKILL_7 = 64;
    public static final int SKILL_8 = 65;
    public static final int SKILL_9 = 66;
    public static final int SKILL_10 = 67;
    public static final int SKILL_11 = 68;
    public static final int SKILL_12 = 69;
    public static final int SKILL_13 = 70;
    public static final int SKILL_14 = 71;
    public static final int SKILL_15 = 72;
    public static final int SKILL_16 = 73;
    public static final int SKILL_17 = 74;
    public static final int SKILL_18 = 75;
    public static final int SKILL_19 = 76;
    public static final int SKILL_20 = 77;
    public static final int SKILL_21 = 78;

    /**
     * Nine login bonus keys, 79 to 87; LOGIN_BONUS_9 is the highest key in use.
     */
    public static final int LOGIN_BONUS_1 = 79;
    public static final int LOGIN_BONUS_2 = 80;
    public static final int LOGIN_BONUS_3 = 81;
    public static final int LOGIN_BONUS_4 = 82;
    public static final int LOGIN_BONUS_5 = 83;
    public static final int LOGIN_BONUS_6 = 84;
    public static final int LOGIN_BONUS_7 = 85;
    public static final int LOGIN_BONUS_8 = 86;
    public static final int LOGIN_BONUS_9 = 87;


    /**
     * Returned by playSound when sound is off in preferences, the pool is missing, or the key has
     * no entry.
     */
    public static final int STREAM_ID_NOT_PLAYED = -1;

    /**
     * Passed through execute to SoundInitTask together with the singleton.
     */
    public interface OnInitFinishListener {
        void onInit();
    }

    /**
     * Created once by initSounds and then reused; cleanup releases it and sets it to null, and
     * stopSound, pauseSound and resumeSound must not be called again until initSounds has run.
     */
    private static SoundPool soundPool;

    /**
     * The instance holds no state of its own, since all data lives in static fields; cleanup sets
     * it to null so the next getInstance builds a fresh one.
     */
    private static SoundManager instance;

    private static AudioManager audioManager;

    public static AudioManager getAudioManager() {
        return audioManager;
    }

    /**
     * A single shared object, so abandonAudioFocus passes the same listener that requestAudioFocus
     * registered, which is how AudioManager matches the two calls.
     */
    public static AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusChangeListener();

    private SoundManager() {
    }

    public static void execute(Context context, OnInitFinishListener listener) {
        SoundManager.getInstance();
        // Hands the singleton and the listener to SoundInitTask and runs that task with the given
        // context.
        SoundInitTask initThread = new SoundInitTask(Objects.requireNonNull(instance), listener);
        initThread.execute(context);
    }

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SoundManager getInstance() {

        if (instance == null) {
            instance = new SoundManager();
        }

        return instance;
    }

    public static void initSounds(Context context) {
        SoundManager.context = context;
        if (soundPool == null) {
            // Allows at most 20 streams at once, played on the music stream; the last argument,
            // the source quality, is 0.
            soundPool = new SoundPool(20,
                    AudioManager.STREAM_MUSIC, 0);
        }

        // A new map is made on each call, so keys added before a second initSounds are lost even
        // though the existing pool and its loaded samples remain.
        soundIds = new HashMap<>();
        audioManager = (AudioManager) SoundManager.context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Loads a raw resource id through the stored context; initSounds must run first, because
     * soundIds and soundPool are dereferenced without checks.
     */
    public static void addSound(int index, int soundId) {
        soundIds.put(index, soundPool.load(context, soundId, 1));
    }

    /**
     * Prefers the file at ResourceManager's path and falls back to the asset with the same
     * relative name; if both fail, -1 is stored for the key. Example: for PLAYER_TAP the full path
     * is checked on disk first, and openFd on sound/se/mp3/18_se_player_tap.mp3 is tried only if
     * that file is absent.
     */
    public static void addSoundWithPath(int index, String fileName) {

        int load = -1;
        String fullPath = ResourceManager.getFullMusicPath(fileName);
        File file = new File(fullPath);
        AssetFileDescriptor descriptor = null;
        if (file.exists()) {
            // load returns the sample id at once, and SoundPool finishes decoding after the call
            // returns.
            load = soundPool.load(fullPath, 1);
        } else {
            LogCS.e(TAG, fullPath + ": not found.");
            try {
                descriptor = context.getAssets().openFd(fileName);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (descriptor != null) {
                LogCS.e(TAG, fullPath + ": load");
                load = soundPool.load(descriptor, 1);
            }
        }
        soundIds.put(index, load);
    }

    /**
     * Same as addSound, but it uses the given context instead of the stored one.
     */
    public static void addSoundWithResId(int index, Context context, int fileName) {
        soundIds.put(index, soundPool.load(context, fileName, 1));
    }

    /**
     * Registers every key from SCOUT_SUCCESS to LOGIN_BONUS_9 once. The call order has no effect
     * because each entry is keyed, and calling this again replaces the ids for the same keys.
     */
    public static void loadSounds() {
        addSoundWithPath(SoundManager.SCOUT_SUCCESS, "sound/se/mp3/01_se_scout_success.mp3");
        addSoundWithPath(SoundManager.COMPOSE, "sound/se/mp3/02_se_compose.mp3");
        addSoundWithPath(SoundManager.TEAM_KICK_OFF, "sound/se/mp3/03_se_team_kick_off.mp3");
        addSoundWithPath(SoundManager.TEAM_CARD_SPIN, "sound/se/mp3/04_se_team_card_spin.mp3");
        addSoundWithPath(SoundManager.TEAM_END, "sound/se/mp3/05_se_team_end.mp3");
        addSoundWithPath(SoundManager.GACHA_NEW, "sound/se/mp3/06_se_gacha_new.mp3");
        addSoundWithPath(SoundManager.GACHA_A, "sound/se/mp3/07_se_gacha_a.mp3");
        addSoundWithPath(SoundManager.GACHA_B, "sound/se/mp3/08_se_gacha_b.mp3");
        addSoundWithPath(SoundManager.GACHA_C, "sound/se/mp3/09_se_gacha_c.mp3");
        addSoundWithPath(SoundManager.INSEPTION, "sound/se/mp3/10_se_inseption.mp3");
        addSoundWithPath(SoundManager.FRIEND, "sound/se/mp3/11_se_friend.mp3");
        addSoundWithPath(SoundManager.ITEM, "sound/se/mp3/13_se_item.mp3");
        addSoundWithPath(SoundManager.LEVEL_UP, "sound/se/mp3/14_se_level_up.mp3");
        addSoundWithPath(SoundManager.CARD_GET, "sound/se/mp3/15_se_card_get.mp3");
        addSoundWithPath(SoundManager.COMP_CARD_GET, "sound/se/mp3/16_se_comp_card_get.mp3");
        addSoundWithPath(SoundManager.ACHIEVE, "sound/se/mp3/17_se_achieve.mp3");
        addSoundWithPath(SoundManager.PLAYER_TAP, "sound/se/mp3/18_se_player_tap.mp3");
        addSoundWithPath(SoundManager.PLAYER_DRAG, "sound/se/mp3/19_se_player_drag.mp3");
        addSoundWithPath(SoundManager.TURN_CARD, "sound/se/mp3/21_se_turn_card.mp3");
        addSoundWithPath(SoundManager.SELL_PLAYER, "sound/se/mp3/22_se_sell_player.mp3");
        addSoundWithPath(SoundManager.UI_KETTEI, "sound/se/mp3/23_se_ui_kettei.mp3");
        addSoundWithPath(SoundManager.UI_CANCEL, "sound/se/mp3/24_se_ui_cancel.mp3");
        addSoundWithPath(SoundManager.DRAWER_OPEN, "sound/se/mp3/28_se_drawer_open.mp3");
        addSoundWithPath(SoundManager.DRAWER_CLOSE, "sound/se/mp3/29_se_drawer_close.mp3");
        addSoundWithPath(SoundManager.LEAGUE_UP, "sound/se/mp3/31_se_league_up.mp3");
        addSoundWithPath(SoundManager.LEAGUE_KEEP, "sound/se/mp3/32_se_league_keep.mp3");
        addSoundWithPath(SoundManager.LEAGUE_DOWN, "sound/se/mp3/33_se_league_down.mp3");
        addSoundWithPath(SoundManager.COMPOSE_EVOLVE, "sound/se/mp3/35_se_compose_evolve.mp3");
        addSoundWithPath(SoundManager.SCOUT_FAIL, "sound/se/mp3/36_se_scout_fail.mp3");
        addSoundWithPath(SoundManager.SCOUT_GAUGE_SUCCESS, "sound/se/mp3/37_se_scout_gauge_success.mp3");
        addSoundWithPath(SoundManager.SCOUT_GAUGE_FAIL, "sound/se/mp3/38_se_scout_gauge_fail.mp3");
        addSoundWithPath(SoundManager.TEAM_HIGHLIGHT_A_01, "sound/se/mp3/39_se_team_highlight_a.mp3");
        addSoundWithPath(SoundManager.TEAM_HIGHLIGHT_A_02, "sound/se/mp3/40_se_team_highlight_a.mp3");
        addSoundWithPath(SoundManager.TEAM_HIGHLIGHT_A_03, "sound/se/mp3/41_se_team_highlight_a.mp3");
        addSoundWithPath(SoundManager.TEAM_HIGHLIGHT_B_01, "sound/se/mp3/42_se_team_highlight_b.mp3");
        addSoundWithPath(SoundManager.TEAM_HIGHLIGHT_B_02, "sound/se/mp3/43_se_team_highlight_b.mp3");
        addSoundWithPath(SoundManager.TEAM_HIGHLIGHT_B_03, "sound/se/mp3/44_se_team_highlight_b.mp3");
        addSoundWithPath(SoundManager.TEAM_HIGHLIGHT_A_CHEER_01, "sound/se/mp3/45_se_team_highlight_a_cheer.mp3");
        addSoundWithPath(SoundManager.TEAM_HIGHLIGHT_A_CHEER_02, "sound/se/mp3/46_se_team_highlight_a_cheer.mp3");
        addSoundWithPath(SoundManager.TEAM_HIGHLIGHT_B_CHEER_01, "sound/se/mp3/47_se_team_highlight_b_cheer.mp3");
        addSoundWithPath(SoundManager.TEAM_HIGHLIGHT_B_CHEER_02, "sound/se/mp3/48_se_team_highlight_b_cheer.mp3");
        addSoundWithPath(SoundManager.TEAM_HIGHLIGHT_SOUND, "sound/se/mp3/49_se_team_highlight_sound.mp3");
        addSoundWithPath(SoundManager.TEAM_LIST, "sound/se/mp3/51_se_team_list.mp3");
        addSoundWithPath(SoundManager.TEAM_LIST_CLOSE, "sound/se/mp3/52_se_team_list_close.mp3");
        addSoundWithPath(SoundManager.TEAM_FORMATION, "sound/se/mp3/53_se_team_formation.mp3");
        addSoundWithPath(SoundManager.TEAM_FIELD, "sound/se/mp3/54_se_team_field.mp3");
        addSoundWithPath(SoundManager.TEAM_CARD_EFFECT, "sound/se/mp3/55_se_team_card_effect.mp3");
        addSoundWithPath(SoundManager.TEAM_CARD_DECIDE, "sound/se/mp3/56_se_team_card_decide.mp3");
        addSoundWithPath(SoundManager.TEAM_CARD_NO_DECIDE_A, "sound/se/mp3/58_se_team_card_no_decide_a.mp3");
        addSoundWithPath(SoundManager.TEAM_CARD_NO_DECIDE_B, "sound/se/mp3/59_se_team_card_no_decide_b.mp3");
        addSoundWithPath(SoundManager.UI_POP_OPEN, "sound/se/mp3/25_se_ui_pop_open.mp3");
        addSoundWithPath(SoundManager.UI_POP_CLOSE, "sound/se/mp3/26_se_ui_pop_close.mp3");
        addSoundWithPath(SoundManager.UI_LIST, "sound/se/mp3/27_se_ui_list.mp3");
        addSoundWithPath(SoundManager.QUIZ_2_RETIRE, "sound/se/mp3/60_se_quiz_2.mp3");
        addSoundWithPath(SoundManager.QUIZ_3_CORRECT_ANSWER, "sound/se/mp3/61_se_quiz_3.mp3");
        addSoundWithPath(SoundManager.QUIZ_4_FAILED_ANSWER, "sound/se/mp3/62_se_quiz_4.mp3");
        addSoundWithPath(SoundManager.QUIZ_5_TIME_OUT, "sound/se/mp3/63_se_quiz_5.mp3");
        addSoundWithPath(SoundManager.SKILL_1, "sound/se/mp3/se_skill_01.mp3");
        addSoundWithPath(SoundManager.SKILL_2, "sound/se/mp3/se_skill_02.mp3");
        addSoundWithPath(SoundManager.SKILL_3, "sound/se/mp3/se_skill_03.mp3");
        addSoundWithPath(SoundManager.SKILL_4, "sound/se/mp3/se_skill_04.mp3");
        addSoundWithPath(SoundManager.SKILL_5, "sound/se/mp3/se_skill_05.mp3");
        addSoundWithPath(SoundManager.SKILL_6, "sound/se/mp3/se_skill_06.mp3");
        addSoundWithPath(SoundManager.SKILL_7, "sound/se/mp3/se_skill_07.mp3");
        addSoundWithPath(SoundManager.SKILL_8, "sound/se/mp3/se_skill_08.mp3");
        addSoundWithPath(SoundManager.SKILL_9, "sound/se/mp3/se_skill_09.mp3");
        addSoundWithPath(SoundManager.SKILL_10, "sound/se/mp3/se_skill_10.mp3");
        addSoundWithPath(SoundManager.SKILL_11, "sound/se/mp3/se_skill_11.mp3");
        addSoundWithPath(SoundManager.SKILL_12, "sound/se/mp3/se_skill_12.mp3");
        addSoundWithPath(SoundManager.SKILL_13, "sound/se/mp3/se_skill_13.mp3");
        addSoundWithPath(SoundManager.SKILL_14, "sound/se/mp3/se_skill_14.mp3");
        addSoundWithPath(SoundManager.SKILL_15, "sound/se/mp3/se_skill_15.mp3");
        addSoundWithPath(SoundManager.SKILL_16, "sound/se/mp3/se_skill_16.mp3");
        addSoundWithPath(SoundManager.SKILL_17, "sound/se/mp3/se_skill_17.mp3");
        addSoundWithPath(SoundManager.SKILL_18, "sound/se/mp3/se_skill_18.mp3");
        addSoundWithPath(SoundManager.SKILL_19, "sound/se/mp3/se_skill_19.mp3");
        addSoundWithPath(SoundManager.SKILL_20, "sound/se/mp3/se_skill_20.mp3");
        addSoundWithPath(SoundManager.SKILL_21, "sound/se/mp3/se_skill_21.mp3");
        addSoundWithPath(SoundManager.LOGIN_BONUS_1, "sound/se/mp3/se_login_bonus_01.mp3");
        addSoundWithPath(SoundManager.LOGIN_BONUS_2, "sound/se/mp3/se_login_bonus_02.mp3");
        addSoundWithPath(SoundManager.LOGIN_BONUS_3, "sound/se/mp3/se_login_bonus_03.mp3");
        addSoundWithPath(SoundManager.LOGIN_BONUS_4, "sound/se/mp3/se_login_bonus_04.mp3");
        addSoundWithPath(SoundManager.LOGIN_BONUS_5, "sound/se/mp3/se_login_bonus_05.mp3");
        addSoundWithPath(SoundManager.LOGIN_BONUS_6, "sound/se/mp3/se_login_bonus_06.mp3");
        addSoundWithPath(SoundManager.LOGIN_BONUS_7, "sound/se/mp3/se_login_bonus_07.mp3");
        addSoundWithPath(SoundManager.LOGIN_BONUS_8, "sound/se/mp3/se_login_bonus_08.mp3");
        addSoundWithPath(SoundManager.LOGIN_BONUS_9, "sound/se/mp3/se_login_bonus_09.mp3");
    }

    public static int playSound(int index, float speed) {
        return playSound(index, speed, false);
    }

    /**
     * Returns the SoundPool stream id, which the stop, pause and resume methods take. A key mapped
     * to -1 still reaches SoundPool.play, which signals a failure by returning 0 rather than
     * STREAM_ID_NOT_PLAYED.
     */
    public static int playSound(int index, float speed, boolean loop) {
        int streamId = STREAM_ID_NOT_PLAYED;


        if (BestElevenApp.getPreferences().isPlaySound()) {

            // The AudioManager is fetched again when missing, which relies on context having been
            // set by initSounds or requestAudioFocus.
            if (audioManager == null) {
                audioManager = (AudioManager) SoundManager.context.getSystemService(Context.AUDIO_SERVICE);
            }

            // getStreamVolume returns an integer volume step, not a fraction from 0 to 1.
            float actualVolume = audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC);
            // Example: step 7 gives 7.2, which is clamped to 1.0; only step 0 gives 0.2, so every
            // non-muted level plays at full volume.
            float streamVolume = Math.min(actualVolume + 0.2f, 1.0f);

            // Priority is 1; a loop value of -1 repeats until the stream is stopped and 0 plays
            // once; speed is passed as the playback rate.
            if (soundPool != null && soundIds != null && soundIds.get(index) != null)
                streamId = soundPool.play(soundIds.get(index), streamVolume,
                        streamVolume, 1, (loop) ? -1 : 0, speed);
        }

        return streamId;
    }

    /**
     * Takes a stream id from playSound; soundPool must exist when this is called, and the same
     * holds for pauseSound and resumeSound.
     */
    public static void stopSound(int streamId) {
        soundPool.stop(streamId);
    }

    public static void pauseSound(int streamId) {
        soundPool.pause(streamId);
    }

    public static void resumeSound(int streamId) {
        soundPool.resume(streamId);
    }

    /**
     * Expects initSounds to have run, since soundIds and audioManager are used without null
     * checks. audioManager stays set, and instance is cleared so that execute builds a new one.
     */
    public static void cleanup() {
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = null;
        soundIds.clear();
        // unloadSoundEffects frees AudioManager's system sound effects, not the pool's samples,
        // which release has already freed.
        audioManager.unloadSoundEffects();
        instance = null;
    }

    /**
     * Also replaces the stored context. Only a granted result is logged; any other result is
     * ignored and the request is not retried.
     */
    public static void requestAudioFocus(Context context) {
        SoundManager.context = context;
        if (audioManager == null) {
            audioManager = (AudioManager) SoundManager.context.getSystemService(Context.AUDIO_SERVICE);
        }
        int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            LogCS.d("Audio", "AUDIOFOCUS_REQUEST_GRANTED");
        }
    }

    public static void abandonAudioFocus() {
        // Needs audioManager to have been set by initSounds or requestAudioFocus.
        audioManager.abandonAudioFocus(audioFocusListener);
    }
}
