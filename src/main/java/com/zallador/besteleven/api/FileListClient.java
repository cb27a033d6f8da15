/*
 * Requests the file list that fits the screen density, screen size, app version and device, using
 * a GET request parsed as FileList.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.FileList;
import com.zallador.besteleven.api.parent.Client;

public class FileListClient extends Client
{
    private static String endpointUrl = "http://api.example/api/general/fileList";

    public FileListClient(Activity activity, ApiListener responseListener)
    {
        super(activity);
        setApiListener(responseListener);
        setUrl(endpointUrl);
    }

    public void runClient(String dpi, int width, int height, String version, String device)
    {
        // The query order is dpi, width, device, height, version, which is not the parameter
        // order: "xhdpi", 720, 1280, "1.0" and "phone" give
        // ?dpi=xhdpi&width=720&device=phone&height=1280&version=1.0. String values are appended as
        // given.
        StringBuilder urlCompose = new StringBuilder();
        urlCompose.append(endpointUrl);
        urlCompose.append("?dpi=");
        urlCompose.append(dpi);
        urlCompose.append("&width=");
        urlCompose.append(width);
        urlCompose.append("&device=");
        urlCompose.append(device);
        urlCompose.append("&height=");
        urlCompose.append(height);
        urlCompose.append("&version=");
        urlCompose.append(version);

        runGetClient(urlCompose.toString(), FileList.class);
    }
}
