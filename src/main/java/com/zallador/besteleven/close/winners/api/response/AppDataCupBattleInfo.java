/*
 * Describes one cup: a title, an integer cup type and the per-group results in GroupInfoList, all
 * bound by Gson from the annotated keys. WinnersActivity.openMovie walks the group list to collect
 * the winners and passes cupType on to the movie screen.
 */
package com.zallador.besteleven.close.winners.api.response;

import com.zallador.besteleven.api.model.BaseAppData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataCupBattleInfo extends BaseAppData {
    private static final long serialVersionUID = -1816830960666375008L;

    @SerializedName("Title")
    private String title;

    @SerializedName("CupType")
    private int cupType;

    @SerializedName("GroupInfoList")
    private List<AppDataCupBattleGroupInfo> groupInfoList;

    public String getTitle() {
        return title;
    }

    public int getCupType() {
        return cupType;
    }

    public List<AppDataCupBattleGroupInfo> getGroupInfoList() {
        return groupInfoList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AppDataCupBattleInfo that = (AppDataCupBattleInfo) o;

        if (cupType != that.cupType) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // List equality is checked element by element in order, using
        // AppDataCupBattleGroupInfo.equals, so the same groups in a different order do not match.
        return !(groupInfoList != null ? !groupInfoList.equals(that.groupInfoList) : that.groupInfoList != null);

    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + cupType;
        // List hashCode is also order dependent, which keeps it consistent with equals.
        result = 31 * result + (groupInfoList != null ? groupInfoList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AppDataCupBattleInfo{");
        sb.append("title='").append(title).append('\'');
        sb.append(", cupType=").append(cupType);
        sb.append(", groupInfoList=").append(groupInfoList);
        sb.append('}');
        return sb.toString();
    }
}
