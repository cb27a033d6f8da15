/*
 * Declares a one-method callback whose onCancel receives the FriendlyMatchRequest that was
 * canceled.
 */
package com.zallador.besteleven.game.schedule;

import com.zallador.besteleven.api.model.FriendlyMatchRequest;

public interface RequestAdapter$RequestCanceledCallback {

    void onCancel(FriendlyMatchRequest request);
}
