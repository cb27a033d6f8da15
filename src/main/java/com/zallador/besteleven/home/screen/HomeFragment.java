/*
 * Runs the home screen: it binds the buttons and profile labels, fills them from a Home object,
 * drives a banner pager with dot indicators and timed auto-scroll, starts feature screens (some
 * through a tutorial first), and slides the whole layout in or out. onAttach computes the layout
 * scale, onCreateView binds views and registers with a HomeScreenActivity host, onActivityCreated
 * attaches listeners, and onApiLoaded fills the views once data arrives. The separate banner and
 * touch listener classes reach the pager, banner count, handler and indicator logic through the
 * static accessors. A static flag blocks a second button launch until the next onResume.
 */
package com.zallador.besteleven.home.screen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.UpdateTutorialStatusClient;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.TutorialStatusRequest;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.collection.CollectionActivity;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.mission.MissionActivity;
import com.zallador.besteleven.newbox.NewBoxActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.tutorial.TutorialModel;
import com.zallador.besteleven.tutorial.TutorialModelDecorator;
import com.zallador.besteleven.tutorial.TutorialNewboxActivity;
import com.zallador.besteleven.tutorial.TutorialSlideShowActivity;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Preferences;
import com.zallador.besteleven.utils.TutorialStateManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.BannerScroller;
import com.zallador.besteleven.view.SimpleAutoFitTextView;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import unnamed.HomeBannerPagerAdapter;
import unnamed.HomeBannerPageListener;
import unnamed.HomeTouchListener;
import unnamed.HomeProfileClickListener;
import unnamed.HomeBannerAutoScroller;
import unnamed.HomeAnimateOutClickListener;

public class HomeFragment extends Fragment implements View.OnClickListener, BannerListAnimate, HomeScreenActivity.HomeScreenActivityListener, TutorialSettings {

    /**
     * Static, so it is shared by every instance. onClick sets it on the first accepted click and
     * ignores every later click until onResume clears it.
     */
    public static boolean mIsButtonClicked = false;

    private Button collectionButton;
    private Button newBoxButton;
    private Button missionButton;
    private Button teamManagementButton;
    private Button eventButton;
    private Button gameScheduleButton;
    private Button gachaButton;

    private FrameLayout leftFrame;
    private FrameLayout centerFrame;
    private FrameLayout rightFrame;

    private FrameLayout newsBadge;
    private FrameLayout missionRewardBadge;
    private SimpleAutoFitTextView newsCountText;
    private SimpleAutoFitTextView missionRewardCountText;

    private View gachaNoticeView;

    private TextView teamNameText;
    private TextView levelText;
    private TextView hometownText;
    private TextView fameText;
    private TextView offenceText;
    private TextView defenceText;

    private ViewPager bannerPager;
    private LinearLayout bannerIndicatorLayout;
    private Button bannerOverlayButton;

    private final int flagOne = 1;
    private final int flagTwo = 2;
    private final int flagFour = 4;
    private final int flagEight = 8;

    private Button moreButton;

    /**
     * Layout multiplier from the layout helper, set in onAttach. setViewMargins and every slide
     * distance multiply their design coordinates by it.
     */
    private float screenScale;
    /**
     * Created lazily by scheduleBannerAutoScroll. It holds at most one pending auto-scroll task,
     * and onPause clears it.
     */
    private Handler handler;

    /**
     * Set only when a non-empty banner list arrives. reAnimateBanner uses it to rebuild the dots.
     */
    private int bannerCount;
    /**
     * Both indicator drawables are loaded in onResume and set to null in onPause. Dots painted
     * while they are null get a null background.
     */
    private Drawable unselectedIndicatorDrawable;
    private Drawable selectedIndicatorDrawable;

    private Home home;
    /**
     * Gates startEventBlink, so the button blinks only after setEventButtonImage was called with
     * showBlinking true.
     */
    private boolean eventButtonImageSet;

