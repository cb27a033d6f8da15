/*
 * Describes a paged query made of a start index, a count and a category from the nested Type enum,
 * stored as the constant's name. Gson can send it as JSON under the keys StartIndex, Count and
 * TYPE, or generateHttpRequest can render the same three values as a query string.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class NewBoxRequest {

    public enum Type {
        All,
        Unread,
        Read,
        Gift,
        Match,
        Friend
    }

    @SerializedName("StartIndex")
    private int startIndex;

    @SerializedName("Count")
    private int count;

    /**
     * Kept as a String so the JSON carries the enum's exact name, e.g. Type.Gift becomes "Gift";
     * it stays null after the no-arg constructor until setType is called.
     */
    @SerializedName("TYPE")
    private String type;

    public NewBoxRequest() {
    }

    /**
     * A null type throws NullPointerException from type.name(), and the same holds for setType.
     */
    public NewBoxRequest(int startIndex, int count, Type type) {
        this.startIndex = startIndex;
        this.count = count;
        this.type = type.name();
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getCount() {
        return count;
    }

    public String getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setType(Type type) {
        this.type = type.name();
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * Appends the parameters in fixed order without URL-encoding; with startIndex 0, count 20 and
     * Type.Unread, base "B" yields "B?StartIndex=0&Count=20&TYPE=Unread", and an unset type
     * appears as the text null.
     */
    public String generateHttpRequest(String baseUrl) {

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(baseUrl)
                .append("?StartIndex=")
                .append(getStartIndex())
                .append("&Count=")
                .append(getCount())
                .append("&TYPE=")
                .append(getType());

        return stringBuilder.toString();
    }
}
