/*
 * Builds the parameters of a ranking query (index, count, type and target user id) and turns them
 * into a URL query string through generateHttpRequest. The Type enum is stored as its ordinal, so
 * the request keeps only an int. Index, count and type have setters, but targetUserId is fixed at
 * construction. equals and hashCode cover all four values.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * ランキング情報
 *
 * */
public class RankingRequest {

    @SerializedName("index")
    private int index;

    @SerializedName("count")
    private int count;

    @SerializedName("type")
    private int type;

    @SerializedName("TargetUserId")
    private long targetUserId;

    /**
     * Each constant's code is its declaration position: All is 0, Type1 is 1, and so on up to
     * Type6 at 6, so inserting or reordering constants changes the codes sent.
     */
    public enum Type {
        All,
        Type1,
        Type2,
        Type3,
        Type4,
        Type5,
        Type6;

        final int getTypeCode() {
            return ordinal();
        }
    }

    public RankingRequest(int index, int count, Type type, long targetUserId) {

        this.index = index;
        this.count = count;
        // A null type throws NullPointerException here, as it does in setType.
        this.type = type.getTypeCode();
        this.targetUserId = targetUserId;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public long getTargetUserId() {
        return targetUserId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setType(Type type) {
        this.type = type.getTypeCode();
    }

    public String generateHttpRequest(String baseUrl){

        StringBuilder request = new StringBuilder();

        // All values are numbers, so no escaping is applied; for example, baseUrl "b", index 0,
        // count 20, Type2 and user 7 give b?index=0&count=20&type=2&TargetUserId=7.
        request.append(baseUrl).append("?")
                .append("index").append("=").append(getIndex()).append("&")
                .append("count").append("=").append(getCount()).append("&")
                .append("type").append("=").append(getType()).append("&")
                .append("TargetUserId").append("=").append(getTargetUserId())
        ;

        return request.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RankingRequest that = (RankingRequest) o;

        if (count != that.count) return false;
        if (index != that.index) return false;
        if (targetUserId != that.targetUserId) return false;
        return type == that.type;

    }

    @Override
    public int hashCode() {
        int result = index;
        result = 31 * result + count;
        result = 31 * result + type;
        // Folds the long into an int by XOR of its high and low 32 bits.
        result = 31 * result + (int) (targetUserId ^ (targetUserId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "RankingRequest{" +
                "index=" + index +
                ", count=" + count +
                ", type=" + type +
                ", targetUserId=" + targetUserId +
                '}';
    }


}
