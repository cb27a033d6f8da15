/*
 * Carries the data for a quiz result screen, parsed from JSON by Gson through the SerializedName
 * keys. It holds two background Image values, a clear image, a RightNum count, a button label and
 * the list of QuizResultListIem rows. There are no setters. equals and hashCode cover all six
 * fields, and every reference field is compared null-safely.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataQuizResult  implements Serializable{

    private static final long serialVersionUID = 687346287463L;

    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    @SerializedName("ResultListBackgroundImage")
    private Image resultListBackgroundImage;

    @SerializedName("RightNum")
    private int rightNum;

    @SerializedName("PositiveButtonText")
    private String positiveButtonText;

    @SerializedName("ClearImage")
    private Image clearImage;

    /**
     * Bound to the key ResultList. List.equals compares the QuizResultListIem rows in order, using
     * that type's own equals.
     */
    @SerializedName("ResultList")
    private List<QuizResultListIem> resultList;


    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public Image getResultListBackgroundImage() {
        return resultListBackgroundImage;
    }

    public int getRightNum() {
        return rightNum;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public Image getClearImage() {
        return clearImage;
    }

    public List<QuizResultListIem> getResultList() {
        return resultList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataQuizResult result = (AppDataQuizResult) o;

        // rightNum is compared first. The reference fields follow in alphabetical rather than
        // declaration order, which does not change the result, since all of them must match.
        if (rightNum != result.rightNum) return false;
        if (backgroundImage != null ? !backgroundImage.equals(result.backgroundImage) : result.backgroundImage != null)
            return false;
        if (clearImage != null ? !clearImage.equals(result.clearImage) : result.clearImage != null)
            return false;
        if (positiveButtonText != null ? !positiveButtonText.equals(result.positiveButtonText) : result.positiveButtonText != null)
            return false;
        if (resultList != null ? !resultList.equals(result.resultList) : result.resultList != null)
            return false;
        return resultListBackgroundImage != null ? resultListBackgroundImage.equals(result.resultListBackgroundImage) : result.resultListBackgroundImage == null;

    }

    @Override
    public int hashCode() {
        // Example: all references null and rightNum 5 give 0, 0, then 5, followed by 155, 4805 and
        // 148955 for the three null fields that come after it.
        int result = backgroundImage != null ? backgroundImage.hashCode() : 0;
        result = 31 * result + (resultListBackgroundImage != null ? resultListBackgroundImage.hashCode() : 0);
        result = 31 * result + rightNum;
        result = 31 * result + (positiveButtonText != null ? positiveButtonText.hashCode() : 0);
        result = 31 * result + (clearImage != null ? clearImage.hashCode() : 0);
        result = 31 * result + (resultList != null ? resultList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataQuizResult{" +
                "backgroundImage=" + backgroundImage +
                ", resultListBackgroundImage=" + resultListBackgroundImage +
                ", rightNum=" + rightNum +
                ", positiveButtonText='" + positiveButtonText + '\'' +
                ", clearImage=" + clearImage +
                ", resultList=" + resultList +
                '}';
    }
}
