/*
 * Shows a supporter ranking list with pull-to-refresh in both directions, a sort row, and paging
 * by page number. onActivityCreated takes the first page from a serialized
 * RankingForSupporterRanking in the arguments, records pageNum and the last row number, and
 * scrolls to the user's own row. Later pages and new sorts go through sendSupporterRequest, which
 * builds a request from pageNum and the current Sort. updateSupporterList then binds
 * supporterRankings to the adapter and ends the refresh. The static accessors expose private
 * fields and methods to code that holds a fragment reference.
 */
package com.zallador.besteleven.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.RankingSupporterRankingClient;
import com.zallador.besteleven.api.model.AppDataRankingForSupporterRanking;
import com.zallador.besteleven.api.model.RankingForSupporterRanking;
import com.zallador.besteleven.api.model.SupporterRanking;
import com.zallador.besteleven.api.model.SupporterTrophyRankingRequest;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.team.management.Sort;
import com.zallador.besteleven.team.management.SortDialog;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$Mode;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import java.util.List;

import unnamed.SupporterPageApiListener;
import unnamed.SupporterRefreshListener;
import unnamed.SupporterSortClickListener;

/**
 * RankingSupporterTrophyBaseActivity系のランキング一覧を、pull to refresh付きで表示するfragmentです。
*/
public class RankingSupporterFragment extends BaseFragment {

    private RankingSupporterTrophyBaseActivity activity;
    private PullToRefreshListView listView;
    private SupporterRankingAdapter adapter;
    private RankingForSupporterRanking rankingData;
    private RankingSupporterRankingClient rankingClient;
    private SupporterTrophyRankingRequest rankingRequest;

    private List<SupporterRanking> supporterRankings;
    /**
     * Copied once from the activity in onActivityCreated and not updated when pages change.
     */
    private int rankingListCount;

    private SortDialog sortDialog;
    private Sort sort;

    /**
     * Row number of the last entry in the current data, or 0 when that list is null or empty.
     */
    private int lastRowNum = 0;

    /**
     * Page number sent with each request; it starts from the value in the received data.
     */
    private int pageNum = 0;

    View.OnClickListener sortClickListener = new SupporterSortClickListener(this);

    PullToRefreshBase$OnRefreshListener2 refreshListener = new SupporterRefreshListener(this);

    /**
     * findView, getViewById and lookupView all return the result of the same findViewById call.
     */
    public static View findView(RankingSupporterFragment fragment, int id) {
        return fragment.findViewById(id);
    }

    public static RankingForSupporterRanking setRankingData(RankingSupporterFragment fragment, RankingForSupporterRanking rankingData) {
        fragment.rankingData = rankingData;
        return rankingData;
    }

    public static Sort setSort(RankingSupporterFragment fragment, Sort sort) {
        fragment.sort = sort;
        return sort;
    }

    public static SortDialog getSortDialog(RankingSupporterFragment fragment) {
        return fragment.sortDialog;
    }

    public static SortDialog setSortDialog(RankingSupporterFragment fragment, SortDialog sortDialog) {
        fragment.sortDialog = sortDialog;
        return sortDialog;
    }

    public static List<SupporterRanking> setSupporterRankings(RankingSupporterFragment fragment, List<SupporterRanking> supporterRankings) {
        fragment.supporterRankings = supporterRankings;
        return supporterRankings;
    }

    public static void sendSupporterRequest(RankingSupporterFragment fragment, boolean refresh, boolean scrollToTop) {
        fragment.sendSupporterRequest(refresh, scrollToTop);
    }

    public static View getViewById(RankingSupporterFragment fragment, int id) {
        return fragment.findViewById(id);
    }

    public static RankingSupporterTrophyBaseActivity getRankingActivity(RankingSupporterFragment fragment) {
        return fragment.activity;
    }

    public static void updateSortLabels(RankingSupporterFragment fragment, Sort sort) {
        fragment.updateSortLabels(sort);
    }

    public static void updateSupporterList(RankingSupporterFragment fragment, boolean refresh, boolean scrollToTop) {
        fragment.updateSupporterList(refresh, scrollToTop);
    }

    public static View lookupView(RankingSupporterFragment fragment, int id) {
        return fragment.findViewById(id);
    }

    public static SupporterRankingAdapter getAdapter(RankingSupporterFragment fragment) {
        return fragment.adapter;
    }

    // 減らす前のページ番号を返す
    public static int decrementPageNum(RankingSupporterFragment fragment) {
        // With pageNum 2 this returns 2 and leaves the field at 1.
        return fragment.pageNum--;
    }

    public static int setPageNum(RankingSupporterFragment fragment, int pageNum) {
        fragment.pageNum = pageNum;
        return pageNum;
    }

    public static int getPageNum(RankingSupporterFragment fragment) {
        return fragment.pageNum;
    }

    /**
     * Unlike the increment and decrement helpers, this returns the new value: pageNum 2 plus 3
     * returns 5.
     */
    public static int addPageNum(RankingSupporterFragment fragment, int amount) {
        return fragment.pageNum += amount;
    }

    public static int setLastRowNum(RankingSupporterFragment fragment, int lastRowNum) {
        fragment.lastRowNum = lastRowNum;
        return lastRowNum;
    }

    public static PullToRefreshListView getRankingListView(RankingSupporterFragment fragment) {
        return fragment.listView;
    }

    // 増やす前のページ番号を返す
    public static int incrementPageNum(RankingSupporterFragment fragment) {
        // With pageNum 3 this returns 3 and leaves the field at 4.
        return fragment.pageNum++;
    }

    public static RankingForSupporterRanking getRankingData(RankingSupporterFragment fragment) {
        return fragment.rankingData;
    }

