/*
 * Opens the user detail for one area entry, but only while the adapter's tap-blocked flag is
 * clear.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.TargetUserArea;
import com.zallador.besteleven.areacup.TargetUserAddapter;
import com.zallador.besteleven.sound.SoundManager;

public class TargetUserSelectClickListener implements View.OnClickListener {
    final TargetUserAddapter adapter;
    final TargetUserArea area;

    public TargetUserSelectClickListener(TargetUserAddapter adapter, TargetUserArea area) {
        this.adapter = adapter;
        this.area = area;
    }

    @Override
    public void onClick(View v) {
        if (TargetUserAddapter.isTapBlocked(adapter)) {
            return;
        } else {
            // The flag is set before the sound plays and the detail opens, so a fast second tap
            // returns early instead of opening the detail twice.
            TargetUserAddapter.setTapBlocked(adapter, true);
        }
        SoundManager.playSound(21, 1.0F);
        TargetUserAddapter.openUserDetail(adapter, area);
    }
}
