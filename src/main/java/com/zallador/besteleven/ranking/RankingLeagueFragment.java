/*
 * Shows the league ranking in two pull-to-refresh lists, one for all users and one for friends,
 * and switchToTab keeps only one of them visible. onActivityCreated reads a serialized
 * RankingForLeagueRanking from the arguments, fills both adapters, and prepares one request object
 * and one client that later calls reuse. In the shown code only the friend list pages:
 * sendPageRequest sends currentIndex and requiredSize through the friend listener, and
 * updateFriendList rebinds the adapter and works out again which pull directions are allowed. The
 * static accessors let code that holds a fragment reference read and write its private fields and
 * call its private methods.
 */
package com.zallador.besteleven.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.RankingLeagueRankingClient;
import com.zallador.besteleven.api.model.AppDataRankingForLeagueRanking;
import com.zallador.besteleven.api.model.LeagueRanking;
import com.zallador.besteleven.api.model.RankingForLeagueRanking;
import com.zallador.besteleven.api.model.RankingRequest;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$Mode;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import java.util.List;

import unnamed.FriendLeagueRankingLoadListener;
import unnamed.LeagueRankingLoadListener;
import unnamed.LeagueRankingRefreshListener;

public class RankingLeagueFragment extends BaseFragment {

    /**
     * Chooses which of the two lists switchToTab shows; onActivityCreated picks ALL as the
     * default.
     */
    public enum SecondTab {
        ALL, FRIEND
    }

    private RankingLeagueActivity activity;
    private PullToRefreshListView leagueList;
    private PullToRefreshListView friendList;
    private LeagueRankingAdapter leagueAdapter;
    private LeagueRankingAdapter friendAdapter;
    private RankingForLeagueRanking rankingData;
    private RankingRequest rankingRequest;
    private RankingLeagueRankingClient rankingClient;
    public static final int COUNT_WITHOUT_FOOTER = 5;
    private List<LeagueRanking> leagueRankings;
    private List<LeagueRanking> friendLeagueRankings;
    private int totalCount;

    /**
     * Start index of the first request built in onActivityCreated; nothing in this class changes
     * it from 0.
     */
    private int startIndex = 0;
    private int friendStartIndex = 0; // フレンド
    /**
     * One-based page number of the friend list. The mode rules treat 1 as the first page, where
     * pulling from the start is not offered.
     */
    private int currentIndex = 1;
    public static final int ITEMS_PER_PAGE = 25;
    /**
     * Page size that sendPageRequest sends. onActivityCreated overwrites it with the size of the
     * friend list it received, so 7 friends give a count of 7.
     */
    private int requiredSize = 10;

    /**
     * Row offset for the all-users list, moved in steps of requiredSizeAll: one increment from 0
     * gives 10, and one decrement brings it back to 0.
     */
    private int currentIndexAll = 0;
    private int requiredSizeAll = 10;

    /**
     * Only the friend list gets this listener; the all-users list stays in DISABLED mode.
     */
    PullToRefreshBase$OnRefreshListener2 refreshListener = new LeagueRankingRefreshListener(this);

    /**
     * Both listeners share one client. The client starts with leagueListener, and sendPageRequest
     * sets friendListener before each run, so it keeps friendListener from then on.
     */
    private ApiListener leagueListener = new LeagueRankingLoadListener(this);
    private ApiListener friendListener = new FriendLeagueRankingLoadListener(this);

    /**
     * The static accessors below read or write private fields on the given fragment; each setter
     * returns the value it stored.
     */
    public static RankingForLeagueRanking setRankingData(RankingLeagueFragment fragment, RankingForLeagueRanking rankingData) {
        fragment.rankingData = rankingData;
        return rankingData;
    }

    public static LeagueRankingAdapter setLeagueAdapter(RankingLeagueFragment fragment, LeagueRankingAdapter leagueAdapter) {
        fragment.leagueAdapter = leagueAdapter;
        return leagueAdapter;
    }

