/*
 * Starts the area game screen for one list position, unless taps are blocked or the adapter is
 * disabled, and waits for its result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.areacup.TargetUserAddapter;
import com.zallador.besteleven.sound.SoundManager;

public class TargetUserStartClickListener implements View.OnClickListener {
    final TargetUserAddapter adapter;
    final int position;

    public TargetUserStartClickListener(TargetUserAddapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (TargetUserAddapter.isTapBlocked(adapter) || TargetUserAddapter.isDisabled(adapter)) {
            return;
        }
        SoundManager.playSound(21, 1.0F);
        // Blocking taps before launching stops a second tap from starting the screen twice; the
        // result returns to the adapter's activity under request code 1000.
        TargetUserAddapter.setTapBlocked(adapter, true);
        TargetUserAddapter.getActivity(adapter).startActivityForResult(new Intent(TargetUserAddapter.getActivity(adapter), AreaGameStartGameActivity.class).putExtra("pos", position).putExtra("data", TargetUserAddapter.getActivity(adapter).getAreaGameTargetUser()), 1000);
    }
}
