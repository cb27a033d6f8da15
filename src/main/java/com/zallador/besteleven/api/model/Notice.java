/*
 * Represents one notice entry deserialized by Gson: its id, type, timestamp text, title, URL and
 * read flag. The timestamp is stored as the raw String from the JSON and converted to a Joda
 * DateTime through DateUtils on each getDateTime call, while equals and hashCode work on the raw
 * String. The object is read-only after parsing, and equality spans all six fields.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

public class Notice implements Serializable {


    private static final long serialVersionUID = -2819760870497572232L;

    @SerializedName("NoticeId")
    private int noticeId;

    @SerializedName("NoticeType")
    private int noticeType;

    /**
     * Kept as text; equality compares it character by character, so two different spellings of the
     * same instant are unequal.
     */
    @SerializedName("DateTime")
    private String dateTime;

    @SerializedName("Title")
    private String title;

    @SerializedName("Url")
    private String url;

    /**
     * Absent from the JSON means false.
     */
    @SerializedName("IsAlreadyRead")
    private boolean alreadyRead;

    public int getNoticeId() {
        return noticeId;
    }

    public int getNoticeType() {
        return noticeType;
    }

    /**
     * Parses on every call with no caching here; how a null or malformed string is handled is up
     * to DateUtils.getDateTimeFromString.
     */
    public DateTime getDateTime() { return DateUtils.getDateTimeFromString(dateTime); }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAlreadyRead() {
        return alreadyRead;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Notice notice = (Notice) o;

        if (alreadyRead != notice.alreadyRead) return false;
        if (noticeId != notice.noticeId) return false;
        if (noticeType != notice.noticeType) return false;
        if (dateTime != null ? !dateTime.equals(notice.dateTime) : notice.dateTime != null)
            return false;
        if (title != null ? !title.equals(notice.title) : notice.title != null) return false;
        return url != null ? url.equals(notice.url) : notice.url == null;

    }

    /**
     * The read flag adds 1 or 0 as the last term, so two notices that differ only in alreadyRead
     * have hashes exactly 1 apart.
     */
    @Override
    public int hashCode() {
        int result = noticeId;
        result = 31 * result + noticeType;
        result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (alreadyRead ? 1 : 0);
        return result;
    }

    /**
     * Labels alreadyRead as isAlreadyRead, following the getter and JSON key rather than the field
     * name.
     */
    @Override
    public String toString() {
        return "Notice{" +
                "noticeId=" + noticeId +
                ", noticeType=" + noticeType +
                ", dateTime='" + dateTime + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", isAlreadyRead=" + alreadyRead +
                '}';
    }
}
