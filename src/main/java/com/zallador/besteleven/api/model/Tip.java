/*
 * Holds one tip (a long id, a title, detail text and a long position) either parsed from JSON or
 * built with the constructor. Fields are read through getters, and equals and hashCode compare by
 * value over all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tip implements Serializable {
    private static final long serialVersionUID = 5069004107360347084L;

    /**
     * TipsId
     */
    @SerializedName("TipsId")
    private long tipsId;
    /**
     * Title
     */
    @SerializedName("Title")
    private String title;
    /**
     * Detail
     */
    @SerializedName("Detail")
    private String detail;
    /**
     * Position
     */
    @SerializedName("Position")
    private long position;

    /**
     * Stores all four values as given, with no null check on the strings and no range check on
     * position.
     */
    public Tip(long tipsId, String title, String detail, long position) {
        this.tipsId = tipsId;
        this.title = title;
        this.detail = detail;
        this.position = position;
    }


    public long getTipsId() {
        return tipsId;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public long getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Tip tip = (Tip) o;

        // The two long fields are checked first, so a mismatch returns before any string
        // comparison.
        if (position != tip.position) return false;
        if (tipsId != tip.tipsId) return false;
        if (detail != null ? !detail.equals(tip.detail) : tip.detail != null) return false;
        // True when the titles are equal or both null.
        return !(title != null ? !title.equals(tip.title) : tip.title != null);

    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its high and low halves, so tipsId 7 seeds 7.
        // The title and detail hashes (0 for null) and the folded position are then added, with
        // the running value multiplied by 31 at each step.
        int result = (int) (tipsId ^ (tipsId >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        result = 31 * result + (int) (position ^ (position >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Tip{" +
                "tipsId=" + tipsId +
                ", title='" + title + '\'' +
                ", detail='" + detail + '\'' +
                ", position=" + position +
                '}';
    }
}