    public static List<LeagueRanking> setLeagueRankings(RankingLeagueFragment fragment, List<LeagueRanking> leagueRankings) {
        fragment.leagueRankings = leagueRankings;
        return leagueRankings;
    }

    public static void sendPageRequest(RankingLeagueFragment fragment) {
        fragment.sendPageRequest();
    }

    public static RankingForLeagueRanking getRankingData(RankingLeagueFragment fragment) {
        return fragment.rankingData;
    }

    public static List<LeagueRanking> setFriendLeagueRankings(RankingLeagueFragment fragment, List<LeagueRanking> friendLeagueRankings) {
        fragment.friendLeagueRankings = friendLeagueRankings;
        return friendLeagueRankings;
    }

    public static RankingLeagueActivity getRankingActivity(RankingLeagueFragment fragment) {
        return fragment.activity;
    }

    public static List<LeagueRanking> getLeagueRankings(RankingLeagueFragment fragment) {
        return fragment.leagueRankings;
    }

    public static LeagueRankingAdapter getLeagueAdapter(RankingLeagueFragment fragment) {
        return fragment.leagueAdapter;
    }

    public static PullToRefreshListView getLeagueList(RankingLeagueFragment fragment) {
        return fragment.leagueList;
    }

    public static PullToRefreshListView getFriendList(RankingLeagueFragment fragment) {
        return fragment.friendList;
    }

    /**
     * Calls the private updateFriendList; friendLeagueRankings should be set through
     * setFriendLeagueRankings first, because that field is what gets bound.
     */
    public static void updateFriendList(RankingLeagueFragment fragment) {
        fragment.updateFriendList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.ranking_league_fragment, container, false);
        // Scales the inflated layout from its main container before the lists are looked up.
        scaleToFit(v.findViewById(R.id.main_container));

        leagueList = ( PullToRefreshListView) v.findViewById(R.id.ranking_league_list_all);
        // With splitting turned off, a second finger cannot start a touch on another row while the
        // first touch is active.
        leagueList.getRefreshableView().setMotionEventSplittingEnabled(false);

