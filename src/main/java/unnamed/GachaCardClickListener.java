/*
 * On a click in the trade scout result screen, plays a sound and opens the gacha card screen,
 * handing it the scout execution result as an intent extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.tradescout.model.AppDataExecute;
import com.zallador.besteleven.scout.GachaCardActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tradescout.TradeScoutResultActivity;

public class GachaCardClickListener implements View.OnClickListener {
	
	final TradeScoutResultActivity activity;
	final AppDataExecute execute;
	
	public GachaCardClickListener(TradeScoutResultActivity activity, AppDataExecute execute) {
		this.activity = activity;
		this.execute = execute;
	}

	@Override
	public void onClick(View v) {
		SoundManager.playSound(21, 1);
		Intent gachaIntent = new Intent(activity, GachaCardActivity.class);
		// The result travels under the key "GachaPlayer", which the receiving activity must read;
		// putExtra accepts this object only because AppDataExecute is Serializable or Parcelable.
		gachaIntent.putExtra("GachaPlayer", execute);
		activity.startActivity(gachaIntent);
		
	}

}
