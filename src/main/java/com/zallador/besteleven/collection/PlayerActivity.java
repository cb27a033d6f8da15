/*
 * Shows one player's profile and a pager of that player's cards. onCreate reads a player id, shows
 * a tips loading dialog and starts a PlayerDetailClient, whose load and retry callbacks are
 * separate listener objects. The static accessors below let outside code store the detail, card
 * list and page limit, and run downloadImages and refreshView; nothing in this class calls those
 * two methods directly. downloadImages and bindViews both dereference playerDetail, so it must be
 * stored before either runs; refreshView binds every view from it and then closes the dialog.
 */
package com.zallador.besteleven.collection;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.PlayerDetailClient;
import com.zallador.besteleven.api.model.CollectionPlayer;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.PlayerCard;
import com.zallador.besteleven.api.model.PlayerDetail;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.DateUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AutoFitTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerActivityFinishListener;
import unnamed.PlayerActivityLoadListener;
import unnamed.PlayerActivityRetryListener;
import unnamed.PlayerCardPagerAdapter;
import unnamed.PlayerCloseClickListener;

public class PlayerActivity extends HeaderActivity {

    /**
     * Read from the "PlayerId" extra, which defaults to 0 when the extra is absent.
     */
    private int playerId;
    private CollectionPlayer collectionPlayer;
    private Button actionButton;

    private ImageView playerImage;
    private AutoFitTextView playerNameView;
    private TextView englishNameView, uniformNumberView, birthdayView, positionView, heightView, weightView, nationalityView;
    private ImageView nationalityFlag;
    private TextView profileView;

    private LoadingDialogWithTips loadingDialog;

    private ViewPager viewPager;
    private PlayerCardPagerAdapter pagerAdapter;
    /**
     * Read by checkIfLoadingIsFinished as the number of downloads to wait for, so it must be set
     * before that method runs.
     */
    private List<PlayerCard> playerCards;
    private PlayerDetail playerDetail;
    /**
     * Offscreen page count for the card pager; it is read when bindViews runs, so it must be
     * stored before refreshView.
     */
    private int pageLimit;
    /**
     * checkIfLoadingIsFinished dismisses the dialog only while this is true.
     */
    private boolean dataLoaded = false;
    /**
     * Counts calls to checkIfLoadingIsFinished made with download true; it is reset to 0 each time
     * that method dismisses the dialog.
     */
    private int loadedCount = 0;

    // Accessors used by the listener classes
    public static PlayerDetail setPlayerDetail(PlayerActivity activity, PlayerDetail playerDetail) {
        // Each setter returns the value it stored, so a caller can use the assignment as an
        // expression.
        activity.playerDetail = playerDetail;
        return playerDetail;
    }

    public static PlayerDetail getPlayerDetail(PlayerActivity activity) {
        return activity.playerDetail;
    }

    public static List<PlayerCard> setPlayerCards(PlayerActivity activity, List<PlayerCard> playerCards) {
        activity.playerCards = playerCards;
        return playerCards;
    }

    public static List<PlayerCard> getPlayerCards(PlayerActivity activity) {
        return activity.playerCards;
    }

    public static int setPageLimit(PlayerActivity activity, int pageLimit) {
        activity.pageLimit = pageLimit;
        return pageLimit;
    }

    public static int getPageLimit(PlayerActivity activity) {
        return activity.pageLimit;
    }

    public static void downloadImages(PlayerActivity activity) {
        activity.downloadImages();
    }

    public static void refreshView(PlayerActivity activity) {
        activity.refreshView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player, R.id.playerMainView);

