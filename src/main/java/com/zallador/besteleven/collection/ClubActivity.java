/*
 * Shows one club's roster, using the club id from the intent extras. It fetches the club data
 * through ClubTopClient while a loading dialog is up, then downloads the player, coach and header
 * images and builds a paged grid. The fetched ClubTop is stored with setClubTop, and
 * downloadImages, setupViews and getClubName all read it, so it must be set before any of them
 * run. setupViews puts coaches and then players into one list, splits it into pages of eight, and
 * adds one indicator dot per page that updatePageIndicator keeps in step with the pager.
 */
package com.zallador.besteleven.collection;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ClubTopClient;
import com.zallador.besteleven.api.model.ClubTop;
import com.zallador.besteleven.api.model.CoachListItem;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.PlayerListItem;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClubDetailClickListener;
import unnamed.ClubFinishListener;
import unnamed.ClubLoadListener;
import unnamed.ClubPageChangeListener;
import unnamed.ClubPagerAdapter;
import unnamed.ClubRetryListener;

public class ClubActivity extends HeaderActivity{

    private ViewPager viewPager;
    private ClubPagerAdapter pagerAdapter;
    private int pageCount;
    private Button actionButton;
    private ImageView headerImageView;
    private LinearLayout pageIndicatorLayout;
    private ClubTop clubTop;
    private List<View> pageIndicators = new ArrayList<View>();
    private int clubId;
    private List<PlayerListItem> playersList;

    // Accessors used by the listener classes outside this package
    public static ClubTop setClubTop(ClubActivity activity, ClubTop clubTop) {
        activity.clubTop = clubTop;
        return clubTop;
    }

    public static void runSetupViews(ClubActivity activity) {
        activity.setupViews();
    }

    public static void runUpdatePageIndicator(ClubActivity activity, int page) {
        activity.updatePageIndicator(page);
    }

    public static void runDownloadImages(ClubActivity activity, LoadingDialogWithTips loadingDialog) {
        activity.downloadImages(loadingDialog);
    }

    public static int getClubId(ClubActivity activity) {
        return activity.clubId;
    }

    public static int getPageCount(ClubActivity activity) {
        return activity.pageCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club, R.id.main_layout);

        // If the activity is started without extras, nothing is loaded and clubId stays 0.
        if (getIntent().getExtras() != null) {
            clubId = getIntent().getExtras().getInt("ClubId");
            loadClub();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.start(ClubActivity.this, "sound/mp3/01_bgm_top.mp3", true, true, true);
        hideHoverView();
    }

    public void hideHoverView(){
        findViewById(R.id.hover_layout).setVisibility(View.GONE);
    }

    public void showHoverView(){
        findViewById(R.id.hover_layout).setVisibility(View.VISIBLE);
    }

    private void loadClub() {

        // The same dialog instance goes to both the load and retry listeners, and later to the
        // finish listener, so whichever path ends the load can close it.
        LoadingDialogWithTips loadingDialog = new LoadingDialogWithTips(this, 2);
        loadingDialog.show();

        ClubTopClient client = new ClubTopClient(ClubActivity.this, new ClubLoadListener(this, loadingDialog));
        // The retry listener is attached before runClient so that a failure of the first request
        // can already reach it.
        client.setOnClientRetryListener(new ClubRetryListener(this, loadingDialog));
        client.runClient(String.valueOf(clubId));
    }

    private void downloadImages(final LoadingDialogWithTips loadingDialog) {

        List<Image> imageList = new ArrayList<Image>();

        // Null images are skipped, so the download list holds only images the response actually
        // provides; an empty list is still passed on.
        for (PlayerListItem item : clubTop.getAppData().getPlayerList()){
            if(item.getPlayerSmallImage() != null)
                imageList.add(item.getPlayerSmallImage());
        }

        for(CoachListItem item : clubTop.getAppData().getCoachList()){
            if ( item.getCoachSmallImage() != null )
                imageList.add(item.getCoachSmallImage());
        }

        if(clubTop.getAppData().getHeaderImage() != null)
            imageList.add(clubTop.getAppData().getHeaderImage());

        ResourceManager.downloadWithView(imageList, this, new ClubFinishListener(this, loadingDialog));
    }

    private void setupViews() {

        // The list is rebuilt on each call, replacing whatever setPlayersList stored before.
        playersList = new ArrayList<PlayerListItem>();

        // Coaches are added before players, so they take the first slots of the first page.
        for(CoachListItem item: clubTop.getAppData().getCoachList()){
            playersList.add(item.getAsPlayer(item));
        }

        for(PlayerListItem item: clubTop.getAppData().getPlayerList()){
            playersList.add(item);
        }

        // Eight entries per page, rounded up: 2 coaches plus 17 players give 19, 19 / 8.0 = 2.375,
        // and ceil makes that 3 pages; an empty club gives 0 pages and no indicator dots.
        pageCount = (int)Math.ceil( playersList.size() / 8.0 );

        actionButton = (Button)findViewById(R.id.action_button);
        actionButton.setOnClickListener(new ClubDetailClickListener(this));

        headerImageView = (ImageView)findViewById(R.id.header_image_view);
        Utils.displayImage(clubTop.getAppData().getHeaderImage(), headerImageView);

        // This needs pageCount, so it has to come after the count is computed above.
        setupPageIndicators();
        setHeaderTitle(clubTop.getAppData().getClubName(), true);

        viewPager = (ViewPager) findViewById(R.id.figure_detail_view_pager);
        pagerAdapter = new ClubPagerAdapter(ClubActivity.this, getFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the page count, every page stays alive on either side of the
        // current one and is not rebuilt while swiping.
        viewPager.setOffscreenPageLimit(pageCount);

        viewPager.setOnPageChangeListener(new ClubPageChangeListener(this));
    }

    private void setupPageIndicators() {

        pageIndicatorLayout = (LinearLayout)findViewById(R.id.page_indicator_layout);

        for (int i= 0; i<pageCount; i++) {
            // With a null root the inflated item is not attached here; it is added to the
            // indicator layout explicitly on the next line.
            View view = getLayoutInflater().inflate(R.layout.page_indicator_item, null, true);
            pageIndicatorLayout.addView(view);
            scaleToFit(view, R.id.page_indicator_item_layout);
        }

        // The dots are collected from every child of the indicator layout, in child order, so the
        // list index matches the page number.
        for ( int i = 0; i < pageIndicatorLayout.getChildCount(); i++ ){
            pageIndicators.add(pageIndicatorLayout.getChildAt(i).findViewById(R.id.page_indicator_item_view));
        }

        // The first dot starts black to match the pager, which opens on page 0.
        if ( !pageIndicators.isEmpty() ){
            pageIndicators.get(0).setBackgroundResource(R.drawable.indicator_black);
        }
    }

    /**
     * Exactly one dot is black; a page number outside 0 to size-1 leaves every dot white.
     */
    private void updatePageIndicator(int page){
         for ( int i = 0; i < pageIndicators.size(); i++ ){
            if ( i == page){
                pageIndicators.get(i).setBackgroundResource(R.drawable.indicator_black);
            } else {
                pageIndicators.get(i).setBackgroundResource(R.drawable.indicator_white);
            }
        }
    }
    /**
     * Returns null until setupViews has run, unless setPlayersList was called first.
     */
    public List<PlayerListItem> getPlayersList() {
        return playersList;
    }

    public void setPlayersList(List<PlayerListItem> playersList) {
        this.playersList = playersList;
    }

    public String getClubName() {
       return clubTop.getAppData().getClubName();
    }
}
