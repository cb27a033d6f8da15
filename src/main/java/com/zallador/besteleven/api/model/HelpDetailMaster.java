/*
 * Holds one help detail entry from JSON: a help id, a title, a detail id and a URL string. Gson
 * fills the fields from their annotated keys. equals and hashCode cover all four fields, so
 * entries differing only in URL are distinct.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HelpDetailMaster implements Serializable {

    private static final long serialVersionUID = -1118172772902827235L;

    @SerializedName("HelpId")
    private int helpId;
    @SerializedName("Title")
    private String title;
    @SerializedName("HelpDetailId")
    private int helpDetailId;
    /**
     * Kept as a plain string; nothing here parses or validates it.
     */
    @SerializedName("Url")
    private String url;

    public int getHelpId() {
        return helpId;
    }

    public String getTitle() {
        return title;
    }

    public int getHelpDetailId() {
        return helpDetailId;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HelpDetailMaster that = (HelpDetailMaster) o;

        // Both ids must match before the null-safe string checks run.
        if (helpDetailId != that.helpDetailId) return false;
        if (helpId != that.helpId) return false;
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        if (url != null ? !url.equals(that.url) : that.url != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: helpId 2, helpDetailId 5, and a null title and url give 2, 62, 1927 and finally
        // 59737.
        int result = helpId;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + helpDetailId;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HelpDetailMaster{" +
                "helpId=" + helpId +
                ", title='" + title + '\'' +
                ", helpDetailId=" + helpDetailId +
                ", url='" + url + '\'' +
                '}';
    }
}