        friendList = ( PullToRefreshListView) v.findViewById(R.id.ranking_league_list_friend);
        friendList.getRefreshableView().setMotionEventSplittingEnabled(false);

        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Without arguments no data, adapters, request or client are created, so sendPageRequest
        // and updateFriendList must not be called in that case.
        if (getArguments() != null) {

            activity = (RankingLeagueActivity) getActivity();

            // The arguments must carry this key; the two list reads below depend on rankingData
            // being present.
            rankingData = (RankingForLeagueRanking) getArguments().getSerializable("RankingForLeagueRanking");

            //全国のユーザーのランキング
            this.leagueRankings =  rankingData.getAppData().getLeagueRankingList();
            //フレンドのランキング
            this.friendLeagueRankings =  rankingData.getAppData().getFriendLeagueRankingList();

            // 全体タブ部分
            leagueAdapter = new LeagueRankingAdapter(activity, leagueRankings);
            // The adapter handles row clicks itself.
            leagueList.getRefreshableView().setAdapter(leagueAdapter);
            leagueList.getRefreshableView().setOnItemClickListener(leagueAdapter);
            leagueList.setVisibility(View.VISIBLE);
            // The all-users list never pulls to refresh.
            leagueList.setMode(PullToRefreshBase$Mode.DISABLED);

            // The first friend page sets the page size used by later requests.
            requiredSize = friendLeagueRankings.size();
            // 「フレンド」の部分
            friendAdapter = new LeagueRankingAdapter(activity, friendLeagueRankings);
            friendList.getRefreshableView().setAdapter(friendAdapter);
            friendList.getRefreshableView().setOnItemClickListener(friendAdapter);
            // Starts hidden; switchToTab below makes the all-users list the visible one.
            friendList.setVisibility(View.GONE);
            
            
            friendList.setOnRefreshListener(refreshListener);
            
            // Pull from the end is offered when totalCount is larger than the page size, and pull
            // from the start when currentIndex is past the first page. With totalCount 30,
            // requiredSize 10 and currentIndex 2 the mode is BOTH; with currentIndex 1 it is
            // PULL_FROM_END.
            if(totalCount > requiredSize && currentIndex != 1){
                friendList.setMode(PullToRefreshBase$Mode.BOTH);
            }
            else if (totalCount > requiredSize && currentIndex == 1) {
                friendList.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
            }
            else if (totalCount <= requiredSize && currentIndex != 1) {
                friendList.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
            }
            else {
                friendList.setMode(PullToRefreshBase$Mode.DISABLED);
            }
            
            // デフォルトは、全体のタブ
            switchToTab(SecondTab.ALL);
            
            // First request: index 0, count 100, Type1, with the long user id cast to int.
            // sendPageRequest later changes this same object in place.
            rankingRequest = new RankingRequest(startIndex, 100, RankingRequest.Type.Type1, (int)(BestElevenApp.getPreferences().getUserId()));
            // Created with leagueListener, which sendPageRequest replaces.
            rankingClient = new RankingLeagueRankingClient(activity, Client$Loading.WITHOUT_TIPS, leagueListener);
        }
    }

    /**
     * Only changes visibility; both adapters keep their data while their list is hidden.
     */
    public void switchToTab(SecondTab tab) {
        switch (tab) {
            case ALL:
                leagueList.setVisibility(View.VISIBLE);
                friendList.setVisibility(View.GONE);
                break;
            case FRIEND:
                leagueList.setVisibility(View.GONE);
                friendList.setVisibility(View.VISIBLE);
                break;
        }
    }

    protected int getCurrentIndexAll() {
		return currentIndexAll;
	}

	protected int getRequiredSizeAll() {
		return requiredSizeAll;
	}

	/**
	 * Moves back by one step of requiredSizeAll, for example from 20 to 10.
	 */
	protected void decrementCurrentIndexAll() {
		this.currentIndexAll -= requiredSizeAll;
	}

	protected void incrementCurrentIndexAll() {
		this.currentIndexAll += requiredSizeAll;
	}

	protected int getCurrentIndex() {
		return currentIndex;
	}

	protected int getRequiredSize() {
		return requiredSize;
	}

	/**
	 * Has no lower bound; currentIndex should stay at 1 or above, because the mode rules treat 1
	 * as the first page.
	 */
	public void decrementCurrentIndex() {
        this.currentIndex--;
    }

    public void incrementCurrentIndex() {
        this.currentIndex++;
    }

    /**
     * Rebinds the adapter to the current friendLeagueRankings field, applies the same mode rules
     * as onActivityCreated, and then ends the refresh.
     */
    private void updateFriendList() {

        friendAdapter.setData(this.friendLeagueRankings);
        friendAdapter.notifyDataSetChanged();

        
        if(totalCount > requiredSize && currentIndex != 1){
            friendList.setMode(PullToRefreshBase$Mode.BOTH);
        }
        else if (totalCount > requiredSize && currentIndex == 1) {
            friendList.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
        }
        else if (totalCount <= requiredSize && currentIndex != 1) {
            friendList.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
        }
        else {
            friendList.setMode(PullToRefreshBase$Mode.DISABLED);
        }
        
        // Called last, so the list leaves the refreshing state only after its data and mode are up
        // to date.
        this.friendList.onRefreshComplete();

    }

    /**
     * Changes the shared request in place to index = currentIndex, count = requiredSize, type
     * Type2; currentIndex 2 with requiredSize 10 sends index 2 and count 10.
     */
    private void sendPageRequest(){
        this.rankingRequest.setIndex(currentIndex);
        this.rankingRequest.setCount(requiredSize);
        this.rankingRequest.setType(RankingRequest.Type.Type2);
        rankingClient.setApiListener(friendListener);
        rankingClient.runClient(this.rankingRequest);
    }
}
