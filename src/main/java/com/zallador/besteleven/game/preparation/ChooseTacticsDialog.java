/*
 * Dialog that lets the user pick a team style from a carousel of five large images, then lists the
 * user's owned variations of that style as buttons in rows of three. The constructor sets and
 * scales the content, binds views, builds the carousel, fills the list for index 0, and only then
 * attaches the carousel listeners. The listener classes that handle clicks, touches and selection
 * reach the dialog's private state through the static accessors at the end of the class. Among
 * these, selectTab refills the button list for a given carousel position. Each variation button
 * gets a TeamStyleSubmitListener carrying the schedule id, the chosen variation, both slots and
 * the master style.
 */
package com.zallador.besteleven.game.preparation;

import android.app.Activity;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GamePreparation;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.ScheduleUserTeamStyle;
import com.zallador.besteleven.api.model.TeamStyleMaster;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.carousel.Carousel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogContentRefresher;
import unnamed.TacticsDialogCloseListener;
import unnamed.TacticsItemClickListener;
import unnamed.TacticsItemSelectedListener;
import unnamed.TacticsNextClickListener;
import unnamed.TacticsPreviousClickListener;
import unnamed.TacticsTouchListener;
import unnamed.TeamStyleSubmitListener;

public class ChooseTacticsDialog extends BaseDialog {

    /**
     * The listener interface instance to retrieve data.
     */
    private OnChooseTacticsListener tacticsListener;

    /**
     * The teams' images sent to the carousel.
     */
    private Image[] teamImages;

    /**
     * The carousel featuring the teams from which the user can choose.
     */
    private Carousel carousel;

    /**
     * Item number carousel start at 0
     */
    private int selectedIndex = 0;

    /**
     * Frame layout.
     */
    private FrameLayout frameLayout;

    /**
     * The description for the currently selected item.
     */
    private TextView descriptionView;

    /**
     * The empty view displayed when there are no tactics available
     */
    private TextView emptyView;

    /**
     * The parent of all buttons.
     */
    private LinearLayout listContainer;

    /**
     * List of all the tactics buttons.
     */
    private List<RelativeLayout> tacticsButtons = new ArrayList<>();
    /**
     * Supplies the master style list, the user's owned styles and the schedule id; the master list
     * needs at least five entries because setupCarousel reads indices 0 to 4.
     */
    private GamePreparation gamePreparation;
    private Activity activity;
    /**
     * teamSlot and tacticSlot are not used by the dialog itself and are passed unchanged into
     * every submit listener.
     */
    private int teamSlot;
    private int tacticSlot;

    public ChooseTacticsDialog(Activity activity, GamePreparation gamePreparation, int teamSlot, int tacticSlot) {
        super(activity, R.style.translucent);

        this.activity = activity;
        this.gamePreparation = gamePreparation;
        this.teamSlot = teamSlot;
        this.tacticSlot = tacticSlot;

        // Passing the root id lets the overridden setContentView scale the layout right after
        // inflating it.
        setContentView(R.layout.dialog_choose_tactics, R.id.rlRoot);
        // bindViews must run before populateTeamStyles, which writes into descriptionView,
        // emptyView and listContainer.
        bindViews(findViewById(R.id.rlRoot));
        setupCarousel();
        populateTeamStyles(selectedIndex);
        // Listeners are attached after setupCarousel because the carousel field is null until
        // then.
        carousel.setOnItemClickListener(new TacticsItemClickListener(this));
        carousel.setOnItemSelectedListener(new TacticsItemSelectedListener(this));
    }

    @Override
    public void setContentView(int layoutId, int rootId) {
        // Inflates the layout, then scales the root view to the screen through the shared layout
        // helper.
        super.setContentView(layoutId);
        scaleToFit(rootId);
    }

    @Override
    /**
     * Fit the dialog to screen.
     * @param rootId The id of the root layout for the current screen
     */
    public void scaleToFit(int rootId) {
        Utils.getLayoutHelper().scaleToFit(findViewById(rootId), activity);
    }

