/*
 * Groups three lists of display content read from JSON by Gson: top images, tips and tutorial
 * images. The class offers only getters, so its contents come from deserialization. It is not
 * Serializable, and equals, hashCode and toString cover all three lists.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataPatch {

    @SerializedName("TopImageList")
    private List<TopImage> topImageList;

    @SerializedName("TipList")
    private List<Tip> tipList;

    @SerializedName("TutorialImageList")
    private List<TutorialImage> tutorialImageList;

    public List<TopImage> getTopImageList() {
        return topImageList;
    }

    public List<Tip> getTipList() {
        return tipList;
    }

    public List<TutorialImage> getTutorialImageList() {
        return tutorialImageList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataPatch that = (AppDataPatch) o;

        // Compares tipList first, although hashCode starts from topImageList. The order has no
        // effect on the result because all three lists are checked either way.
        if (tipList != null ? !tipList.equals(that.tipList) : that.tipList != null) return false;
        if (topImageList != null ? !topImageList.equals(that.topImageList) : that.topImageList != null)
            return false;
        return tutorialImageList != null ? tutorialImageList.equals(that.tutorialImageList) : that.tutorialImageList == null;

    }

    @Override
    public int hashCode() {
        // If all three lists are null, the result is 0. If only tipList is non-null, with hash h,
        // the result is 31 × h.
        int result = topImageList != null ? topImageList.hashCode() : 0;
        result = 31 * result + (tipList != null ? tipList.hashCode() : 0);
        result = 31 * result + (tutorialImageList != null ? tutorialImageList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataPatch{" +
                "topImageList=" + topImageList +
                ", tipList=" + tipList +
                ", tutorialImageList=" + tutorialImageList +
                '}';
    }
}
