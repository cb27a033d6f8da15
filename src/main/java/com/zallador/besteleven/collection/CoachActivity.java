/*
 * Shows a coach's profile screen, using the coach id from the intent extras. If extras are
 * present, onCreate shows a loading dialog, starts CoachDetailClient and wires the close button.
 * The fetched detail is stored with setCoachDetail. downloadImages then queues the coach image and
 * up to three images per card, and populateViews builds every view before closing the dialog.
 * pageCount and coachCards are assigned only through the static setters, so setPageCount must be
 * called before populateViews or the pager gets an offscreen limit of 0.
 */
package com.zallador.besteleven.collection;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.CoachDetailClient;
import com.zallador.besteleven.api.model.CoachCard;
import com.zallador.besteleven.api.model.CoachDetail;
import com.zallador.besteleven.api.model.CollectionPlayer;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.DateUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AutoFitTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoachCloseClickListener;
import unnamed.CoachFinishListener;
import unnamed.CoachLoadListener;
import unnamed.CoachPagerAdapter;
import unnamed.CoachRetryListener;

public class CoachActivity extends HeaderActivity {

    private Button actionButton;
    private ImageView coachImageView, flagImageView;
    private AutoFitTextView coachNameView;
    private TextView coachEnglishNameView, birthdayView, nationalityView, profileView;
    private LoadingDialogWithTips loadingDialog;
    private ViewPager viewPager;
    private CoachPagerAdapter pagerAdapter;
    private int coachId;
    private CollectionPlayer collectionPlayer;
    private CoachDetail coachDetail;
    private int pageCount;
    private List<CoachCard> coachCards;

    // Accessors used by the listener classes outside this package
    public static int setPageCount(CoachActivity activity, int pageCount) {
        activity.pageCount = pageCount;
        return pageCount;
    }

    public static CoachDetail getCoachDetailOf(CoachActivity activity) {
        return activity.coachDetail;
    }

    public static CoachDetail setCoachDetail(CoachActivity activity, CoachDetail coachDetail) {
        activity.coachDetail = coachDetail;
        return coachDetail;
    }

    public static List setCoachCards(CoachActivity activity, List coachCards) {
        activity.coachCards = coachCards;
        return coachCards;
    }

    public static List getCoachCards(CoachActivity activity) {
        return activity.coachCards;
    }

    public static void runDownloadImages(CoachActivity activity) {
        activity.downloadImages();
    }

    public static void runDismissLoading(CoachActivity activity) {
        activity.dismissLoading();
    }

    public static LoadingDialogWithTips getLoadingDialog(CoachActivity activity) {
        return activity.loadingDialog;
    }

    public static void runPopulateViews(CoachActivity activity) {
        activity.populateViews();
    }

    public static int getPageCount(CoachActivity activity) {
        return activity.pageCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach, R.id.main_layout);

        Bundle extras = getIntent().getExtras();

