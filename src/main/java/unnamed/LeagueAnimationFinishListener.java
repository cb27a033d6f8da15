/*
 * Runs after the league animation resources load. It closes the loading dialog, reads the
 * LeagueAnimation from the home data, and starts the league result fetch. It then opens
 * RankingAnimationActivity with that animation in the animationDetail extra and finishes the event
 * as successful.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.api.model.LeagueAnimation;
import com.zallador.besteleven.home.screen.event.LeagueAnimationEvent;
import com.zallador.besteleven.ranking.RankingAnimationActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

public class LeagueAnimationFinishListener implements ResourceManager.FinishAll {
	final LeagueAnimationEvent event;
	final Dialog dialog;
	final Activity activity;
	final AppDataHome home;
	
	public LeagueAnimationFinishListener(LeagueAnimationEvent event, Dialog dialog, AppDataHome home, Activity activity) {
		this.event = event;
		this.dialog = dialog;
		this.home = home;
		this.activity = activity;
	}
	
	@Override
	public void onFinish(boolean completed) {
		dialog.dismiss();
		LeagueAnimation animation = home.getLeagueAnimation();
		// The fetch is started before the animation activity is launched; both use the same
		// LeagueAnimation object.
		LeagueAnimationEvent.fetchLeagueResult(event, animation, activity);
		// putExtra with an object compiles only if LeagueAnimation is Serializable or Parcelable.
		activity.startActivity(new Intent(activity, RankingAnimationActivity.class)
			.putExtra("animationDetail", animation));
		// finish(true) runs whatever the completed flag says.
		event.finish(true);
	}
}
