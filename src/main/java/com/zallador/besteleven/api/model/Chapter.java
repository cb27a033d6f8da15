/*
 * A chapter as Gson reads it: numeric id, name and a list of club images.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Chapter implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("ChapterId")
    private int chapterId;
    @SerializedName("ChapterName")
    private String chapterName;
    /**
     * Null when the key is missing and empty when the JSON array is empty, so callers must handle
     * both.
     */
    @SerializedName("ClubImageList")
    private List<Image> clubImageList;

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public List<Image> getClubImageList() {
        return clubImageList;
    }
}
