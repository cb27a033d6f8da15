package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.v2game.GameLogDialog;

public class DismissClickListener implements View.OnClickListener
{
   final GameLogDialog dialog;

   public DismissClickListener(GameLogDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      // The click sound starts before dismissing, so closing the dialog this way always plays it.
      SoundManager.playSound(22, 1.0f);
      dialog.dismiss();
   }
}
