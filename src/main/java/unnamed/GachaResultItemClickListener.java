/*
 * Opens a detail screen for a tapped result item, unless the result screen is already animating.
 * It sets the animating flag, plays a sound and builds an intent. An item whose offence is -1
 * opens the coach card screen with its coach card under GachaCoach; any other item opens the card
 * screen with its player card under GachaPlayer. Both cards are looked up by the item's history
 * id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zallador.besteleven.api.model.GachaInformationModelForAnimation;
import com.zallador.besteleven.collection.CoachCardActivity;
import com.zallador.besteleven.scout.GachaCardActivity;
import com.zallador.besteleven.scout.GachaResultActivity;
import com.zallador.besteleven.sound.SoundManager;

public class GachaResultItemClickListener implements AdapterView.OnItemClickListener {

    public GachaResultItemClickListener(GachaResultActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The animating flag blocks further taps until something else clears it; it is not reset
        // in this listener.
        if (!GachaResultActivity.isAnimating(this.parent)) {
            GachaResultActivity.setAnimating(this.parent, true);
            SoundManager.playSound(21, 1.0f);

            Intent intent_activity = new Intent(this.parent, GachaCardActivity.class);
            if (GachaResultActivity.getGachaInfoList(this.parent).get(position).getOffence() == -1){//obtain coach card
                intent_activity.putExtra("GachaCoach", GachaResultActivity.getCoachCard(this.parent,
                        GachaResultActivity.getGachaInfoList(this.parent).get(position).getHistoryId()));
                // setClass overrides the card-screen class given to the constructor.
                intent_activity.setClass(this.parent,CoachCardActivity.class);
            }else{ //regular card
                intent_activity.putExtra("GachaPlayer", GachaResultActivity.getPlayerCard(this.parent,
                        GachaResultActivity.getGachaInfoList(this.parent).get(position).getHistoryId()));
            }

            this.parent.startActivity(intent_activity);
        }
    }

    final GachaResultActivity parent;
}
