/*
 * On a successful API reply, it calls onRefreshUrl on the client's run-group-entry listener if one
 * is set; the reply object is not read.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.url.scheme.UrlClient;

public class UrlRefreshListener implements ApiListener {

    final UrlClient client;

    public UrlRefreshListener(UrlClient client){
        this.client = client;
    }


    @Override
    public void onSuccess(Object obj) {
        if(client.runGroupEntryListener != null){
            client.runGroupEntryListener.onRefreshUrl();
        }
    }

    @Override
    public void onError(String message) {

    }
}
