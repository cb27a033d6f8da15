/*
 * Carries an image, a title and two lists that Gson reads from the keys MapImage, Title,
 * DutyClubList and NoticeList, offered through getters only. equals, hashCode and toString each
 * cover all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataDutyStageList implements Serializable {

    private static final long serialVersionUID = 5078407945242565967L;

    @SerializedName("MapImage")
    private Image mapImage;

    @SerializedName("Title")
    private String title;

    @SerializedName("DutyClubList")
    private List<DutyClub> dutyClubList;

    @SerializedName("NoticeList")
    private List<DutyStageListNotice> noticeList;

    public Image getMapImage() {
        return mapImage;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, not a copy, so any change made through the returned list is
     * a change to this object's state, including its equals and hashCode.
     */
    public List<DutyClub> getDutyClubList() {
        return dutyClubList;
    }

    public List<DutyStageListNotice> getNoticeList() {
        return noticeList;
    }

    /**
     * Lists are compared with List.equals, so both element order and each element's equals matter;
     * two lists holding the same notices in a different order make the objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataDutyStageList that = (AppDataDutyStageList) o;

        if (mapImage != null ? !mapImage.equals(that.mapImage) : that.mapImage != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        if (dutyClubList != null ? !dutyClubList.equals(that.dutyClubList) : that.dutyClubList != null)
            return false;
        if (noticeList != null ? !noticeList.equals(that.noticeList) : that.noticeList != null)
            return false;

        return true;
    }

    /**
     * List fields contribute their List.hashCode, which depends on element order just as equals
     * does.
     */
    @Override
    public int hashCode() {
        int result = (mapImage != null ? mapImage.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (dutyClubList != null ? dutyClubList.hashCode() : 0);
        result = 31 * result + (noticeList != null ? noticeList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataDutyStageList{" +
                "mapImage=" + mapImage +
                ", title='" + title + '\'' +
                ", dutyClubList=" + dutyClubList +
                ", noticeList=" + noticeList +
                '}';
    }

}
