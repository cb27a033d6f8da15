/*
 * Shows the substitute players as draggable cards on a field area, with a pager of game plans
 * below. Once attached, the fragment registers with the hosting TeamManagementActivity. When team
 * data arrives, onApiLoaded builds the substitute list into the shared TeamInformation singleton
 * and sets up the pager. onPlayerCardsDraw redraws the cards from the active deck's substitutes.
 * Touch on the cards follows the shared AnimationState: a card accepts touch only in the FIELDS
 * state, and setPlayersEnabled switches all cards at once. onCreateView must run before any
 * drawing, because it creates the layout factory that every card is built with.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataTeamInfo;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.FBTViewPager;
import com.zallador.besteleven.view.PlayerDragListener;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.GamePlanPagerAdapter;
import unnamed.SubstitutionNextPageClickListener;
import unnamed.PlayerContextClickListener;
import unnamed.SubstitutionDragFinishedListener;
import unnamed.SubstitutionPreviousPageClickListener;
import unnamed.RefreshGameplansListener;
import unnamed.SubstitutionStateListener;

public class SubstitutionFragment extends Fragment implements TeamManagementActivity$TeamManagementListener {
    /**
     * One drag-finished handler is shared by the PlayerDragListener of every card built in
     * generatePlayer.
     */
    public PlayerDragListener.OnDragFinished dragFinishedListener = new SubstitutionDragFinishedListener(this);
    public FBTViewPager viewPager;
    /**
     * The same click listener goes on every card, and setPlayersEnabled puts it back after
     * removing it.
     */
    View.OnClickListener clickListener = new PlayerContextClickListener(this);
    PlayerLayoutFactory layoutFactory;
    private FrameLayout frameLayout;
    private List<GamePlanFragment> gamePlanFragments;
    /**
     * This list is rebuilt on each fillFieldPlayers call and stays null until the first draw, so
     * setPlayersEnabled checks it for null.
     */
    private List<PlayerLayout> playerLayouts;
    /**
     * Registered with the AnimationState singleton in onCreateView, so that state changes reach
     * this fragment.
     */
    AnimationState.OnStateChangedListener stateChangedListener = new SubstitutionStateListener(this);

    /**
     * These static helpers expose private state and behavior to callers that hold a fragment
     * reference. The refresh methods index into the list stored through setGamePlanFragments, so
     * that list must be set before they run.
     */
    public static List<GamePlanFragment> getGamePlanFragments(SubstitutionFragment fragment) {
        return fragment.gamePlanFragments;
    }

    public static void setGamePlanFragments(SubstitutionFragment fragment, List<GamePlanFragment> gamePlanFragments) {
        fragment.gamePlanFragments = gamePlanFragments;
    }

    public static void applyPlayersEnabled(SubstitutionFragment fragment, boolean enabled) {
        fragment.setPlayersEnabled(enabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container,
                savedInstanceState);
        View view = inflater.inflate(
                R.layout.fragment_substitution, container, false);
        // The inflated view is scaled to the screen before bindViews looks up its children.
        Utils.scaleToFit(getActivity(), view);
        bindViews(view);


        AnimationState.getInstance().setOnStateChangedListener(stateChangedListener);

        // generatePlayer depends on this factory, so cards can only be drawn after the view has
        // been created.
        layoutFactory = new PlayerLayoutFactory(getActivity());

        return view;
    }

    private void bindViews(View view) {

        frameLayout = (FrameLayout) view.findViewById(R.id.fragment_framelayout_field);

        view.findViewById(R.id.fragment_substitution_imageview_leftarrow).setOnClickListener(new SubstitutionPreviousPageClickListener(this));
        view.findViewById(R.id.fragment_substitution_imageview_rightarrow).setOnClickListener(new SubstitutionNextPageClickListener(this));
    }

    public PlayerLayout generatePlayer(FieldPlayer player) {


        // Builds one card from the player's user card. The view id is the player id, the tag is
        // the user-card id as a string, and setDataTag keeps the FieldPlayer itself for listeners
        // to read.
        PlayerLayout pl = layoutFactory.build(player.userCard.getPositionId(), player.userCard.getPlayerNameShorten(), player.userCard.getCardImage(), FieldPlayer.getPositionBias(player), true);
        pl.setId(player.userCard.getPlayerId());
        pl.setOnClickListener(clickListener);
        // Touch is enabled from the AnimationState at build time: a card built outside the FIELDS
        // state starts inert until setPlayersEnabled(true) runs.
        pl.setTouchEventEnabled(AnimationState.getInstance().getState().equals(AnimationState.State.FIELDS));
        PlayerDragListener playerDragListener = new PlayerDragListener(getActivity(), dragFinishedListener);
        // The hosting activity must be a TeamManagementActivity, because the hover listener comes
        // from it.
        playerDragListener.setOnPlayerHoverListener(((TeamManagementActivity) getActivity()).getOnPlayerHoverListener());
        playerDragListener.setOnShouldRefreshGameplans(new RefreshGameplansListener(this, null));
        pl.setOnDragListener(playerDragListener);
        if (player.userCard.isRental()) {
            pl.setRental(player.userCard.getRentalRestNum());
        }
        if (player.userCardShort.isCaptain()) {
            pl.setCaptain();
        }
        // Lock is set in both cases, whereas rental and captain markers are only ever added.
        pl.setLock(player.userCardShort.isLock());
        pl.setDataTag(player);
        pl.setTag(String.valueOf(player.userCard.getUserCardId()));
        return pl;
    }

    private void fillFieldPlayers(List<FieldPlayer> allFieldPlayers, FrameLayout frameLayout) {
        // Clearing the old cards first keeps repeated draws from stacking duplicate views.
        if (frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
        }
        Collections.sort(allFieldPlayers, new SubFieldPlayerComparator());
        playerLayouts = new ArrayList<>();
        // A staggered two-row grid: four slots on top and three below, shifted half a step. For
        // example, the fifth sorted player (index 4) goes to (70, 140).
        int[] xs = {0, 140, 280, 420, 70, 210, 350};
        int[] ys = {0, 0, 0, 0, 140, 140, 140};
        int index = 0;
        for (FieldPlayer fp : allFieldPlayers) {
            PlayerLayout pl = generatePlayer(fp);
            FrameLayout.LayoutParams params = layoutFactory.getLayoutParams(xs[index], ys[index], 0, 0);
            frameLayout.addView(pl, params);
            playerLayouts.add(pl);
            pl.previousPosition = 2;
            index++;
        }
    }

    private void initViewPager(View view) {
        viewPager = (FBTViewPager) view.findViewById(R.id.fragment_substitution_viewpager_gameplan);
        viewPager.setPagingEnabled(false);
        // The pager shows the active deck's game plans. Its negative margin of 72 times the layout
        // scale factor makes neighbouring pages overlap.
        viewPager.setAdapter(new GamePlanPagerAdapter(this, getChildFragmentManager(), TeamInformation.getInstance(getActivity()).getFieldDeck().getActiveDeck().getGamePlanList()));
        viewPager.setPageMargin((int) (-72 * Utils.getLayoutHelper().getK(getActivity())));
        // Keeping every page alive lets refreshGamePlans reach each GamePlanFragment, not only the
        // visible one.
        viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());
        SubstitutionFragment.OnGamePlanPageChangeListener listener = new OnGamePlanPageChangeListener(this, view);
        viewPager.setOnPageChangeListener(listener);
        // The listener is called by hand for page 0, so the arrows start out in the correct state
        // before any page change happens.
        listener.onPageSelected(0);
    }

    public void refreshCurrentGameplan() {
        int currentPos = viewPager.getCurrentItem();
        refreshGamePlan(currentPos);
    }

    public void refreshGamePlan(int i) {
        LogCS.d("REFRESH", "NO: " + i);
        // i must be a valid index into gamePlanFragments.
        GamePlanFragment gamePlanFragment = gamePlanFragments.get(i);
        gamePlanFragment.refresh();
    }

    public void refreshGamePlans() {
        LogCS.d("REFRESH", "ALL");
        for (int i = 0; i < gamePlanFragments.size(); i++) {
            refreshGamePlan(i);
        }
    }

    private void setPlayersEnabled(boolean enabled) {

        // If this runs before the first fillFieldPlayers, there are no cards yet, so it only logs
        // and returns.
        if (playerLayouts == null) {
            LogCS.i("LOG", "BUG Skill 509 in SUBSTITUTION FRAGMENT");
            return;
        }

        for (PlayerLayout pl : playerLayouts) {
            if (enabled) {
                pl.setOnClickListener(clickListener);
                pl.setTouchEventEnabled(true);
            } else {
                pl.setTouchEventEnabled(false);
                pl.setOnClickListener(null);
            }
        }

    }


    @Override
    public void onApiLoaded(AppDataTeamInfo teamInfo) {
        TeamManagementActivity act = (TeamManagementActivity) getActivity();
        // Returns early when there is no data or the fragment is no longer attached to an
        // activity.
        if (teamInfo == null || act == null) {
            return;
        }
        TeamInformation.getInstance(getActivity()).setSubFieldPlayerList(FieldPlayer.generateSubFieldPlayerList(getActivity(), teamInfo,
                TeamInformation.getInstance(getActivity()).getFieldDeck().getActiveDeck().getDeckId()));
        // The fragment's view must already exist here, because the pager and the arrow lookups
        // read from it.
        initViewPager(getView());
    }


    @Override
    public void onPlayerCardsDraw(TeamManagementActivity$InvokeType invokeType) {
        TeamManagementActivity act = (TeamManagementActivity) getActivity();
        if (act == null) {
            return;
        }
        // invokeType is not used; every call redraws all the active deck's substitutes.
        fillFieldPlayers(TeamInformation.getInstance(getActivity()).getFieldDeck().getActiveDeckSubs(), frameLayout);
    }

    @Override
    public void onAttach(Activity activity) {
        LogCS.d("attach", toString());
        ((TeamManagementActivity) getActivity()).addOnApiLoadedListener(this);
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        LogCS.d("dettach", toString());
        ((TeamManagementActivity)getActivity()).removeOnApiLoadedListener(this);
        super.onDetach();
    }

     public static class OnGamePlanPageChangeListener implements ViewPager.OnPageChangeListener {

        final  SubstitutionFragment fragment;
        int currentPosition;
        View prevButton;
        View nextButton;

        public OnGamePlanPageChangeListener(SubstitutionFragment fragment, View view) {
            this.fragment = fragment;
            prevButton = view.findViewById(R.id.fragment_substitution_imageview_leftarrow);
            nextButton = view.findViewById(R.id.fragment_substitution_imageview_rightarrow);
        }

        /**
         * Arrows follow the page position. With one page both are hidden. With three pages, page 0
         * shows only next, page 2 shows only prev, and page 1 shows both.
         */
        private void updateArrowVisibility(int current, int adapterCount) {


            //None
            if(adapterCount-1 == 0) {
                prevButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
            }
            //First
            else if(current == 0) {
                prevButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
            }
            //Last
            else if(current == adapterCount-1){
                prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
            }
            else {
                prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The page count is read from the fragment's pager, so this requires initViewPager to
            // have set the adapter.
            updateArrowVisibility(position, fragment.viewPager.getAdapter().getCount());
            currentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
