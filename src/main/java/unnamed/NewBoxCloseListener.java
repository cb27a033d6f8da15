/*
 * On a click, plays a sound through SoundManager and then finishes NewBoxActivity. The clicked
 * view is not used.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.newbox.NewBoxActivity;
import com.zallador.besteleven.sound.SoundManager;

public class NewBoxCloseListener implements View.OnClickListener {

   final NewBoxActivity activity;

   public NewBoxCloseListener(NewBoxActivity activity){

      this.activity = activity;
   }

   @Override
   public void onClick(View v) {

      SoundManager.playSound(52,1);
      activity.finish();

   }


}
