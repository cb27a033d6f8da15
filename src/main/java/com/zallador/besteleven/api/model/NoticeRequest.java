/*
 * Identifies a notice by id and type for Gson to write under NoticeId and NoticeType. Both values
 * are fixed by the constructor, and equality and hashing use the pair.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class NoticeRequest {


    @SerializedName("NoticeId")
    private int noticeId;

    @SerializedName("NoticeType")
    private int noticeType;

    public NoticeRequest(int noticeId, int noticeType) {
        this.noticeId = noticeId;
        this.noticeType = noticeType;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public int getNoticeType() {
        return noticeType;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NoticeRequest that = (NoticeRequest) o;

        if (noticeId != that.noticeId) return false;
        return noticeType == that.noticeType;

    }

    /**
     * Id 4 with type 2 hashes to 4*31+2 = 126, while id 2 with type 4 gives 66, so the order of
     * the pair matters.
     */
    @Override
    public int hashCode() {
        int result = noticeId;
        result = 31 * result + noticeType;
        return result;
    }

    @Override
    public String toString() {
        return "NoticeRequest{" +
                "noticeId=" + noticeId +
                ", noticeType=" + noticeType +
                '}';
    }
}
