/*
 * Draws the opposing team's formation on a field and lets the user browse its past games,
 * switching between three modes kept in the screen field: the target team, the list of past games,
 * and one past game's field. Data comes from the GamePreparation in the fragment arguments;
 * onActivityCreated fills the field, title and history list, and the show and restore methods then
 * toggle layout visibility and change the host activity's header. While a history mode is shown,
 * the fragment registers itself with the host as the previous-screen listener, so the host's back
 * action reaches onPreviousScreenClick. The static helpers give code outside the class access to
 * the private mode and screen switches.
 */
package com.zallador.besteleven.game.preparation;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GamePreparation;
import com.zallador.besteleven.api.model.TargetFormationDetail;
import com.zallador.besteleven.api.model.TargetGameFormationHistory;
import com.zallador.besteleven.api.model.TargetGameHistory;
import com.zallador.besteleven.api.model.TeamStyleMaster;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.TargetTeamActionClickListener;
import unnamed.TargetTeamMode;

/**
 * Shows the target team's formation and its game history.
 */
public class TargetTeamFragment extends Fragment implements AdapterView.OnItemClickListener,
        GamePreparationActivity.OnPreviousScreenClickListener {

    /**
     * Current mode. It starts on the team view and is reset to it in onActivityCreated, and
     * onPreviousScreenClick reads it to choose which screen to return to.
     */
    private TargetTeamMode screen = TargetTeamMode.TargetTeam;

    /**
     * Set in onActivityCreated by casting getActivity(), so the screen switches can change the
     * host's header; it stays null until then.
     */
    private GamePreparationActivity host;
    private GamePreparation preparation;


    private FrameLayout formationLayout;
    private RelativeLayout backgroundLayout;
    private TextView titleText;
    private Button actionButton;

    private FrameLayout historyLayout;
    private ListView historyList;
    private GameHistoryListAdapter historyAdapter;

    private RelativeLayout historyFieldContainer;
    private FrameLayout historyFieldLayout;
    private TextView usedFormationText;
    private ImageView teamStyleImage;
    private TextView emptyHistoryText;

    /**
     * Static accessor that exposes the private mode to code outside the class.
     */
    public static TargetTeamMode getScreen(TargetTeamFragment fragment) {
        return fragment.screen;
    }

    /**
     * Static entry points into the private screen switches; they rely on onActivityCreated having
     * run, since they use host and preparation.
     */
    public static void openHistoryScreen(TargetTeamFragment fragment) {
        fragment.showHistoryScreen();
    }

    public static void openTeamScreen(TargetTeamFragment fragment) {
        fragment.showTeamScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup content = (ViewGroup)inflater.inflate(2130903244, container, false);
        
        scaleLayout(content.findViewById(R.id.main_layout));

        //set the mapping
        this.formationLayout = (FrameLayout)content.findViewById(R.id.formationLayout);
        this.backgroundLayout = (RelativeLayout)content.findViewById(R.id.backgroundLayout);
        this.titleText = (TextView)content.findViewById(R.id.titleText);
        this.actionButton = (Button)content.findViewById(R.id.actionButton);

        this.historyLayout = (FrameLayout)content.findViewById(R.id.historyLayout);
        // Both history views start hidden, so at first only the team field is visible.
        this.historyLayout.setVisibility(View.GONE);
        this.historyList = (ListView)content.findViewById(R.id.historyList);

        this.historyFieldContainer = (RelativeLayout)content.findViewById(R.id.historyFieldContainer);
        this.historyFieldContainer.setVisibility(View.GONE);

        this.historyFieldLayout = (FrameLayout)content.findViewById(R.id.historyFieldLayout);
        this.usedFormationText = (TextView)content.findViewById(R.id.usedFormationText);
        this.teamStyleImage = (ImageView)content.findViewById(R.id.teamStyleImage);

        this.emptyHistoryText = (TextView)content.findViewById(R.id.historyEmptyText);
        return content;
    }
    
    /**
     * layout setup for all screen size
     * @param view
     */
    private void scaleLayout(View view) {
        Utils.getLayoutHelper().scaleToFit(view, getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments nothing is loaded, and preparation and host stay null.
        if (args != null) {
            this.screen = TargetTeamMode.TargetTeam;

            this.preparation = (GamePreparation)args.getSerializable("GamePreparation");

            //setup layout
            fillFormationLayout(preparation.getAppData().getTargetFormationDetailList(),
                    this.formationLayout);
            this.titleText.setText(preparation.getAppData().getTargetFormation().getFormationName()
                    + " Lv." + preparation.getAppData().getTargetFormation().getFormationLevel());

            //setup list
            this.host = (GamePreparationActivity)getActivity();
            // The adapter wraps the same history list that onItemClick indexes, so a row position
            // maps straight to its TargetGameHistory.
            this.historyAdapter = new GameHistoryListAdapter(getActivity(), preparation
                    .getAppData().getTargetGameHistoryList());
            this.historyList.setAdapter(historyAdapter);
            // The empty-history text is shown only when the list has no rows.
            if (historyAdapter.getCount() > 0) {
                this.emptyHistoryText.setVisibility(View.GONE);
            } else {
                this.emptyHistoryText.setVisibility(View.VISIBLE);
            }
            this.historyList.setOnItemClickListener(this);

            //setup action
            this.actionButton.setOnClickListener(new TargetTeamActionClickListener(this));
            // Away games use a different field background.
            if (preparation.getAppData().isHome() == false) {
                backgroundLayout.setBackgroundResource(2130837628);
            }
        }
    }

    /**
     * Switches to the history list: the header becomes the team name plus a fixed string, the
     * fragment registers for the host's back action, and the action button is hidden.
     */
    private void showHistoryScreen() {
        this.screen = TargetTeamMode.GameHistory;

        this.historyLayout.setVisibility(View.VISIBLE);

        //header change
        host.setHeaderTitle(preparation.getAppData().getTargetTeamName()
                + getString(2131165911));
        host.setActivity(true);
        host.setOnPreviousScreenClickListener(this);

        //action change
        this.actionButton.setVisibility(View.GONE);
    }

    /**
     * Undoes showHistoryScreen: the header is reset, the back listener is cleared with null, and
     * the action button is shown again.
     */
    private void showTeamScreen() {
        this.screen = TargetTeamMode.TargetTeam;

        this.historyLayout.setVisibility(View.GONE);

        //header change
        host.resetHeaderTitle();
        host.setActivity(false);
        host.setOnPreviousScreenClickListener(null);

        //action change
        this.actionButton.setVisibility(View.VISIBLE);
    }

    /**
     * The layout is cleared first, so a second call replaces the player views instead of stacking
     * them. Each player is placed at its detail's x and y with fixed offsets, and is marked as a
     * rental with its remaining count, or as captain, when the detail says so.
     */
    private void fillFormationLayout(List<TargetFormationDetail> target, FrameLayout layout) {
        layout.removeAllViews();
        PlayerLayoutFactory factory = new PlayerLayoutFactory(getActivity());
        for (TargetFormationDetail detail : target) {
            PlayerLayout view = factory.build(detail.getPositionId(), detail.getPlayerNameShorten(),
                    detail.getCardImage(), FieldPlayer.getPositionBias(detail.getPositionId(),
                            detail.getBetterPosition(), detail.getBestPosition()), false);
            if (detail.isRental()) {
                view.setRental(detail.getRentalRestNum());
            }
            if (detail.isCaptain()) {
                view.setCaptain();
            }
            view.setDataTag(detail);
            layout.addView(view,
                    factory.getLayoutParams(detail.getX(), detail.getY(), -60, -70));
        }
    }

    /**
     * Steps one screen back: from the history list to the team view, and from any other mode, such
     * as a past game's field, to the history list.
     */
    @Override
    public void onPreviousScreenClick() {
        if (this.screen == TargetTeamMode.GameHistory) {
            this.showTeamScreen();
        } else {
            this.restoreHistoryScreen();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SoundManager.playSound(21, 1.0f);

        TargetGameHistory targetGameHistory = preparation.getAppData().getTargetGameHistoryList()
                .get(position);

        this.showHistoryFieldScreen();

        // Gathers every formation record of the tapped game; for example, records with game ids 4,
        // 9 and 4 and a tapped game id of 4 yield the first and third records.
        List<TargetGameFormationHistory> history = new ArrayList<TargetGameFormationHistory>();
        for (TargetGameFormationHistory record : preparation.getAppData()
                .getTargetGameFormationHistoryList()) {
            if (record.getGameId() == targetGameHistory.getGameId()) {
                history.add(record);
            }
        }
        fillHistoryLayout(history, historyFieldLayout);
        this.usedFormationText.setText(
                targetGameHistory.getUsedFormationName() + "Lv."
                        + targetGameHistory.getUsedFormationLevel());
        
        LogCS.d("targetGameHistory.getUsedTacticsType()", String.valueOf(targetGameHistory.getUsedTeamStyleType()));
        
        // Shows the small image of the style whose type matches the game's style. If several
        // match, the last one is shown; if none match, the image from the previously tapped game
        // stays.
        for(TeamStyleMaster tacticsMaster: preparation.getAppData().getTeamStyleMasterList()) {
        	
        	if (targetGameHistory.getUsedTeamStyleType() == tacticsMaster.getTeamStyleType() ){
        		Utils.displayImage(tacticsMaster.getTeamStyleSmallImage(), teamStyleImage);
        	}
        }
        
    }

    /**
     * Hides the list and shows the field container; the header drops the suffix used on the list
     * screen.
     */
    private void showHistoryFieldScreen() {
        this.screen = TargetTeamMode.GameHistoryField;

        this.historyLayout.setVisibility(View.GONE);
        this.historyFieldContainer.setVisibility(View.VISIBLE);

        //header change
        host.setHeaderTitle(preparation.getAppData().getTargetTeamName());
        host.setActivity(true);
        host.setOnPreviousScreenClickListener(this);
    }

    private void restoreHistoryScreen() {
        // getString needs the fragment to be attached to an activity, so nothing changes while it
        // is detached.
        if (isAdded()) {
            this.screen = TargetTeamMode.GameHistory;

            this.historyLayout.setVisibility(View.VISIBLE);
            this.historyFieldContainer.setVisibility(View.GONE);

            //header change
            host.setHeaderTitle(preparation.getAppData().getTargetTeamName()
                    + getString(2131165911));
        }
    }

    /**
     * Places players the same way as fillFormationLayout, but for one past game's records, which
     * carry no rental data.
     */
    private void fillHistoryLayout(List<TargetGameFormationHistory> target, FrameLayout layout) {
        layout.removeAllViews();
        PlayerLayoutFactory factory = new PlayerLayoutFactory(getActivity());
        for (TargetGameFormationHistory detail : target) {
            PlayerLayout view = factory.build(detail.getPositionId(), detail.getPlayerNameShorten(),
                    detail.getCardImage(), FieldPlayer.getPositionBias(detail.getPositionId(),
                            detail.getBetterPosition(), detail.getBestPosition()), false);
            if (detail.isCaptain()) {
                view.setCaptain();
            }
            view.setDataTag(detail);
            layout.addView(view,
                    factory.getLayoutParams(detail.getX(), detail.getY(), -60, -70));
        }
    }
}