    public static List<SupporterRanking> getSupporterRankings(RankingSupporterFragment fragment) {
        return fragment.supporterRankings;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.ranking_supporter_trophy_fragment, container, false);
        scaleToFit(v.findViewById(R.id.main_container));

        listView = (PullToRefreshListView) v.findViewById(R.id.ranking_supporter_trophy_fragment_list);
        listView.getRefreshableView().setMotionEventSplittingEnabled(false);

        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Without arguments nothing is set up, including the sort and the adapter that
        // sendSupporterRequest and updateSupporterList use.
        if (getArguments() != null) {
            activity = (RankingSupporterTrophyBaseActivity)getActivity();

            // Default sort: index 0 for position, type and direction, with the label arrays taken
            // from resources.
            this.sort = new Sort(0, 0, 0,
                    activity.getResources().getStringArray(R.array.ranking_sort_positions),
                    activity.getResources().getStringArray(R.array.ranking_sort_types),
                    activity.getResources().getStringArray(R.array.ranking_sort_directions));

            rankingData = (RankingForSupporterRanking) getArguments().getSerializable("RankingForSupporterRanking");

            this.supporterRankings =  rankingData.getAppData().getTeamList();
            this.pageNum = rankingData.getAppData().getPageNum();

            if(this.supporterRankings != null && this.supporterRankings.size() > 0){
                // Rows numbered 1 to 25 give a lastRowNum of 25.
                this.lastRowNum = this.supporterRankings.get(this.supporterRankings.size() -1 ).getRowNum();
            }else{
                this.lastRowNum = 0;
            }

            // For the supporter activity this is the size of its team list, or 0 when that list is
            // null.
            this.rankingListCount = activity.getRankingListCount();

            // The adapter receives the whole ranking data and the sort; later updates replace only
            // its list through setData.
            adapter = new SupporterRankingAdapter(activity, rankingData, this.sort);
            listView.getRefreshableView().setAdapter(adapter);
            listView.getRefreshableView().setOnItemClickListener(adapter);
            listView.setVisibility(View.VISIBLE);
            listView.setOnRefreshListener(refreshListener);
            // Pulling is allowed at both ends from the start, whatever the page number.
            enableBothRefresh();

            // When several rows are marked as the user's own, the last match decides the
            // selection; the position used is the list index plus one.
            if (supporterRankings != null)
            for (SupporterRanking ranking : supporterRankings) {
                if (ranking.isMine()) {
                    this.listView.getRefreshableView().setSelection(supporterRankings.indexOf(ranking)+1);
                }
            }

            View sortView= findViewById(R.id.sort_row);
            // Tapping the sort row goes to sortClickListener.
            sortView.setOnClickListener(sortClickListener);
        }
    }

    /**
     * Fills the three sort labels from the given Sort without storing it in the sort field.
     */
    private void updateSortLabels(Sort sort) {
        final TextView positionView = (TextView) findViewById(R.id.sort_value_position);
        final TextView typeView = (TextView) findViewById(R.id.sort_value_type);
        final TextView directionView = (TextView) findViewById(R.id.sort_value_direction);

        // Sortの配列がnullの場合は、リソースの配列で作り直す
        Sort sortValid = sort;

        // If any label array is missing, a copy with the same position, type and direction and the
        // resource arrays is used instead; the given sort is left unchanged.
        if(sort.isAnyArrayNull()){
            sortValid = new Sort(sort.getPosition(), sort.getType(), sort.getDirection(),
                    getResources().getStringArray(R.array.ranking_sort_positions),
                    getResources().getStringArray(R.array.ranking_sort_types),
                    getResources().getStringArray(R.array.ranking_sort_directions));
        }

        positionView.setText(sortValid.getPositionAsString());
        typeView.setText(sortValid.getTypeAsString());
        directionView.setText(sortValid.getDirectionAsString());
    }

    private void enableBothRefresh(){
        listView.setMode(PullToRefreshBase$Mode.BOTH);
    }

    /**
     * Note the argument order: the listener takes scrollToTop before refresh.
     */
    private ApiListener createRankingListener(boolean refresh, boolean scrollToTop){
        return new SupporterPageApiListener(this, scrollToTop, refresh);

    }

    /**
     * Ends the refresh and restores BOTH mode before the adapter is rebound to the current
     * supporterRankings field.
     */
    private void updateSupporterList(boolean refresh, boolean scrollToTop){

        this.listView.onRefreshComplete();
        enableBothRefresh();

        this.adapter.setData(this.supporterRankings);
        this.adapter.notifyDataSetChanged();

        // Scrolls only when scrollToTop is set: to position 0 after a refresh, or otherwise to
        // three before the end, so an adapter count of 28 selects 25.
        if(scrollToTop){
            if(refresh){
                this.listView.getRefreshableView().setSelection(0);
            }else{
                this.listView.getRefreshableView().setSelection(listView.getRefreshableView().getAdapter().getCount()-3);
            }
        }
    }

    /**
     * Builds a new request and a new client on each call from the current pageNum and sort, so
     * both must be updated before calling.
     */
    private void sendSupporterRequest(boolean refresh, boolean scrollToTop){

        this.rankingRequest = new SupporterTrophyRankingRequest(this.pageNum,this.sort.getPosition(), this.sort.getType(), this.sort.getDirection()) ;

        // The constructor is given a listener built with refresh set to true; setApiListener on
        // the next line then gets one built with the caller's refresh flag.
        rankingClient = new RankingSupporterRankingClient(activity, Client$Loading.WITHOUT_TIPS, createRankingListener(true, scrollToTop));
        rankingClient.setApiListener(createRankingListener(refresh, scrollToTop));

        rankingClient.runClient(this.rankingRequest);
    }

}
