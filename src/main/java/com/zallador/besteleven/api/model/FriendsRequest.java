/*
 * Paging query for the friend list: the enum's num is stored rather than the enum, and
 * generateHttpRequest joins the three values into one query string.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class FriendsRequest {

    @SerializedName("StartIndex")
    private int startIndex;
    @SerializedName("Count")
    private int count;
    @SerializedName("ViewType")
    private int viewType;

    public enum ViewType {
        Friend(1),
        Approached(2);

        /**
         * Number sent as ViewType, kept separate from ordinal(), so Friend sends 1, not 0.
         */
        private final int num;

        ViewType(int num) {
            this.num = num;
        }

        public int num() {
            return num;
        }
    }

    /**
     * Leaves every field at 0, so ViewType=0 is sent unless setViewType is called.
     */
    public FriendsRequest() {
    }

    public FriendsRequest(int startIndex, int count, ViewType viewType) {
        this.startIndex = startIndex;
        this.count = count;
        this.viewType = viewType.num();
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType.num();
    }

    public String generateHttpRequest(String baseUrl) {
        // For startIndex 0, count 20 and Friend on base "u" this gives
        // "u?StartIndex=0&Count=20&ViewType=1"; all values are ints, so nothing is encoded.
        return baseUrl + "?StartIndex=" + startIndex + "&Count=" + count + "&ViewType=" + viewType;
    }
}
