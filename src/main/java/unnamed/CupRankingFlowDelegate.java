/*
 * Connects a shared API client flow to the cup ranking screen. The flow first asks collectImages
 * which images to fetch, then calls onDownloadImages with the same data. That call stores the
 * battle record on the activity and displays it. Closing the retry prompt finishes the activity.
 */
package unnamed;

import com.zallador.besteleven.api.model.AppDataRankingForCupBattleRecord;
import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.ranking.RankingCupActivity;
import com.zallador.besteleven.utils.CommonApiClientFlow;
import com.zallador.besteleven.utils.NotNullListBuilder;

import java.util.List;

public class CupRankingFlowDelegate implements CommonApiClientFlow.Delegate {
    final RankingCupActivity activity;

    public CupRankingFlowDelegate(RankingCupActivity activity) {
        this.activity = activity;
    }

    @Override
    public List collectImages(BaseAppData base) {
        // The cast expects the flow to pass this delegate only cup battle record data; any other
        // BaseAppData subtype throws ClassCastException here.
        return collectTrophyImages((AppDataRankingForCupBattleRecord)base);
    }

    @Override
    public void onCloseRetry() {
        activity.finish();
    }

    @Override
    public void onDownloadImages(BaseAppData base) {
        applyRecord((AppDataRankingForCupBattleRecord)base);
    }

    public List<Image> collectTrophyImages(AppDataRankingForCupBattleRecord record)
    {
        NotNullListBuilder builder = new NotNullListBuilder();
        // Only the trophy image is requested, so the returned list holds at most that one image.
        builder.add(record.getTrophyImage());
        return builder.build();
    }

    public void applyRecord(AppDataRankingForCupBattleRecord record)
    {
        RankingCupActivity.setBattleRecord(activity, record);
        // The record is stored on the activity before it is shown.
        RankingCupActivity.displayRecord(activity);
    }
}