        // Without extras no dialog is created and no request is made, so loadingDialog stays null;
        // dismissLoading checks for that.
        if (extras != null) {
            loadingDialog = new LoadingDialogWithTips(this, 2);
            loadingDialog.show();
            // A missing CoachId extra falls back to 0, and that value is still sent to the client.
            coachId = getIntent().getIntExtra("CoachId", 0);
            loadCoach();

            actionButton = (Button)findViewById(R.id.close_button);
            // The close button is wired only inside this branch, so it does nothing when the
            // activity starts without extras.
            actionButton.setOnClickListener(new CoachCloseClickListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.start(CoachActivity.this, "sound/mp3/01_bgm_top.mp3", true, true, true);
        hideHoverView();
    }

    public void hideHoverView(){
        findViewById(R.id.hover_layout).setVisibility(View.GONE);
    }

    public void showHoverView(){
        findViewById(R.id.hover_layout).setVisibility(View.VISIBLE);
    }

    private void loadCoach() {

        CoachDetailClient client = new CoachDetailClient(this, new CoachLoadListener(this));
        client.setOnClientRetryListener(new CoachRetryListener(this));
        client.runClient(String.valueOf(coachId));
    }

    /**
     * Reads coachDetail, so setCoachDetail must have been called first.
     */
    private void downloadImages() {

        List<Image> imageList = new ArrayList<Image>();

        if(coachDetail.getAppData().getCoachImage() != null)
            imageList.add(coachDetail.getAppData().getCoachImage());

        // Each card adds up to three images (normal, large and rear), with null ones skipped; two
        // cards with all three images plus the coach image make 7 downloads.
        for (CoachCard card : coachDetail.getAppData().getCouchCardList()) {
            if(card.getCardImage() != null)
                imageList.add(card.getCardImage());
            if(card.getCardLargeImage() != null)
                imageList.add(card.getCardLargeImage());
            if(card.getCardRearImage() != null)
                imageList.add(card.getCardRearImage());
        }

        ResourceManager.downloadWithView(imageList, this, new CoachFinishListener(this));
    }

    private void populateViews() {
        // The views are built before the dialog is dismissed, so the half-built screen is never
        // shown.
        setupViews();
        dismissLoading();
    }

    private void setupViews() {
        setHeaderTitle(coachDetail.getAppData().getClubName(), true);

        viewPager = (ViewPager) findViewById(R.id.coach_detail_view_pager);
        pagerAdapter = new CoachPagerAdapter(CoachActivity.this, getFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Uses whatever value setPageCount stored; before that call it is 0.
        viewPager.setOffscreenPageLimit(pageCount);

        coachImageView = (ImageView)findViewById(R.id.coach_image_view);
        Utils.displayImage(coachDetail.getAppData().getCoachImage(), coachImageView);

        coachNameView = (AutoFitTextView)findViewById(R.id.coach_name_view);
        coachNameView.setText(coachDetail.getAppData().getCoachName());

        coachEnglishNameView = (TextView)findViewById(R.id.coach_english_name_view);
        coachEnglishNameView.setText(coachDetail.getAppData().getCoachEnglishName());

        birthdayView = (TextView)findViewById(R.id.coach_birtyday_view);
        birthdayView.setText(DateUtils.getJapaneseDateString(coachDetail.getAppData().getBirthday()));

        nationalityView = (TextView)findViewById(R.id.coach_nationality_view);
        nationalityView.setText(coachDetail.getAppData().getNationality());

        flagImageView = (ImageView)findViewById(R.id.contry_flag_view);
        // Builds a drawable name from the nationality id, so id 12 looks up country_12;
        // getIdentifier returns 0 if no drawable has that name.
        int resId = getResources().getIdentifier("country_" + String.valueOf(coachDetail.getAppData().getNationalityId()), "drawable", getPackageName());
        flagImageView.setImageResource(resId);

        profileView = (TextView)findViewById(R.id.coach_profile_view);
        // Windows line breaks in the profile text are changed to plain newlines before it is
        // shown, so each break displays as a single line break.
        String profileText = coachDetail.getAppData().getProfile().replaceAll("\r\n", "\n");

        profileView.setText(profileText);

        ListView historyListView = (ListView)findViewById(R.id.history_list_view);
        // The history list comes straight from the fetched detail, in the order the response gives
        // it.
        CoachHistoryAdapter adapter = new CoachHistoryAdapter(this, coachDetail.getAppData().getHistoryList());
        historyListView.setAdapter(adapter);
    }

    private void dismissLoading(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns null until setCollectionPlayer is called; nothing in this class assigns the field
     * otherwise.
     */
    public CollectionPlayer getCollectionPlayer() {
        return collectionPlayer;
    }

    public CoachDetail getCoachDetail() {
        return coachDetail;
    }

    public void setCollectionPlayer(CollectionPlayer collectionPlayer) {
        this.collectionPlayer = collectionPlayer;
    }
}
