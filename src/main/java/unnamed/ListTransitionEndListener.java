/*
 * When its animation ends, this mirrors ListTransitionStartListener. It deactivates the formation
 * button and makes it clickable again, makes the view of pager page 1 visible, and turns on the
 * auto deck and labels of page 0, which must be a CourtFragment for the cast to succeed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.team.management.CourtFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class ListTransitionEndListener extends AnimatorListenerAdapter{

	final TeamManagementActivity activity;

	public ListTransitionEndListener( TeamManagementActivity activity ){this.activity = activity;}

	@Override
	public void onAnimationEnd(Animator animation) {
		//Enables Formation Toggle after transition ends
		activity.getFormationButton().setActivated(false);
		activity.getFormationButton().setClickable(true);
		activity.getPagerAdapter().getItem(1).getView().setVisibility(View.VISIBLE);
		((CourtFragment) activity.getPagerAdapter().getItem(0)).setAutoDeckAndLabelsVisibility(true);
		super.onAnimationEnd(animation);

	}
}
