/*
 * On a tap on a target user, plays a sound and asks the activity to open its item dialog for the
 * item bound when this listener was built.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.areacup.AreaGameTargetListActivity;
import com.zallador.besteleven.sound.SoundManager;

public class TargetUserClickListener implements View.OnClickListener {
    final AreaGameTargetListActivity activity;
    final Item item;

    public TargetUserClickListener(AreaGameTargetListActivity activity, Item item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1.0f);
        activity.setItemDialog(item);
    }
}
