/*
 * Carries one quiz result entry, a name and an Image, filled by Gson from the ResultName and
 * ResultImage JSON keys; equals and hashCode compare both fields null-safely, with two nulls
 * counting as equal.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Quiz 結果情報
 *
 * */
public class QuizResultListIem implements Serializable {

    /**
     * Serialization version id; keep it unless the serialized form is meant to change.
     */
    private static final long serialVersionUID = 687346287463L;

    @SerializedName("ResultName")
    private String resultName;

    @SerializedName("ResultImage")
    private Image resultImage;

    /**
     * 結果名称
     *
     * @return 結果名称
     */
    public String getResultName() {
        return resultName;
    }

    /**
     * 結果イメージ
     *
     * @return 結果イメージ
     */
    public Image getResultImage() {
        return resultImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuizResultListIem that = (QuizResultListIem) o;

        if (resultImage != null ? !resultImage.equals(that.resultImage) : that.resultImage != null)
            return false;
        return !(resultName != null ? !resultName.equals(that.resultName) : that.resultName != null);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in which a null field contributes 0, so an entry with
        // both fields null hashes to 0.
        int result = resultName != null ? resultName.hashCode() : 0;
        result = 31 * result + (resultImage != null ? resultImage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QuizResultListIem{" +
                "resultName='" + resultName + '\'' +
                ", resultImage=" + resultImage +
                '}';
    }
}
