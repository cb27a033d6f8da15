/*
 * Callback for the league result request that only writes to the log: success logs a fixed
 * message, and error logs the message it receives. The event field is stored but never read.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.home.screen.event.LeagueAnimationEvent;
import com.zallador.besteleven.utils.LogCS;

public class LeagueAnimationApiListener implements ApiListener {
	final LeagueAnimationEvent event;
	
	public LeagueAnimationApiListener(LeagueAnimationEvent event){
		this.event = event;
	}	
	
	@Override
	public void onSuccess(Object instance) {
		LogCS.i("LEAGUE_ANIMATION", "individual/dialog success.");
	}
	
	@Override
	public void onError(String message) {
		LogCS.i("LEAGUE_ANIMATION", "individual/leagueResult error:" + message);
	}
}
