package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.collection.PlayerCardActivity;
import com.zallador.besteleven.collection.SkillDetailDialog;
import com.zallador.besteleven.sound.SoundManager;

/**
 * This listener is invoked when the user touches one of the skills in a list on PlayerCardActivity
 */
public class PlayerCardSkillClickListener implements OnItemClickListener {
    final PlayerCardActivity activity;
    /**
     * This must be the adapter attached to the clicked list, or positions would point at the wrong
     * skill.
     */
    final SkillListAdapter adapter;

    public PlayerCardSkillClickListener(final PlayerCardActivity playerCardActivity,
                                        final SkillListAdapter listAdapter) {
        this.activity = playerCardActivity;
        this.adapter = listAdapter;
    }

    /**
     * Uses the same sound id 21 at full volume that PlayerCardOpenOldListener plays on a tap.
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

        // Play click sound
        SoundManager.playSound(21, 1.0f);

        // Receive the corresponding item
        final Skill skill = (Skill) adapter.getItem(position);

        // Show the dialog
        new SkillDetailDialog(activity, skill).show();
    }
}
