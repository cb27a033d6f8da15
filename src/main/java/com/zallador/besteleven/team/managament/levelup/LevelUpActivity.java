/*
 * Plays the card level-up or evolve sequence: videos, sprite sheets, view animations, a sound
 * effect and an animated experience bar. onCreate reads the "enhance" extra, or picks a random
 * rank of 8 or 9 and five mix cards when there are no extras, then binds views, loads bitmaps and
 * builds the reusable animation sets. It then posts a start task that drives the rest of the
 * sequence through helper classes, which reach private state and methods through the static
 * accessors. Media players for video slots 0 and 1 start only when their prepared and size-known
 * flags are both set. All players, streams and bitmaps are freed in onDestroy.
 */
package com.zallador.besteleven.team.managament.levelup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.animationsprite.PanelForSpriteArray;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.layouthelper.LayoutHelper;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

import unnamed.LevelUpStartTask;
import unnamed.SpritePanelFinishListener;
import unnamed.ImageFadeOutRunnable;
import unnamed.LevelUpAnimationListener;
import unnamed.ShakeAnimationListener;
import unnamed.LevelUpCleanupRunnable;
import unnamed.LevelUpDelayedShowListener;
import unnamed.LevelUpHideSlotListener;
import unnamed.LevelUpNoOpSpriteFinishListener;
import unnamed.LevelUpAnimationsDoneListener;
import unnamed.LevelUpFirstSlotAnimRunnable;
import unnamed.LevelUpThirdSlotAnimRunnable;
import unnamed.LevelUpResultShowListener;
import unnamed.LevelUpFinishListener;

/**
 * Registers itself as the listener for every video MediaPlayer and as the SurfaceHolder callback
 * for both video surfaces, so each callback uses indexOfPlayer to tell which slot fired.
 */
