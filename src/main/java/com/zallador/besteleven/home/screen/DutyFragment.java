/*
 * Shows the duty home screen, made of a chapter list, a status box and an action button, filled
 * from home data that it asks the hosting HomeScreenActivity for and receives in onApiLoaded. The
 * loaded chapters, banners, item and status are kept in fields so that a new view can be filled
 * before fresh data arrives. While the initial tutorial runs, three mask views swallow or redirect
 * taps, and chapter selection and view switching check the mask's visibility first. Static
 * accessors let separate listener classes reach private state. The activity's view switch
 * callbacks hide the list and then replay a staggered slide-in on its rows.
 */
package com.zallador.besteleven.home.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.api.model.Banner;
import com.zallador.besteleven.api.model.Chapter;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.api.model.StatusInfo;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.inspection.DutyClubMapActivity;
import com.zallador.besteleven.inspection.FillStatusBox;
import com.zallador.besteleven.tutorial.TutorialModelDecorator;
import com.zallador.besteleven.tutorial.TutorialSlideShowActivity;
import com.zallador.besteleven.utils.TutorialStateManager;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChapterSelectListener;
import unnamed.ClickAction;
import unnamed.DutyActionClickListener;
import unnamed.DutyButtonClickListener;
import unnamed.DutyEventSelectListener;
import unnamed.DutyNoOpClickListener;
import unnamed.DutyFragmentItemDialogFinishListener;
import unnamed.ViewShowAnimationRunnable;

