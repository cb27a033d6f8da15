/*
 * Builds the settings screen: six MaskedSwitchView toggles for music, sound and four push
 * categories, plus a clear-cache button, each wired to a listener object built with this activity.
 * The music and sound switches start from the stored playback flags. The four push switches start
 * from the stored push flags, which are read only after SettingManager has been pointed at this
 * activity. The static accessors hand the preferences, the four push switches and the four retry
 * listeners to any code that holds an instance. Each resume restarts the screen's background
 * track.
 */
package com.zallador.besteleven.option;

import android.os.Bundle;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.parent.OnClientRetryListener;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Preferences;
import com.zallador.besteleven.view.MaskedSwitchView;

import unnamed.OptionClearCacheClickListener;
import unnamed.OptionMusicSwitchListener;
import unnamed.OptionPushActionPointRetryListener;
import unnamed.OptionPushActionPointSwitchListener;
import unnamed.OptionPushFriendlyMatchRetryListener;
import unnamed.OptionPushFriendlyMatchSwitchListener;
import unnamed.OptionPushLeagueMatchRetryListener;
import unnamed.OptionPushLeagueMatchSwitchListener;
import unnamed.OptionPushNewsRetryListener;
import unnamed.OptionPushNewsSwitchListener;
import unnamed.OptionSoundSwitchListener;

public class OptionActivity extends HeaderActivity {
    // Views
    private MaskedSwitchView musicSwitch;
    private MaskedSwitchView soundSwitch;
    private MaskedSwitchView pushNewsSwitch;
    private MaskedSwitchView pushFriendlyMatchSwitch;
    private MaskedSwitchView pushLeagueMatchSwitch;
    private MaskedSwitchView actionPointRecoverySwitch;
    /**
     * Set in onCreate from BestElevenApp.getPreferences(), so getSettings returns null if it is
     * called before onCreate.
     */
    private Preferences preferences;

    // Dialogs
    private LoadingDialog loadingDialog;
    private boolean settingChanged = false;

    // Retry Listeners
    private OnClientRetryListener settingsRetryListener = new OptionPushActionPointRetryListener(this);
    private OnClientRetryListener pushRetryListener = new OptionPushLeagueMatchRetryListener(this);
    private OnClientRetryListener musicRetryListener = new OptionPushFriendlyMatchRetryListener(this);
    private OnClientRetryListener soundRetryListener = new OptionPushNewsRetryListener(this);

    /**
     * Each static accessor takes the activity as an argument and returns one of its private
     * fields. The switch getters return null until onCreate has looked up the views.
     */
    public static Preferences getSettings(OptionActivity activity) {
        return activity.preferences;
    }

    public static OnClientRetryListener getSoundRetryListener(OptionActivity activity) {
        return activity.soundRetryListener;
    }

    public static OnClientRetryListener getMusicRetryListener(OptionActivity activity) {
        return activity.musicRetryListener;
    }

    public static OnClientRetryListener getPushRetryListener(OptionActivity activity) {
        return activity.pushRetryListener;
    }

    public static OnClientRetryListener getSettingsRetryListener(OptionActivity activity) {
        return activity.settingsRetryListener;
    }

    public static MaskedSwitchView getActionPointRecoverySwitch(OptionActivity activity) {
        return activity.actionPointRecoverySwitch;
    }

    public static MaskedSwitchView getLeagueMatchSwitch(OptionActivity activity) {
        return activity.pushLeagueMatchSwitch;
    }

    public static MaskedSwitchView getFriendlyMatchSwitch(OptionActivity activity) {
        return activity.pushFriendlyMatchSwitch;
    }

    public static MaskedSwitchView getPushNewsSwitch(OptionActivity activity) {
        return activity.pushNewsSwitch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_option, R.id.scroll_option);

        // Set header title
        setHeaderTitle(getString(R.string.f_option), false);

        preferences = BestElevenApp.getPreferences();

        loadingDialog = new LoadingDialog(this);

        // Music switch
        musicSwitch = (MaskedSwitchView) findViewById(R.id.switchview_option_music);
        // The saved flag is applied to the switch before its listener is attached.
        musicSwitch.setSwitchedOn(BestElevenApp.getPreferences().isPlayMusic());
        musicSwitch.setOnSwitchListener(new OptionMusicSwitchListener(this));

        // Sound switch
        soundSwitch = (MaskedSwitchView) findViewById(R.id.switchview_option_sound);
        soundSwitch.setSwitchedOn(BestElevenApp.getPreferences().isPlaySound());
        soundSwitch.setOnSwitchListener(new OptionSoundSwitchListener(this));

        // Push news switch
        pushNewsSwitch = (MaskedSwitchView) findViewById(R.id.switchview_option_push_news);
        pushNewsSwitch.setOnSwitchListener(new OptionPushNewsSwitchListener(this));

        // Push friendly match switch
        pushFriendlyMatchSwitch = (MaskedSwitchView) findViewById(R.id.switchview_option_push_friendly_match);
        pushFriendlyMatchSwitch.setOnSwitchListener(new OptionPushFriendlyMatchSwitchListener(this));

        // Push league match switch
        pushLeagueMatchSwitch = (MaskedSwitchView) findViewById(R.id.switchview_option_push_league_match);
        pushLeagueMatchSwitch.setOnSwitchListener(new OptionPushLeagueMatchSwitchListener(this));

        // Push action point recovery switch
        actionPointRecoverySwitch = (MaskedSwitchView) findViewById(R.id.switchview_option_push_action_point_recovery);
        actionPointRecoverySwitch.setOnSwitchListener(new OptionPushActionPointSwitchListener(this));

        // Replaces SettingManager's shared static client with one bound to this activity.
        // SettingManager.updatePushSettings and canUpdateSettings use that client without a null
        // check, so this call must come before any push change that reaches them.
        SettingManager.initialize(this);

        // Set push announcements
        pushNewsSwitch.setSwitchedOn(preferences.getShowPushNews());
        pushFriendlyMatchSwitch.setSwitchedOn(preferences.getShowPushFriendlyMatch());
        pushLeagueMatchSwitch.setSwitchedOn(preferences.getShowPushLeagueMatch());
        actionPointRecoverySwitch.setSwitchedOn(preferences.getShowPushActionPointRecovery());

        Button clearCache = (Button) findViewById(R.id.button_option_clear_cache);
        // The clear-cache button gets its listener last; it does not depend on the switches.
        clearCache.setOnClickListener(new OptionClearCacheClickListener(this));
    }

    @Override
    protected void onResume() {
        // Requested before super.onResume, so the information track starts on every return to this
        // screen, not only on first creation.
        MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", true, true, true);
        super.onResume();
    }
}
