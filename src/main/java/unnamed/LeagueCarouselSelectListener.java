/*
 * Reacts to a carousel selection on the league reward screen. It plays a sound, then shows the
 * reward at the selected position, taken from the league reward list the activity has loaded.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.LeagueRankingReward;
import com.zallador.besteleven.ranking.RewardLeagueActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.view.carousel.CarouselAdapter;
import com.zallador.besteleven.view.carousel.CarouselAdapter$OnItemSelectedListener;

public class LeagueCarouselSelectListener implements CarouselAdapter$OnItemSelectedListener {

    final RewardLeagueActivity activity;

    public LeagueCarouselSelectListener(RewardLeagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(CarouselAdapter<?> parent, View view, int position, long id) {
        SoundManager.playSound(10, 1);

        // The carousel position is used directly as the list index, so carousel items must follow
        // the order of getLeagueRankingRewardList.
        LeagueRankingReward leagueRankingReward = RewardLeagueActivity.getRanking(activity).getAppData().getLeagueRankingRewardList().get(position);
        RewardLeagueActivity.updateRewardView(activity, leagueRankingReward);
    }

    @Override
    public void onNothingSelected(CarouselAdapter<?> parent) {

    }
}
