/*
 * Lets CommonApiClientFlow work with the top screen. collectImages gives the flow the images to
 * fetch, and onDownloadImages passes the downloaded data to the activity. Both callbacks cast the
 * BaseAppData to AppDataTop before handing it to the matching helper. If the flow ever passes
 * another BaseAppData subtype, the cast throws ClassCastException.
 */
package unnamed;

import com.zallador.besteleven.api.cupTeamBattle.model.AppDataTop;
import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.cupteambattle.top.CupTeamBattleTopActivity;
import com.zallador.besteleven.utils.CommonApiClientFlow;
import com.zallador.besteleven.utils.NotNullListBuilder;

import java.util.List;

/**
 * Collects the images needed by TopActivity and hands it the data once they are downloaded.
 */
public class TopCollectImagesDelegate implements CommonApiClientFlow.Delegate
{
    final CupTeamBattleTopActivity activity;

    public TopCollectImagesDelegate(CupTeamBattleTopActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public List<Image> collectImages(BaseAppData baseAppData)
    {
        AppDataTop appData = (AppDataTop) baseAppData;
        return buildTopImages(appData);
    }

    @Override
    public void onDownloadImages(BaseAppData baseAppData)
    {
        AppDataTop appData = (AppDataTop) baseAppData;
        handleTopData(appData);
    }

    /**
     * The list holds at most the background image. The builder drops null entries, so an
     * AppDataTop with no background yields an empty list.
     */
    public List<Image> buildTopImages(AppDataTop appData) //single image this time
    {
        NotNullListBuilder<Image> imageBuilder = new NotNullListBuilder<>();
        imageBuilder.add(appData.getBackGroundImage());
        return imageBuilder.build();
    }

    public void handleTopData(AppDataTop appData)
    {
        // Hands the whole AppDataTop to the activity's static showTop together with the activity
        // captured at construction.
        CupTeamBattleTopActivity.showTop(activity, appData);
    }

    @Override
    public void onCloseRetry()
    {
        // Finishes the activity when the flow reports onCloseRetry. This delegate does nothing
        // else in that case.
        activity.finish();
    }
}
