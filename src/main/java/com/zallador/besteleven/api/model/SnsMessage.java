/*
 * Describes a message to share on a social or messaging channel: the channel code, link, image,
 * title and comment. It is built through its constructor, read through getters, and maps to the
 * JSON keys SNSType, LinkUrl, Image, Title and Comment. equals and hashCode use all five fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SnsMessage implements Serializable {
    private static final long serialVersionUID = 7949103097816416792L;

    /**
     * Channel codes meant for snsType. The field is a plain int, so nothing in this class ties it
     * to these four values.
     */
    public static final int SNS_TYPE_FACEBOOK = 1;
    public static final int SNS_TYPE_TWITTER = 2;
    public static final int SNS_TYPE_MMS = 3;

    public static final int SNS_TYPE_SMS = 4;

    @SerializedName("SNSType")
    private int snsType;

    @SerializedName("LinkUrl")
    private String linkUrl;

    @SerializedName("Image")
    private Image image;

    @SerializedName("Title")
    private String title;

    @SerializedName("Comment")
    private String comment;

    public int getSnsType() {
        return snsType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Image getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }


    /**
     * Stores every argument exactly as given, with no null or range checks; an snsType outside 1
     * to 4 is kept unchanged.
     */
    public SnsMessage(int snsType, String linkUrl, Image image, String title, String comment) {
        this.snsType = snsType;
        this.linkUrl = linkUrl;
        this.image = image;
        this.title = title;
        this.comment = comment;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SnsMessage that = (SnsMessage) o;

        if (snsType != that.snsType) return false;
        // Nested checks compare comment, image, linkUrl and title in turn, with two nulls counting
        // as equal. Only when all four match does control reach return true; otherwise it drops to
        // return false. The image comparison relies on Image.equals.
        if (!(comment != null ? !comment.equals(that.comment) : that.comment != null))
            if (!(image != null ? !image.equals(that.image) : that.image != null))
                if (!(linkUrl != null ? !linkUrl.equals(that.linkUrl) : that.linkUrl != null))
                    //noinspection RedundantIfStatement
                    if (!(title != null ? !title.equals(that.title) : that.title != null))
                        return true;

        return false;
    }

    @Override
    public int hashCode() {
        int result = snsType;
        result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SnsMessage{" +
                "snsType=" + snsType +
                ", linkUrl='" + linkUrl + '\'' +
                ", image=" + image +
                ", title='" + title + '\'' +
                ", comment='" + comment + '\'' +
                '}';
    }
}