public class LevelUpActivity extends BaseActivity  implements
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback{

    /**
     * Holds the level-up sprite sheet that animateSpriteLevelUp adds; it stays hidden until that
     * method makes it visible.
     */
    private RelativeLayout mSpriteContainer;

    private RelativeLayout            mSabuLayout;
    private TextView                  mLevelText;
    private TextView                  mPercentText;
    private ProgressBar               mExpProgressBar;
    private RelativeLayout            mExpbarLayout;
    private FrameLayout               mSpriteFrameLeft;
    private FrameLayout               mSpriteFrameRight;

    /**
     * Sheet for the level-up text sprite; for rank 9 it is decoded from the evolve-text file
     * instead. onDestroy recycles it.
     */
    private Bitmap                    mLevelUpTexture;
    /**
     * Loaded only for rank 9, so it stays null otherwise and onDestroy null-checks it before
     * recycling.
     */
    private Bitmap                    mEvolveTexture;


    /**
     * Four video slots: slot 0 plays the ball clip chosen by mix-card count and slot 1 the looping
     * background. Index comparisons here are by identity, so a released player must be set to null
     * here.
     */
    private MediaPlayer       videoPlayer[] = new MediaPlayer[4];
    private MediaPlayer mBGMPlayer = new MediaPlayer();

    /**
     * Parallel to videoPlayer: each stream backs the file descriptor handed to setDataSource, so
     * it stays open while the player runs and releaseMedia closes it.
     */
    private FileInputStream videoFileStream[] = new FileInputStream[4];

    /**
     * Backs mBGMPlayer's data source, opened in prepareMusic and closed in releaseMedia.
     */
    private FileInputStream dataStream;

    private AnimationClass animation;
    private AnimationSet mCardEnterAnimation;
    private AnimationSet mFlashAnimation;
    private AnimationSet mSilhuetteAnimation;
    private AnimationSet mGlowCardAnimation;
    private AnimationSet mShakeAnimation;

    /**
     * Deserialized from the "enhance" extra; it stays null when the activity starts without
     * extras.
     */
    private EnhanceUserCards enhanceCards;

    /**
     * Per-slot flag set by onVideoSizeChanged once it reports a non-zero width and height.
     */
    private boolean [] videoSize_ok = new boolean[4];
    /**
     * Per-slot flag set by onPrepared; playback starts only once both this and the matching size
     * flag are true.
     */
    private boolean [] video_Ready = new boolean[4];

    /**
     * Filled in onPrepared from getDuration for slot 0; the shown code only logs it.
     */
    private int mVideoDurationOne = 0; // milliseconds
    private int mVideoDurationTwo = 0; // milliseconds

    private SurfaceView videoSurface;
    private SurfaceView videoSurfaceSecond;

    private SurfaceHolder videoHolder;
    private SurfaceHolder videoHolderSecond;

    /**
     * Default rank, replaced in onCreate: 9 when the base card did a breakthrough, else 8. Rank 9
     * selects the evolve sound, textures, background loop and a 19-frame sprite.
     */
    private int mEnhaceCardRank = 8;
    /**
     * Default count, replaced in onCreate by the size of the image list or by 5 without extras. It
     * selects the ball clip and the delay in showEnhanceCards.
     */
    private int mMixCardCount = 4;

    private LayoutHelper layoutHelper;
    /**
     * Factor from the layout helper that converts reference-pixel sizes into on-screen pixels for
     * sprite covers and bar padding.
     */
    private float scale;

    /**
     * Five slots bound to imageViewSmall1 to imageViewSmall5, so at most five mix-card images can
     * be shown.
     */
    private ImageView mImageViewMixCards[] = new ImageView[5];
    private ImageView glowCardImageView;
    private ImageView cardImageView;
    private RelativeLayout cardImageContainer;

    /**
     * Silhouette views bound to imageViewAnimatePlayer1 to 3; setupResources fills slots 0, 1 and
     * 2 with silet02, silet01 and silet03 in that order.
     */
    private ImageView playerImageView[] = new ImageView[3];
    private View fadeOutView;

    // Static accessors used by the helper classes in the unnamed package.

    public static void accessStartVideoPlayer(LevelUpActivity activity, int videoIndex) {
        activity.startVideoPlayer(videoIndex);
    }

    public static void accessAnimateExpBar(LevelUpActivity activity, int maxLevel, int levelFrom, int beforeExpPercent,
                                           int afterExpPercent) {
        activity.animateExpBar(maxLevel, levelFrom, beforeExpPercent, afterExpPercent);
    }

    public static void accessStartVideoPlayback(LevelUpActivity activity, MediaPlayer mp) {
        activity.startVideoPlayback(mp);
    }

    /**
     * Returns the live array, not a copy, so a helper that writes into it changes what
     * indexOfPlayer and releaseMedia see.
     */
    public static MediaPlayer[] getVideoPlayers(LevelUpActivity activity) {
        return activity.videoPlayer;
    }

    public static void accessPlayBgm(LevelUpActivity activity) {
        activity.playBgm();
    }

    public static void accessShowSmallCard(LevelUpActivity activity, int index) {
        activity.showSmallCard(index);
    }

    public static void accessStartCardAnimation(LevelUpActivity activity) {
        activity.startCardAnimation();
    }

    public static void accessAddSpriteArray(LevelUpActivity activity, int frame) {
        activity.addSpriteArray(frame);
    }

    public static void accessShowEnhanceCards(LevelUpActivity activity) {
        activity.showEnhanceCards();
    }

    public static RelativeLayout getCardImageContainer(LevelUpActivity activity) {
        return activity.cardImageContainer;
    }

    public static int getMixCardCount(LevelUpActivity activity) {
        return activity.mMixCardCount;
    }

    public static ImageView[] getImageViewMixCards(LevelUpActivity activity) {
        return activity.mImageViewMixCards;
    }

    public static int getEnhanceCardRank(LevelUpActivity activity) {
        return activity.mEnhaceCardRank;
    }

    public static ImageView getCardImageView(LevelUpActivity activity) {
        return activity.cardImageView;
    }

    public static ImageView[] getPlayerImageViews(LevelUpActivity activity) {
        return activity.playerImageView;
    }

    public static View getFadeOutView(LevelUpActivity activity) {
        return activity.fadeOutView;
    }

    public static void accessPlayShakeAnimation(LevelUpActivity activity) {
        activity.playShakeAnimation();
    }

    public static AnimationSet getFlashAnimation(LevelUpActivity activity) {
        return activity.mFlashAnimation;
    }

    public static AnimationSet getGlowCardAnimation(LevelUpActivity activity) {
        return activity.mGlowCardAnimation;
    }

    public static void accessUpdateExpBar(LevelUpActivity activity) {
        activity.updateExpBar();
    }

    public static RelativeLayout getExpbarLayout(LevelUpActivity activity) {
        return activity.mExpbarLayout;
    }

    public static AnimationClass getAnimation(LevelUpActivity activity) {
        return activity.animation;
    }

    public static RelativeLayout getSpriteContainer(LevelUpActivity activity) {
        return activity.mSpriteContainer;
    }

    public static AnimationSet getShakeAnimation(LevelUpActivity activity) {
        return activity.mShakeAnimation;
    }

    public static ImageView getGlowCardImageView(LevelUpActivity activity) {
        return activity.glowCardImageView;
    }

    public static SurfaceView getVideoSurface(LevelUpActivity activity) {
        return activity.videoSurface;
    }

    /**
     * Also the live array; releaseMedia closes whatever streams it holds.
     */
    public static FileInputStream[] getVideoFileStreams(LevelUpActivity activity) {
        return activity.videoFileStream;
    }

    public static void accessShowLevelUpEffects(LevelUpActivity activity) {
        activity.showLevelUpEffects();
    }

    // The same accessors under the names the helper classes call.

    public static void invokeStartVideoPlayer(LevelUpActivity activity, int videoIndex) {
        activity.startVideoPlayer(videoIndex);
    }

    public static void invokeStartVideoPlayback(LevelUpActivity activity, MediaPlayer mp) {
        activity.startVideoPlayback(mp);
    }

    public static void invokePlayBgm(LevelUpActivity activity) {
        activity.playBgm();
    }

    public static void invokeStartCardAnimation(LevelUpActivity activity) {
        activity.startCardAnimation();
    }

    public static void invokeShowEnhanceCards(LevelUpActivity activity) {
        activity.showEnhanceCards();
    }

    public static void invokeShowSmallCard(LevelUpActivity activity, int index) {
        activity.showSmallCard(index);
    }

    public static void invokeAddSpriteArray(LevelUpActivity activity, int frame) {
        activity.addSpriteArray(frame);
    }

    public static void invokeShowLevelUpEffects(LevelUpActivity activity) {
        activity.showLevelUpEffects();
    }

    public static void invokePlayShakeAnimation(LevelUpActivity activity) {
        activity.playShakeAnimation();
    }

    public static void invokeAnimateExpBar(LevelUpActivity activity, int maxLevel, int levelFrom, int beforeExpPercent,
                                           int afterExpPercent) {
        activity.animateExpBar(maxLevel, levelFrom, beforeExpPercent, afterExpPercent);
    }

    public static AnimationClass getAnimationHelper(LevelUpActivity activity) {
        return activity.animation;
    }

    public static RelativeLayout getCardContainer(LevelUpActivity activity) {
        return activity.cardImageContainer;
    }

    public static ImageView getCardImage(LevelUpActivity activity) {
        return activity.cardImageView;
    }

    public static int getCardRank(LevelUpActivity activity) {
        return activity.mEnhaceCardRank;
    }

    public static RelativeLayout getExpBarLayout(LevelUpActivity activity) {
        return activity.mExpbarLayout;
    }

    public static AnimationSet getGlowAnimation(LevelUpActivity activity) {
        return activity.mGlowCardAnimation;
    }

    public static int getImageCount(LevelUpActivity activity) {
        return activity.mMixCardCount;
    }

    public static View getOverlayView(LevelUpActivity activity) {
        return activity.fadeOutView;
    }

    public static ImageView[] getPlayerImages(LevelUpActivity activity) {
        return activity.playerImageView;
    }

    public static ImageView[] getSmallCards(LevelUpActivity activity) {
        return activity.mImageViewMixCards;
    }

    public static FileInputStream[] getVideoStreams(LevelUpActivity activity) {
        return activity.videoFileStream;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levelup);

        if(getIntent().getExtras() != null) {

            // The cast requires the extra to be an EnhanceUserCards; any other serializable type
            // throws ClassCastException here.
            enhanceCards = (EnhanceUserCards) getIntent().getSerializableExtra("enhance");

            // Set before bindViews because bindViews hides or shows the small-card slots by this
            // count. A list of more than five images would overrun the five slots in the image
            // loops.
            mMixCardCount = enhanceCards.getEnhanceUserCardImages().size();

            // Set before prepareMusic, which picks the compose or evolve sound effect from this
            // rank.
            if (enhanceCards.getMixCardData().getBaseCard().isDidBreakthrough()) {
                mEnhaceCardRank = 9;
            } else {
                mEnhaceCardRank = 8;
            }

            bindViews();
            prepareMusic();

            // On API 16 and up the images are loaded directly. Below that, the card gets a
            // software layer with an opaque paint and is moved one display width along X;
            // startCardAnimation later undoes this with the reverse translationX call.
            if (!Utils.isApiBelow16()) {
                showEnhanceCardImages();
            } else {
                Paint p = new Paint();
                p.setAlpha(255);
                cardImageView.setLayerType(View.LAYER_TYPE_SOFTWARE,p);
                Utils.displayImage(enhanceCards.getBaseUserCard().getCardLargeImage(),cardImageView);
                AnimUtils.translationX(cardImageView, 0, Utils.getLayoutHelper().getDisplayWidth(this) ,0, null);
            }
        } else {
            // Without extras there is no EnhanceUserCards and prepareMusic is not called, so this
            // branch only fills in a count and a random rank for the views to use.
            mMixCardCount = 5;
            bindViews();
            Random rand = new Random();
            mEnhaceCardRank = rand.nextInt(2) + 8; // generate number 8 or 9

        }

        // Scales the root view from the portrait reference resolution to fit this screen; getK
        // then gives the factor stored in scale. For example, at a factor of 1.5, a 200-pixel
        // sprite cover becomes 300 pixels.
        layoutHelper = LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5);
        layoutHelper.scaleToFit(findViewById(R.id.parentCoverView), this);
        scale = layoutHelper.getK(this);

        // Created before setupResources and initAnimations, which both call into it through the
        // init methods and sprite helpers.
        animation = new AnimationClass();

        setupResources();

        initAnimations();

        // Posting 100 ms ahead lets the first layout pass finish after all setup above, before the
        // start task begins the sequence.
        new Handler().postDelayed(new LevelUpStartTask(this), 100);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MusicManager.start(this, "sound/mp3/13_bgm_team.mp3", true, true, true);
    }

    private void playBgm() {

        // Plays the effect only when the user's sound preference is on. It relies on prepareMusic
        // having set a data source and prepared synchronously.
        if (BestElevenApp.getPreferences().isPlaySound()) {
            mBGMPlayer.start();
        }
    }

    @Override
    protected void onPause() {

      // Pausing ends the screen: the starting intent comes back as RESULT_OK and finish is called
      // before super.onPause, so the sequence cannot be resumed later.
      setResult(RESULT_OK, this.getIntent());

      this.finish();


      super.onPause();
    }

    @Override
    protected void onDestroy() {

        // Media is freed before the bitmaps are recycled.
        releaseMedia();

        if ( mEvolveTexture != null) {
            mEvolveTexture.recycle();
        }

        if ( mLevelUpTexture != null ) {
            mLevelUpTexture.recycle();
        }

        super.onDestroy();
    }

    /**
     * Loads the large base-card image and the first mMixCardCount small images; the index i must
     * stay below both the list size and five.
     */
    private void showEnhanceCardImages() {

        Utils.displayImage(enhanceCards.getBaseUserCard().getCardLargeImage(),cardImageView);

        for (int i = 0; i < mMixCardCount; i++) {

            Utils.displayImage(enhanceCards.getEnhanceUserCardImages().get(i),
                    mImageViewMixCards[i]);
        }
    }

    /**
     * Below API 16, first undoes the X offset applied in onCreate, then shows the card and runs
     * the enter set, whose listener fires when it ends.
     */
    private void startCardAnimation() {
        if (Utils.isApiBelow16()) {
            AnimUtils.translationX(cardImageView,
                    Utils.getLayoutHelper().getDisplayWidth(this),
                    0,
                    0,
                    null);
        }

        cardImageView.setVisibility(View.VISIBLE);
        cardImageView.startAnimation(mCardEnterAnimation);
    }

    /**
     * Reloads the small-card images, then slides the column container. The delay grows by 100 ms
     * for each empty slot out of five, plus 430 ms. For example, 3 cards give (5 - 3) * 100 + 430
     * = 630 ms, and 5 cards give 430 ms. The delay goes to the listener of that slide.
     */
    private void showEnhanceCards() {

        for (int i = 0; i < mMixCardCount; i++) {

            Utils.displayImage(enhanceCards.getEnhanceUserCardImages().get(i),
                    mImageViewMixCards[i]);

        }

        int delay = (5 - mMixCardCount)*100;
        delay += 500 - 70;
        // call collum vertical animation
        animation.translateAnimation(cardImageContainer, 1, 0, 0, 0, 170, new LevelUpDelayedShowListener(this, delay), false);

    }

    /**
     * The index must be 0 to 4. The slot is made visible before the shrink-and-fade animation,
     * whose listener receives the same index.
     */
    private void showSmallCard(int index) {

        mImageViewMixCards[index].setVisibility(View.VISIBLE);
        animation.scaleAndAlphaAnimation(mImageViewMixCards[index], 100,
                1,0.5f,
                1,0.5f,
                0.5f,0.5f,
                1,0,
                new LevelUpHideSlotListener(this,index), false);
    }

    /**
     * Builds an 18-frame sheet from the evolve texture with 200 by 200 frames laid out as 5
     * columns by 4 rows, with 5 iterations. It then goes into the left frame when frame is 1 and
     * the right frame for any other value. mEvolveTexture is loaded only for rank 9.
     */
    private void addSpriteArray(int frame) {

        PanelForSpriteArray spriteArray = createSpriteArray(mEvolveTexture, new int[]{0}, new int[]{0}, 200, 200, 5, 18, 4, 5, (int) (200*scale), (int) (200*scale));
        spriteArray.setListener(new LevelUpNoOpSpriteFinishListener(this));

        if (frame == 1) {
            mSpriteFrameLeft.addView(spriteArray);
        } else {
            mSpriteFrameRight.addView(spriteArray);
        }
    }

    private void showLevelUpEffects() {

        // The casts require both views to be direct children of a FrameLayout. Resetting gravity
        // and top margin re-centers them before they scale in.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) glowCardImageView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.topMargin = 0;

        glowCardImageView.setLayoutParams(params);
        glowCardImageView.setVisibility(View.VISIBLE);
        // Raises the glow above its siblings in the same parent so the scale-in below is not
        // hidden.
        glowCardImageView.bringToFront();

        params = (FrameLayout.LayoutParams) cardImageView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.topMargin = 0;

        cardImageView.setLayoutParams(params);
        cardImageView.setVisibility(View.VISIBLE);

        // de animate globar fadeOutView
        animation.alphaAnimation(fadeOutView, 1,0,300,null);

        // play anime scaleFrom=1.5 scaleTo=1 pivotX=0.5 pivot=0.5  fromAlpha=0 toAlpha=1 duration=300
        animation.scaleAndAlphaAnimation(cardImageView, 300, 1.5f, 1f, 1.5f, 1f, 0.5f, 0.5f, 0f ,1f, null, false);

        // play anime  scaleFrom=1.5 scaleTo=1 pivotX=0.5 pivot=0.5 duration=300
        animation.scaleAnimation(glowCardImageView, 1.5f, 1f, 1.5f, 1f, 0.5f,0.5f,300, new LevelUpAnimationsDoneListener(this), false);

        // Starts in the same frame as the card and glow animations, so the silhouettes overlap the
        // scale-in.
        startPlayerAnimations();

    }

    /**
     * The middle silhouette (slot 1) starts at once, and two runnables are posted to fire 300 ms
     * and 650 ms later.
     */
    private void startPlayerAnimations() {

        new Handler().postDelayed(new LevelUpFirstSlotAnimRunnable(this), 300);

        playerImageView[1].startAnimation(mSilhuetteAnimation);

        new Handler().postDelayed(new LevelUpThirdSlotAnimRunnable(this), 650);
    }

    /**
     * Starts the same AnimationSet instance on both views, so they move together and share the one
     * listener attached in initShakeAnimation.
     */
    private void playShakeAnimation() {

        cardImageView.startAnimation(mShakeAnimation);
        glowCardImageView.startAnimation(mShakeAnimation);
    }

    /**
     * Reads the level before and after and the experience ratios, and shows the starting state.
     * For example, a ratio of 0.774 becomes progress 77 and "77%" after the int cast. It then
     * slides the bar in with a listener that carries all four values.
     */
    private void updateExpBar() {


        int levelFrom = enhanceCards.getBaseUserCard().getLevel();
        int maxLevel = enhanceCards.getMixCardData().getBaseCard().getAfterLevel();

        enhanceCards.getBaseUserCard().getExp();
        enhanceCards.getMixCardData().getBaseCard().getAfterExp();

        double beforeExpRatio = enhanceCards.getBaseUserCard().getExpRatio();
        double afterExpRatio  = enhanceCards.getMixCardData().getBaseCard().getAfterExpRatio();

        // set text last value
        mExpProgressBar.setProgress((int) (beforeExpRatio*100));
        mPercentText.setText((int) (beforeExpRatio*100) + "%");
        mLevelText.setText("Lv" + levelFrom);

        // slide the exp bar in
        animation.translateAnimation(mExpbarLayout, 0, 0, -1, 0, 300, new LevelUpResultShowListener(this, maxLevel, levelFrom, beforeExpRatio, afterExpRatio), false);

    }

    /**
     * Hands the text views, bar and range to the animation helper, with a finish listener that
     * receives this activity.
     */
    private void animateExpBar(int maxLevel, int levelFrom, int beforeExpPercent, int afterExpPercent) {
        animation.animateBar(this, mPercentText, mLevelText, mExpProgressBar, maxLevel, levelFrom, beforeExpPercent, afterExpPercent, new LevelUpFinishListener(this));
    }

    /**
     * Public, so it can be called from outside without an accessor. Rank 9 uses 19 frames instead
     * of 20. The 640 by 200 frames sit in a 5-column by 7-row grid (35 cells, of which 19 or 20
     * are used) and play 3 iterations, with cover size scaled by scale.
     */
    public void animateSpriteLevelUp() {


        ImageView levelUpImageView = (ImageView) findViewById(R.id.imageViewLevelUpText);

        int sprites = 20;
        if (mEnhaceCardRank == 9) {
            sprites = 19;
        }

        PanelForSpriteArray spriteArray = createSpriteArray(mLevelUpTexture, new int[]{0}, new int[]{0}, 640, 200, 5, sprites, 7, 3, (int) (640*scale), (int) (200*scale));
        SoundManager.playSound(13, 1.0f);
        spriteArray.setListener(new SpritePanelFinishListener(this, spriteArray));
        // The static text image is handed to a fade runnable 250 ms after the sprite is added, so
        // the sprite has time to appear.
        new Handler().postDelayed(new ImageFadeOutRunnable(this, levelUpImageView), 250);
        mSpriteContainer.addView(spriteArray);
        mSpriteContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Each set is built once here and reused, so a later start of the same set restarts it, not a
     * new copy.
     */
    private void initAnimations() {

        initCardEnterAnimation();
        initFlashAnimation();
        initSilhuetteAnimation();
        initGlowCardAnimation();
        initShakeAnimation();
    }

    /**
     * Starts are placed at 0, 100, 1000 and 2100 ms by the start offsets. The fade-out and final
     * downward move both begin at 2100 ms, and the listener fires when the whole set ends.
     */
    private void initCardEnterAnimation() {

        // Passing true makes every child share the set's interpolator.
        mCardEnterAnimation = new AnimationSet(true);

        ScaleAnimation scale = animation.createScaleAnimation(1, 1.05f, 1f, 1.05f,0.5f, 1, 100, false);
        AlphaAnimation alpha = animation.createAlphaAnimation(0,1, 70);

        TranslateAnimation translateDown = animation.createTranslateAnimation(0, 0, 0, 0.05f, 900, false);
        translateDown.setStartOffset(100);
        TranslateAnimation translateUp = animation.createTranslateAnimation(0, 0, 0, -0.05f, 1100, false);
        translateUp.setStartOffset(1000);
        TranslateAnimation translateDownHalfFast = animation.createTranslateAnimation(0, 0, 0, 0.05f, 500, false);
        translateDownHalfFast.setStartOffset(2100);

        AlphaAnimation alphaShrink = animation.createAlphaAnimation(1, 0, 500);
         alphaShrink.setStartOffset(2100);

        mCardEnterAnimation.addAnimation(alpha);
        mCardEnterAnimation.addAnimation(scale);
        mCardEnterAnimation.addAnimation(translateDown);
        mCardEnterAnimation.addAnimation(translateUp);
        mCardEnterAnimation.addAnimation(translateDownHalfFast);
        mCardEnterAnimation.addAnimation(alphaShrink);
        mCardEnterAnimation.setAnimationListener(new LevelUpAnimationListener(this));

    }

    /**
     * The fade-out starts at 1000 ms, so the flash is fully faded when the 1500 ms scale and move
     * pieces end.
     */
    private void initFlashAnimation() {

        mFlashAnimation = new AnimationSet(true);

        AlphaAnimation alpha = animation.createAlphaAnimation(0,1,500);

        ScaleAnimation flashScale = animation.createScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, 0.5f, 0.5f, 1500, false);

        TranslateAnimation flashTranslate = animation.createTranslateAnimation(0.6f, -0.3f, 0,0, 1500, false);

        AlphaAnimation alphaShrink = animation.createAlphaAnimation(1, 0, 500);
        alphaShrink.setStartOffset(1000);

        mFlashAnimation.addAnimation(alpha);
        mFlashAnimation.addAnimation(flashScale);
        mFlashAnimation.addAnimation(flashTranslate);
        mFlashAnimation.addAnimation(alphaShrink);

    }

    /**
     * The fade-out starts at 700 ms and runs 800 ms, ending together with the 1500 ms scale. The
     * vertical pivot of 0 anchors the growth at the top edge.
     */
    private void initSilhuetteAnimation() {


        mSilhuetteAnimation = new AnimationSet(true);

        AlphaAnimation alpha = animation.createAlphaAnimation(0,1,500);

        ScaleAnimation scale = animation.createScaleAnimation(1f, 1.8f, 1f, 1.8f, 0.5f, 0f, 1500, false);

        TranslateAnimation translate = animation.createTranslateAnimation(0f, 1.4f, 0,0, 1500, false);

        AlphaAnimation alphaShrink = animation.createAlphaAnimation(1, 0, 800);
        alphaShrink.setStartOffset(700);

        mSilhuetteAnimation.addAnimation(alpha);
        mSilhuetteAnimation.addAnimation(scale);
        mSilhuetteAnimation.addAnimation(translate);
        mSilhuetteAnimation.addAnimation(alphaShrink);

    }


    /**
     * The fade-out starts at 800 ms and runs 800 ms, ending with the 1600 ms scale, whose pivot
     * sits at 0.2 horizontally.
     */
    private void initGlowCardAnimation() {

        mGlowCardAnimation = new AnimationSet(true);

        AlphaAnimation alpha = animation.createAlphaAnimation(0,1,600);

        ScaleAnimation scale = animation.createScaleAnimation(1f, 2.6f, 1f, 2.6f, 0.2f, 0.5f, 1600, false);

        AlphaAnimation alphaShrink = animation.createAlphaAnimation(1, 0, 800);
        alphaShrink.setStartOffset(800);

        mGlowCardAnimation.addAnimation(alpha);
        mGlowCardAnimation.addAnimation(scale);
        mGlowCardAnimation.addAnimation(alphaShrink);

    }

    /**
     * Passing false lets each child keep its own interpolator. The upward move starts at 1000 ms,
     * right after the downward one, so the net offset returns to zero.
     */
    private void initShakeAnimation() {

        mShakeAnimation = new AnimationSet(false);

        TranslateAnimation translateDown = animation.createTranslateAnimation(0, 0, 0, 0.05f, 1000, false);
        TranslateAnimation translateUp = animation.createTranslateAnimation(0, 0, 0, -0.05f, 1000, false);
        translateUp.setStartOffset(1000);

        mShakeAnimation.addAnimation(translateDown);
        mShakeAnimation.addAnimation(translateUp);



        mShakeAnimation.setAnimationListener(new ShakeAnimationListener(this));

    }

    /**
     * Must run before any code that touches these fields; onCreate calls it before prepareMusic,
     * image loading, setupResources and the animation setup.
     */
    private void bindViews() {

        videoSurface = (SurfaceView) findViewById(R.id.videoSurface);
        videoSurfaceSecond = (SurfaceView) findViewById(R.id.videoSurfaceSecond);
        fadeOutView = findViewById(R.id.viewFadeOutColor);
        glowCardImageView = (ImageView) findViewById(R.id.imageViewGlawCard);
        cardImageView = (ImageView) findViewById(R.id.imageViewCard);
        cardImageContainer = (RelativeLayout) findViewById(R.id.relativeLayoutColumCard);

        for (int i = 1; i < 6; i++) {

            // Looks the ids up by name, so renaming the layout ids breaks this loop; getIdentifier
            // returns 0 when a name is not found.
            int resID = getResources().getIdentifier("imageViewSmall" + i,"id",getPackageName());

            mImageViewMixCards[i - 1] = (ImageView) this.findViewById(resID);

            // Slots past the card count are hidden on API 16 and up. Below 16 they are made
            // visible, so the empty frames still show. For example, with 3 cards, slots 3 and 4
            // (imageViewSmall4 and 5) are affected.
            if (mMixCardCount < i) {
                if(Utils.isApiBelow16()) {
                    mImageViewMixCards[i - 1].setVisibility(View.VISIBLE);
                } else {
                    mImageViewMixCards[i - 1].setVisibility(View.INVISIBLE);
                }
            }
        }

        for (int i = 1; i < 4; i++) {
            int resID = getResources().getIdentifier("imageViewAnimatePlayer" + i,"id", getPackageName());
            playerImageView[i - 1] = (ImageView) this.findViewById(resID);
        }

        mExpbarLayout = (RelativeLayout) findViewById(R.id.relativeLayoutExpBar);
        mLevelText = (TextView) findViewById(R.id.textViewLevelUpLeft);
        mPercentText = (TextView) findViewById(R.id.textViewPercentRight);
        mExpProgressBar = (ProgressBar) findViewById(R.id.progressBarExpBar);
        mSabuLayout = (RelativeLayout) findViewById(R.id.relativeLayoutSabu);
        mSpriteContainer = (RelativeLayout) findViewById(R.id.relativeLayoutSpriteContainer);

        mSpriteFrameLeft = (FrameLayout) findViewById(R.id.frameLayoutLeftEnhancedTextureContainer);
        mSpriteFrameRight = (FrameLayout) findViewById(R.id.frameLayoutRightEnhancedTextureContainer);

        // Below API 16 the card and its column are shown at once, matching the software-layer
        // setup in onCreate.
        if (Utils.isApiBelow16()) {

            cardImageView.setVisibility(View.VISIBLE);
            cardImageContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rank 8 plays the compose effect and any other rank the evolve effect. The player is prepared
     * synchronously, so playBgm can start it directly.
     */
    private void prepareMusic() {

        if (mEnhaceCardRank == 8) {
            try {
                dataStream = new FileInputStream(ResourceManager.getFullMusicPath("sound/se/mp3/02_se_compose.mp3"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }   else {
            try {
                dataStream = new FileInputStream(ResourceManager.getFullMusicPath("sound/se/mp3/35_se_compose_evolve.mp3"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }


        try {
            // Uses the stream's file descriptor, so dataStream must stay open until mBGMPlayer is
            // released.
            mBGMPlayer.setDataSource(dataStream.getFD());
            mBGMPlayer.prepare();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void setupResources() {

        String puthURI = "";

        // Loads the glow, silhouette, bar frame and sabu backgrounds, and builds the bar's fill
        // drawable. mExpProgressBar must already be bound, and scale must already be set for the
        // padding.
        Drawable glawDrawable = new BitmapDrawable(getResources(), ResourceManager.getBitmapFromResource("anime_levelup/levelup/levelup_card_glow@2x.png"));
        Utils.setBackgroundToView(glowCardImageView, glawDrawable);

        puthURI = "anime_levelup/levelup/levelup_silet02@2x.png";
        playerImageView[0].setImageBitmap(scaleBitmapFromResourceManager(ResourceManager.getFullPath(puthURI), 4));

        puthURI = "anime_levelup/levelup/levelup_silet01@2x.png";
        playerImageView[1].setImageBitmap(scaleBitmapFromResourceManager(ResourceManager.getFullPath(puthURI), 4));

        puthURI = "anime_levelup/levelup/levelup_silet03@2x.png";
        playerImageView[2].setImageBitmap(scaleBitmapFromResourceManager(ResourceManager.getFullPath(puthURI), 4));

        Drawable progressDrawable = new BitmapDrawable(getResources(), ResourceManager.getBitmapFromResource("anime_levelup/levelup/levelup_menyu@2x.png"));
        Utils.setBackgroundToView(mExpProgressBar, progressDrawable);

        // Fully transparent fill used as the second layer of the progress drawable, so nothing is
        // painted behind the clipped bar.
        ShapeDrawable transparentFill = new ShapeDrawable();
        transparentFill.getPaint().setStyle(Paint.Style.FILL);
        transparentFill.getPaint().setColor(0x00000000);

        Drawable progress = new BitmapDrawable(getResources(), ResourceManager.getBitmapFromResource("anime_levelup/levelup/levelup_bar@2x.png"));
        // The ClipDrawable reveals the bar image from the left in proportion to its level, which
        // ProgressBar sets from progress over max.
        ClipDrawable progressClip = new ClipDrawable(progress, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        Drawable[] layers = { progressClip, transparentFill };
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        mExpProgressBar.setProgressDrawable(layerDrawable);

        mExpProgressBar.setProgress(77);
        // Padding is scaled from reference pixels; at a scale of 2 it becomes left 50, top 16,
        // right 38 and bottom 26.
        mExpProgressBar.setPadding((int) (25*scale), (int) (8*scale), (int) (19*scale), (int) (13*scale));

        Drawable sabuDrawable = new BitmapDrawable(getResources(), ResourceManager.getBitmapFromResource("anime_levelup/levelup/levelup_sabu@2x.png"));
        Utils.setBackgroundToView(mSabuLayout, sabuDrawable);

        // Rank 9 also loads the evolve sprite texture and swaps the text image to the evolve
        // artwork. Other ranks leave mEvolveTexture null.
        if (mEnhaceCardRank == 9) {
            mLevelUpTexture = scaleBitmapFromResourceManager(ResourceManager.getFullPath("anime_levelup/levelup/levelup_DidEvolveTexture@2x.png"), 4);
            mEvolveTexture = scaleBitmapFromResourceManager(ResourceManager.getFullPath("anime_levelup/levelup/levelup_EvolveTexture@2x.png"), 4);
            ImageView imageView = (ImageView) findViewById(R.id.imageViewLevelUpText);
            imageView.setImageResource(R.drawable.evolve_text);
        } else {
            mLevelUpTexture = scaleBitmapFromResourceManager(ResourceManager.getFullPath("anime_levelup/levelup/levelup_LevelUpTexture@2x.png"), 4);
        }
    }

    /**
     * Decodes the file at filePath with BitmapFactory.decodeFile and returns it, or null when the
     * file cannot be decoded. That is why onDestroy null-checks the textures.
     */
    public Bitmap scaleBitmapFromResourceManager(String filePath, int scale){

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;

        Bitmap whiteBMP = BitmapFactory.decodeFile(filePath);

        return whiteBMP;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Also called for the second holder, but the log always prints videoHolder.
        LogCS.d("MediaPlayer_log", "SurfaceHolder(" + videoHolder + "): surfaceChanged called");
    }

    @Override
    public void surfaceCreated(SurfaceHolder arg0) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder(" + videoHolder + "): surfaceCreated called");

    }

    /**
     * Shows the matching surface, creates a fresh player for the slot, and picks its file. Slot 0
     * uses the ball clip for counts 1 to 5 and the five-ball clip otherwise. Slot 1 uses the
     * evolve or normal background loop by rank, and any other slot uses the five-ball clip. The
     * display is set before the synchronous prepare, and listeners are then registered. Any
     * exception ends the activity with RESULT_OK.
     */
    private void startVideoPlayer(int videoIndex){

        if (videoIndex == 0) {
            videoSurface.setVisibility(View.VISIBLE);
            // --- create SurfaceHolder and add Callback ---
            videoHolder = videoSurface.getHolder();
            videoHolder.addCallback(this);

        }else{
            videoSurfaceSecond.setVisibility(View.VISIBLE);
            // --- create SurfaceHolder and add Callback ---
            videoHolderSecond = videoSurfaceSecond.getHolder();
            videoHolderSecond.addCallback(this);
        }
        try {
            // create new MediaPlayer
            videoPlayer[videoIndex] = new MediaPlayer();

            // --- set data source for MediaPlayer ---
            switch(videoIndex){
                case 0:
                    switch (mMixCardCount) {
                        case 5:
                            videoFileStream[videoIndex] = new FileInputStream(ResourceManager.getFullPath("anime_levelup/levelup/levelup_ball_5.mp4"));
                            videoPlayer[videoIndex].setDataSource(videoFileStream[videoIndex].getFD());
                            break;
                        case 4:
                            videoFileStream[videoIndex] = new FileInputStream(ResourceManager.getFullPath("anime_levelup/levelup/levelup_ball_4.mp4"));
                            videoPlayer[videoIndex].setDataSource(videoFileStream[videoIndex].getFD());
                            break;
                        case 3:
                            videoFileStream[videoIndex] = new FileInputStream(ResourceManager.getFullPath("anime_levelup/levelup/levelup_ball_3.mp4"));
                            videoPlayer[videoIndex].setDataSource(videoFileStream[videoIndex].getFD());
                            break;
                        case 2:
                            videoFileStream[videoIndex] = new FileInputStream(ResourceManager.getFullPath("anime_levelup/levelup/levelup_ball_2.mp4"));
                            videoPlayer[videoIndex].setDataSource(videoFileStream[videoIndex].getFD());
                            break;
                        case 1:
                            videoFileStream[videoIndex] = new FileInputStream(ResourceManager.getFullPath("anime_levelup/levelup/levelup_ball_1.mp4"));
                            videoPlayer[videoIndex].setDataSource(videoFileStream[videoIndex].getFD());
                            break;
                        default:
                            videoFileStream[videoIndex] = new FileInputStream(ResourceManager.getFullPath("anime_levelup/levelup/levelup_ball_5.mp4"));
                            videoPlayer[videoIndex].setDataSource(videoFileStream[videoIndex].getFD());
                    }
                    break;

                case 1: // background loop
                    if (mEnhaceCardRank == 9) { //sinka
                        videoFileStream[videoIndex] = new FileInputStream(ResourceManager.getFullPath("anime_levelup/levelup/levelup_BG_loop_sinka.mp4"));
                        videoPlayer[videoIndex].setDataSource(videoFileStream[videoIndex].getFD());
                    } else { //level up BG
                        videoFileStream[videoIndex] = new FileInputStream(ResourceManager.getFullPath("anime_levelup/levelup/levelup_BG_loop.mp4"));
                        videoPlayer[videoIndex].setDataSource(videoFileStream[videoIndex].getFD());
                    }
                    break;

                default:
                    videoFileStream[videoIndex] = new FileInputStream(ResourceManager.getFullPath("anime_levelup/levelup/levelup_ball_5.mp4"));
                    videoPlayer[videoIndex].setDataSource(videoFileStream[videoIndex].getFD());
            }

            // --- set surface target for video ---
            if (videoIndex == 0)
                videoPlayer[videoIndex].setDisplay(videoHolder);
            else
                videoPlayer[videoIndex].setDisplay(videoHolderSecond);
            videoPlayer[videoIndex].prepare();

            // --- register listeners so we can handle events ---
            videoPlayer[videoIndex].setOnBufferingUpdateListener(this);
            videoPlayer[videoIndex].setOnCompletionListener(this);
            videoPlayer[videoIndex].setOnPreparedListener(this);
            videoPlayer[videoIndex].setOnVideoSizeChangedListener(this);
        }
        catch (Exception e){
            e.printStackTrace();
            setResult(RESULT_OK, this.getIntent());
            finish();
        }
    }

    /**
     * Passes the arguments straight to the PanelForSpriteArray constructor in the same order, with
     * this activity as its context.
     */
    private PanelForSpriteArray createSpriteArray(Bitmap bitmap, int[] offsetsX, int[] offsetsY, int frameWidth,
                                                  int frameHeight, int columns, int frames, int rows, int iterations,
                                                  int coverWidth, int coverHeight) {
        PanelForSpriteArray spriteArray = new PanelForSpriteArray(this, bitmap, offsetsX, offsetsY, frameWidth,
                frameHeight, columns, frames, rows, iterations, coverWidth, coverHeight);

        return spriteArray;
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        LogCS.d("MediaPlayer_log", "SurfaceHolder(" + videoHolder + "): surfaceDestroyed called");
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

        // Zero sizes are ignored without setting the flag, so playback waits for a later call with
        // a real size.
        LogCS.v("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): onVideoSizeChanged called");


        if (width == 0 || height == 0) {
            LogCS.w("MediaPlayer_log", "invalid video width(" + width + ") or height(" + height + ")");
            return;
        }

        // A player not held in any slot gives -1 and is ignored.
        int index = indexOfPlayer(mp);

        if (index != -1){
            videoSize_ok[index] = true;
            // The playback start happens here, not in onPrepared, so a slot plays only after both
            // callbacks have arrived.
            if(video_Ready[index] && videoSize_ok[index]){
                // Slot 1 loops, as onPrepared sets it when the size comes first.
                if(index == 1){
                    mp.setLooping(true);
                }
                startVideoPlayback(mp);
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaplayer) {
        // Marks the slot ready and records durations, but does not start playback; the start is
        // left to onVideoSizeChanged or to the start-playback accessor.
        LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mediaplayer) + "): onPrepared called");

        int index = indexOfPlayer(mediaplayer);

        if (index != -1) {
            video_Ready[index] = true;
            if (video_Ready[index] && videoSize_ok[index]) {
                if (index == 0){
                    mVideoDurationOne = mediaplayer.getDuration(); // in milliseconds

                    LogCS.d("MediaPlayer_log", "Duration 1: " + mVideoDurationOne);

                }
                // Slot 1 gets looping here when its size was already known; otherwise
                // onVideoSizeChanged sets looping just before starting it.
                if(index == 1){
                    mVideoDurationTwo = mediaplayer.getDuration(); // in millisecond
                    mediaplayer.setLooping(true);
                    LogCS.d("MediaPlayer_log", "Duration 2: " + mVideoDurationTwo);
                }


            }
        }

    }

    @Override
    public void onCompletion(MediaPlayer mediaplayer) {

        // When slot 0 finishes, the fade overlay is shown and a cleanup runnable is posted 100 ms
        // later. When slot 1 finishes, its player is released and its stream closed.
        LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mediaplayer) + "): onCompletion called");

        int index = indexOfPlayer(mediaplayer);

        if (index != -1) {
            video_Ready[index] = true;
            if (video_Ready[index] && videoSize_ok[index]) {
                if (index == 0){
                    fadeOutView.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new LevelUpCleanupRunnable(this), 100);
                }else if(index == 1){
                    if (videoPlayer[1] != null){
                        videoPlayer[1].release();
                    }
                    // Clearing the slot keeps releaseMedia from releasing it a second time.
                    videoPlayer[1] = null;
                    LogCS.d("MediaPlayer_log", "relase 1 media player");
                    try {
                        videoFileStream[1].close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }

                }

            }
        }

    }

    @Override
    public void onBufferingUpdate(MediaPlayer arg0, int percent) {
        LogCS.d("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(arg0) + "): onBufferingUpdate percent: " + percent);

    }

    /**
     * Compares by reference. A null argument matches the first empty slot, and a player not in the
     * array returns -1.
     */
    private int indexOfPlayer(MediaPlayer mp){
        for (int i = 0; i < videoPlayer.length; i++){
            if (videoPlayer[i] == mp) return i;
        }
        return -1;
    }

    /**
     * Runs from onDestroy. Each slot's player is released and nulled and its stream closed.
     * mBGMPlayer is nulled after the first pass, so its null check keeps it from being released
     * again on later passes.
     */
    private void releaseMedia() {

        for (int i = 0; i < videoPlayer.length; i++) {

            if (videoPlayer[i] != null) {

                LogCS.d("MediaPlayer_log", "relase " + i + " media player");

                videoPlayer[i].release();
                videoPlayer[i] = null;
            }

            if (videoFileStream[i] != null) {
                try {
                    videoFileStream[i].close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if ( dataStream != null) {
                try {
                    dataStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if ( mBGMPlayer != null) {
                mBGMPlayer.release();
                mBGMPlayer = null;

            }

        }
    }

    /**
     * Thin wrapper around start, reached from onVideoSizeChanged and from helpers through the
     * start-playback accessors.
     */
    private void startVideoPlayback(MediaPlayer mp) {
        LogCS.v("MediaPlayer_log", "MediaPlayer(" + indexOfPlayer(mp) + "): startVideoPlayback");


        mp.start();
    }
}
