/*
 * Holds one group's result inside a cup: the group name and id, plus the team name and player
 * nickname for first, second and third place. Gson binds each field from the key named in its
 * SerializedName annotation. A list of these forms the group list of AppDataCupBattleInfo, and
 * WinnersActivity.openMovie reads the first-place pair from each entry. Equality and hashing use
 * every field, so two entries match only when the id and all seven strings agree, with null
 * treated as equal to null.
 */
package com.zallador.besteleven.close.winners.api.response;

import com.zallador.besteleven.api.model.BaseAppData;
import com.google.gson.annotations.SerializedName;

public class AppDataCupBattleGroupInfo extends BaseAppData {
    private static final long serialVersionUID = -4779917042170625180L;

    @SerializedName("GroupName")
    private String groupName;

    @SerializedName("GroupId")
    private int groupId;

    /**
     * The first-place values are what the winners movie receives; openMovie copies them for each
     * group in list order.
     */
    @SerializedName("FirstPlaceTeamName")
    private String firstPlaceTeamName;

    @SerializedName("FirstPlaceNickName")
    private String firstPlaceNickName;

    @SerializedName("SecondPlaceTeamName")
    private String secondPlaceTeamName;

    @SerializedName("SecondPlaceNickName")
    private String secondPlaceNickName;

    @SerializedName("ThirdPlaceTeamName")
    private String thirdPlaceTeamName;

    @SerializedName("ThirdPlaceNickName")
    private String thirdPlaceNickName;

    public String getGroupName() {
        return groupName;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getFirstPlaceTeamName() {
        return firstPlaceTeamName;
    }

    public String getFirstPlaceNickName() {
        return firstPlaceNickName;
    }

    public String getSecondPlaceTeamName() {
        return secondPlaceTeamName;
    }

    public String getSecondPlaceNickName() {
        return secondPlaceNickName;
    }

    public String getThirdPlaceTeamName() {
        return thirdPlaceTeamName;
    }

    public String getThirdPlaceNickName() {
        return thirdPlaceNickName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AppDataCupBattleGroupInfo that = (AppDataCupBattleGroupInfo) o;

        // The int id is compared first. Each string test that follows treats two nulls as equal,
        // and a null against a non-null as different.
        if (groupId != that.groupId) {
            return false;
        }
        if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null) {
            return false;
        }
        if (firstPlaceTeamName != null ? !firstPlaceTeamName.equals(that.firstPlaceTeamName) : that.firstPlaceTeamName != null) {
            return false;
        }
        if (firstPlaceNickName != null ? !firstPlaceNickName.equals(that.firstPlaceNickName) : that.firstPlaceNickName != null) {
            return false;
        }
        if (secondPlaceTeamName != null ? !secondPlaceTeamName.equals(that.secondPlaceTeamName) : that.secondPlaceTeamName != null) {
            return false;
        }
        if (secondPlaceNickName != null ? !secondPlaceNickName.equals(that.secondPlaceNickName) : that.secondPlaceNickName != null) {
            return false;
        }
        if (thirdPlaceTeamName != null ? !thirdPlaceTeamName.equals(that.thirdPlaceTeamName) : that.thirdPlaceTeamName != null) {
            return false;
        }
        return !(thirdPlaceNickName != null ? !thirdPlaceNickName.equals(that.thirdPlaceNickName) : that.thirdPlaceNickName != null);

    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal objects hash equally. For
        // example, with only groupId 2 set the result is 2, and six more multiplications by 31
        // give 2 × 31^6 = 1775007362. Larger values wrap around in int arithmetic.
        int result = groupName != null ? groupName.hashCode() : 0;
        result = 31 * result + groupId;
        result = 31 * result + (firstPlaceTeamName != null ? firstPlaceTeamName.hashCode() : 0);
        result = 31 * result + (firstPlaceNickName != null ? firstPlaceNickName.hashCode() : 0);
        result = 31 * result + (secondPlaceTeamName != null ? secondPlaceTeamName.hashCode() : 0);
        result = 31 * result + (secondPlaceNickName != null ? secondPlaceNickName.hashCode() : 0);
        result = 31 * result + (thirdPlaceTeamName != null ? thirdPlaceTeamName.hashCode() : 0);
        result = 31 * result + (thirdPlaceNickName != null ? thirdPlaceNickName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Strings print inside single quotes and the id prints bare; a null string prints as the
        // word null.
        final StringBuilder sb = new StringBuilder("AppDataCupBattleGroupInfo{");
        sb.append("groupName='").append(groupName).append('\'');
        sb.append(", groupId=").append(groupId);
        sb.append(", firstPlaceTeamName='").append(firstPlaceTeamName).append('\'');
        sb.append(", firstPlaceNickName='").append(firstPlaceNickName).append('\'');
        sb.append(", secondPlaceTeamName='").append(secondPlaceTeamName).append('\'');
        sb.append(", secondPlaceNickName='").append(secondPlaceNickName).append('\'');
        sb.append(", thirdPlaceTeamName='").append(thirdPlaceTeamName).append('\'');
        sb.append(", thirdPlaceNickName='").append(thirdPlaceNickName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
