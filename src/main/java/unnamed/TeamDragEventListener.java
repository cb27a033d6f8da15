/*
 * Reacts to card drag events on the team screen. START records the state the drag began in,
 * disables the view mode button, raises the card layer over the field in fields state and detaches
 * the tab click listener. ENDED undoes most of that and restores the listener after a delay, and
 * ENDED_WITH_SUCCESS refreshes the player list. AnimationState is the shared singleton that
 * carries the dragging flag and the start state between these events.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.R;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.AnimationState.State;
import com.zallador.besteleven.team.management.AnimationState.ViewState;
import com.zallador.besteleven.team.management.DragState$Event;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerLayout;

public class TeamDragEventListener implements DragEventListener{
    
    final TeamManagementActivity activity;
    
    public TeamDragEventListener(TeamManagementActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDragEventChanged(DragState$Event event, View v) {

        Utils.getLayoutHelper().getK(activity);
        View dragContainer = activity.findViewById(R.id.cover_layer_for_card_view);

        if(event.equals(DragState$Event.START)){

            activity.checkForBonusStateInHeader(true);

            // The start state recorded here is compared with the current state when a drag ends
            // with success.
            AnimationState.getInstance().setStartDragState(
                    AnimationState.getInstance().getState()
            );


            // The pick-up sound plays only for player cards.
            if(v instanceof PlayerLayout){
                SoundManager.playSound(18, 1.0f);
            }

            activity.getViewModeButton(activity).setEnabled(false);


            if(AnimationState.getInstance().isFieldsState()) {
                // bring the dragged card layer above the field
                ViewGroup viewGroup = (ViewGroup) dragContainer.getParent();
                activity.getContentContainer(activity).bringChildToFront(viewGroup);
                (activity.getContentContainer(activity)).requestLayout();
                (activity.getContentContainer(activity)).invalidate();
            }
            // With the listener removed, tab clicks do nothing while dragging.
            // ClickRestoreRunnable puts the listener back after the drag ends.
            activity.getTabButton(activity).setOnClickListener(null);
            AnimationState.getInstance().setIsInDraggingMode(true);

        }else if(event.equals(DragState$Event.ENDED)){


            activity.checkForBonusStateInHeader(false);

            // The view mode button stays disabled after the drop while in the player grid state or
            // the list view.
            if( !AnimationState.getInstance().isPlayerGridState() && !AnimationState.getInstance().getViewState().equals(ViewState.LIST) ){
                activity.getViewModeButton(activity).setEnabled(true);
            }

            // Outside the sell, enhance and player grid states, the tab button is deactivated and
            // the card layer is brought to the front again.
            if(!AnimationState.getInstance().isSell() && !AnimationState.getInstance().isEnhance() && !AnimationState.getInstance().isPlayerGridState() ) {
                ViewGroup viewGroup = (ViewGroup) dragContainer.getParent();
                activity.getTabButton(activity).setActivated(false);
                activity.getContentContainer(activity).bringChildToFront(viewGroup);
                (activity.getContentContainer(activity)).requestLayout();
                (activity.getContentContainer(activity)).invalidate();
            }
            // restore the tab button's click listener once the drop has settled
            Handler handler = new Handler();
            // The tab listener is reattached 500 ms after the drop, so tab clicks in that interval
            // are still ignored.
            handler.postDelayed(new ClickRestoreRunnable(this), 500);

            AnimationState.getInstance().setIsInDraggingMode(false);

            // Resets the highlighted slot to 0 and the card back to its normal background shape.
            activity.setHighlightedSlot(activity, 0);

            Utils.setBackgroundToView(activity.getCardBackView(activity), R.drawable.player_card_back_shape_normal, activity);

        }else if(event.equals(DragState$Event.ENDED_WITH_SUCCESS)){
            // A successful drop clears the bonus header state and reloads the player list with the
            // current view state, whichever branch below is taken.
            activity.checkForBonusStateInHeader(false);

            if (AnimationState.getInstance().getLastState() != null
                && AnimationState.getInstance().getStartDragState().equals(State.PLAYER_GRID)
                && AnimationState.getInstance().getState().equals(State.FIELDS)){

                activity.showPlayerList(activity, null, false, AnimationState.getInstance().getViewState());
            }
            else{
                activity.showPlayerList(activity,null, false, AnimationState.getInstance().getViewState());
            }

        }

    }
}
