/*
 * Callback for the end of a HomeEvent, with success and interrupted flags.
 */
package unnamed;

import com.zallador.besteleven.home.screen.event.HomeEvent;

public interface HomeEventFinishListener {
	public void onFinish(HomeEvent event, boolean success, boolean interrupted);
}