    /**
     * Binds the dialog's views and button listeners.
     * @param parent The root view of the dialog
     */
    private void bindViews(View parent) {
        // The carousel container is kept here and exposed through getFrameLayout rather than being
        // filled in this method.
        frameLayout = (FrameLayout) parent.findViewById(R.id.flCarouselContainer);
        descriptionView = (TextView) parent.findViewById(R.id.tvDescriptionForTactics);
        emptyView = (TextView) parent.findViewById(R.id.tvEmptyList);
        listContainer = (LinearLayout) parent.findViewById(R.id.llListContainer);

        Button btnClose = (Button) parent.findViewById(R.id.btnCancelTacticsDialog);
        // Each listener is given this dialog so it can call back through the static accessors.
        btnClose.setOnClickListener(new TacticsDialogCloseListener(this));

        parent.findViewById(R.id.btnNextCarouselItem).setOnClickListener(new TacticsNextClickListener(this));
        parent.findViewById(R.id.btnPreviousCarouselItem).setOnClickListener(new TacticsPreviousClickListener(this));
    }

    /**
     * Fill the list with the selected tactic's variations.
     * @param selectedIndex Selected tactic index
     */
    private void populateTeamStyles(int selectedIndex) {
        // The index selects from the master list, so a position outside that list throws
        // IndexOutOfBoundsException.
        TeamStyleMaster selectedTactic = gamePreparation.getAppData().getTeamStyleMasterList().get(selectedIndex);
        List<ScheduleUserTeamStyle> teamStyleList = new ArrayList<>();
        for (final ScheduleUserTeamStyle userTactic : gamePreparation.getAppData().getUserTeamStyleList()) {
            // Only styles of the same type that the user actually owns (hasNum above 0) become
            // buttons.
            if (selectedTactic.getTeamStyleType() == userTactic.getTeamStyleType() && userTactic.getHasNum() > 0) {
                teamStyleList.add(userTactic);
            }
        }

        String description = selectedTactic.getDesc();
        descriptionView.setText(description);

        // With no owned variations, the empty text replaces the whole button list.
        if (teamStyleList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
            // Old rows are cleared so that switching styles replaces the buttons rather than
            // appending to them.
            listContainer.removeAllViews();
            int listSize = teamStyleList.size();
            // Rows are rounded up: 7 variations give 7 / 3 = 2.33, so 3 rows, and the last row
            // shows only its first button.
            int numOfRows = (int) Math.ceil(listSize / 3d);
            for (int i = 0; i < numOfRows; i++) {
                View item = getLayoutInflater().inflate(R.layout.item_choose_tactics, null, false);
                // The layout helper's scale factor k sizes each 480 by 100 row for the current
                // screen.
                float k = Utils.getLayoutHelper().getK(activity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (480 * k), (int) (100 * k));
                listContainer.addView(item, layoutParams);
                // Uses the two-argument overload, which scales the row's own root view rather than
                // the dialog root.
                scaleToFit(item , R.id.llItemChooseTactics);
                for (int j = 0; j < 3; j++) {
                    // Maps row and column to a list position, e.g. row 2, column 1 gives 1 + 2 * 3
                    // = 7.
                    int index = j + (i * 3);
                    // The three button ids are looked up by name at runtime as
                    // layoutForLvTacticsButton0 to 2, so the row layout must define all three.
                    RelativeLayout theButton = (RelativeLayout) item.findViewById(activity.getResources().getIdentifier("layoutForLvTacticsButton" + j, "id", activity.getPackageName()));
                    if (index < listSize) {
                        ScheduleUserTeamStyle userTactic = teamStyleList.get(index);
                        theButton.setVisibility(View.VISIBLE);
                        TextView levelTextView = (TextView) theButton.findViewById(R.id.tvTacticsLevelButton);
                        levelTextView.setText("Lv." + userTactic.getLevel());

                        TextView quantityTextView = (TextView) theButton.findViewById(R.id.tvCountForTacticsButton);
                        quantityTextView.setText(formatHasNum(userTactic.getHasNum()));

                        theButton.setOnClickListener(createTacticClickListener(gamePreparation.getAppData().getScheduleId(), userTactic, teamSlot, tacticSlot, selectedTactic));
                        theButton.setOnTouchListener(new TacticsTouchListener(this));
                    } else {
                        // INVISIBLE keeps the unused button's space, so the buttons of a partial
                        // last row stay in their columns.
                        theButton.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Each button gets its own submit listener holding that variation and the selected master
     * style.
     */
    private View.OnClickListener createTacticClickListener(int scheduleId, ScheduleUserTeamStyle userTactic, int teamSlot, int tacticSlot, TeamStyleMaster teamStyle) {
        return new TeamStyleSubmitListener(this, scheduleId, userTactic, teamSlot, tacticSlot, teamStyle);
    }

    /**
     * Styles the text.
     * @param hasNum   Number of tactics
     * @return Styled text
     */
    private Spannable formatHasNum(int hasNum) {
        // The string resource must contain a dash as the placeholder for the count;
        // timesTextLength is the length of the text before the first dash.
        String tacticsCountUnit = activity.getResources().getString(R.string.tacticCountsTimes);
        int timesTextLength = tacticsCountUnit.split("-")[0].length();
        String hasNumStr = Integer.toString(hasNum);
        int hasNumLength = hasNumStr.length();

        // The count replaces the dash, so the coloured span runs from timesTextLength for as many
        // characters as the count has digits.
        tacticsCountUnit = tacticsCountUnit.replace("-", hasNumStr);

        Spannable spannable = new SpannableString(tacticsCountUnit);
        // With a template "ab-cd" and hasNum 12, the text becomes "ab12cd" and characters 2 to 4
        // are coloured; a template with no dash would put the span end past the text and make
        // setSpan throw.
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.carlitos)), timesTextLength, timesTextLength + hasNumLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Initialize the carousel.
     */
    private void setupCarousel() {
        // We need only the big teams' images from the list of team styles.
        teamImages = new Image[] {
                gamePreparation.getAppData().getTeamStyleMasterList().get(0).getTeamStyleLargeImage(),
                gamePreparation.getAppData().getTeamStyleMasterList().get(1).getTeamStyleLargeImage(),
                gamePreparation.getAppData().getTeamStyleMasterList().get(2).getTeamStyleLargeImage(),
                gamePreparation.getAppData().getTeamStyleMasterList().get(3).getTeamStyleLargeImage(),
                gamePreparation.getAppData().getTeamStyleMasterList().get(4).getTeamStyleLargeImage()
        };
        // The layout helper's scale factor is passed so the carousel scales with the screen like
        // the rest of the dialog.
        carousel = new Carousel(activity, null, 0, teamImages, false, 200, Utils.getLayoutHelper().getK(activity), 150, 200);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The carousel is sized to fill its parent but is not added to any view here; the
        // refresher posted on the next line runs 10 ms later on the current thread's looper with
        // this dialog.
        carousel.setLayoutParams(layoutParams);
        // Refresh dialog
        new Handler().postDelayed(new DialogContentRefresher(this), 10);
    }

    /**
     * Setter for the event listener.
     * @param listener The event listener
     */
    public void setOnChooseTacticsListener(OnChooseTacticsListener listener) {
        // Only one listener is kept; a later call replaces the earlier one.
        tacticsListener = listener;
    }

    /**
     * Scales a view found under the given parent, used for each inflated row, whereas the
     * one-argument version looks in the dialog itself.
     */
    protected void scaleToFit(View parent, int rootId) {
        Utils.getLayoutHelper().scaleToFit(parent.findViewById(rootId), activity);
    }

    /**
     * Listener for passing event data back to the caller.
     */
    public interface OnChooseTacticsListener {
        /**
         * Receives both the chosen master style and the owned variation of it.
         */
        void onAcceptTactics(TeamStyleMaster teamStyle, ScheduleUserTeamStyle userTactic);
    }

    // Static accessors used by the listeners and runnables of this class.
    public static void selectTab(ChooseTacticsDialog d, int position) { d.populateTeamStyles(position); }
    /**
     * Only stores the index and does not refill the list, while selectTab refills the list without
     * storing the index.
     */
    public static void setSelectedIndex(ChooseTacticsDialog d, int position) { d.selectedIndex = position; }
    /**
     * Returns the live list, so callers that change it change the dialog's list.
     */
    public static List<RelativeLayout> getTacticsButtons(ChooseTacticsDialog d) { return d.tacticsButtons; }
    public static Activity getActivity(ChooseTacticsDialog d) { return d.activity; }
    public static OnChooseTacticsListener getListener(ChooseTacticsDialog d) { return d.tacticsListener; }
    public static FrameLayout getFrameLayout(ChooseTacticsDialog d) { return d.frameLayout; }
    public static Carousel getCarousel(ChooseTacticsDialog d) { return d.carousel; }
}
