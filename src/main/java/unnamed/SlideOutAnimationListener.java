/*
 * When the panel's animation ends, this applies the new panel state from showPanel and panelState.
 * It then starts a new AnimUtils.translationY animation of panelLayout with the values getK() *
 * 74, 0 and 300, and stores it as the panel animator. ButtonsEnableAnimationListener re-enables
 * the sell and cancel buttons once that second animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.RelativeLayout;

import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

public class SlideOutAnimationListener extends AnimatorListenerAdapter{
	
	final boolean showPanel;
	final TeamManagementActivity activity;
	final int panelState;
	final RelativeLayout panelLayout;
	
	public SlideOutAnimationListener( TeamManagementActivity activity, boolean showPanel, int panelState, RelativeLayout panelLayout ){
		this.activity = activity;
		this.showPanel = showPanel;
		this.panelState = panelState;
		this.panelLayout = panelLayout;
	}

	@Override
    public void onAnimationEnd(Animator animation) {
			activity.applyPanelState(showPanel, panelState);
			activity.setPanelAnimator(AnimUtils.translationY(panelLayout, Utils.getK() * 74, 0, 300,  new ButtonsEnableAnimationListener( this )));

	}

}
