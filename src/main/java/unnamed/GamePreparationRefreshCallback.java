/*
 * Handles a refreshed game preparation. A GamePreparation result replaces the activity's copy and
 * rebuilds the views. No dialog is closed here, and errors or other result types leave the screen
 * unchanged.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.GamePreparation;
import com.zallador.besteleven.game.preparation.GamePreparationActivity;

public class GamePreparationRefreshCallback implements ApiListener
{
	final GamePreparationActivity activity;

	public GamePreparationRefreshCallback(GamePreparationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result)
	{
		if (result instanceof GamePreparation)
		{
			GamePreparationActivity.setGamePreparation(activity, (GamePreparation) result);

			GamePreparationActivity.initViews(activity);
		}
	}

	@Override
	public void onError(String errorMessage)
	{
	}
}
