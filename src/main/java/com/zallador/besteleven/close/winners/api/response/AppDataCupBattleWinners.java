/*
 * Wraps the list of cups that the winners screen pages through, bound by Gson from
 * CupBattleInfoList. WinnersActivity indexes this list with the pager's current item and uses its
 * size to decide when the next button hides.
 */
package com.zallador.besteleven.close.winners.api.response;

import com.zallador.besteleven.api.model.BaseAppData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataCupBattleWinners extends BaseAppData {

    private static final long serialVersionUID = 2607891002242613663L;

    @SerializedName("CupBattleInfoList")
    private List<AppDataCupBattleInfo> cupBattleInfoList;

    public List<AppDataCupBattleInfo> getCupBattleInfoList() {
        return cupBattleInfoList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AppDataCupBattleWinners that = (AppDataCupBattleWinners) o;

        // Two instances are equal when both lists are null, or when they hold equal
        // AppDataCupBattleInfo entries in the same order.
        return !(cupBattleInfoList != null ? !cupBattleInfoList.equals(that.cupBattleInfoList) : that.cupBattleInfoList != null);

    }

    @Override
    public int hashCode() {
        // A null list hashes to 0.
        return cupBattleInfoList != null ? cupBattleInfoList.hashCode() : 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AppDataCupBattleWinners{");
        sb.append("cupBattleInfoList=").append(cupBattleInfoList);
        sb.append('}');
        return sb.toString();
    }
}
