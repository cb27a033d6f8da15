/*
 * Hosts the league section: a three-page ViewPager with previous and next buttons, three tab
 * buttons with ranking listeners, and a remaining-matches line. onPageSelected keeps currentPage
 * and the arrow visibility in step with the pager, and the static accessors let the page listeners
 * read both. A RankingDialog hands itself back through onOpenActivity; the fragment dismisses and
 * holds it, then shows it again when onApiLoaded next runs.
 */
package com.zallador.besteleven.home.screen;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.ranking.RankingDialog;

import unnamed.LeagueNextPageListener;
import unnamed.LeaguePagerAdapter;
import unnamed.LeaguePreviousPageListener;
import unnamed.RankingRankingOpenListener;
import unnamed.RankingRecordOpenListener;
import unnamed.RankingRewardOpenListener;

public class LeagueFragment extends Fragment implements ViewPager.OnPageChangeListener, HomeScreenActivity.HomeScreenActivityListener, RankingDialog.OnOpenActivityListener {

    private TextView matchesRemainingView;

    private ViewPager pager;
    /**
     * Mirrors the pager's selected page; it starts at 0 and changes only in onPageSelected.
     */
    private int currentPage = 0;

    private Button firstTabButton;
    private Button secondTabButton;
    private Button thirdTabButton;

    private Button previousButton;
    private Button nextButton;

    /**
     * A ranking dialog dismissed in onOpenActivity and waiting to be reshown; null when nothing is
     * pending.
     */
    private Dialog pendingDialog;

    // Accessors used by the listener classes
    public static int getCurrentPage(LeagueFragment fragment) { return fragment.currentPage; }
    public static ViewPager getPager(LeagueFragment fragment) { return fragment.pager; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.home_league, container, false);

        bindViews(rootView);

        if (getActivity() instanceof HomeScreenActivity) {
            ((HomeScreenActivity) getActivity()).getHome(this);
        }

        return rootView;
    }

    private void bindViews(View rootView) {
        pager = (ViewPager) rootView.findViewById(R.id.league_pager);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        pager.setAdapter(new LeaguePagerAdapter(this,getChildFragmentManager()));
        pager.setOnPageChangeListener(this);

        previousButton = (Button) rootView.findViewById(R.id.previous_button);
        nextButton = (Button) rootView.findViewById(R.id.next_button);

        matchesRemainingView = (TextView) rootView.findViewById(R.id.matches_remaining_text);

        firstTabButton = (Button) rootView.findViewById(R.id.first_tab_button);
        secondTabButton = (Button) rootView.findViewById(R.id.second_tab_button);
        thirdTabButton = (Button) rootView.findViewById(R.id.third_tab_button);

    }

    /**
     * Click listeners are attached here rather than in bindViews, after onCreateView has bound
     * every button.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        firstTabButton.setOnClickListener(new RankingRecordOpenListener(this));
        secondTabButton.setOnClickListener(new RankingRankingOpenListener(this));
        thirdTabButton.setOnClickListener(new RankingRewardOpenListener(this));
        previousButton.setOnClickListener(new LeaguePreviousPageListener(this));
        nextButton.setOnClickListener(new LeagueNextPageListener(this));
    }

    /**
     * Position 0 hides previous and position 2 hides next; any other position leaves both buttons
     * as they are.
     */
    private void updateNavButtons(int position) {
        switch (position) {
            case 0:
                previousButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
                break;

            case 1:
                previousButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                break;

            case 2:
                previousButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Buttons are updated before currentPage, and the two are independent, so the order does
        // not affect either.
        updateNavButtons(position);
        currentPage = position;
    }

    @Override
    public void onApiLoaded(Home home) {
        if (isAdded()) {
            if (home != null) {
                // Bold label, then the count wrapped in an orange font tag, then the count unit;
                // for 5 remaining matches the number 5 appears in orange between the two strings.
                String sMatches = "<b>" + getResources().getString(R.string.home_league_matches_remaining)
                            + " <font color=\"#ff8c00\">"
                            + String.valueOf(home.getAppData().getMatchesRemaining())
                            + "</font>" + getResources().getString(R.string.count) + "</b>";
                // Html.fromHtml turns the tags into spans, and SPANNABLE keeps them so the color
                // shows.
                matchesRemainingView.setText(Html.fromHtml(sMatches), TextView.BufferType.SPANNABLE);
            }
        }

        // This runs outside the isAdded and null checks, so a pending dialog is reshown even when
        // the data is missing; clearing the field after show makes each held dialog reappear once.
        if (pendingDialog != null) {
            if (pendingDialog.isShowing() == false) {
                pendingDialog.show();
                pendingDialog = null;
            }
        }
    }

    @Override
    public void onOpenActivity(RankingDialog pendingDialog) {
        this.pendingDialog = pendingDialog;
        pendingDialog.dismiss();
    }
}
