/*
 * Shows a paged, sortable trophy ranking in a pull-to-refresh list. onActivityCreated takes the
 * first page from the RankingForTrophyRanking serialized in the fragment's arguments, builds a
 * Sort from three resource string arrays, binds a TrophyRankingAdapter and scrolls to the player's
 * own team. Pulls on the list are handled by RefreshListener and taps on the sort button by
 * SortClickListener; they reach the private state through the static accessors below. loadPage
 * sends a request built from pageNum and the current sort, and applyLoadResult pushes whatever
 * trophyRankings then holds into the adapter.
 */
package com.zallador.besteleven.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.RankingTrophyRankingClient;
import com.zallador.besteleven.api.model.AppDataRankingForTrophyRanking;
import com.zallador.besteleven.api.model.RankingForTrophyRanking;
import com.zallador.besteleven.api.model.SupporterTrophyRankingRequest;
import com.zallador.besteleven.api.model.TrophyRanking;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.team.management.Sort;
import com.zallador.besteleven.team.management.SortDialog;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$Mode;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import java.util.List;

import unnamed.SortClickListener;
import unnamed.RefreshListener;
import unnamed.TrophyRankingListener;
import unnamed.TrophyRankingCallback;

public class RankingTrophyFragment extends BaseFragment {

    private RankingTrophyRankingClient client;
    private SupporterTrophyRankingRequest request;
    private RankingForTrophyRanking ranking;
    private List<TrophyRanking> trophyRankings;
    private RankingSupporterTrophyBaseActivity activity;
    private TrophyRankingAdapter adapter;
    private PullToRefreshListView listView;
    /**
     * Row number of the last loaded entry; 0 when the first page had no rows.
     */
    private int lastRowNum = 0;
    private SortDialog sortDialog;
    private Sort sort;
    /**
     * Page index sent with every request. It is seeded from the response's page number and then
     * moved only through addPageNum and setPageNum.
     */
    private int pageNum = 0;
    private int rankingListCount;
    /**
     * Registered from outside through setOnLoadApiListener and handed out by getLoadListener; it
     * stays null if nobody registers one.
     */
    private TrophyRankingCallback loadListener;

    // Accessors used by the listener classes
    public static RankingForTrophyRanking setRanking(RankingTrophyFragment fragment, RankingForTrophyRanking ranking) {
        fragment.ranking = ranking;
        return ranking;
    }

    public static RankingForTrophyRanking getRanking(RankingTrophyFragment fragment) {
        return fragment.ranking;
    }

    public static TrophyRankingCallback getLoadListener(RankingTrophyFragment fragment) {
        return fragment.loadListener;
    }

    public static RankingSupporterTrophyBaseActivity getParentActivity(RankingTrophyFragment fragment) {
        return fragment.activity;
    }

    public static List<TrophyRanking> setTrophyRankings(RankingTrophyFragment fragment, List<TrophyRanking> trophyRankings) {
        fragment.trophyRankings = trophyRankings;
        return trophyRankings;
    }

    public static List<TrophyRanking> getTrophyRankings(RankingTrophyFragment fragment) {
        return fragment.trophyRankings;
    }

    public static void setTextAndShow(RankingTrophyFragment fragment, TextView textView, String message) {
        // A null message leaves the view untouched.
        fragment.showTextIfPresent(textView, message);
    }

    public static int addPageNum(RankingTrophyFragment fragment, int amount) {
        // Adds amount to pageNum and returns the new value; for example, pageNum 2 with amount -1
        // gives 1.
        return fragment.pageNum += amount;
    }

    public static int setPageNum(RankingTrophyFragment fragment, int pageNum) {
        fragment.pageNum = pageNum;
        return pageNum;
    }

    public static int setLastRowNum(RankingTrophyFragment fragment, int lastRowNum) {
        fragment.lastRowNum = lastRowNum;
        return lastRowNum;
    }

    public static TrophyRankingAdapter getTrophyAdapter(RankingTrophyFragment fragment) {
        return fragment.adapter;
    }

    public static PullToRefreshListView getListView(RankingTrophyFragment fragment) {
        return fragment.listView;
    }

    public static void applyResultTo(RankingTrophyFragment fragment, boolean ascending, boolean hashToScrollUp) {
        fragment.applyLoadResult(ascending, hashToScrollUp);
    }

    public static void loadPage(RankingTrophyFragment fragment, boolean ascending, boolean hashToScrollUp) {
        fragment.loadPage(ascending, hashToScrollUp);
    }

    public static SortDialog getSortDialog(RankingTrophyFragment fragment) {
        return fragment.sortDialog;
    }

    public static SortDialog setSortDialog(RankingTrophyFragment fragment, SortDialog sortDialog) {
        fragment.sortDialog = sortDialog;
        return sortDialog;
    }

    public static Sort setSort(RankingTrophyFragment fragment, Sort sort) {
        fragment.sort = sort;
        return sort;
    }

