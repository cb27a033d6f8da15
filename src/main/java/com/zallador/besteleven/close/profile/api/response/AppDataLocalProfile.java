/*
 * Maps the profile payload of a response from Gson keys to eleven read-only fields on top of
 * BaseAppData, with value-based equals, hashCode and toString. Level and all counts arrive as
 * strings and are kept as text. Only the fields declared here take part in equality, hashing and
 * the string form; nothing inherited from BaseAppData is consulted.
 */
package com.zallador.besteleven.close.profile.api.response;

import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.api.model.Image;
import com.google.gson.annotations.SerializedName;

public class AppDataLocalProfile extends BaseAppData {

    /**
     * Fixes the Java serialization version of this class, so serialized instances stay readable by
     * the class while this ID is unchanged.
     */
    private static final long serialVersionUID = 5685714515517402214L;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("FoundedDate")
    private String foundedDate;

    @SerializedName("NickName")
    private String nickName;

    @SerializedName("Hometown")
    private String hometown;

    @SerializedName("LeagueName")
    private String leagueName;

    /**
     * Level and the count fields below are strings, so they compare as text: "05" and "5" are not
     * equal.
     */
    @SerializedName("Level")
    private String level;

    @SerializedName("SupporterNum")
    private String supporterNum;

    @SerializedName("FriendNum")
    private String friendNum;

    @SerializedName("MaxFriendNum")
    private String maxFriendNum;

    /**
     * Both image fields compare and hash through Image's own equals and hashCode.
     */
    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    @SerializedName("SelectedTrophyImage")
    private Image selectedTrophyImage;

    public String getTeamName() {
        return teamName;
    }

    public String getFoundedDate() {
        return foundedDate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHometown() {
        return hometown;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLevel() {
        return level;
    }

    public String getSupporterNum() {
        return supporterNum;
    }

    public String getFriendNum() {
        return friendNum;
    }

    public String getMaxFriendNum() {
        return maxFriendNum;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public Image getSelectedTrophyImage() {
        return selectedTrophyImage;
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false; two nulls
     * match, while a null against a value does not. The getClass test keeps subclass instances
     * unequal to this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataLocalProfile that = (AppDataLocalProfile) o;

        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;
        if (foundedDate != null ? !foundedDate.equals(that.foundedDate) : that.foundedDate != null)
            return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        if (hometown != null ? !hometown.equals(that.hometown) : that.hometown != null)
            return false;
        if (leagueName != null ? !leagueName.equals(that.leagueName) : that.leagueName != null)
            return false;
        if (level != null ? !level.equals(that.level) : that.level != null) return false;
        if (supporterNum != null ? !supporterNum.equals(that.supporterNum) : that.supporterNum != null)
            return false;
        if (friendNum != null ? !friendNum.equals(that.friendNum) : that.friendNum != null)
            return false;
        if (maxFriendNum != null ? !maxFriendNum.equals(that.maxFriendNum) : that.maxFriendNum != null)
            return false;
        if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null)
            return false;
        return selectedTrophyImage != null ? selectedTrophyImage.equals(that.selectedTrophyImage) : that.selectedTrophyImage == null;

    }

    /**
     * Folds each field in as 31*result + hash with null counting as 0, so teamName's hash ends up
     * scaled by 31^10; if only selectedTrophyImage is set, the result is just its hash.
     */
    @Override
    public int hashCode() {
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + (foundedDate != null ? foundedDate.hashCode() : 0);
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (hometown != null ? hometown.hashCode() : 0);
        result = 31 * result + (leagueName != null ? leagueName.hashCode() : 0);
        result = 31 * result + (level != null ? level.hashCode() : 0);
        result = 31 * result + (supporterNum != null ? supporterNum.hashCode() : 0);
        result = 31 * result + (friendNum != null ? friendNum.hashCode() : 0);
        result = 31 * result + (maxFriendNum != null ? maxFriendNum.hashCode() : 0);
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        result = 31 * result + (selectedTrophyImage != null ? selectedTrophyImage.hashCode() : 0);
        return result;
    }

    /**
     * String fields are wrapped in single quotes and null prints as null; the two images use their
     * own toString.
     */
    @Override
    public String toString() {
        return "AppDataLocalProfile{" +
                "teamName='" + teamName + '\'' +
                ", foundedDate='" + foundedDate + '\'' +
                ", nickName='" + nickName + '\'' +
                ", hometown='" + hometown + '\'' +
                ", leagueName='" + leagueName + '\'' +
                ", level='" + level + '\'' +
                ", supporterNum='" + supporterNum + '\'' +
                ", friendNum='" + friendNum + '\'' +
                ", maxFriendNum='" + maxFriendNum + '\'' +
                ", backgroundImage=" + backgroundImage +
                ", selectedTrophyImage=" + selectedTrophyImage +
                '}';
    }
}
