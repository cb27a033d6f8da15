/*
 * Click handler for the stage list screen: a tap plays sound 21 at full volume, then asks the
 * activity, through its static helper, to show the recovery item.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.DutyStageListActivity;
import com.zallador.besteleven.sound.SoundManager;

  public class ActivityRefreshClickListener implements View.OnClickListener {
        final DutyStageListActivity activity;
      
        public ActivityRefreshClickListener(final DutyStageListActivity aActivity) {
            this.activity = aActivity;
        }

        @Override
        public void onClick(View v) {
            SoundManager.playSound(21, 1.0f);
            DutyStageListActivity.callShowRecoveryItem(activity);

        }
  }