    public HomeFragment() {}

    // Accessors used by the listener classes
    public static Home getHome2(HomeFragment fragment) {
        return fragment.home;
    }

    public static ViewPager getBannerPager(HomeFragment fragment) {
        return fragment.bannerPager;
    }

    public static int getBannerCount(HomeFragment fragment) {
        return fragment.bannerCount;
    }

    public static Handler getHandler(HomeFragment fragment) {
        return fragment.handler;
    }

    public static void setBannerIndicator(HomeFragment fragment, int position) {
        fragment.updateBannerIndicator(position);
    }

    public static void setBannerAutoScroll(HomeFragment fragment, boolean schedule) {
        fragment.scheduleBannerAutoScroll(schedule);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated without attaching, and the container only supplies layout params.
        // Fields must be bound before the host below is asked for data, because the reply fills
        // these views.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        bindViews(view);

        // Only a HomeScreenActivity host gets this fragment as tutorial-settings listener and is
        // asked for the home data. Under any other host, the views stay unfilled.
        if (getActivity() instanceof HomeScreenActivity) {
            ((HomeScreenActivity) getActivity()).setTutorialSettingsListener(this);
            ((HomeScreenActivity) getActivity()).getHome(this);
        }
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Computed here because onAttach runs before onCreateView and before any margin or
        // animation code reads screenScale.
        screenScale = Utils.getLayoutHelper().getK(getActivity());
    }

