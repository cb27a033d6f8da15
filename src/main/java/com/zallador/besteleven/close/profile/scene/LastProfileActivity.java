/*
 * Shows a read-only summary of the player's team profile, taken from the serialized
 * AppDataLocalProfile carried in the launching intent. getIntent packs that profile with the
 * ranking, trophy and cup battle record under fixed keys. onCreate reads the profile, fills the
 * team text views and trophy background, and attaches a click listener to each of the four record
 * sections. onResume restarts the looping top background music whenever the screen returns to the
 * foreground.
 */
package com.zallador.besteleven.close.profile.scene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataRanking;
import com.zallador.besteleven.api.model.AppDataRankingForCupBattleRecord;
import com.zallador.besteleven.api.model.AppDataUserTrophy;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.close.profile.api.response.AppDataLocalProfile;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;

import unnamed.LastProfileHistoryClickListener;
import unnamed.LastProfileRankingTotalClickListener;
import unnamed.LastProfileRankingCupClickListener;
import unnamed.LastProfileTrophyClickListener;

/**
 * Description: This class is used as last profile screen.
 */
public class LastProfileActivity extends HeaderActivity {

    private AppDataLocalProfile profile;

    /**
     * Builds the launch intent under the keys "Profile", "TotalRecord", "Trophy" and
     * "CupBattleRecord". Each model is stored as a serializable extra, so the key strings must
     * match whatever reads them back.
     */
    public static Intent getIntent(Context c, AppDataLocalProfile profile, AppDataRanking record, AppDataUserTrophy trophy, AppDataRankingForCupBattleRecord cupBattleRecord){
        Intent intent = new Intent(c, LastProfileActivity.class);
        intent.putExtra("Profile", profile);
        intent.putExtra("TotalRecord", record);
        intent.putExtra("Trophy", trophy);
        intent.putExtra("CupBattleRecord", cupBattleRecord);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The second argument gives the header view id that HeaderActivity uses for this layout,
        // so it must come before setHeaderTitle.
        setContentView(R.layout.activity_last_profile, R.id.last_profile_header);

        // set header title
        setHeaderTitle("プロフィール", false);

        // Only the "Profile" extra is read here; the other three extras stay in the launching
        // intent.
        if (getIntent().getExtras() != null) {
            profile = (AppDataLocalProfile)getIntent().getSerializableExtra("Profile");
        }

        ((TextView) findViewById(R.id.TeamName)).setText(profile.getTeamName());
        ((TextView) findViewById(R.id.TeamFoundedDate)).setText(getString(R.string.foundation_day) + "  " + profile.getFoundedDate());
        ((TextView) findViewById(R.id.TeamNickName)).setText(profile.getNickName() + " (LV." + profile.getLevel() + ")");
        ((TextView) findViewById(R.id.TeamBirthPlace)).setText(profile.getHometown());
        ((TextView) findViewById(R.id.TeamLeauge)).setText(profile.getLeagueName());
        ((TextView) findViewById(R.id.TeamSupport)).setText(profile.getSupporterNum() + " " + getString(R.string.people));
        ((TextView) findViewById(R.id.TeamFriend)).setText(profile.getFriendNum() + "/" + profile.getMaxFriendNum() + " " + getString(R.string.people));
        Utils.displayBackground(profile.getSelectedTrophyImage(), findViewById(R.id.TrophyView));

        findViewById(R.id.formHistory).setOnClickListener(new LastProfileHistoryClickListener(this));
        findViewById(R.id.formTotalRecord).setOnClickListener(new LastProfileRankingTotalClickListener(this));
        findViewById(R.id.formCupBattleRecord).setOnClickListener(new LastProfileRankingCupClickListener(this));
        findViewById(R.id.formAchieveTrophy).setOnClickListener(new LastProfileTrophyClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started in onResume rather than onCreate so the music restarts each time the user
        // returns from a detail screen.
        MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
    }
}
