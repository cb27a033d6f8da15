/*
 * Adapts an untyped ApiListener to a typed OnClientResult. A success passes the model on, cast to
 * T, and an error goes to onFail with its reason.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.OnClientResult;

public class OnClientResultListener<T> implements ApiListener {

    final OnClientResult<T> result;

    public OnClientResultListener(OnClientResult<T> result) {
        this.result = result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object model) {
        // Unchecked cast: because of erasure, a wrong type is not caught here but only where the
        // receiver uses the value as T.
        result.onSuccess((T) model);
    }

    @Override
    public void onError(String reason) {
        result.onFail(reason);
    }
}
