/*
 * Callback that RaidDialog calls after its close button dismisses it.
 */
package com.zallador.besteleven.event.game.result.view;

import java.util.EventListener;

public interface RaidDialogCloseListener extends EventListener{
	public void onClose();
}
