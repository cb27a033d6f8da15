/*
 * Answers an API call from a local JSON file. The part of the client's URL after "/api/" names the
 * file, which is parsed into the client's result class and handed to the listener's onSuccess.
 */
package unnamed;

import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.debug.localapi.Model.DebugLocalAPIModel;

public class LocalApiRunnable implements Runnable {

    final Client client;

    public LocalApiRunnable(Client client) {
        this.client = client;
    }

    @Override
    public void run() {

        // mUrlから呼び出すJSONを特定
        String[] url = client.mUrlString.split("\\/api\\/");

        if (url.length != 2) {
            throw new IllegalStateException("mUrlString is not pattern of htp://xxxxx/api/xxx.");
        }

        String pathToJson = "debug/api/" + url[1].replaceAll("\\?.+$", "") + ".json";

        // JSONファイルを読み込む
        String json = DebugLocalAPIModel.loadLocalAPIJson(pathToJson);

        // JsonをJavaオブジェクトに変換
        Object resultObject = Client.sGson.fromJson(json, client.mResultObjectClass);
        client.getApiListener().onSuccess(resultObject);
    }
}
