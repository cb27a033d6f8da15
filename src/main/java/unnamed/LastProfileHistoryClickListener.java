/*
 * On click, plays a sound, reads the HistoryModel extra from the profile activity's starting
 * intent, and opens the history screen built by LastHistoryActivity.getIntent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.close.history.model.LocalHistoryModel;
import com.zallador.besteleven.close.history.scene.LastHistoryActivity;
import com.zallador.besteleven.close.profile.scene.LastProfileActivity;
import com.zallador.besteleven.sound.SoundManager;

public class LastProfileHistoryClickListener implements View.OnClickListener {
    final LastProfileActivity activity;

    public LastProfileHistoryClickListener(LastProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // History
        SoundManager.playSound(21, 1.0F);
        // The cast throws ClassCastException if HistoryModel holds another type; an absent extra
        // yields null without error.
        LocalHistoryModel model = (LocalHistoryModel) activity.getIntent().getSerializableExtra("HistoryModel");
        // New Activity
        Intent intent = LastHistoryActivity.getIntent(activity);
        activity.startActivity(intent);
    }
}