        // Without extras nothing is requested, loadingDialog stays null and the action button gets
        // no listener; dismissLoadingDialog checks for the null dialog.
        if (getIntent().getExtras() != null) {
            loadingDialog = new LoadingDialogWithTips(this, 2);
            loadingDialog.show();

            playerId = getIntent().getIntExtra("PlayerId", 0);
            loadPlayerDetail();

            actionButton = (Button) findViewById(R.id.actionButton);
            actionButton.setOnClickListener(new PlayerCloseClickListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Music restarts on every resume, and hiding the hover view here undoes any earlier
        // showHoverView call.
        MusicManager.start(PlayerActivity.this, "sound/mp3/01_bgm_top.mp3", true, true, true);
        hideHoverView();
    }

    private void loadPlayerDetail() {
        // A new client is built on each call: the load listener goes in the constructor and the
        // retry listener is set before runClient. The id is sent as a decimal string, e.g. 1024
        // becomes "1024".
        PlayerDetailClient playerDetailClient = new PlayerDetailClient(this, new PlayerActivityLoadListener(this));
        playerDetailClient.setOnClientRetryListener(new PlayerActivityRetryListener(this));
        playerDetailClient.runClient(String.valueOf(playerId));
    }

    private void downloadImages() {
        // Collects every non-null image: the player image plus up to three per card (front, large,
        // rear). Example: a player image and two cards with all three images give 1 + 2 × 3 = 7
        // entries; a card with only a front image adds 1.
        List<Image> images = new ArrayList<Image>();
        if (playerDetail.getAppData().getPlayerImage() != null) {
            images.add(playerDetail.getAppData().getPlayerImage());
        }

        for (PlayerCard playerCard : playerDetail.getAppData().getPlayerCardList()) {
            if (playerCard.getCardImage() != null) {
                images.add(playerCard.getCardImage());
            }

            if (playerCard.getCardLargeImage() != null) {
                images.add(playerCard.getCardLargeImage());
            }

            if (playerCard.getCardImageRear() != null) {
                images.add(playerCard.getCardImageRear());
            }
        }

        // The whole list is handed to ResourceManager in one call, with a finish listener that
        // holds this activity.
        ResourceManager.downloadWithView(images, this, new PlayerActivityFinishListener(this));
    }

    private void refreshView() {
        // The dialog is dismissed only after every view has been bound from playerDetail.
        bindViews();
        dismissLoadingDialog();
    }

    private void bindViews() {
        // header
        setHeaderTitle(playerDetail.getAppData().getClubName(), true);

        // player card stuffs
        viewPager = (ViewPager) findViewById(R.id.cardPager);
        // A new adapter is created on every bind, and the offscreen limit is taken from pageLimit
        // as it stands at that moment.
        pagerAdapter = new PlayerCardPagerAdapter(this, getFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(pageLimit);

        // player info
        playerImage = (ImageView) findViewById(R.id.playerImage);
        Utils.displayImage(playerDetail.getAppData().getPlayerImage(), playerImage);

        playerNameView = (AutoFitTextView) findViewById(R.id.playerNameView);
        playerNameView.setText(playerDetail.getAppData().getPlayerName());

        englishNameView = (TextView) findViewById(R.id.englishNameView);
        englishNameView.setText(playerDetail.getAppData().getPlayerEnglishName());

        uniformNumberView = (TextView) findViewById(R.id.uniformNumber);
        uniformNumberView.setText(String.valueOf(playerDetail.getAppData().getUniformNumber()));

        birthdayView = (TextView) findViewById(R.id.birthDayView);
        birthdayView.setText(DateUtils.getJapaneseDateString(playerDetail.getAppData().getBirthday()));

        positionView = (TextView) findViewById(R.id.positionTextView);
        positionView.setText(playerDetail.getAppData().getPositionName());

        heightView = (TextView) findViewById(R.id.heightView);
        // The cast truncates rather than rounds, so a height of 178.9 shows as "178 cm"; weight
        // below is handled the same way.
        heightView.setText(String.valueOf((int) playerDetail.getAppData().getHeight()) + " cm");

        weightView = (TextView) findViewById(R.id.weightView);
        weightView.setText(String.valueOf((int) playerDetail.getAppData().getWeight()) + " kg");

        nationalityView = (TextView) findViewById(R.id.nationalityView);
        nationalityView.setText(playerDetail.getAppData().getNationality());

        nationalityFlag = (ImageView) findViewById(R.id.nationalityIcon);
        // Looks up a drawable named "country_" plus the nationality id, e.g. "country_81" for id
        // 81; getIdentifier returns 0 when no drawable has that name.
        int nationalityIconId = getResources()
                .getIdentifier("country_" + String.valueOf(playerDetail.getAppData().getNationalityId()),
                        "drawable", getPackageName());
        nationalityFlag.setImageResource(nationalityIconId);

        profileView = (TextView) findViewById(R.id.playerProfileView);
        // CRLF line breaks are turned into single LF characters before display.
        String profile = playerDetail.getAppData().getProfile().replaceAll("\r\n", "\n");
        profileView.setText(profile);
    }

    /**
     * Each call with download true adds one to loadedCount, while a false call only re-checks. The
     * dialog closes once dataLoaded is true and the count reaches the card list size; with 3
     * cards, the third counting call closes it and the count starts again at 0.
     */
    public void checkIfLoadingIsFinished(boolean download) {
        if (download) {
            loadedCount++;
        }

        if (dataLoaded && loadedCount >= playerCards.size()) {
            dismissLoadingDialog();
            loadedCount = 0;
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public CollectionPlayer getCollectionPlayer() {
        return collectionPlayer;
    }

    public PlayerDetail getPlayerDetail() {
        return playerDetail;
    }

    public void setCollectionPlayer(CollectionPlayer collectionPlayer) {
        this.collectionPlayer = collectionPlayer;
    }

    /**
     * Both hover toggles look the view up on each call instead of keeping a field.
     */
    public void hideHoverView() {
        findViewById(R.id.hoverView).setVisibility(View.GONE);
    }

    public void showHoverView() {
        findViewById(R.id.hoverView).setVisibility(View.VISIBLE);
    }


}