    public static void updateSortLabels(RankingTrophyFragment fragment, Sort sort) {
        fragment.updateSortLabels(sort);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(2130903269, container, false);
        scaleToFit(view.findViewById(R.id.Ranking_parent));
        listView = (PullToRefreshListView) view.findViewById(R.id.P2LV);

        // Turning off motion event splitting stops touches from several fingers being sent to
        // different rows at the same time.
        listView.getRefreshableView().setMotionEventSplittingEnabled(false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Everything below depends on the serialized ranking argument. Without arguments the list
        // gets no adapter or refresh listener, and the sort button gets no click listener.
        if (getArguments() != null) {
            // The host must be a RankingSupporterTrophyBaseActivity, or this cast throws
            // ClassCastException.
            activity = (RankingSupporterTrophyBaseActivity) getActivity();

            // Position, type and direction all start at 0. The three string arrays are passed in
            // the same order that updateSortLabels uses when it rebuilds a Sort.
            sort = new Sort(0, 0, 0,
                    activity.getResources().getStringArray(2131427340),
                    activity.getResources().getStringArray(2131427338),
                    activity.getResources().getStringArray(2131427337));

            ranking = (RankingForTrophyRanking) getArguments().getSerializable("RankingForTrophyRanking");
            // trophyRankings refers to the same list object as the response's team list, not a
            // copy.
            trophyRankings = ranking.getAppData().getTeamList();

            pageNum = ranking.getAppData().getPageNum();

            TextView descrTextView = (TextView) activity.findViewById(R.id.Ranking_txtReason);
            descrTextView.setVisibility(View.GONE);

            // For a non-empty list, lastRowNum takes the last entry's row number; for example,
            // rows numbered 41, 42 and 43 give 43. A null or empty list resets it to 0 and shows
            // the response's reason description instead, if there is one.
            if (trophyRankings != null && trophyRankings.size() > 0) {
                lastRowNum = trophyRankings.get(trophyRankings.size()-1).getRowNum();
            } else {
                lastRowNum = 0;
                showTextIfPresent(descrTextView, ranking.getAppData().getReasonDescription());
            }

            // Relies on the host activity already holding its own ranking; RankingTrophyActivity
            // dereferences its ranking without a null check.
            rankingListCount = activity.getRankingListCount();

            adapter = new TrophyRankingAdapter(activity, ranking, sort);

            listView.getRefreshableView().setAdapter(adapter);
            // The adapter doubles as the list's item click listener.
            listView.getRefreshableView().setOnItemClickListener(adapter);
            listView.setVisibility(View.VISIBLE);
            listView.setOnRefreshListener(refreshListener);
            // Mode BOTH enables pulling at both the top and the bottom of the list.
            setRefreshMode();

            // Scroll to my team
            if (trophyRankings != null)
            for (TrophyRanking tt : trophyRankings) {
                if (tt.isMine()) {
                    // indexOf uses equals and returns the first match, and the loop does not
                    // break, so if several rows are marked as mine the last one wins. The
                    // selection is one position past that index.
                    listView.getRefreshableView().setSelection(trophyRankings.indexOf(tt) + 1);
                }
            }

            View sortButton = findViewById(R.id.Ranking_btnPager);
            sortButton.setOnClickListener(sortClickListener);
        }
    }


    /**
     * Field initializers run at construction, before onCreateView, so both listeners already exist
     * when onActivityCreated attaches them.
     */
    View.OnClickListener sortClickListener = new SortClickListener(this);

    PullToRefreshBase$OnRefreshListener2 refreshListener = new RefreshListener(this);

    private void setRefreshMode() {
        listView.setMode(PullToRefreshBase$Mode.BOTH);
    }

    private ApiListener createApiListener(final boolean withTips, final boolean hashToScrollUp) {
        // The arguments are forwarded in a different order from this method's parameters:
        // hashToScrollUp comes first, then withTips.
        return new TrophyRankingListener(this, hashToScrollUp, withTips);
    }

    private void applyLoadResult(boolean ascending, boolean hashToScrollUp) {
        // Clears the pull state first, then reapplies mode BOTH so both pull directions stay
        // enabled after each load.
        listView.onRefreshComplete();
        setRefreshMode();

        // Rebinds the adapter to the current trophyRankings, which may have been replaced through
        // setTrophyRankings since the last draw.
        adapter.setData(trophyRankings);
        adapter.notifyDataSetChanged();

        // Jumps to the top for ascending. Otherwise it jumps to three rows before the end of the
        // list's adapter count; for example, a count of 23 selects position 20.
        if (hashToScrollUp) {
            if (ascending)
                listView.getRefreshableView().setSelection(0);
            else
                listView.getRefreshableView().setSelection(listView.getRefreshableView().getAdapter().getCount() - 3);
        }
    }

    private void loadPage(boolean ascending, boolean hashToScrollUp) {
        // The request is built from the current pageNum and sort, so callers must update them
        // before calling. Loading runs without tips.
        request = new SupporterTrophyRankingRequest(pageNum, sort.getPosition(), sort.getType(), sort.getDirection());
        client = new RankingTrophyRankingClient(activity, Client$Loading.WITHOUT_TIPS, createApiListener(true, hashToScrollUp));
        // The client receives two listeners: the constructor's one has withTips true, and the one
        // passed here has ascending in that slot.
        client.setApiListener(createApiListener(ascending, hashToScrollUp));
        client.runClient(request);
    }

    public void setOnLoadApiListener(TrophyRankingCallback listener) {
        loadListener = listener;
    }

    private void showTextIfPresent(TextView textView, String message) {
        if (message != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        }
    }

    /**
     * If newSort lacks any of its label arrays, a Sort with the same position, type and direction
     * is rebuilt using the resource arrays, so the three AsString getters run on a complete Sort.
     * The fragment's own sort field is left unchanged; setSort handles that.
     */
    private void updateSortLabels(Sort newSort) {
        TextView position = (TextView) findViewById(R.id.Ranking_txtPage);
        TextView type = (TextView) findViewById(R.id.Ranking_txtType);
        TextView direction = (TextView) findViewById(R.id.Ranking_txtDir);

        Sort sort;
        if (newSort.isAnyArrayNull())
            sort = new Sort(newSort.getPosition(), newSort.getType(), newSort.getDirection(),
                    getResources().getStringArray(2131427340),
                    getResources().getStringArray(2131427338),
                    getResources().getStringArray(2131427337));
        else
            sort = newSort;

        position.setText(sort.getPositionAsString());
        type.setText(sort.getTypeAsString());
        direction.setText(sort.getDirectionAsString());
    }
}
