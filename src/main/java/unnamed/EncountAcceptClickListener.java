/*
 * Accept button handler for an encount shown by EncountAnimation. A tap locks both buttons, tells
 * the animation's accept listener if one is set, and opens InspectionStartV2GameActivity with the
 * encount, game point, status and progress in the intent. An event ID of zero selects type 2; any
 * other value selects type 1 and adds the event ID and back image. After 300 ms a
 * HideEncountRunnable hides the encount views and lets the main activity continue.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.api.model.Encount;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.StatusInfo;
import com.zallador.besteleven.inspection.EncountAnimation;
import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;

public class EncountAcceptClickListener implements View.OnClickListener {
    final EncountAnimation animation;
    final Button acceptButton;
    final Button rejectButton;
    final Encount encount;
    final StatusInfo statusInfo;
    final int dutyId;
    final int eventId;
    final int progress;
    final Image backImage;

    public EncountAcceptClickListener(final EncountAnimation aAnimation,
            final Button aAcceptButton, final Button aRejectButton,
            final Encount aEncount, final int aEventId,
            final StatusInfo aStatusInfo, final int aDutyId,
            final int aProgress, final Image aBackImage) {
        this.animation = aAnimation;
        this.acceptButton = aAcceptButton;
        this.rejectButton = aRejectButton;
        this.encount = aEncount;
        this.eventId = aEventId;
        this.statusInfo = aStatusInfo;
        this.dutyId = aDutyId;
        this.progress = aProgress;
        this.backImage = aBackImage;
    }

    @Override
	public void onClick(View v) {

        // Both buttons are locked first, so further taps on either one do not fire while the game
        // screen opens.
        acceptButton.setClickable(false);
        rejectButton.setClickable(false);

        if (EncountAnimation.getAcceptListener(animation) != null) {
            EncountAnimation.getAcceptListener(animation).onAccept(encount);
        }

        // A nonzero event ID starts the game for an event: type 1 with the eventId and backImage
        // extras. Zero gives type 2 without either extra.
        if (eventId != 0) {
            EncountAnimation.getContext(animation).startActivity(
                    new Intent(EncountAnimation.getContext(animation), 
                            InspectionStartV2GameActivity.class)
                            	.putExtra("encount", encount).
                            		putExtra("gamePoint", statusInfo.getGamePoint())
                            		.putExtra("statusInfo", statusInfo)
                            		.putExtra("eventId", eventId)
                            			.putExtra("dutyId", dutyId)
                            				.putExtra("progress", progress)
                            				.putExtra("type", 1)
                            			.putExtra("backImage", backImage));
        } else {
            EncountAnimation.getContext(animation).startActivity(
                    new Intent(EncountAnimation.getContext(animation),
                            InspectionStartV2GameActivity.class)
                            	.putExtra("encount", encount)
                            		.putExtra("gamePoint", statusInfo.getGamePoint())
                            			.putExtra("dutyId", dutyId)
                                			.putExtra("progress", progress)
                            		.putExtra("statusInfo", statusInfo)
                            			.putExtra("type", 2));
        }
        // The new Handler is tied to the calling thread's looper, the UI thread for a click, so
        // the hide step runs there 300 ms after the game activity was asked to start.
        Handler handler = new Handler();
        handler.postDelayed(new HideEncountRunnable(this), 300L);

    }

}
