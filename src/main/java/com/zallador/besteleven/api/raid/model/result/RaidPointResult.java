/*
 * Gson-mapped raid point screen data: a header title, a button label and two RaidDialogInfo
 * dialogs, one for points and one for items. Deserialization fills the nested dialogs from the
 * PointDialog and ItemDialog JSON objects. A missing object leaves that getter returning null, so
 * callers must check before reading dialog fields.
 */
package com.zallador.besteleven.api.raid.model.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RaidPointResult implements Serializable {

    private static final long serialVersionUID = -1274190905322976998L;

    @SerializedName("HeaderTitle")
    private String headerTitle;

    @SerializedName("ButtonText")
    private String buttonText;

    @SerializedName("PointDialog")
    private RaidDialogInfo pointDialog;

    @SerializedName("ItemDialog")
    private RaidDialogInfo itemDialog;

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getButtonText() {
        return buttonText;
    }

    public RaidDialogInfo getPointDialog() {
        return pointDialog;
    }

    public RaidDialogInfo getItemDialog() {
        return itemDialog;
    }

    @Override
    public String toString() {
        // The labels raidPointDialog and raidItemDialog differ from the field names, and the
        // nested dialogs print through RaidDialogInfo.toString.
        return "RaidPointResult{" +
                "headerTitle='" + headerTitle + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", raidPointDialog=" + pointDialog +
                ", raidItemDialog=" + itemDialog +
                '}';
    }
}
