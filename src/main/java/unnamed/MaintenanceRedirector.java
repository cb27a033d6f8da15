/*
 * Watches a client's HTTP responses and, on status 503, opens MaintenanceActivity with the message
 * from the response body. Other status codes are ignored, as is a 503 that has no body or no
 * client context.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.MaintenanceActivity;
import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.OnHttpResponseListener;
import com.google.gson.Gson;

import org.json.JSONObject;

import javax.net.ssl.HttpsURLConnection;

public class MaintenanceRedirector implements OnHttpResponseListener {

    final Client client;

    public MaintenanceRedirector(Client client) {
        this.client = client;
    }

    @Override
    public void onHttpResponse(int statusCode, JSONObject response) {
        if (statusCode == HttpsURLConnection.HTTP_UNAVAILABLE) {
            if (response != null && client.getContext() != null) {
                Gson gson = new Gson();

                // The JSON object is turned back into text so that Gson can map it onto
                // ApiResponse. Only the message is passed on, under the "maintenance" extra.
                ApiResponse apiResponse = gson.fromJson(response.toString(), ApiResponse.class);

                Intent intent = new Intent(client.getContext(), MaintenanceActivity.class);
                intent.putExtra("maintenance", apiResponse.getMessage());

                client.getContext().startActivity(intent);
            }
        }
    }
}
