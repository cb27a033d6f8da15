/*
 * Holds campaign popup data read from JSON: Gson fills each field through its @SerializedName key,
 * plain getters read the fields back, and this class never sets them itself. equals and hashCode
 * both cover the same twelve fields declared here, so instances that match on them behave alike as
 * map keys or set members. toString prints all twelve for logging. None of these three methods
 * consults the state or methods of BaseAppData.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class AppDataCampaign extends BaseAppData {

    private static final long serialVersionUID = 6905908116267543047L;
    @SerializedName("IsBeginner")
    private boolean beginner;

    @SerializedName("PopupTitle")
    private boolean popupTitle;

    @SerializedName("ShowCloseButton")
    private boolean showCloseButton;

    @SerializedName("Url")
    private String url;

    @SerializedName("PopupImage")
    private Image popupImage;

    @SerializedName("PopupMessage")
    private String popupMessage;

    @SerializedName("ButtonText")
    private String buttonText;

    @SerializedName("CloseButtonText")
    private String closeButtonText;

    @SerializedName("Title")
    private String title;

    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    @SerializedName("IsCampaign")
    private boolean campaign;

    @SerializedName("IconImage")
    private Image iconImage;

    public boolean isBeginner() {
        return beginner;
    }

    public boolean isPopupTitle() {
        return popupTitle;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public String getUrl() {
        return url;
    }

    public Image getPopupImage() {
        return popupImage;
    }

    public String getPopupMessage() {
        return popupMessage;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCloseButtonText() {
        return closeButtonText;
    }

    public String getTitle() {
        return title;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public boolean isCampaign() {
        return campaign;
    }

    public Image getIconImage() {
        return iconImage;
    }

    @Override
    public int hashCode() {
        // Folds the fields in with the usual multiplier 31. A null reference adds 0, and a boolean
        // adds 1231 for true or 1237 for false, the same values Boolean.hashCode gives. For
        // example, a null backgroundImage turns the starting 1 into 31*1+0 = 31 before buttonText
        // is mixed in. The order of fields here fixes the result, so reordering them changes every
        // hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((backgroundImage == null) ? 0 : backgroundImage.hashCode());
        result = prime * result + ((buttonText == null) ? 0 : buttonText.hashCode());
        result = prime * result + (showCloseButton ? 1231 : 1237);
        result = prime * result + ((closeButtonText == null) ? 0 : closeButtonText.hashCode());
        result = prime * result + ((iconImage == null) ? 0 : iconImage.hashCode());
        result = prime * result + (campaign ? 1231 : 1237);
        result = prime * result + (beginner ? 1231 : 1237);
        result = prime * result + ((popupImage == null) ? 0 : popupImage.hashCode());
        result = prime * result + ((popupMessage == null) ? 0 : popupMessage.hashCode());
        result = prime * result + (popupTitle ? 1231 : 1237);
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        result = prime * result + ((url == null) ? 0 : url.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks identity first, then null, then an exact class match through getClass. A subclass
        // instance is therefore never equal to an AppDataCampaign, even with the same field
        // values.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AppDataCampaign other = (AppDataCampaign) obj;
        // Each reference field counts two nulls as equal and otherwise defers to that field's own
        // equals. The first mismatch returns false, so later fields are not examined.
        if (backgroundImage == null) {
            if (other.backgroundImage != null)
                return false;
        } else if (!backgroundImage.equals(other.backgroundImage))
            return false;
        if (buttonText == null) {
            if (other.buttonText != null)
                return false;
        } else if (!buttonText.equals(other.buttonText))
            return false;
        // Booleans are compared directly, so there is no null case to handle.
        if (showCloseButton != other.showCloseButton)
            return false;
        if (closeButtonText == null) {
            if (other.closeButtonText != null)
                return false;
        } else if (!closeButtonText.equals(other.closeButtonText))
            return false;
        if (iconImage == null) {
            if (other.iconImage != null)
                return false;
        } else if (!iconImage.equals(other.iconImage))
            return false;
        if (campaign != other.campaign)
            return false;
        if (beginner != other.beginner)
            return false;
        if (popupImage == null) {
            if (other.popupImage != null)
                return false;
        } else if (!popupImage.equals(other.popupImage))
            return false;
        if (popupMessage == null) {
            if (other.popupMessage != null)
                return false;
        } else if (!popupMessage.equals(other.popupMessage))
            return false;
        if (popupTitle != other.popupTitle)
            return false;
        if (title == null) {
            if (other.title != null)
                return false;
        } else if (!title.equals(other.title))
            return false;
        if (url == null) {
            if (other.url != null)
                return false;
        } else if (!url.equals(other.url))
            return false;
        return true;
    }



    @Override
    public String toString() {
        // Some labels differ from the field names: showCloseButton prints as closeButton and
        // campaign as isCampaign. Null references print as the text null.
        final StringBuilder sb = new StringBuilder("Campaign {");
        sb.append("isBeginner=").append(beginner);
        sb.append(", popupTitle=").append(popupTitle);
        sb.append(", closeButton=").append(showCloseButton);
        sb.append(", url=").append(url);
        sb.append(", popupImage=").append(popupImage);
        sb.append(", popupMessage=").append(popupMessage);
        sb.append(", buttonText=").append(buttonText);
        sb.append(", closeButtonText=").append(closeButtonText);
        sb.append(", title=").append(title);
        sb.append(", backgroundImage=").append(backgroundImage);
        sb.append(", isCampaign=").append(campaign);
        sb.append(", iconImage=").append(iconImage);
        sb.append('}');
        return sb.toString();
    }
}
