/*
 * API listener that ignores both success and error, for use where a listener is required but no
 * reaction is wanted.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;

public final class NoOpDataApiListener implements ApiListener {

    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void onError(String errorMessage) {

    }
}
