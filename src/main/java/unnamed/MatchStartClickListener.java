/*
 * Click handler for the start button on the game-start screen. It disables the primary button and
 * then takes one of three paths. For type 3 it opens the match animation for the previewed game.
 * Otherwise, if the encounter holds fewer game points than the selected deck needs, it shows the
 * item dialog. Else it launches the match animation with the event, deck and encounter ids,
 * schedules an alarm and finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class MatchStartClickListener implements View.OnClickListener {

    final InspectionStartV2GameActivity activity;
    final Image image;

    public MatchStartClickListener(InspectionStartV2GameActivity activity, Image image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onClick(View view) {

        InspectionStartV2GameActivity.getPrimaryButton(activity).setClickable(false);

        if (InspectionStartV2GameActivity.getType(activity) == 3) {

            // Animation type defaults to 1, and a cup team battle switches it to 8:
            // isCupTeamBattle true gives 8, false keeps 1.
            int animationType = 1;
            boolean isCup = false;
            if(InspectionStartV2GameActivity.getGameResultPreview(activity).getAppData().getGameInfo().getGameType().isCupTeamBattle())
                isCup = true;

            if(isCup)
                animationType = 8;

            activity.startActivityForResult(new Intent(activity, GameMatchAnimationActivity.class)
                    .putExtra("type", animationType)
                    .putExtra("isLeagueMatch", InspectionStartV2GameActivity.getGameResultPreview(activity).getAppData().getGameInfo().getGameType().isLeagueMatch())
                    .putExtra("gameId", InspectionStartV2GameActivity.getGameId(activity)), 1001);
        } else {
            // Holding 2 points with a deck needing 3 opens the item dialog and launches nothing;
            // the primary button stays unclickable until something else, such as a dialog dismiss
            // listener, re-enables it.
            if (InspectionStartV2GameActivity.getEncount(activity).getHasGamePoint() < InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)).getNeedGamePoint())
                activity.setItemDialog(InspectionStartV2GameActivity.getItem(activity));
            else {

                BestElevenApp.getPreferences().setPraticeForCancelMatch(-1, -1);

                Intent intent = new Intent(activity, GameMatchAnimationActivity.class)
                        .putExtra("type", 2)
                        .putExtra("eventId", InspectionStartV2GameActivity.getEventId(activity))
                        .putExtra("deckId", InspectionStartV2GameActivity.getEncount(activity).getDeckList().get(InspectionStartV2GameActivity.getDeckIndex(activity)).getDeckId())
                        .putExtra("encountId", InspectionStartV2GameActivity.getEncount(activity).getEcountId());

                // The background extra is added only when an image was supplied; putExtra accepts
                // the Image object only if it is Parcelable or Serializable.
                if(image != null)
                    intent.putExtra("backImage", image);

                activity.startActivityForResult(intent, 1001);

                // Only this path schedules the alarm and finishes the activity; the type 3 path
                // keeps the activity open.
                InspectionStartV2GameActivity.scheduleAlarmFor(activity);

                activity.finish();

            }
        }
    }
}
