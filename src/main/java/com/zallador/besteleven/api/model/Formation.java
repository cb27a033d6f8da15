/*
 * Describes one formation decoded from JSON: its id, name, level, image, a current and a maximum
 * percentage, a description, and the list of per-position FormationDetail entries. Every field has
 * a public setter, so an instance can be built or adjusted in code after decoding. equals,
 * hashCode and toString each cover all eight fields, so any setter call can change the hash of an
 * instance already stored in a hash-based collection.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration", "ConstantConditions", "UnusedReturnValue", "unused"})
public class Formation implements Serializable {

    // region Fields

    private static final long serialVersionUID = 1000128412411281142L;

    @SerializedName("FormationId")
    private int formationId;

    @SerializedName("FormationName")
    private String formationName;

    @SerializedName("FormationLevel")
    private int formationLevel;

    @SerializedName("FormationImage")
    private Image formationImage;

    @SerializedName("Percentage")
    private int percentage;

    @SerializedName("MaxPercentage")
    private int maxPercentage;

    @SerializedName("Desc")
    private String desc;

    // Decoded from FormationDetailList and left null when that key is absent; order matters to
    // equals, because List equality compares elements position by position.
    @SerializedName("FormationDetailList")
    private List<FormationDetail> formationDetailList;

    // endregion


    // region Getters and Setters

    public static long getSerialVersionUID() {
        // Exposes the class's serialization version through a static accessor; the value is a
        // constant, so it is the same for every instance.
        return serialVersionUID;
    }

    public int getFormationId() {
        return formationId;
    }

    public void setFormationId(int formationId) {
        this.formationId = formationId;
    }

    public String getFormationName() {
        return formationName;
    }

    public void setFormationName(String formationName) {
        this.formationName = formationName;
    }

    public int getFormationLevel() {
        return formationLevel;
    }

    public void setFormationLevel(int formationLevel) {
        this.formationLevel = formationLevel;
    }

    public Image getFormationImage() {
        return formationImage;
    }

    public void setFormationImage(Image formationImage) {
        this.formationImage = formationImage;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int getMaxPercentage() {
        return maxPercentage;
    }

    public void setMaxPercentage(int maxPercentage) {
        this.maxPercentage = maxPercentage;
    }

    public String getDesc() {
        return desc;
    }

    public void setDecs(String desc) {
        // setDecs is the only way to change desc; the JSON key stays Desc.
        this.desc = desc;
    }

    public List<FormationDetail> getFormationDetailList() {
        return formationDetailList;
    }

    public void setFormationDetailList(List<FormationDetail> formationDetailList) {
        // Stores the given list reference as is, so later changes to the caller's list show up in
        // this formation and in its hash.
        this.formationDetailList = formationDetailList;
    }

    // endregion


    // region Overriding Methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Formation formation = (Formation) o;

        // Int fields are compared first; the object fields follow with null-safe checks in which
        // two nulls match.
        if (formationId != formation.formationId) return false;
        if (formationLevel != formation.formationLevel) return false;
        if (maxPercentage != formation.maxPercentage) return false;
        if (percentage != formation.percentage) return false;
        if (desc != null ? !desc.equals(formation.desc) : formation.desc != null)
            return false;
        // Between two lists, equality comes down to FormationDetail.equals on each pair in order,
        // so the same entries in a different order make the formations unequal.
        if (formationDetailList != null ? !formationDetailList.equals(formation.formationDetailList) : formation.formationDetailList != null)
            return false;
        if (formationImage != null ? !formationImage.equals(formation.formationImage) : formation.formationImage != null)
            return false;
        return !(formationName != null ? !formationName.equals(formation.formationName) : formation.formationName != null);

    }

    @Override
    public int hashCode() {
        // Starts from formationId and multiplies by 31 before each further field, even when a null
        // field adds 0. With id 1 and every other field zero or null, the exact total would be
        // 31^7 = 27512614111, which int arithmetic silently wraps modulo 2^32 to 1742810335.
        int result = formationId;
        result = 31 * result + (formationName != null ? formationName.hashCode() : 0);
        result = 31 * result + formationLevel;
        result = 31 * result + (formationImage != null ? formationImage.hashCode() : 0);
        result = 31 * result + percentage;
        result = 31 * result + maxPercentage;
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (formationDetailList != null ? formationDetailList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels desc as decs and prints the detail list through each FormationDetail's toString.
        return "Formation{" +
                "formationId=" + formationId +
                ", formationName='" + formationName + '\'' +
                ", formationLevel=" + formationLevel +
                ", formationImage=" + formationImage +
                ", percentage=" + percentage +
                ", maxPercentage=" + maxPercentage +
                ", decs='" + desc + '\'' +
                ", formationDetailList=" + formationDetailList +
                '}';
    }

    // endregion

}
