/*
 * Handles one page of trophy ranking results for the ranking fragment. A valid response is stored
 * and passed to the fragment's load callback. After that, an empty page shows the server's reason
 * text, while a non-empty page updates the page and row counters and is applied to the list. Each
 * path that does not reach applyResultTo calls onRefreshComplete on the list here.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.AppDataRankingForTrophyRanking;
import com.zallador.besteleven.api.model.RankingForTrophyRanking;
import com.zallador.besteleven.ranking.RankingTrophyFragment;

public class TrophyRankingListener implements ApiListener {

    final RankingTrophyFragment fragment;
    final boolean retry;
    /**
     * When an empty page comes back on a retry, backward decides whether the page number steps by
     * -1 or +1.
     */
    final boolean backward;

    public TrophyRankingListener(RankingTrophyFragment fragment, boolean retry, boolean backward) {
        this.fragment = fragment;
        this.retry = retry;
        this.backward = backward;
    }

    @Override
    public void onSuccess(Object response) {
        if (response != null && (response instanceof RankingForTrophyRanking)) {
            RankingTrophyFragment.setRanking(fragment, (RankingForTrophyRanking) response);
            if (RankingTrophyFragment.getLoadListener(fragment) != null)
                RankingTrophyFragment.getLoadListener(fragment).onRankingLoaded(RankingTrophyFragment.getRanking(fragment));

            TextView emptyText = (TextView) RankingTrophyFragment.getParentActivity(fragment).findViewById(R.id.ranking_empty_text);
            // The empty text is hidden first and shown again only when the page turns out to have
            // no teams.
            emptyText.setVisibility(View.GONE);
            RankingTrophyFragment.setTrophyRankings(fragment, RankingTrophyFragment.getRanking(fragment).getAppData().getTeamList());

            if (RankingTrophyFragment.getTrophyRankings(fragment).size() == 0) {
                RankingTrophyFragment.setTextAndShow(fragment, emptyText, RankingTrophyFragment.getRanking(fragment).getAppData().getReasonDescription());
                // On a retry, an empty page moves the page number one step, down when backward and
                // up otherwise, so page 4 becomes 3 or 5. Without a retry, the adapter is given
                // the empty list, so the screen shows no rows.
                if (retry) {
                    RankingTrophyFragment.addPageNum(fragment, backward ? -1 : 1);
                } else {
                    RankingTrophyFragment.getTrophyAdapter(fragment).setData(RankingTrophyFragment.getTrophyRankings(fragment));
                    RankingTrophyFragment.getTrophyAdapter(fragment).notifyDataSetChanged();
                }

                RankingTrophyFragment.getListView(fragment).onRefreshComplete();
            } else {
                RankingTrophyFragment.setPageNum(fragment, RankingTrophyFragment.getRanking(fragment).getAppData().getPageNum());
                // The last entry's row number is kept; reading size() - 1 is valid here because
                // this branch has at least one entry.
                RankingTrophyFragment.setLastRowNum(fragment, RankingTrophyFragment.getTrophyRankings(fragment).get(RankingTrophyFragment.getTrophyRankings(fragment).size() - 1).getRowNum());
                RankingTrophyFragment.applyResultTo(fragment, backward, retry);
            }
        } else {
            RankingTrophyFragment.getListView(fragment).onRefreshComplete();
        }
    }

    @Override
    public void onError(String error) {
        RankingTrophyFragment.getListView(fragment).onRefreshComplete();
    }
}
