/*
 * Lets the player pick a team tactic from a carousel of five large images, then choose which owned
 * level of it to use. onCreateView asks the hosting ScheduleTacticsActivity for the schedule,
 * passing this fragment as listener. When arguments are present, it also reads the preparation and
 * game data, builds the carousel and shows the first tactic. showTacticsForIndex filters the
 * user's owned styles by the chosen master type and reveals up to three level rows. Each row is
 * wired to a click listener carrying the schedule id, style, game type and schedule detail id.
 */
package com.zallador.besteleven.game.schedule;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Games;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.SchedulePreparation;
import com.zallador.besteleven.api.model.ScheduleUserTeamStyle;
import com.zallador.besteleven.api.model.TeamStyleMaster;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.carousel.Carousel;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChooseTacticsBackClickListener;
import unnamed.ChooseTacticsItemClickListener;
import unnamed.ChooseTacticsItemSelectListener;
import unnamed.ChooseTacticsViewRunnable;
import unnamed.TeamStyleClickListener;

public class ChooseTacticsFragment extends Fragment implements ScheduleTacticsActivityListener {

    private FrameLayout container;
    private Carousel carousel;
    private Image[] tacticImages;
    /**
     * The carousel position last recorded through setSelectedIndex, starting at the first tactic.
     */
    private int selectedIndex = 0;
    private Games games;
    private TextView descriptionText;
    private TextView emptyText;
    private LinearLayout levelButtonsLayout;
    private SchedulePreparation preparation;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        SoundManager.playSound(51, 1f);

        // The host must be a ScheduleTacticsActivity or the cast throws, and it is asked for the
        // schedule before the layout is inflated.
        ScheduleTacticsActivity scheduleActivity = (ScheduleTacticsActivity) getActivity();
        scheduleActivity.getSchedule(this);

        View mainView = inflater.inflate(R.layout.c_select_tactics_layout, container, false);

        LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5).scaleToFit(mainView, getActivity());

        // Without arguments only the bare scaled layout is returned: no views are bound, no
        // carousel is built and no listeners are set.
        if (getArguments() != null) {

            Bundle bundle = this.getArguments();
            preparation = (SchedulePreparation) bundle.getSerializable("data");
            games = (Games) bundle.getSerializable("game");

            // The order matters. bindViews finds the container that initCarousel fills, and also
            // the description and level views that showTacticsForIndex writes to.
            bindViews(mainView);
            initCarousel();
            showTacticsForIndex(0);

            carousel.setOnItemClickListener(new ChooseTacticsItemClickListener(this));
            carousel.setOnItemSelectedListener(new ChooseTacticsItemSelectListener(this));
        }

        return mainView;
    }

    private void bindViews(View mainView) {

        container = (FrameLayout) mainView.findViewById(R.id.carouselContainer);
        descriptionText = (TextView) mainView.findViewById(R.id.textDescription);
        emptyText = (TextView) mainView.findViewById(R.id.textEmpty);
        levelButtonsLayout = (LinearLayout) mainView.findViewById(R.id.levelButtonsLayout);

        Button back = (Button) mainView.findViewById(R.id.m_layout_left);
        back.setOnClickListener(new ChooseTacticsBackClickListener(this));
    }

    private void showTacticsForIndex(int index) {

        // index must be a valid position in the master list; the carousel images are taken from
        // the first five entries of this same list.
        TeamStyleMaster masterStyle = preparation.getAppData().getTeamStyleMasterList().get(index);

        List<ScheduleUserTeamStyle> list = new ArrayList<>();

        // Keeps only owned styles, meaning hasNum above 0, of the chosen type. For example, if
        // that type is held at Lv.1 with 2 copies and at Lv.3 with 0, only the Lv.1 style is kept.
        for (ScheduleUserTeamStyle teamStyle : preparation.getAppData().getUserTeamStyleList()) {

            if (masterStyle.getTeamStyleType() == teamStyle.getTeamStyleType()) {
                if (teamStyle.getHasNum() > 0) {
                    list.add(teamStyle);
                }
            }
        }

        String description = masterStyle.getDesc();
        descriptionText.setText(description);

        // When nothing of this type is owned, the empty hint replaces the level rows.
        if (list.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
            levelButtonsLayout.setVisibility(View.GONE);
        } else {

            emptyText.setVisibility(View.GONE);
            levelButtonsLayout.setVisibility(View.VISIBLE);

            // show level buttons

            for (int i = 1; i <= 3; i++) {

                // Level rows are found by resolving the id names layoutForLvTacticsButton1 to 3 at
                // run time. Each row starts hidden and is shown only if a kept style has that
                // level.
                int layoutId = getActivity().getResources().getIdentifier("layoutForLvTacticsButton" + String.valueOf(i), "id", getActivity().getPackageName());

                RelativeLayout layout = ((RelativeLayout) levelButtonsLayout.findViewById(layoutId));
                layout.setVisibility(View.GONE);

                // If two kept styles share a level, the later one's texts and listener overwrite
                // the earlier one's.
                for (ScheduleUserTeamStyle teamStyle : list) {
                    if (teamStyle.getLevel() == i) {
                        layout.setVisibility(View.VISIBLE);
                        ((TextView) layout.findViewById(R.id.textLvValue)).setText("Lv." + teamStyle.getLevel());
                        ((TextView) layout.findViewById(R.id.textHagetCount)).setText(buildLevelCountText(teamStyle.getHasNum()));
                        layout.setOnClickListener(createLevelClickListener(preparation.getAppData().getScheduleId(), teamStyle, games.getGameType(), games.getScheduleDetailId(), masterStyle));
                    }
                }

            }
        }
    }

    private View.OnClickListener createLevelClickListener(int scheduleId, ScheduleUserTeamStyle teamStyle, int gameType, int itemId, TeamStyleMaster master) {

        return new TeamStyleClickListener(this, scheduleId, teamStyle, gameType, itemId);
    }

    /**
     * Replaces each "-" in the having_hint template with the count and colours the number. start
     * is the length of the text before the first "-", and end is the number of digits. For
     * example, a template "Have -" with count 12 gives "Have 12", with characters 5 to 7 coloured.
     */
    private Spannable buildLevelCountText(int count) {

        String template = getActivity().getResources().getString(R.string.having_hint);

        int start = template.split("-")[0].length();
        String value = Integer.toString(count);

        int end = value.length();

        Spannable newSpannable = new SpannableString(template.replace("-", value));
        newSpannable.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.y58)), start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return newSpannable;
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onApiLoaded(SchedulePreparation preparation) {

    }

    private void initCarousel() {

        // Exactly five images are read, so the master list must hold at least five entries, or get
        // throws IndexOutOfBoundsException.
        tacticImages = new Image[5];
        tacticImages[0] = preparation.getAppData().getTeamStyleMasterList().get(0).getTeamStyleLargeImage();
        tacticImages[1] = preparation.getAppData().getTeamStyleMasterList().get(1).getTeamStyleLargeImage();
        tacticImages[2] = preparation.getAppData().getTeamStyleMasterList().get(2).getTeamStyleLargeImage();
        tacticImages[3] = preparation.getAppData().getTeamStyleMasterList().get(3).getTeamStyleLargeImage();
        tacticImages[4] = preparation.getAppData().getTeamStyleMasterList().get(4).getTeamStyleLargeImage();

        carousel = new Carousel(getActivity(), null, 0, tacticImages, false, 200, Utils.getLayoutHelper().getK(getActivity()), 150, 200);

        // Any earlier carousel is removed before the new one is added, so rebuilding leaves a
        // single carousel in the container.
        container.removeAllViews();
        container.addView(carousel);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        carousel.setLayoutParams(params);

        // The Handler binds to the current thread's looper, so the runnable runs on that thread no
        // sooner than 10 ms later, after this creation pass has finished.
        final Handler handler = new Handler();
        final Runnable r = new ChooseTacticsViewRunnable(this);

        handler.postDelayed(r, 10);

    }

    // Static accessors used by the listeners and runnables of this class.
    public static FrameLayout getContainer(ChooseTacticsFragment f) { return f.container; }
    public static Carousel getCarousel(ChooseTacticsFragment f) { return f.carousel; }
    public static Image[] getTacticImages(ChooseTacticsFragment f) { return f.tacticImages; }
    public static int getSelectedIndex(ChooseTacticsFragment f) { return f.selectedIndex; }
    public static void setSelectedIndex(ChooseTacticsFragment f, int index) { f.selectedIndex = index; }
    /**
     * Forwards to showTacticsForIndex, so callers must pass an index that is valid for the master
     * list.
     */
    public static void selectTactics(ChooseTacticsFragment f, int index) { f.showTacticsForIndex(index); }
}