    private void bindViews(View view) {
        leftFrame = (FrameLayout) view.findViewById(R.id.leftFrame);
        centerFrame = (FrameLayout) view.findViewById(R.id.centerFrame);
        rightFrame = (FrameLayout) view.findViewById(R.id.rightFrame);

        collectionButton = (Button) view.findViewById(R.id.collectionButton);
        newBoxButton = (Button) view.findViewById(R.id.newBoxButton);
        missionButton = (Button) view.findViewById(R.id.missionButton);
        eventButton = (Button) view.findViewById(R.id.eventButton);
        gameScheduleButton = (Button) view.findViewById(R.id.gameScheduleButton);
        gachaButton = (Button) view.findViewById(R.id.gachaButton);
        teamManagementButton = (Button) view.findViewById(R.id.teamManagementButton);
        newsBadge = (FrameLayout) view.findViewById(R.id.newsBadge);
        missionRewardBadge = (FrameLayout) view.findViewById(R.id.missionRewardBadge);
        newsCountText = (SimpleAutoFitTextView) view.findViewById(R.id.newsCountText);
        missionRewardCountText = (SimpleAutoFitTextView) view.findViewById(R.id.missionRewardCountText);
        gachaNoticeView = view.findViewById(R.id.gachaNoticeView);
        teamNameText = (TextView) view.findViewById(R.id.teamNameText);
        levelText = (TextView) view.findViewById(R.id.levelText);
        hometownText = (TextView) view.findViewById(R.id.hometownText);
        fameText = (TextView) view.findViewById(R.id.fameText);
        offenceText = (TextView) view.findViewById(R.id.offenceText);
        defenceText = (TextView) view.findViewById(R.id.defenceText);
        bannerIndicatorLayout = (LinearLayout) view.findViewById(R.id.bannerIndicatorLayout);
        bannerPager = (ViewPager) view.findViewById(R.id.bannerPager);
        bannerOverlayButton = (Button) view.findViewById(R.id.bannerOverlayButton);
        moreButton = (Button) view.findViewById(R.id.playerStatusChangeButton);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached only under a HomeScreenActivity. onClick and the tutorial code
        // cast the activity to that type.
        if (getActivity() instanceof HomeScreenActivity) {
            teamManagementButton.setOnClickListener(this);
            gameScheduleButton.setOnClickListener(this);
            gachaButton.setOnClickListener(this);
            newBoxButton.setOnClickListener(this);
            collectionButton.setOnClickListener(this);
            bannerOverlayButton.setOnClickListener(bannerClickListener);
            eventButton.setOnClickListener(this);

            // Replace the pager's internal scroller with a BannerScroller
            try {
                // Reflection swaps the pager's private field named "m" for a BannerScroller with a
                // decelerating curve. If the field is missing or not writable, the stack trace is
                // printed and the pager keeps its default scroller.
                Field mScrollerField = ViewPager.class.getDeclaredField("m");
                mScrollerField.setAccessible(true);
                BannerScroller scroller = new BannerScroller(bannerPager.getContext(),
                        new DecelerateInterpolator());
                mScrollerField.set(bannerPager, scroller);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            // The page listener and touch listener get this fragment and reach the indicator and
            // auto-scroll logic through the static accessors above.
            bannerPager.setOnPageChangeListener(new HomeBannerPageListener(this));
            bannerPager.setOnTouchListener(new HomeTouchListener(this));
            missionButton.setOnClickListener(this);
            moreButton.setOnClickListener(new HomeProfileClickListener(this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dots are removed before the drawables are cleared, and pending auto-scroll callbacks are
        // dropped so no page change fires while paused.
        bannerIndicatorLayout.removeAllViews();
        updateBannerDrawables(true);
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The indicator drawables come back here, but the dots do not. They are recreated by
        // reAnimateBanner or by the next onApiLoaded.
        updateBannerDrawables(false);
        // A tutorial status update is sent on every resume, not only the first.
        sendTutorialStatus();

        // Clearing the guard and re-enabling newBoxButton undoes what onClick did before it
        // started another screen.
        mIsButtonClicked = false;
        if(newBoxButton != null)
            newBoxButton.setEnabled(true);

        // Blinking follows the event button's current visibility, and startEventBlink still needs
        // eventButtonImageSet.
        if(eventButton.getVisibility() == View.VISIBLE)
            startEventBlink();
        else
            stopEventBlink();
    }

    private void sendTutorialStatus() {
        // The request is serialized to JSON with Gson, and that string is what the client sends.
        TutorialStatusRequest tutorialStatusRequest = new TutorialStatusRequest(20);
        Gson gson = new Gson();
        String data = gson.toJson(tutorialStatusRequest);

        UpdateTutorialStatusClient client = new UpdateTutorialStatusClient(getActivity());
        client.runClient(data);
    }

    private void updateBannerDrawables(boolean clear) {
        // When clear is true, both drawables become null. When it is false, the selected dot uses
        // the yellow circle and the others use the selector shape.
        selectedIndicatorDrawable =  clear ? null : getResources().getDrawable(R.drawable.shape_circle_yellow);
        unselectedIndicatorDrawable = !clear ? getResources().getDrawable(R.drawable.shape_circle_selector) : null;
    }

    private void updateBannerIndicator(int index) {
        // An index past the last dot is ignored. For example, with 3 dots, index 3 returns with no
        // change, while index 1 paints dot 1 selected and dots 0 and 2 unselected.
        if (index >= bannerIndicatorLayout.getChildCount() || bannerIndicatorLayout.getChildAt(index) == null) return;
        for (int i = 0; i < bannerIndicatorLayout.getChildCount(); i++) {
            if (i == index) {
                Utils.setBackgroundToView(bannerIndicatorLayout.getChildAt(i), selectedIndicatorDrawable);
            } else {
                Utils.setBackgroundToView(bannerIndicatorLayout.getChildAt(i), unselectedIndicatorDrawable);
            }
        }
    }

    private void createBannerIndicators(int bannerSize) {
        // Dot edge equals scale times the dimension. For example, a scale of 1.5 and a 10 px
        // dimension give 15 px square dots.
        int dotSize = (int) (Utils.getLayoutHelper().getK(getActivity()) * getResources().getDimension(R.dimen.home_banner_circle_size));
        // Old dots are removed first so repeated calls never stack indicators. Every new dot
        // starts unselected, and updateBannerIndicator picks the selected one afterwards.
        bannerIndicatorLayout.removeAllViews();
        for (int i = 0; i < bannerSize; i++) {
            View dot = new View(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            Utils.setBackgroundToView(dot, unselectedIndicatorDrawable);
            bannerIndicatorLayout.addView(dot, i, params);
        }
    }

    public void reAnimateBanner() {
        // Rebuilds dots for the last known banner count, highlights the pager's current page, and
        // restarts the timer.
        createBannerIndicators(bannerCount);
        updateBannerIndicator(bannerPager.getCurrentItem());
        scheduleBannerAutoScroll(true);
    }

    private void scheduleBannerAutoScroll(boolean schedule) {
        // The handler is created on first use, so onPause may see it as null and skip the cleanup.
        if (handler == null) handler = new Handler();
        // Pending callbacks are cleared first, so repeated calls leave at most one auto-scroll
        // task waiting.
        handler.removeCallbacksAndMessages(null);
        // HomeBannerAutoScroller runs 3000 ms later. Passing false only cancels pending tasks.
        if (schedule) handler.postDelayed(new HomeBannerAutoScroller(this), 3000L);
        else handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onApiLoaded(Home home) {
        // Data that is null, or that arrives after the fragment is detached, is dropped, because
        // the views and resources below need an attached fragment.
        if (home == null || !isAdded()) return;
        this.home = home;

        // Each badge shows only when news exists and its count is above zero. callOnMeasure is
        // called after setting the text so the auto-fit text view can size the new digits.
        if (home.getAppData().getNews() != null && home.getAppData().getNews().getUnReadCount() > 0) {
            newsBadge.setVisibility(View.VISIBLE);
            newsCountText.setText(String.valueOf(home.getAppData().getNews().getUnReadCount()));
            newsCountText.callOnMeasure();
        } else {
            newsBadge.setVisibility(View.INVISIBLE);
        }
        if (home.getAppData().getNews() != null && home.getAppData().getNews().getNoReceiveMissionRewardCount() > 0) {
            missionRewardBadge.setVisibility(View.VISIBLE);
            missionRewardCountText.setText(String.valueOf(home.getAppData().getNews().getNoReceiveMissionRewardCount()));
            missionRewardCountText.callOnMeasure();
        } else {
            missionRewardBadge.setVisibility(View.INVISIBLE);
        }

        // A non-zero event type switches the three frames to the event layout and shows the event
        // button. Zero uses the plain layout. The margins are design units scaled by
        // setViewMargins.
        if (home.getAppData().getHomeEventType() != 0) {
            LogCS.d("besteleven", "event");
            setViewMargins(centerFrame, 513, 467);
            setViewMargins(rightFrame, 407, 467);
            setViewMargins(leftFrame, 301, 467);
            showEventButton();
        } else {
            LogCS.d("besteleven", "home");
            setViewMargins(centerFrame, 521, 391);
            setViewMargins(rightFrame, 423, 429);
            setViewMargins(leftFrame, 325, 467);
            hideEventButton();
        }

        // The gacha notice appears only when a normal gacha is available and no event is active.
        if (home.getAppData().isCanNormalGacha() && home.getAppData().getHomeEventType() == 0) {
            gachaNoticeView.setVisibility(View.VISIBLE);
        } else {
            gachaNoticeView.setVisibility(View.INVISIBLE);
        }

        teamNameText.setText(home.getAppData().getTeamName());
        levelText.setText(String.valueOf(home.getAppData().getLevel()));
        hometownText.setText(home.getAppData().getHometown());
        fameText.setText(String.valueOf(home.getAppData().getFamePoint()));

        // During a team bonus, the total gets an up arrow and red text. Otherwise it is plain
        // white. Both stats follow the same rule.
        if (home.getAppData().isDuringDefenceTeamBonus()) {
            defenceText.setText("↑" + String.valueOf(home.getAppData().getTotalDefence()));
            defenceText.setTextColor(Color.RED);
        } else {
            defenceText.setText(String.valueOf(home.getAppData().getTotalDefence()));
            defenceText.setTextColor(Color.WHITE);
        }

        if (home.getAppData().isDuringOffenceTeamBonus()) {
            offenceText.setText("↑" + String.valueOf(home.getAppData().getTotalOffence()));
            offenceText.setTextColor(Color.RED);
        } else {
            offenceText.setText(String.valueOf(home.getAppData().getTotalOffence()));
            offenceText.setTextColor(Color.WHITE);
        }

        // The adapter, count, dots and timer are replaced only for a non-empty list. With an empty
        // or null list, the previous adapter and dots stay in place.
        if (home.getAppData().getBannerList() != null && home.getAppData().getBannerList().size() > 0) {
            bannerPager.setAdapter(new HomeBannerPagerAdapter(this, getChildFragmentManager(),
                    home.getAppData().getBannerList()));
            bannerCount = home.getAppData().getBannerList().size();
            createBannerIndicators(bannerCount);
            updateBannerIndicator(bannerPager.getCurrentItem());
            scheduleBannerAutoScroll(true);
        }

        if(home.getAppData().getGameScheduleButtonImage() != null)
            Utils.displayBackground(home.getAppData().getGameScheduleButtonImage(), gameScheduleButton);

        // The overlay button stays clickable only when there are banners to open.
        if (home.getAppData().getBannerList() != null && !home.getAppData().getBannerList().isEmpty()) {
            bannerOverlayButton.setClickable(true);
        } else {
            bannerOverlayButton.setClickable(false);
        }
    }

    @Override
    public void onTutorialSettings(boolean isTutorial) {
        // Imported data, or an initial tutorial value of 9996 from the host, overrides the request
        // and leaves the buttons enabled.
        if (BestElevenApp.getPreferences().getIsImported()) {
            isTutorial = false;
        }
        if (((HomeScreenActivity) getActivity()).getInitialTutorial() == 9996) {
            isTutorial = false;
        }
        LogCS.d("LOG", isTutorial + " - istutorail, " + BestElevenApp.getPreferences().getIsImported() + " - is imoprted");
        // During a tutorial, all seven feature buttons are disabled. The profile button and the
        // banner overlay keep their state.
        setButtonEnabled(!isTutorial);
    }

    public void setButtonEnabled(boolean enabled) {
        collectionButton.setEnabled(enabled);
        newBoxButton.setEnabled(enabled);
        missionButton.setEnabled(enabled);
        eventButton.setEnabled(enabled);
        gameScheduleButton.setEnabled(enabled);
        gachaButton.setEnabled(enabled);
        teamManagementButton.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        // Only the first click after the latest onResume starts a screen. Every branch leaves the
        // guard set, so returning to this fragment is what allows the next click.
        if (!mIsButtonClicked) {
            mIsButtonClicked = true;
            new Preferences(getActivity());
            String url = "";

            switch (v.getId()) {
                case R.id.collectionButton:
                    TutorialModel model = TutorialModelDecorator.getCollectionModel(getActivity());

                    // Collection, new box and game schedule go through startActivityForTutorial
                    // with tab numbers 6, 4 and 2. Each may open a tutorial screen instead of the
                    // feature.
                    startActivityForTutorial(6,
                            new Intent(getActivity(), CollectionActivity.class), model, false);
                    break;
                case R.id.missionButton:
                    startActivity(new Intent(getActivity(), MissionActivity.class));
                    break;
                case R.id.teamManagementButton:
                    startActivity(new Intent(getActivity(), TeamManagementActivity.class));
                    break;
                case R.id.newBoxButton:
                    model = TutorialModelDecorator.getNewboxModel(getActivity());
                    // Only this branch passes isNewBox true, so its tutorial opens
                    // TutorialNewboxActivity rather than the slideshow.
                    startActivityForTutorial(4,
                            new Intent(getActivity(), NewBoxActivity.class), model, true);

                    ((HomeScreenActivity) getActivity()).setIsFromNewBox(true);
                    // The button stays disabled until onResume re-enables it.
                    newBoxButton.setEnabled(false);
                    break;
                case R.id.gameScheduleButton:
                    startActivityForTutorial(2,
                            new Intent(getActivity(), GameScheduleActivity.class),
                            TutorialModelDecorator.getScheduleModel(getActivity(), 0), false);
                    break;
                case R.id.gachaButton:
                    startActivity(new Intent(getActivity(), GachaActivity.class));
                    break;
                case R.id.eventButton:
                    // The event screen gets the URL from the last loaded home data as the "url"
                    // extra.
                    url = home.getAppData().getHomeEventUrl();
                    Intent i = new Intent(getActivity(), EventWebViewActivity.class);
                    i.putExtra("url", url);
                    startActivity(i);
                    break;
            }
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists when onActivityCreated attaches
     * it to the banner overlay.
     */
    View.OnClickListener bannerClickListener = new HomeAnimateOutClickListener(this);

    private void startActivityForTutorial(int tab, Intent intent, TutorialModel model, boolean isNewBox) {
        // The tutorial state manager decides per tab number. The result alone chooses between the
        // tutorial and the real screen below.
        boolean isNeedTutorial = TutorialStateManager.sharedInstance().isNeedTutorial(tab);
        if (isNeedTutorial) {
            switch (tab) {
                default:
                    break;
            }
        }
        startTutorialOrActivity(isNeedTutorial, intent, model, isNewBox);
    }

    private void startTutorialOrActivity(boolean isNeedTutorial, Intent intent, TutorialModel model, boolean isNewBox) {
        if (isNeedTutorial) {
            if (isNewBox) {
                // Both tutorial screens receive the model under "tutorial_extra". The intent
                // prepared for the feature is not started in this case.
                startActivity(new Intent(getActivity(), TutorialNewboxActivity.class).putExtra("tutorial_extra", model));
            } else {
                startActivity(new Intent(getActivity(), TutorialSlideShowActivity.class).putExtra("tutorial_extra", model));
            }
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void animateIn() {
        // The four groups start together and each lasts 500 ms. The overlay button becomes
        // clickable again, which undoes animateOut.
        animateTopViewsIn();
        animateSideFramesIn();
        animateFooterIn();
        fadeInOverlay();
        bannerOverlayButton.setClickable(true);
    }

    private void animateTopViewsIn() {
        View topView = getView().findViewById(R.id.profileBannerFrame);
        // The profile and gacha notice views slide in from 640 scaled units off the left edge, for
        // example from -960 px at a scale of 1.5.
        AnimUtils.translationX(topView, -640 * screenScale, 0f, 500, null);
        topView = getView().findViewById(R.id.gachaNoticeView);
        AnimUtils.translationX(topView, -640 * screenScale, 0f, 500, null);
    }

    private void animateSideFramesIn() {
        // The side frames and event button enter from 350 scaled units to the right, the reverse
        // of animateSideFramesOut.
        AnimUtils.translationX(leftFrame, 350f * screenScale, 0f, 500, null);
        AnimUtils.translationX(rightFrame, 350f * screenScale, 0f, 500, null);
        AnimUtils.translationX(centerFrame, 350f * screenScale, 0f, 500, null);
        AnimUtils.translationX(eventButton, 350f * screenScale, 0f, 500, null);
    }

    private void animateFooterIn() {
        View bottomView = getView().findViewById(R.id.bottomFrame);
        AnimUtils.translationX(bottomView, 350f * screenScale, 0f, 500, null);
    }

    private void fadeInOverlay() {
        View overlay = getView().findViewById(R.id.homeOverlay);
        // Fades the overlay from fully transparent to opaque over 500 ms.
        AnimUtils.fadeSingleAnim(overlay, 0f, 1f, 500);
    }

    @Override
    public void animateOut() {
        animateTopViewsOut();
        animateSideFramesOut();
        animateFooterOut();
        fadeOutOverlay();
        // The host's animateOut runs only when the host implements BannerListAnimate. It is then
        // called through the HomeScreenActivity type.
        if (getActivity() instanceof BannerListAnimate) {
            ((HomeScreenActivity) getActivity()).animateOut();
        }
        // Banner taps are disabled while the screen is animated away, until animateIn enables them
        // again.
        bannerOverlayButton.setClickable(false);
    }

    private void animateTopViewsOut() {
        View topView = getView().findViewById(R.id.profileBannerFrame);
        // Mirrors animateTopViewsIn, moving from rest to 640 scaled units left.
        AnimUtils.translationX(topView, 0f, -640 * screenScale, 500, null);
        topView = getView().findViewById(R.id.gachaNoticeView);
        AnimUtils.translationX(topView, 0f, -640 * screenScale, 500, null);
    }

    private void animateSideFramesOut() {
        // Mirrors animateSideFramesIn, moving each view from rest to 350 scaled units right over
        // 500 ms.
        AnimUtils.translationX(leftFrame, 0f, 350f * screenScale, 500, null);
        AnimUtils.translationX(rightFrame, 0f, 350f * screenScale, 500, null);
        AnimUtils.translationX(centerFrame, 0f, 350f * screenScale, 500, null);
        AnimUtils.translationX(eventButton, 0f, 350f * screenScale, 500, null);
    }

    private void animateFooterOut() {
        View bottomView = getView().findViewById(R.id.bottomFrame);
        AnimUtils.translationX(bottomView, 0f, 350f * screenScale, 500, null);
    }

    private void fadeOutOverlay() {
        View overlay = getView().findViewById(R.id.homeOverlay);
        // Mirrors fadeInOverlay, fading from opaque to transparent.
        AnimUtils.fadeSingleAnim(overlay, 1f, 0f, 500);
    }

    private void setViewMargins(View v, int x, int y) {

        // The view's layout params must be margin params, or the cast throws ClassCastException.
        ViewGroup.MarginLayoutParams lp =
                (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Coordinates are scaled and truncated. For example, 513 at a scale of 1.5 gives 769.5,
        // stored as a left margin of 769.
        lp.leftMargin = (int) (x * screenScale);
        lp.topMargin = (int) (y * screenScale);
        v.setLayoutParams(lp);
    }

    public void setEventButtonImage(Image eventImage, boolean showBlinking) {

        // The image is set right away, but the blink flag takes effect only at the next
        // showEventButton or onResume.
        Utils.displayBackground(eventImage, eventButton);
        eventButtonImageSet = showBlinking;
    }

    private void showEventButton() {
        // Called from onApiLoaded for a non-zero event type, so blinking starts as soon as the
        // button appears if an image was flagged.
        eventButton.setVisibility(View.VISIBLE);
        startEventBlink();
    }

    private void hideEventButton() {
        eventButton.setVisibility(View.INVISIBLE);
        stopEventBlink();
    }

    private void startEventBlink() {
        if(eventButtonImageSet) {
            // Any running animation is cleared first, so repeated starts never stack blinks.
            stopEventBlink();

            // Alpha goes from 1 to 0 over 600 ms at a constant rate. It then reverses and repeats
            // without end, giving a 1.2 s fade-out and fade-in cycle.
            Animation a = new AlphaAnimation(1.00f, 0.00f);
            a.setDuration(600);
            a.setInterpolator(new LinearInterpolator());
            a.setRepeatCount(Animation.INFINITE);
            a.setRepeatMode(Animation.REVERSE);

            eventButton.startAnimation(a);
        }
    }

    private void stopEventBlink() {
        // Clears whatever animation is on the event button, so hidden or non-blinking states stay
        // still.
        eventButton.clearAnimation();
    }
}
