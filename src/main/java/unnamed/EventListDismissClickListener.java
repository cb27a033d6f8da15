/*
 * Closes the EventListDialog on tap after playing sound 22 at full volume; nothing is selected, so
 * the select listener is not called.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.EventListDialog;
import com.zallador.besteleven.sound.SoundManager;

public class EventListDismissClickListener implements View.OnClickListener {
    final EventListDialog dialog;

    public EventListDismissClickListener(EventListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playSound(22, 1f);
        dialog.dismiss();
    }
}
