/*
 * Takes a Context and sets no ApiListener in either constructor. The one-argument form always uses
 * the loading screen with tips; the two-argument form uses it only when showLoading is true.
 * runClient sends a GET with the Category query and parses the reply as GetTutorial.
 */
package com.zallador.besteleven.api;

import android.content.Context;

import com.zallador.besteleven.api.model.GetTutorial;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class GetTutorialClient extends Client {

    private static String getTutorialUrl = "http://api.football.example/api/tutorial/getTutorial";

    public GetTutorialClient(Context context) {
        super(context);
        setUrl(getTutorialUrl);
        setLoading(Client$Loading.WITH_TIPS);
    }

    public GetTutorialClient(Context context, boolean showLoading) {
        super(context);
        setUrl(getTutorialUrl);

        if (showLoading) {
            setLoading(Client$Loading.WITH_TIPS);
        }
    }

    public void runClient(int category) {
        runGetClient(getTutorialUrl + "?Category=" + category, GetTutorial.class);
    }
}