public class DutyFragment extends android.support.v4.app.Fragment
        implements ChapterSelectListener, HomeScreenActivity.HomeScreenActivityListener, OnSwitchHomeViewListener {

    private View rootView;
    private FillStatusBox statusBox;
    private ListView chapterListView;

    /**
     * Cached from the last onApiLoaded so a recreated view can redisplay them before the next load
     * finishes.
     */
    private List<Chapter> chapters;
    /**
     * Holds only event banners, already filtered, so the event dialog and the adapter's event flag
     * see nothing else.
     */
    private List<Banner> banners;
    /**
     * Read by showItemDialog and replaced on every load.
     */
    private Item item;
    private StatusInfo statusInfo;
    /**
     * One-shot flag: it is set through setAnimateStatusBox, read by the next onApiLoaded that has
     * status data, and cleared there, so only that one load animates.
     */
    private boolean animateStatusBox = false;

    private View actionButton;

    private View tutorialMaskTop;
    private View tutorialMaskMiddle;
    private View tutorialMaskBottom;

    /**
     * Set by setOnClickListenerForTutorial; chapter taps made while the mask is visible are
     * forwarded to it instead of opening a chapter.
     */
    private ClickAction tutorialCallback;
    private Handler handler;

    // accessors used by the listener classes
    public static void openItemDialog(DutyFragment fragment) {
        fragment.showItemDialog();
    }

    public static void startActivityWithTutorial(DutyFragment fragment, Intent intent) {
        fragment.startWithTutorial(intent);
    }

    /**
     * Returns the value it was given, so a caller can use the call inline.
     */
    public static boolean setAnimateStatusBox(DutyFragment fragment, boolean animate) {
        fragment.animateStatusBox = animate;
        return animate;
    }

    public static ClickAction getTutorialCallback(DutyFragment fragment) {
        return fragment.tutorialCallback;
    }

    public static void reloadHomeData(DutyFragment fragment) {
        fragment.reloadHome();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.activity_home_duty, container, false);

        tutorialMaskTop = rootView.findViewById(R.id.tutorialMaskTop);
        tutorialMaskMiddle = rootView.findViewById(R.id.tutorialMaskMiddle);
        tutorialMaskBottom = rootView.findViewById(R.id.tutorialMaskBottom);

        actionButton = rootView.findViewById(R.id.actionButton);
        actionButton.setOnClickListener(new DutyButtonClickListener(this));

        // Created here on the UI thread; animateViewDelayed posts its staggered row animations
        // through it.
        handler = new Handler();

        // show the tutorial mask when the initial tutorial is running
        int initialTutorial = ((HomeScreenActivity) getActivity()).getInitialTutorial();
        // For this tutorial value the mask goes up at once, and its no-op listeners swallow taps
        // until the tutorial code changes them.
        if (initialTutorial == 9999) {
            showTutorialMask();
        }

        // init views with previous loaded data
        if (statusInfo != null)
            updateStatusBox(statusInfo, false);

        if (chapters != null)
            showChapters(chapters, banners);

        // set listview decoration
        chapterListView = (ListView) rootView.findViewById(R.id.chapterListView);
        // Appends an empty footer 180 * k pixels high, so the list always has one extra row after
        // the chapters; the tutorial index math below relies on it.
        addFooterPadding(chapterListView);

        // get data from API
        if (getActivity() instanceof HomeScreenActivity) {
            ((HomeScreenActivity) getActivity()).getHome(this);

            // register self for listen to events from parent
            ((HomeScreenActivity) getActivity()).addOnSwitchHomeScreenViewListener(this);
        }

        return rootView;
    }

    /**
     * Only the top mask becomes visible, but all three get the no-op listener, so the middle and
     * bottom masks already swallow taps when highlightBottomChapterForTutorial shows them.
     */
    private void showTutorialMask() {
        tutorialMaskTop.setVisibility(View.VISIBLE);
        DutyNoOpClickListener noOpClickListener = new DutyNoOpClickListener(this);
        tutorialMaskTop.setOnClickListener(noOpClickListener);
        tutorialMaskMiddle.setOnClickListener(noOpClickListener);
        tutorialMaskBottom.setOnClickListener(noOpClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Always returns a new list. A null input gives an empty list, which makes showChapters report
     * that no event exists.
     */
    private List<Banner> filterEventBanners(List<Banner> banners) {
        List<Banner> eventBanners = new ArrayList<>();

        if (banners != null) {
            for (Banner banner : banners) {
                if (isEventBanner(banner)) {
                    eventBanners.add(banner);
                }
            }
        }
        return eventBanners;
    }

    private boolean isEventBanner(Banner banner) {
        // The type code is compared as-is; banners of any other type are dropped by
        // filterEventBanners.
        return banner.getBannerType() == 2;
    }

    /**
     * Builds a fresh adapter on each call. The event entry flag is true only when at least one
     * event banner survived filtering.
     */
    private void showChapters(List<Chapter> chapters, List<Banner> eventBanners) {
        ChapterListAdapter adapter = new ChapterListAdapter(getActivity());
        adapter.setOnSelectListener(this);
        adapter.setEventExists(eventBanners != null && !eventBanners.isEmpty());
        adapter.setChapterList(chapters);
        chapterListView.setAdapter(adapter);
    }

    /**
     * The animated path updates the existing box's exp and game point bar and animates the action
     * point bar; the other path builds a new FillStatusBox and sets its top bar directly.
     */
    private void updateStatusBox(StatusInfo statusInfo, boolean animate) {
        if (animate) {
            statusBox.updateTopProgressExpAndGame(statusInfo, statusInfo.getExp(), statusInfo.getGamePoint());
            statusBox.animateActionPointProgressBar(statusInfo);
        } else {
            statusBox = new FillStatusBox(getActivity());
            statusBox.setTopProgressBar(statusInfo);
        }
    }

    protected void scaleToFit(View view) {
        Utils.getLayoutHelper().scaleToFit(view, getActivity());
    }

    @Override
    public void onApiLoaded(Home home) {
        // Drops the result when there is no data or the fragment is no longer added, since
        // getActivity and the views cannot be used then.
        if (home == null || home.getAppData() == null || !isAdded()) {
            return;
        }

        AppDataHome appData = home.getAppData();
        // The status box and cache change only when status is present, and the animation flag is
        // consumed by that update.
        if (appData.getStatusInfo() != null) {
            this.statusInfo = appData.getStatusInfo();
            updateStatusBox(appData.getStatusInfo(), animateStatusBox);
            animateStatusBox = false;
        }

        this.item = appData.getItem();
        this.chapters = appData.getChapterList();
        // Stored filtered, so onSelectEvent hands the dialog only event banners.
        this.banners = filterEventBanners(appData.getBannerList());

        showChapters(chapters, banners);

        // Visible only when action points are below the maximum: 3 of 5 shows the button, 5 of 5
        // or null status hides it.
        actionButton.setVisibility(hasActionPointsToFill(appData.getStatusInfo()) ? View.VISIBLE : View.INVISIBLE);
    }

    private void addFooterPadding(ListView listView) {
        View padding = new View(getActivity());
        float k = Utils.getK();
        padding = new View(getActivity());
        // Both sizes are scaled by Utils.getK(); for example, k = 1.5 gives a footer 270 pixels
        // high.
        padding.setLayoutParams(new AbsListView.LayoutParams((int) (listView.getWidth() * k), (int) (180 * k)));
        listView.addFooterView(padding);
    }

    @Override
    public void onSelectEvent() {
        EventListDialog dialog = new EventListDialog(getActivity(), banners);
        dialog.setOnSelectEventListener(new DutyEventSelectListener(this));
        dialog.show();
    }

    @Override
    public void onSelectChapter(Chapter chapter) {
        // block chapter selection if tutorial is running at the time
        if (isTutorialMaskVisible()) {
            if (tutorialCallback != null)
                tutorialCallback.performClick();
        } else {
            // With no mask showing, the chapter's club map opens, routed through startWithTutorial
            // so the duty tutorial can come first.
            startWithTutorial(DutyClubMapActivity.getIntentForChapter(getActivity(), chapter.getChapterId()));
        }
    }

    private void startWithTutorial(Intent intent) {
        TutorialStateManager tutorialStateManager = TutorialStateManager.sharedInstance();
        // When tutorial 1 is still needed, the slide show opens instead, carrying the target
        // intent's extras plus the duty tutorial model under "tutorial_extra".
        if (tutorialStateManager.isNeedTutorial(1)) {
            Intent tutorialIntent = new Intent(getActivity(), TutorialSlideShowActivity.class).putExtras(intent.getExtras()).putExtra("tutorial_extra", TutorialModelDecorator.getDutyModel(getActivity()));
            startActivity(tutorialIntent);
        } else {
            startActivity(intent);
        }
    }

    public void setOnClickListenerForTutorial(ClickAction callback) {
        tutorialCallback = callback;
        // Replaces the top mask's no-op listener, so taps there now go through
        // DutyActionClickListener.
        tutorialMaskTop.setOnClickListener(new DutyActionClickListener(this));
    }

    private boolean isTutorialMaskVisible() {
        // The bottom mask is not checked because highlightBottomChapterForTutorial always shows it
        // together with the middle one.
        return tutorialMaskTop.getVisibility() == View.VISIBLE || tutorialMaskMiddle.getVisibility() == View.VISIBLE;
    }

    /**
     * Once all three masks are gone, chapter taps open chapters and view switches hide and animate
     * the list again.
     */
    public void hideTutorialMask() {
        tutorialMaskTop.setVisibility(View.GONE);
        rootView.findViewById(R.id.tutorialMaskMiddle).setVisibility(View.GONE);
        rootView.findViewById(R.id.tutorialMaskBottom).setVisibility(View.GONE);
    }

    public void scrollChapterListToBottomForTutorial() {
        // The last position is the footer added in onCreateView, so the list scrolls fully to its
        // end.
        chapterListView.setSelection(chapterListView.getCount() - 1);
    }

    /**
     * Swaps the full top mask for a middle and a bottom mask that leave one chapter row uncovered
     * between them.
     */
    public void highlightBottomChapterForTutorial() {
        tutorialMaskTop.setVisibility(View.GONE);
        View middle = tutorialMaskMiddle;
        View bottom = tutorialMaskBottom;

        middle.setVisibility(View.VISIBLE);
        bottom.setVisibility(View.VISIBLE);

        int[] loc = new int[2];

        // Position count - 2 is the last chapter, just before the footer, and subtracting the
        // first visible position turns it into a child index; for example, count 8 with first
        // visible 3 gives child 3.
        View chapterListViewBottom = chapterListView.getChildAt(chapterListView.getCount() - 2 - chapterListView.getFirstVisiblePosition());
        chapterListViewBottom.getLocationInWindow(loc);

        int top = loc[1];
        int bottom2 = top + chapterListViewBottom.getHeight();

        int[] maskTopLoc = new int[2];
        middle.getLocationInWindow(maskTopLoc);
        int gap = (int) (10 * Utils.getK());
        // The middle mask stretches from its own top in the window to 10 * k pixels above the row.
        middle.getLayoutParams().height = top - maskTopLoc[1] - gap;

        int[] maskBottomLoc = new int[2];
        ((View) (bottom.getParent())).getLocationInWindow(maskBottomLoc);
        // The bottom mask covers from the row's bottom to the parent's bottom: a parent at 100
        // with height 1000 and a row ending at 900 gives 200.
        bottom.getLayoutParams().height = maskBottomLoc[1] + ((View)(bottom.getParent())).getMeasuredHeight() - bottom2;
    }

    private boolean isHomeView(View currentView) {
        // A view counts as the home view when it contains the hometitle view.
        return currentView.findViewById(R.id.hometitle) != null;
    }

    @Override
    public void beforeSwitch(View currentView) {
        // hide chapter list when switching view and tutorial is finished
        if (isHomeView(currentView) && !isTutorialMaskVisible())
            hideChapterList();
    }

    @Override
    public void onSwitch(View currentView) {
        // show chapter list when switching view and tutorial is finished
        if (isHomeView(currentView) && !isTutorialMaskVisible()) {
            showChapterList();
            // Rows start hidden inside animateChapterEntries, so the list does not show them fully
            // before the slide-in.
            animateChapterEntries();
        }
    }

    private void hideChapterList() {
        chapterListView.setVisibility(View.INVISIBLE);
    }

    private void showChapterList() {
        chapterListView.setVisibility(View.VISIBLE);
    }

    private void animateChapterEntries() {
        // getChildCount counts only laid-out rows. Delays run from the bottom up: with 4 children
        // they are 46, 31, 16 and 1 ms, so the lowest row enters first.
        int chaptersCount = chapterListView.getChildCount();
        for (int i = 0; i < chaptersCount; i++) {
            animateViewDelayed(
                    chapterListView.getChildAt(i),
                    (chaptersCount - 1 - i) * 15 + 1
            );
        }
    }

    private void animateViewDelayed(View view, int delay) {
        // Kept invisible until its runnable starts the animation, so the row does not flash in
        // place before sliding.
        view.setVisibility(View.INVISIBLE);
        Animation slideAnim = createEnterAnimation();
        handler.postDelayed(new ViewShowAnimationRunnable(this, view, slideAnim), delay);
    }

    private Animation createEnterAnimation() {
        // false lets each child keep its own interpolator and duration: the 150 ms slide and the
        // 100 ms fade start together.
        AnimationSet animSet = new AnimationSet(false);
        animSet.addAnimation(createSlideAnimation(150));
        animSet.addAnimation(createFadeAnimation(100));
        return animSet;
    }

    private Animation createSlideAnimation(int duration) {
        // Starts a quarter of the view's own width to the right and ends in place, with no
        // vertical movement.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.25f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
        );
        anim.setDuration(duration);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    private Animation createFadeAnimation(int duration) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(duration);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    private boolean hasActionPointsToFill(StatusInfo statusInfo) {
        return statusInfo != null && statusInfo.getActionPoint() < statusInfo.getMaxActionPoint();
    }

    private void showItemDialog() {
        // Only when the item count is above zero does the dialog get a finish listener; otherwise
        // it is shown without one.
        if (item.getHasItemNum() > 0) {
            ItemDialog itemDialog = new ItemDialog(getActivity(), item);
            itemDialog.setListener(new DutyFragmentItemDialogFinishListener(this, itemDialog));
            itemDialog.show();
        } else {
            ItemDialog dialog = new ItemDialog(getActivity(), item);
            dialog.show();
        }
    }

    private void reloadHome() {
        FragmentActivity activity = getActivity();
        if (activity instanceof HomeScreenActivity) {
            ((HomeScreenActivity) activity).getHomeData(false, null);
        }
    }
}
