/*
 * Shows the active deck's field players as a scrollable card list and ties it to two switch views
 * owned by the activity, which serve as hover targets for scrolling the list while a card is
 * dragged. Lifecycle callbacks register the fragment with the activity for API-loaded events and
 * with the DragState singleton for drag events, and undo both on detach. Drag events set the
 * dragging flag and reveal or hide the switches by alpha. Scroll events then keep each switch
 * matched to whether more content lies in its direction. AnimationState changes allow list
 * scrolling and cell touches only in the FIELDS state.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataTeamInfo;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.FBTScrollView;
import com.zallador.besteleven.view.PlayerDragListener;
import com.zallador.besteleven.view.SwitchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DeckListHoverDownListener;
import unnamed.DeckListHoverUpListener;
import unnamed.DragEventListener;
import unnamed.FormationDetailComparator;
import unnamed.HoverScrollRunnable;
import unnamed.ScrollDirection;

public class DeckListFragment extends Fragment implements DragEventListener, AnimationState.OnStateChangedListener,
        PlayerCardScrollView.OnViewUpdateListener, TeamManagementActivity$TeamManagementListener,
        FBTScrollView.OnScrollEventListener {

    private PlayerCardScrollView deckScrollView;
    private SwitchView upSwitch;
    private SwitchView downSwitch;

    private LoadingDialog loadingDialog;

    /**
     * True after any drag event other than ENDED or ENDED_WITH_SUCCESS; onScroll only adjusts
     * switch alpha while it is set.
     */
    private boolean dragging = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the AnimationState singleton so onStateChanged receives later state
        // changes.
        AnimationState.getInstance().setOnStateChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deck_list, container, false);
        Utils.scaleToFit(getActivity(), view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null check matters because onApiLoaded calls this method again with getView(), which
        // is null when the fragment has no view.
        if (view != null) {
            deckScrollView = (PlayerCardScrollView) view.findViewById(R.id.deck_list_scroll_view);

            List<TwoItemListModel<?>> items = new ArrayList<TwoItemListModel<?>>();

            List<FieldPlayer> activePlayers = TeamInformation.getInstance(getActivity()).getFieldDeck()
                    .getActiveDeckFieldPlayerList();
            // Sorts the active field players with FormationDetailComparator before turning them
            // into court list items.
            Collections.sort(activePlayers, new FormationDetailComparator(null));
            items.addAll(TeamInformation.getInstance(getActivity()).prepareDeckListForCourt(activePlayers));

            deckScrollView.setItems(items, false);
            deckScrollView.setOnScrollEventListener(this);
            deckScrollView.setOnViewUpdateListener(this);

            // The switches are looked up in the activity's layout, not this fragment's view; they
            // are made visible but fully transparent with drag listeners attached, and only get
            // alpha 1 during a drag.
            upSwitch = (SwitchView) getActivity().findViewById(R.id.court_up_switch);
            upSwitch.setVisibility(View.VISIBLE);
            upSwitch.setAlpha(0f);
            upSwitch.setOnDragListener(new PlayerDragListener(getActivity(), null));
            upSwitch.setOnSwitchHoverListener(new DeckListHoverUpListener(this));

            downSwitch = (SwitchView) getActivity().findViewById(R.id.court_down_switch);
            downSwitch.setVisibility(View.VISIBLE);
            downSwitch.setAlpha(0f);
            downSwitch.setOnDragListener(new PlayerDragListener(getActivity(), null));
            downSwitch.setOnSwitchHoverListener(new DeckListHoverDownListener(this));

            // Scrolling and cell touches start enabled only when the current AnimationState is
            // FIELDS, matching what onStateChanged applies on later changes.
            deckScrollView.setScrollEnabled(AnimationState.State.FIELDS.equals(AnimationState.getInstance().getState()));
            deckScrollView.setCellTouchEventsEnabled(AnimationState.State.FIELDS.equals(AnimationState
                    .getInstance().getState()));
        }
    }

    /**
     * Static accessor that lets code holding a fragment reference reach the private scroll view.
     */
    public static PlayerCardScrollView getDeckScrollView(DeckListFragment fragment) {
        return fragment.deckScrollView;
    }

    private Runnable createScrollRunnable(View scrollView, final ScrollDirection direction) {
        // UP gives a delta of -1 and any other direction +1; the delta is passed with the view
        // into a HoverScrollRunnable.
        final int delta = ScrollDirection.UP.equals(direction) ? -1 : 1;
        return new HoverScrollRunnable(this, delta, scrollView);
    }

    public static Runnable createScrollRunnableFor(final DeckListFragment fragment, View scrollView,
                                                   final ScrollDirection direction) {
        return fragment.createScrollRunnable(scrollView, direction);
    }

    @Override
    public void onScroll(int scrollTop) {
        // Outside a drag the switches keep whatever alpha onDragEventChanged last gave them.
        if (dragging) {
            if (downSwitch != null) {
                // Exact comparison with the maximum scroll offset: with content height 1000 and
                // view height 400, the down switch hides only at scrollTop 600 and shows at any
                // other value.
                if (scrollTop == deckScrollView.getContentHeight() - deckScrollView.getHeight()) {
                    downSwitch.setAlpha(0f);
                } else {
                    downSwitch.setAlpha(1f);
                }
            }

            if (upSwitch != null) {
                // The up switch hides only at the very top, scrollTop 0.
                if (scrollTop == 0) {
                    upSwitch.setAlpha(0f);
                } else {
                    upSwitch.setAlpha(1f);
                }
            }
        }
    }

    @Override
    public void onApiLoaded(AppDataTeamInfo teamInfo) {
        // Rebuilds the list from fresh team data by rerunning the whole view setup on the current
        // view.
        onViewCreated(getView(), null);
    }

    @Override
    public void onPlayerCardsDraw(TeamManagementActivity$InvokeType type) {
    }

    @Override
    public void onViewUpdateStarted() {
        // Without an activity no dialog is made, and loadingDialog keeps its earlier value.
        if (getActivity() != null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
        }
    }

    @Override
    public void onViewUpdateFinished() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDragEventChanged(DragState$Event event, View view) {
        // Any event other than the two end events counts as dragging, so ENTERED, EXITED, LOCATION
        // and DROP all keep the flag true.
        dragging = !DragState$Event.ENDED.equals(event) && !DragState$Event.ENDED_WITH_SUCCESS.equals(event);

        if (DragState$Event.START.equals(event)) {
            // On START each switch is shown only if the list can scroll that way: up when
            // currentTop is above 0, down when currentTop is below contentHeight minus height; at
            // top 0 with content 1000 and height 400, only the down switch appears.
            if (deckScrollView.getCurrentTop() > 0) {
                upSwitch.setAlpha(1f);
            }
            if (deckScrollView.getCurrentTop() < (deckScrollView.getContentHeight() - deckScrollView.getHeight())) {
                downSwitch.setAlpha(1f);
            }
        } else if (DragState$Event.ENDED.equals(event) || DragState$Event.ENDED_WITH_SUCCESS.equals(event)) {
            // Both end events hide both switches, whatever the scroll position.
            upSwitch.setAlpha(0f);
            downSwitch.setAlpha(0f);
        }
    }

    @Override
    public void onStateChanged(AnimationState.State newState) {
        // Scrolling and cell touch events are allowed only in the FIELDS state; every other state
        // disables both.
        deckScrollView.setScrollEnabled(AnimationState.State.FIELDS.equals(newState));
        deckScrollView.setCellTouchEventsEnabled(AnimationState.State.FIELDS.equals(newState));
    }

    @Override
    public void onGlobalStateChanged(AnimationState.GlobalState state) {
    }

    @Override
    public void onViewStateChanged(AnimationState.ViewState state) {
    }

    @Override
    public void onAttach(Activity activity) {
        // Registers for API-loaded callbacks with the activity, which must be a
        // TeamManagementActivity, and for drag events with the DragState singleton, which ignores
        // a second registration of the same listener.
        LogCS.d("attach", this.toString());
        ((TeamManagementActivity) getActivity()).addOnApiLoadedListener(this);
        DragState.getInstance().setOnDragEventChangedListener(this);
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        // Undoes both registrations made in onAttach.
        LogCS.d("dettach", this.toString());
        ((TeamManagementActivity) getActivity()).removeOnApiLoadedListener(this);
        DragState.getInstance().removeOnDragEventListener(this);
        // The switches belong to the activity, so they are hidden here rather than going away with
        // the fragment's view.
        upSwitch.setVisibility(View.GONE);
        downSwitch.setVisibility(View.GONE);
        super.onDetach();
    }
}
