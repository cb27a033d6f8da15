/*
 * Pairs an offence tactic and a defence tactic, each as a display name and an Image, and maps the
 * fields to JSON keys of the same names through Gson. Unlike the read-only response models beside
 * it, it can be built directly through its constructor and changed afterwards through setters. It
 * therefore serves both as parsed data and as a value the app assembles itself.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserTacticsSkillGame implements Serializable {

    private static final long serialVersionUID = -6256877212149348573L;

    @SerializedName("OffenceTacticsImage")
    private Image offenceTacticsImage;

    @SerializedName("OffenceTacticsName")
    private String offenceTacticsName;

    @SerializedName("DefenceTacticsImage")
    private Image defenceTacticsImage;

    @SerializedName("DefenceTacticsName")
    private String defenceTacticsName;

    /**
     * 表示用のオフェンス、ディフェンス戦術を格納します。
     */
    public UserTacticsSkillGame(Image offenceTacticsImage, String offenceTacticsName,
                                Image defenceTacticsImage, String defenceTacticsName) {
        // Arguments are stored as given with no checks, so null names or images are kept and
        // returned as-is by the getters.
        this.offenceTacticsImage = offenceTacticsImage;
        this.offenceTacticsName = offenceTacticsName;
        this.defenceTacticsImage = defenceTacticsImage;
        this.defenceTacticsName = defenceTacticsName;
    }

    public Image getOffenceTacticsImage() {
        return offenceTacticsImage;
    }

    public void setOffenceTacticsImage(Image offenceTacticsImage) {
        this.offenceTacticsImage = offenceTacticsImage;
    }

    public String getOffenceTacticsName() {
        return offenceTacticsName;
    }

    public void setOffenceTacticsName(String offenceTacticsName) {
        this.offenceTacticsName = offenceTacticsName;
    }

    public Image getDefenceTacticsImage() {
        return defenceTacticsImage;
    }

    public void setDefenceTacticsImage(Image defenceTacticsImage) {
        this.defenceTacticsImage = defenceTacticsImage;
    }

    public String getDefenceTacticsName() {
        return defenceTacticsName;
    }

    public void setDefenceTacticsName(String defenceTacticsName) {
        this.defenceTacticsName = defenceTacticsName;
    }
}
