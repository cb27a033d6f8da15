/*
 * Gson-mapped holder for one raid dialog: a title image, an item image and two message strings,
 * each read from the JSON key named in its annotation. It has no setters or constructor logic, so
 * values arrive only through deserialization, and any key absent from the response leaves its
 * field null.
 */
package com.zallador.besteleven.api.raid.model.result;

import com.zallador.besteleven.api.model.Image;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RaidDialogInfo implements Serializable {

    /**
     * An explicit UID stops Java serialization from deriving one from the class shape, so adding a
     * getter does not change it.
     */
    private static final long serialVersionUID = -6208204531959877669L;

    @SerializedName("TitleImage")
    private Image titleImage;

    @SerializedName("ItemImage")
    private Image itemImage;

    @SerializedName("FirstMessage")
    private String firstMessage;

    @SerializedName("SecondMessage")
    private String secondMessage;

    public Image getTitleImage() {
        return titleImage;
    }

    public Image getItemImage() {
        return itemImage;
    }

    public String getFirstMessage() {
        return firstMessage;
    }

    public String getSecondMessage() {
        return secondMessage;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and images use Image's own toString, so a null
        // message prints as 'null'.
        return "RaidDialogInfo{" +
                "titleImage=" + titleImage +
                ", itemImage=" + itemImage +
                ", firstMessage='" + firstMessage + '\'' +
                ", secondMessage='" + secondMessage + '\'' +
                '}';
    }
}
