/*
 * Builds a sponsor-list query from a start index and a Type choice. setType keeps the enum and its
 * name string in step, and generateHttpRequest appends the start index and type name to a base URL
 * as query parameters.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class SponsorsRequest {
    @SerializedName("StartIndex")
    private int startIndex;

    @SerializedName("Type")
    private String type;

    private Type typeEnum;

    public SponsorsRequest() {
    }

    public SponsorsRequest(int startIndex, Type type) {
        this.startIndex = startIndex;
        setType(type);
    }

    /**
     * type must be non-null, because type.name() throws a NullPointerException otherwise.
     */
    public void setType(Type type) {
        this.type = type.name();
        typeEnum = type;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public String getType() {
        return type;
    }

    public Type getTypeEnum() {
        return typeEnum;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * E.g. base "u", start 20 and Type.League give u?StartIndex=20&Type=League. If setType was
     * never called, the string is null and appears as Type=null.
     */
    public String generateHttpRequest(String baseUrl) {
        StringBuilder builder = new StringBuilder();
        builder.append(baseUrl)
                .append("?StartIndex=")
                .append(getStartIndex())
                .append("&")
                .append("Type=")
                .append(getType());

        return builder.toString();
    }

    public enum Type {
        All,
        League,
        Event,
        Coin
    }
}
