/*
 * Supplies the practice-match screen's steps to CommonApiClientFlow. collectImages lists the
 * images to download from the response, onDownloadImages shows the screen, and onCloseRetry
 * finishes the activity. Both data callbacks cast their argument to AppDataPracticeMatch, so any
 * other type of data causes a ClassCastException.
 */
package unnamed;

import com.zallador.besteleven.api.model.AppDataDeckInfo;
import com.zallador.besteleven.api.model.AppDataPracticeMatch;
import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.practiceMatch.PracticeMatchActivity;
import com.zallador.besteleven.utils.CommonApiClientFlow;
import com.zallador.besteleven.utils.NotNullListBuilder;

import java.util.List;

public class PracticeMatchImageFlowDelegate implements CommonApiClientFlow.Delegate {

    final PracticeMatchActivity activity;

    public PracticeMatchImageFlowDelegate(final PracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override public List<Image> collectImages(BaseAppData appData) {
        return buildImageList((AppDataPracticeMatch) appData);
    }

    @Override public void onDownloadImages(BaseAppData appData) {
        showPracticeMatch((AppDataPracticeMatch) appData);
    }

    public List<Image> buildImageList(final AppDataPracticeMatch practiceMatch) {
        NotNullListBuilder<Image> builder = new NotNullListBuilder();

        // target
        builder.add(practiceMatch.getTargetUserInfo().getCaptain().getCardImage());

        // user
        for (AppDataDeckInfo user : practiceMatch.getUserInfo().getDeckList()) {
            builder.add(user.getCaptainCardImage());
        }

        return builder.build();
    }

    public void showPracticeMatch(final AppDataPracticeMatch practiceMatch) {

        // The match data is stored on the activity before initViewsOf builds the views.
        PracticeMatchActivity.setPracticeMatch(activity, practiceMatch);
        PracticeMatchActivity.initViewsOf(activity);
    }

    @Override
    public void onCloseRetry() {
        // Closing the retry prompt ends the screen, because it cannot be shown without the data.
        activity.finish();
    }
}
