/*
 * When its animation ends, this activates the formation button and makes it clickable. Only if the
 * view state is LIST does it also show the list view, hide the view of pager page 1 and hide the
 * auto deck and labels of page 0, which is the reverse of ListTransitionEndListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.AnimationState.ViewState;
import com.zallador.besteleven.team.management.CourtFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class ListTransitionStartListener extends AnimatorListenerAdapter{
	
	final TeamManagementActivity activity;
	
	public ListTransitionStartListener( TeamManagementActivity activity ){this.activity = activity;}

	@Override
	public void onAnimationEnd(Animator animation) {
		//Enables Formation Toggle after transition ends
		activity.getFormationButton().setActivated(true);
		activity.getFormationButton().setClickable(true);
		// In any other view state, only the formation button changes are applied.
		if(AnimationState.getInstance().getViewState() == ViewState.LIST){
			activity.showListView();
		activity.getPagerAdapter().getItem(1).getView().setVisibility(View.INVISIBLE);
		
			((CourtFragment) activity.getPagerAdapter().getItem(0)).setAutoDeckAndLabelsVisibility(false);
		}
		super.onAnimationEnd(animation);
	}
}
