/*
 * Clears the UrlClient's urlHandled flag when run; an exception during the assignment is
 * swallowed.
 */
package unnamed;

import com.zallador.besteleven.url.scheme.UrlClient;

public class UrlClientResetRunnable implements Runnable {

    final UrlClient client;

    public UrlClientResetRunnable(UrlClient client){
        this.client = client;
    }

    @Override
    public void run() {
        try {
            client.urlHandled = false;
        }catch (Exception e){

        }
    }
}
