/*
 * Runs the scout screen of the inspection activity. It fills card, coin and result views from
 * Scout, UseScout and CompCard data, plays chained view animations, and wires buttons to listener
 * classes. Each stage starts one animation and hands the next animation to an external listener,
 * and that listener starts it when the current one ends. The static accessors let those listeners
 * read the shared fields and call the private stage methods. setScoutAnimation must run first,
 * because it sets the context, scout, mode and layout fields that every later method dereferences.
 */
package com.zallador.besteleven.inspection;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.UpdateTutorialStatusClient;
import com.zallador.besteleven.api.model.AppDataUseScout;
import com.zallador.besteleven.api.model.CompCard;
import com.zallador.besteleven.api.model.Scout;
import com.zallador.besteleven.api.model.TutorialStatusRequest;
import com.zallador.besteleven.api.model.UseScout;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Preferences;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass;
import com.google.gson.Gson;

import unnamed.ScoutStartClickListener;
import unnamed.ResultEndListener;
import unnamed.ScoutRevealEndListener;
import unnamed.CoinPanelScaleListener;
import unnamed.CoinPanelEndListener;
import unnamed.ScoutDisabledClickListener;
import unnamed.ScoutShopClickListener;
import unnamed.ScoutHideEndListener;
import unnamed.ScoutShowEndListener;
import unnamed.CoinPanelHideEndListener;
import unnamed.ScoutShopOnlyClickListener;
import unnamed.ScoutStartGuardClickListener;
import unnamed.ScoutTeamClickListener;
import unnamed.ScoutLockClickListener;
import unnamed.ScoutEntranceEndListener;
import unnamed.ShowAnimationListener;
import unnamed.HideAnimationListener;
import unnamed.ProgressFadeListener;
import unnamed.ScoutResultAnimationListener;
import unnamed.ScoutCompIconFinishListener;
import unnamed.ScoutCompCardFinishListener;
import unnamed.ResultSetEndListener;
import unnamed.ScoutRequestClickListener;
import unnamed.CompIconFinishHandler;
import unnamed.CompCardFinishHandler;
import unnamed.SecondSetEndListener;
import unnamed.ScoutAnimationStartRunnable;
import unnamed.ShowLayoutRunnable;
import unnamed.EffectEndListener;
import unnamed.ScoutHideClickListener;
import unnamed.ScaleEndListener;
import unnamed.FadeInListener;
import unnamed.EndAnimationListener;
import unnamed.ScoutSequenceFinishHandler;
import unnamed.ScaleSwapListener;
import unnamed.ResultBarFadeListener;

/**
 * One instance serves one scout flow. Its layout fields stay null until setScoutAnimation has run,
 * so no other method may be called before it.
 */
public class ScoutAnimation {

    /**
     * Cast to Activity for every view lookup and to InspectionMainActivity for the home/back and
     * continue calls, so it must be that activity.
     */
    private Context context;
    /**
     * Passed unchanged into every ScoutRequestClickListener built by createFamePointListener. It
     * stays 0 until setScoutAnimation assigns it.
     */
    private int mode=0;

    /**
     * Looked up by id in setScoutAnimation and animated as a whole for the intro card.
     */
    private RelativeLayout mainLayout;
    private RelativeLayout resultLayout;
    private RelativeLayout detailLayout;
    private RelativeLayout successLayout;
    private RelativeLayout coinPanelLayout;
    private RelativeLayout infoLayout;
    private RelativeLayout coinLayout;
    private RelativeLayout hintLayout;
    /**
     * The only layout not found in setScoutAnimation. playResultSequence assigns it, which is why
     * hideAllViews checks it for null.
     */
    private RelativeLayout overlayLayout;
    private ProgressBar progressBar;
    private ImageView resultImage;
    private ImageView backgroundImage;

    /**
     * Kept so refillCoin can read the needed coin, shortage and scout id after the coin panel is
     * already open.
     */
    private Scout scout;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * construct it on the UI thread for the posted view work to be legal.
     */
    private Handler handler=new Handler();
    /**
     * Posted with a 500 ms delay by startEffectSequence; the reference is kept on the instance.
     */
    private Runnable revealRunnable;
    /**
     * Posted 600 ms after startEffectSequence runs, 100 ms after revealRunnable.
     */
    private Runnable delayedRunnable;
    /**
     * Never posted here; it is read and written only through the getPendingRunnable and
     * setPendingRunnable accessors.
     */
    private Runnable pendingRunnable;

    /**
     * Nothing in this class reads or sets it; the listener classes reach it through isBusy and
     * setBusy.
     */
    private boolean busy;

    // accessors used by the listener classes
    public static Context getContext(ScoutAnimation a){ return a.context; }
    public static int getMode(ScoutAnimation a){ return a.mode; }
    public static RelativeLayout getMainLayout(ScoutAnimation a){ return a.mainLayout; }
    public static RelativeLayout getResultLayout(ScoutAnimation a){ return a.resultLayout; }
    public static RelativeLayout getDetailLayout(ScoutAnimation a){ return a.detailLayout; }
    public static RelativeLayout getSuccessLayout(ScoutAnimation a){ return a.successLayout; }
    public static RelativeLayout getCoinPanelLayout(ScoutAnimation a){ return a.coinPanelLayout; }
    public static RelativeLayout getInfoLayout(ScoutAnimation a){ return a.infoLayout; }
    public static RelativeLayout getCoinLayout(ScoutAnimation a){ return a.coinLayout; }
    public static RelativeLayout getHintLayout(ScoutAnimation a){ return a.hintLayout; }
    public static ImageView getBackgroundImage(ScoutAnimation a){ return a.backgroundImage; }
    public static Handler getHandler(ScoutAnimation a){ return a.handler; }
    public static Runnable getPendingRunnable(ScoutAnimation a){ return a.pendingRunnable; }
    public static void setPendingRunnable(ScoutAnimation a, Runnable r){ a.pendingRunnable=r; }
    public static boolean isBusy(ScoutAnimation a){ return a.busy; }
    public static void setBusy(ScoutAnimation a, boolean busy){ a.busy=busy; }
    /**
     * The wrapper names differ from their targets: startScout runs animateScoutCard and
     * showScoutResult runs playResultAnimation. The other wrappers keep the private method's name.
     */
    public static void startScout(ScoutAnimation a, Scout s){ a.animateScoutCard(s); }
    public static void showScoutResult(ScoutAnimation a, UseScout us, int type){ a.playResultAnimation(us, type); }
    public static void showCoinDialog(ScoutAnimation a, Scout s){ a.showCoinDialog(s); }
    public static void hideCoinPanel(ScoutAnimation a){ a.hideCoinPanel(); }
    public static void hideAllViews(ScoutAnimation a, boolean success){ a.hideAllViews(success); }
    public static void setButtonsClickable(ScoutAnimation a, boolean enabled){ a.setButtonsClickable(enabled); }
    public static void fadeOutProgress(ScoutAnimation a, UseScout us){ a.fadeOutProgress(us); }
    public static void playResultSequence(ScoutAnimation a, UseScout us, int type){ a.playResultSequence(us, type); }
    public static void startEffectSequence(ScoutAnimation a){ a.startEffectSequence(); }
    public static void showCompCard(ScoutAnimation a, CompCard comp){ a.showCompCard(comp); }
    public static Animation.AnimationListener createShowListener(ScoutAnimation a){ return a.createShowListener(); }
    public static Animation.AnimationListener createHideListener(ScoutAnimation a){ return a.createHideListener(); }
    /**
     * The interpolator travels as Object and is cast to Interpolator inside. A non-null value of
     * any other type throws ClassCastException when the animation is built.
     */
    public static TranslateAnimation createTranslateAnimation(ScoutAnimation a, float fx, float tx, float fy, float ty, int duration, int offset, Object interpolator){
        return a.createTranslateAnimation(fx, tx, fy, ty, duration, offset, interpolator);
    }

    /**
     * Stores the arguments and blocks home/back through InspectionMainActivity, which throws
     * ClassCastException for any other context. It sends the tutorial status once, builds and
     * starts the intro animation on mainLayout, and wires three buttons. The listener set on the
     * intro animation drives what follows.
     */
    public void setScoutAnimation(Context con,Scout s,int m){

        context=con;
        mode=m;
        scout=s;
        ((InspectionMainActivity)context).disableHomeAndBack(true);

        Preferences pref=new Preferences(context);
        // The preference flag is written before the request is sent. Only the first call ever
        // sends the status, and a failed send is not retried on a later call.
        if(!pref.isFirstDialogScout()){
            pref.setFirstDialogScout();
            sendTutorialStatus();
        }

        // Scales only the vertical axis, from half height to full, around the view's centre.
        ScaleAnimation scaleAnim=new ScaleAnimation(1.0f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(200);

        // Starts 20% of the view's own height above its place and waits 180 ms, so it runs from
        // 180 to 380 ms while the 200 ms scale is finishing.
        TranslateAnimation translate=createTranslateAnimation(0.0f, 0.0f, -0.2f, 0.0f, 200, 180, null);

        AlphaAnimation fadeIn=new AlphaAnimation(0.2f, 1.0f);
        fadeIn.setDuration(350);

        // Sharing the interpolator means the accelerate-decelerate curve set next replaces the
        // child animations' own curves. The set lasts as long as its longest child: 380 ms
        // counting the translate's start offset.
        AnimationSet set=new AnimationSet(true);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addAnimation(scaleAnim);
        set.addAnimation(translate);
        set.addAnimation(fadeIn);

        // All layout fields are resolved here, before startAnimation needs mainLayout and before
        // any listener can reach the fields through the accessors.
        mainLayout =(RelativeLayout)((Activity)context).findViewById(R.id.inspection_result_layout);
        detailLayout =(RelativeLayout)((Activity)context).findViewById(R.id.scout_card_detail_layout);
        resultLayout =(RelativeLayout)((Activity)context).findViewById(R.id.scout_result_layout);
        successLayout =(RelativeLayout)((Activity)context).findViewById(R.id.scout_success_layout);
        backgroundImage=(ImageView)((Activity)context).findViewById(R.id.scout_result_layout_bg);
        infoLayout=(RelativeLayout)((Activity)context).findViewById(R.id.scout_info_layout);
        coinLayout=(RelativeLayout)((Activity)context).findViewById(R.id.coin_menu_layout);
        hintLayout=(RelativeLayout)((Activity)context).findViewById(R.id.scout_hint_layout);
        coinPanelLayout=(RelativeLayout)((Activity)context).findViewById(R.id.coin_panel_layout);
        resultImage=(ImageView)((Activity)context).findViewById(R.id.scout_result_image);
        progressBar=(ProgressBar)((Activity)context).findViewById(R.id.scout_result_progressbar);

        // Attached before startAnimation so the ScoutEntranceEndListener sees the end of the intro
        // animation.
        set.setAnimationListener(createIntroListener());

        // Filled before the animation starts, so the card never appears with stale text.
        fillScoutViews(scout);
        mainLayout.startAnimation(set);

        SoundManager.playSound(14, 1.0f);

        //スカウトボタン
        Button scoutBtn=(Button)((Activity)context).findViewById(R.id.scout_execute_btn);
        // The scout button and the goal button share the same ScoutLockClickListener kind.
        scoutBtn.setOnClickListener(createDismissClickListener());

        Button scoutFiveBtn=(Button)((Activity)context).findViewById(R.id.scout_execute_btn_five);
        // The five-scout button's listener gets both buttons and the scout passed into this call.
        scoutFiveBtn.setOnClickListener(new ScoutStartClickListener(this, scoutBtn, scoutFiveBtn, s));

        //達成報告
        Button goalBtn=(Button)((Activity)context).findViewById(R.id.scout_btn_goal);
        goalBtn.setOnClickListener(createDismissClickListener());

    }

    /**
     * Serializes a TutorialStatusRequest built with 50 to JSON with Gson and hands the string to
     * UpdateTutorialStatusClient on the activity.
     */
    private void sendTutorialStatus(){
        Gson gson=new Gson();
        TutorialStatusRequest request=new TutorialStatusRequest(50);
        String json=gson.toJson(request);
        new UpdateTutorialStatusClient((Activity) context).runClient(json);
    }

    /**
     * Binds the summary card. The numbers go through Integer.toString because
     * TextView.setText(int) would treat an int as a string resource id.
     */
    private void fillScoutViews(Scout s){

        //名前
        TextView nameText=(TextView)((Activity)context).findViewById(R.id.scout_card_name);
        nameText.setText(s.getPlayerName());

        //ポジション
        TextView posText=(TextView)((Activity)context).findViewById(R.id.scout_card_position);
        posText.setText(s.getPositionName());

        //攻撃
        TextView offenceText=(TextView)((Activity)context).findViewById(R.id.scout_card_offence);
        offenceText.setText(Integer.toString(s.getOffence()));

        //技術
        TextView techText=(TextView)((Activity)context).findViewById(R.id.scout_card_technique);
        techText.setText(Integer.toString(s.getTechnique()));

        //スピード
        TextView speedText=(TextView)((Activity)context).findViewById(R.id.scout_card_speed);
        speedText.setText(Integer.toString(s.getSpeed()));

        //ランク
        TextView rankText=(TextView)((Activity)context).findViewById(R.id.scout_card_rank);
        rankText.setText(s.getRank());

        //防御
        TextView defenceText=(TextView)((Activity)context).findViewById(R.id.scout_card_defence);
        defenceText.setText(Integer.toString(s.getDefence()));

        //パワー
        TextView powerText=(TextView)((Activity)context).findViewById(R.id.scout_card_power);
        powerText.setText(Integer.toString(s.getPower()));

        //コストポイント
        TextView costText=(TextView)((Activity)context).findViewById(R.id.scout_card_cost_point);
        costText.setText(Integer.toString(s.getCostPoint()));

        ImageView likeImage=(ImageView)((Activity)context).findViewById(R.id.scout_new_like_image);
        // INVISIBLE rather than GONE keeps the marker's space, so the card layout does not shift
        // between new and old cards.
        if(!s.isNewCard()){
            likeImage.setVisibility(View.INVISIBLE);
        }else{
            likeImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds the detail card and the four reward buttons. getFamePointList() must hold at least
     * four entries, because indexes 0 to 3 are read directly.
     */
    private void fillScoutDetailViews(Scout s){

        TextView nameText=(TextView)((Activity)context).findViewById(R.id.scout_result_card_player_name);
        nameText.setText(s.getPlayerName());

        TextView posText=(TextView)((Activity)context).findViewById(R.id.scout_result_card_position);
        posText.setText(s.getPositionName());

        TextView offenceText=(TextView)((Activity)context).findViewById(R.id.scout_result_card_offence);
        offenceText.setText(Integer.toString(s.getOffence()));

        TextView techText=(TextView)((Activity)context).findViewById(R.id.scout_result_card_technique);
        techText.setText(Integer.toString(s.getTechnique()));

        TextView speedText=(TextView)((Activity)context).findViewById(R.id.scout_result_card_speed);
        speedText.setText(Integer.toString(s.getSpeed()));

        TextView rankText=(TextView)((Activity)context).findViewById(R.id.scout_result_card_rank);
        rankText.setText(s.getRank());

        TextView defenceText=(TextView)((Activity)context).findViewById(R.id.scout_result_card_defence);
        defenceText.setText(Integer.toString(s.getDefence()));

        TextView powerText=(TextView)((Activity)context).findViewById(R.id.scout_result_card_power);
        powerText.setText(Integer.toString(s.getPower()));

        TextView costText=(TextView)((Activity)context).findViewById(R.id.scout_result_card_cost_point);
        costText.setText(Integer.toString(s.getCostPoint()));

        //スカウトメッセージ
        TextView msgText=(TextView)((Activity)context).findViewById(R.id.scout_result_card_message);
        msgText.setText(s.getScoutMessage());

        //拡大カード
        ImageView zoomedCardImage=(ImageView)((Activity)context).findViewById(R.id.scout_result_zoomed_card_image);
        Utils.displayImage(s.getCardImage(), zoomedCardImage);

        //行動達成報酬1
        Button reward1Btn=(Button)((Activity)context).findViewById(R.id.scout_fcl_btn1);
        // A 0 entry gets the gray background, and the button keeps whatever text it had. An entry
        // equal to getHasFamePoint() gets the two-line label from buildFamePointText. Any other
        // entry shows "Npt". With list {10,20,30,40} and hasFamePoint 20, the second button shows
        // the label over "(20pt)" and the others show "10pt", "30pt" and "40pt".
        if(s.getFamePointList()[0]==0){
            reward1Btn.setBackgroundResource(R.drawable.inspect_gray_btn);
        }else if(s.getFamePointList()[0]==s.getHasFamePoint()){
            reward1Btn.setText(buildFamePointText(Integer.toString(s.getFamePointList()[0])));
            reward1Btn.setBackgroundResource(R.drawable.inspect_blue_btn);
        }else{
            reward1Btn.setText(Integer.toString(s.getFamePointList()[0])+"pt");
            reward1Btn.setBackgroundResource(R.drawable.inspect_blue_btn);
        }

        // Clickability of every reward button is decided by entry 3, not by the button's own
        // entry. With {15,0,0,0} the first button turns blue with "15pt" but is set not clickable.
        // When entry 3 is non-zero, setOnClickListener also makes the button clickable, and it
        // sends type 7 with this button's points.
        if((s.getFamePointList()[3])==0){
            reward1Btn.setClickable(false);
        }else{
            reward1Btn.setOnClickListener(createFamePointListener(mode,s.getFamePointList()[0], s.getScoutId(), 7));
        }

        //行動達成報酬2
        Button reward2Btn=(Button)((Activity)context).findViewById(R.id.scout_fcl_btn2);
        // Same three-way choice as the first button, applied to entry 1.
        if(s.getFamePointList()[1]==0){
            reward2Btn.setBackgroundResource(R.drawable.inspect_gray_btn);
        }else if(s.getFamePointList()[1]==s.getHasFamePoint()){
            reward2Btn.setText(buildFamePointText(Integer.toString(s.getFamePointList()[1])));
            reward2Btn.setBackgroundResource(R.drawable.inspect_blue_btn);
        }else{
            reward2Btn.setText(Integer.toString(s.getFamePointList()[1])+"pt");
            reward2Btn.setBackgroundResource(R.drawable.inspect_blue_btn);
        }
        if((s.getFamePointList()[3])==0){
            reward2Btn.setClickable(false);
        }else{
            reward2Btn.setOnClickListener(createFamePointListener(mode,s.getFamePointList()[1], s.getScoutId(),7));
        }

        //行動達成報酬3
        Button reward3Btn=(Button)((Activity)context).findViewById(R.id.scout_fcl_btn3);
        // Same three-way choice, applied to entry 2.
        if(s.getFamePointList()[2]==0){
            reward3Btn.setBackgroundResource(R.drawable.inspect_gray_btn);
        }else if(s.getFamePointList()[2]==s.getHasFamePoint()){
            reward3Btn.setText(buildFamePointText(Integer.toString(s.getFamePointList()[2])));
            reward3Btn.setBackgroundResource(R.drawable.inspect_blue_btn);
        }else{
            reward3Btn.setText(Integer.toString(s.getFamePointList()[2])+"pt");
            reward3Btn.setBackgroundResource(R.drawable.inspect_blue_btn);
        }
        if((s.getFamePointList()[3])==0){
            reward3Btn.setClickable(false);
        }else{
            reward3Btn.setOnClickListener(createFamePointListener(mode, s.getFamePointList()[2], s.getScoutId(),7));
        }

        //行動達成報酬4
        Button reward4Btn=(Button)((Activity)context).findViewById(R.id.scout_fcl_btn4);
        // Here the entry that controls the background and the one that controls clickability are
        // the same, entry 3.
        if(s.getFamePointList()[3]==0){
            reward4Btn.setBackgroundResource(R.drawable.inspect_gray_btn);
        }else if(s.getFamePointList()[3]==s.getHasFamePoint()){
            reward4Btn.setText(buildFamePointText(Integer.toString(s.getFamePointList()[3])));
            reward4Btn.setBackgroundResource(R.drawable.inspect_blue_btn);
        }else{
            reward4Btn.setText(Integer.toString(s.getFamePointList()[3])+"pt");
            reward4Btn.setBackgroundResource(R.drawable.inspect_blue_btn);
        }
        if((s.getFamePointList()[3])==0){
            reward4Btn.setClickable(false);
        }else{
            reward4Btn.setOnClickListener(createFamePointListener(mode, s.getFamePointList()[3], s.getScoutId(),7));
        }


        //達成報酬なし
        if((s.getFamePointList()[3])==0 &&
                (s.getFamePointList()[2])==0 &&
                (s.getFamePointList()[1])==0 &&
                (s.getFamePointList()[0])==0){
            // The minus button is shown only when all four entries are 0, and hidden as soon as
            // any one is non-zero.
            View minusBtn=((Activity)context).findViewById(R.id.scout_btn_minus);
            minusBtn.setVisibility(View.VISIBLE);
        }else{
            View minusBtn=((Activity)context).findViewById(R.id.scout_btn_minus);
            minusBtn.setVisibility(View.INVISIBLE);
        }


        //スカウトボタン
        Button scoutBtn=(Button)((Activity)context).findViewById(R.id.scout_btn_repeat);

        // The repeat button gets the guard listener with the scout shown on this detail card.
        scoutBtn.setOnClickListener(new ScoutStartGuardClickListener(this, scoutBtn, s));

        TextView percentText=(TextView)((Activity)context).findViewById(R.id.scout_result_percentage);
        // The rate on the detail card is always built from 100 here.
        percentText.setText(buildPercentText(100));

    }

    /**
     * The parameter mode hides the field, though every caller passes the field. The values reach
     * ScoutRequestClickListener as type, mode, id and points. Type 7 comes from the reward buttons
     * with the button's points. Type 6 comes from the coin pay button, with the needed coin count
     * as the points value.
     */
    private View.OnClickListener createFamePointListener(int mode,int famePoint,int memberID,int type){
        return new ScoutRequestClickListener(this,type,mode,memberID,famePoint);
    }

    /**
     * Builds one of three coin texts by placeholder replacement. For any kind other than 1, 2 or 3
     * it returns null.
     */
    private Spannable buildCoinSpannable(int coin,int shortage,int kind){
        Spannable span=null;
        switch(kind){
            // Replaces every "-" with the coin count and colours the first coinLength characters.
            // This assumes the number sits at the very start of the template. For coin 250 the
            // span covers characters 0 to 3.
            case 1:
                String coinFormat=context.getResources().getString(R.string.coin_available);
                String coinString=Integer.toString(coin);
                int coinLength=coinString.length();
                String coinCombined=coinFormat.replace("-", coinString);
                span=new SpannableString(coinCombined);
                span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.coin_text_color)), 0, coinLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;

            case 2:
                String formatString="";
                // startLength is the template length before the first "-". Replacing a
                // one-character "_" in that prefix with the coin digits moves the "-" position by
                // length1 - 1. The colour span therefore starts exactly at the shortage digits and
                // ends two characters past them. With a 12-character prefix, coin 5 and shortage
                // 30: start 12-1+1 = 12, end 12+1-1+2+2 = 16. The template must have at least two
                // characters after the "-", or setSpan throws.
                if(shortage!=0){
                    formatString=context.getResources().getString(R.string.coin_applied_text);
                    String intString=formatString.split("-")[0];
                    int startLength=intString.length();
                    String coinString1=Integer.toString(coin);
                    int length1=coinString1.length();
                    String coinString2=Integer.toString(shortage);
                    int length2=coinString2.length();
                    String formatString1=formatString.replace("_", coinString1);
                    formatString1=formatString1.replace("-", coinString2);
                    span=new SpannableString(formatString1);
                    span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.per_text_color)), startLength-1+length1, startLength+length1-1+length2+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else{
                    formatString=context.getResources().getString(R.string.coin_allowed_text);
                    String coinString1=Integer.toString(coin);
                    int length1=coinString1.length();
                    String formatString1=formatString.replace("_", coinString1);
                    span=new SpannableString(formatString1);
                }
                break;

            // Intro text with a single "-" placeholder and no styling.
            case 3:
                String coinIntroFormat=context.getResources().getString(R.string.coin_intro);
                String coinIntroString=Integer.toString(coin);
                String coinIntroCombined=coinIntroFormat.replace("-", coinIntroString);
                span=new SpannableString(coinIntroCombined);
                break;
        }

        return span;
    }

    /**
     * Puts the percentage into the template and colours only the text between the first "(" and
     * the first ")". For the resulting text "Rate (100%)", "(" is at 5 and ")" at 10, so the span
     * covers 6 to 10, "100%". Without both brackets, indexOf returns -1 and setSpan throws.
     */
    private Spannable buildPercentText(int percent){

        String formatString=context.getResources().getString(R.string.ci_scout_percent_format);
        String percentCombined=formatString.replace("-", Integer.toString(percent));
        int intStartLength=percentCombined.indexOf("(");
        int intEndLength=percentCombined.indexOf(")");

        Spannable span=new SpannableString(percentCombined);
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.coin_text_color)), intStartLength+1, intEndLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    /**
     * Returns the button label, a newline, then "(Npt)" in a smaller size.
     */
    private Spannable buildFamePointText(String number){

        String result=context.getResources().getString(R.string.scout_fcl_btn_text) ;
        int intStartLength=result.length();
        String fpString="("+number+"pt"+")";
        int fpLength=fpString.length();
        String fpCombined=result + "\n" + fpString;
        Spannable span=new SpannableString(fpCombined);
        TextView tv=new TextView(context);
        span.setSpan(tv, 0, intStartLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The range starts at the newline and ends at the text's last character: length L + 1 +
        // fpLength. For number "20", fpString "(20pt)" has length 6, so the span runs from L to L
        // + 7 and shrinks "(20pt)" to 60% size.
        span.setSpan(new RelativeSizeSpan(0.6f), intStartLength, intStartLength+fpLength+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    /**
     * Fills the detail card and then fades both the detail layout and the background with one
     * shared animation. ScaleEndListener, FadeInListener and EndAnimationListener each start the
     * next step: a vertical 0.8 to 1.0 scale, then a 0 to 1 fade.
     */
    private void animateScoutCard(Scout s){
        fillScoutDetailViews(s);

        AlphaAnimation fadeOut=new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(200);

        ScaleAnimation smallToBig=new ScaleAnimation(1.0f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        smallToBig.setDuration(200);

        AlphaAnimation buildCard=new AlphaAnimation(0.0f, 1.0f);
        buildCard.setDuration(200);

        detailLayout.startAnimation(fadeOut);
        backgroundImage.startAnimation(fadeOut);

        // The listeners are attached after startAnimation in the same UI-thread pass, before the
        // next frame draws the animation, so no end callback is missed.
        fadeOut.setAnimationListener(new ScaleEndListener(this, smallToBig));
        smallToBig.setAnimationListener(new FadeInListener(this, buildCard));
        buildCard.setAnimationListener(new EndAnimationListener(this));

    }

    /**
     * Type 6 takes the coin path: it hides the progress bar and result image and fades the coin
     * panel out through AnimationClass, and ScoutSequenceFinishHandler takes over. Any other type
     * shows the result image and progress bar and runs a three-step chain that ends in
     * ResultEndListener with the same UseScout.
     */
    private void playResultAnimation(UseScout us,int type){

        if(type==6){
            progressBar.setVisibility(View.INVISIBLE);
            resultImage.setVisibility(View.INVISIBLE);

            // The result views are filled before any animation starts on either path, so the text
            // is ready when the panels appear.
            fillAppDataViews(us.getAppData());

            AnimationClass ac=new AnimationClass();
            ac.alphaAnimation(coinPanelLayout, 1.0f, 0.0f, 200,new ScoutSequenceFinishHandler(this,ac,us, type));

        }else{

            resultImage.setImageBitmap(ResourceManager.getBitmapFromResource("anime_scout/scout/scout_seikou_point@2x.png"));

            resultImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);

            fillAppDataViews(us.getAppData());

            successLayout.setVisibility(View.INVISIBLE);

            //結果アニメーション
            ScaleAnimation growBg=new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            growBg.setDuration(200);

            resultLayout.startAnimation(growBg);

            // Grows the coin panel vertically from 0 to 0.7. setFillAfter keeps it at 0.7 once the
            // animation ends, instead of snapping back.
            ScaleAnimation scaleCoinPanel=new ScaleAnimation(1.0f, 1.0f, 0.0f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleCoinPanel.setDuration(200);
            scaleCoinPanel.setFillAfter(true);

            AlphaAnimation fadeInCoinPanel=new AlphaAnimation(0.0f, 1.0f);
            fadeInCoinPanel.setDuration(200);

            // Order of the chain: collapse the result layout, grow the coin panel, fade it in,
            // then ResultEndListener.
            growBg.setAnimationListener(new ScaleSwapListener(this, scaleCoinPanel));
            scaleCoinPanel.setAnimationListener(new ResultBarFadeListener(this, fadeInCoinPanel));
            fadeInCoinPanel.setAnimationListener(new ResultEndListener(this, us));

        }

    }

    /**
     * Fills the coin panel, fades the success layout out over 300 ms, then scales the panel from
     * 1.3 down to 1.0 and fades it in, with each step started by the previous step's listener.
     */
    private void showCoinDialog(Scout scout){

        fillCoinViews(scout);

        AlphaAnimation action=new AlphaAnimation(1.0f, 0.0f);
        action.setDuration(300);

        ScaleAnimation growCoinPanel=new ScaleAnimation(1.0f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        growCoinPanel.setDuration(300);

        successLayout.startAnimation(action);

        action.setAnimationListener(new ScoutRevealEndListener(this, growCoinPanel));

        AlphaAnimation showDlg=new AlphaAnimation(0.0f, 1.0f);
        showDlg.setDuration(300);

        growCoinPanel.setAnimationListener(new CoinPanelScaleListener(this, showDlg));
        showDlg.setAnimationListener(new CoinPanelEndListener(this));

        Button cancelBtn=(Button)((Activity)context).findViewById(R.id.coin_panel_btn_left);
        Button payBtn=(Button)((Activity)context).findViewById(R.id.coin_panel_btn_right);

        // The cancel listener receives both buttons.
        cancelBtn.setOnClickListener(new ScoutDisabledClickListener(this, cancelBtn, payBtn));

        // Having exactly the needed coins counts as enough. Then the pay button sends a type 6
        // request with the needed coin count; otherwise it becomes a shop button.
        if(scout.getHasCoin()>=scout.getNeedCoin()){
            payBtn.setOnClickListener(createFamePointListener(mode, scout.getNeedCoin(), scout.getScoutId(), 6));
            payBtn.setText(context.getResources().getString(R.string.go_confirm));
        }else{
            payBtn.setText(context.getResources().getString(R.string.go_shop));

            payBtn.setOnClickListener(new ScoutShopClickListener(this, cancelBtn, payBtn));
        }
    }

    /**
     * Reverses showCoinDialog: fades the coin panel out, then ScoutHideEndListener runs a 1.0 to
     * 1.3 scale, and ScoutShowEndListener runs a fade-in. CoinPanelHideEndListener handles the
     * end.
     */
    private void hideCoinPanel(){

        AlphaAnimation action=new AlphaAnimation(1.0f, 0.0f);
        action.setDuration(300);

        ScaleAnimation growCoinMenu=new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        growCoinMenu.setDuration(300);

        coinPanelLayout.startAnimation(action);

        action.setAnimationListener(new ScoutHideEndListener(this, growCoinMenu));

        AlphaAnimation showMenu=new AlphaAnimation(0.0f, 1.0f);
        showMenu.setDuration(300);

        growCoinMenu.setAnimationListener(new ScoutShowEndListener(this, showMenu));
        showMenu.setAnimationListener(new CoinPanelHideEndListener(this));

    }

    /**
     * Uses the coin counts stored on the scout. The shortage goes into the held-coin text only
     * when the player cannot afford the scout, which picks the coloured template in
     * buildCoinSpannable.
     */
    private void fillCoinViews(Scout scout){

        boolean canAfford=(scout.getHasCoin()>=scout.getNeedCoin()) ? true : false;

        TextView infoTitleText=(TextView)((Activity)context).findViewById(R.id.coin_panel_info_title);

        if(canAfford){
            infoTitleText.setText(context.getResources().getString(R.string.coin_title_allowed));
        }else{
            infoTitleText.setText(context.getResources().getString(R.string.coin_title_bad));
        }

        //必要コイン
        TextView needCoinText=(TextView)((Activity)context).findViewById(R.id.coin_panel_number_need);
        needCoinText.setText(buildCoinSpannable(scout.getNeedCoin(),0,1) );

        //現在の数
        TextView hasCoinText=(TextView)((Activity)context).findViewById(R.id.coin_panel_number_has);

        if(canAfford){
            hasCoinText.setText(buildCoinSpannable(scout.getHasCoin(),0,2));
        }else{
            hasCoinText.setText(buildCoinSpannable(scout.getHasCoin(),scout.getShortageCoin(),2));
        }

        TextView rateText=(TextView)((Activity)context).findViewById(R.id.scout_confirm_hint);
        // The hint is always built from 100.
        rateText.setText(buildCoinSpannable(100,0,3));

    }

    /**
     * Called after a coin refresh. On error it only makes both panel buttons clickable again.
     * Otherwise it redraws the panel from newCoin against the scout's needed coin, using the same
     * rules as fillCoinViews and showCoinDialog.
     */
    public void refillCoin(int newCoin,boolean isError){

        if(isError){
            ((Activity)context).findViewById(R.id.coin_panel_btn_left).setClickable(true);
            ((Activity)context).findViewById(R.id.coin_panel_btn_right).setClickable(true);
        }else{

            LogCS.d("LOG", "new coin: " + newCoin);

            // newCoin equal to the need counts as affordable, the same rule showCoinDialog uses.
            boolean canAfford=(newCoin>=scout.getNeedCoin()) ? true : false;

            TextView infoTitleText=(TextView)((Activity)context).findViewById(R.id.coin_panel_info_title);

            if(canAfford){
                infoTitleText.setText(context.getResources().getString(R.string.coin_title_allowed));
            }else{
                infoTitleText.setText(context.getResources().getString(R.string.coin_title_bad));
            }

            //必要コイン
            TextView needCoinText=(TextView)((Activity)context).findViewById(R.id.coin_panel_number_need);
            needCoinText.setText(buildCoinSpannable(scout.getNeedCoin(),0,1) );

            //現在の数
            TextView hasCoinText=(TextView)((Activity)context).findViewById(R.id.coin_panel_number_has);

            if(canAfford){
                hasCoinText.setText(buildCoinSpannable(newCoin,0,2));
            }else{
                hasCoinText.setText(buildCoinSpannable(newCoin,scout.getShortageCoin(),2));
            }

            TextView rateText=(TextView)((Activity)context).findViewById(R.id.scout_confirm_hint);
            rateText.setText(buildCoinSpannable(100,0,3));

            Button payBtn=(Button)((Activity)context).findViewById(R.id.coin_panel_btn_right);

            // setOnClickListener also makes the pay button clickable again, so only the left
            // button needs the explicit setClickable call.
            if(newCoin>=scout.getNeedCoin()){
                payBtn.setOnClickListener(createFamePointListener(mode, scout.getNeedCoin(), scout.getScoutId(), 6));
                payBtn.setText(context.getResources().getString(R.string.go_confirm));
            }else{
                payBtn.setText(context.getResources().getString(R.string.go_shop));

                payBtn.setOnClickListener(new ScoutShopOnlyClickListener(this));
            }

            ((Activity)context).findViewById(R.id.coin_panel_btn_left).setClickable(true);

        }

    }

    /**
     * Binds the result card and the before/after totals from the server's app data, then wires the
     * end and my-team buttons.
     */
    private void fillAppDataViews(AppDataUseScout appData){

        //名前
        TextView appNameText=(TextView)((Activity)context).findViewById(R.id.success_ok_result_player_name);
        appNameText.setText((appData.getScoutCard().getPlayerName()));

        //ポジション
        TextView appPositionText=(TextView)((Activity)context).findViewById(R.id.scout_result_pa_position);
        appPositionText.setText((appData.getScoutCard().getPositionName()));

        //攻撃
        TextView appOffenceText=(TextView)((Activity)context).findViewById(R.id.scout_result_pa_offence);
        appOffenceText.setText(Integer.toString(appData.getScoutCard().getOffence()));

        //技術
        TextView appTechnicText=(TextView)((Activity)context).findViewById(R.id.scout_result_pa_technique);
        appTechnicText.setText(Integer.toString(appData.getScoutCard().getTexhnique()));

        //スピード
        TextView appSpeedText=(TextView)((Activity)context).findViewById(R.id.scout_result_pa_speed);
        appSpeedText.setText(Integer.toString(appData.getScoutCard().getSpeed()));

        //ランク
        TextView appRankText=(TextView)((Activity)context).findViewById(R.id.scout_result_pa_rank);
        appRankText.setText(appData.getScoutCard().getRank());

        //防御
        TextView appDefenceText=(TextView)((Activity)context).findViewById(R.id.scout_result_pa_defence);
        appDefenceText.setText(Integer.toString(appData.getScoutCard().getDefence()));

        //パワー
        TextView appPowerText=(TextView)((Activity)context).findViewById(R.id.scout_result_pa_power);
        appPowerText.setText(Integer.toString(appData.getScoutCard().getPower()));

        //コストポイント
        TextView appCostPointText=(TextView)((Activity)context).findViewById(R.id.scout_result_pa_cost_point);
        appCostPointText.setText(Integer.toString(appData.getScoutCard().getCostPoint()));

        TextView famePointText=(TextView)((Activity)context).findViewById(R.id.scout_result_fame_point);
        String fpFormat=context.getResources().getString(R.string.fame_point_intro);
        // The starting value is reconstructed as held plus used. With hasFamePoint 40 and
        // useFamePoint 10, the text ends in "50 → 40".
        int totalFp=appData.getHasFamePoint()+appData.getUseFamePoint();
        String fpText=fpFormat + totalFp + " → " + appData.getHasFamePoint();
        famePointText.setText(fpText);

        TextView coinText=(TextView)((Activity)context).findViewById(R.id.scout_result_coin);
        String coinFormat=context.getResources().getString(R.string.coin_result_intro);
        // Same reconstruction for coins. With hasCoin 120 and useCoin 30, the text ends in "150 →
        // 120".
        int totalCoin=appData.getUseCoin()+appData.getHasCoin();
        String coinQuoteString=coinFormat + totalCoin + " → " + appData.getHasCoin();
        coinText.setText(coinQuoteString);

        //終了
        Button endBtn=(Button)((Activity)context).findViewById(R.id.scout_result_btn_end);

        endBtn.setOnClickListener(createDismissClickListener());

        //【マイチーム】へチェック
        Button myTeamBtn=(Button)((Activity)context).findViewById(R.id.scout_result_btn_go_team);
        // GONE removes the team button from layout on failure. It gets a listener only on success.
        if(appData.isSuccess()){
            myTeamBtn.setVisibility(View.VISIBLE);
            myTeamBtn.setOnClickListener(new ScoutTeamClickListener(this));
        }else{
            myTeamBtn.setVisibility(View.GONE);
        }

    }

    /**
     * One factory for the lock listener, shared by the scout, goal and result-end buttons.
     */
    private View.OnClickListener createDismissClickListener(){
        return new ScoutLockClickListener(this);
    }

    /**
     * Hides every scout layer, including the stamp, result images and icon, and then tells the
     * activity to continue. The progress bar is reset to 0 so the next result starts empty.
     * Background music restarts only when success is true.
     */
    private void hideAllViews(boolean success){
        mainLayout.setVisibility(View.INVISIBLE);
        resultLayout.setVisibility(View.INVISIBLE);
        backgroundImage.setVisibility(View.INVISIBLE);
        detailLayout.setVisibility(View.INVISIBLE);
        successLayout.setVisibility(View.INVISIBLE);
        infoLayout.setVisibility(View.INVISIBLE);
        // overlayLayout is null until playResultSequence has run once.
        if(overlayLayout!=null)
            overlayLayout.setVisibility(View.INVISIBLE);

        coinLayout.setVisibility(View.INVISIBLE);
        hintLayout.setVisibility(View.INVISIBLE);

        (((Activity) context).findViewById(R.id.scout_result_stamp_layout)).setVisibility(View.INVISIBLE);
        (((Activity) context).findViewById(R.id.scout_result_stamp_bg_image)).setVisibility(View.INVISIBLE);
        (((Activity) context).findViewById(R.id.scout_result_stamp_image)).setVisibility(View.INVISIBLE);

        (((Activity)context).findViewById(R.id.scout_result_fame_point)).setVisibility(View.INVISIBLE);
        (((Activity)context).findViewById(R.id.scout_result_coin)).setVisibility(View.INVISIBLE);
        (((Activity)context).findViewById(R.id.scout_result_image_fail)).setVisibility(View.INVISIBLE);
        (((Activity)context).findViewById(R.id.scout_result_image_success)).setVisibility(View.INVISIBLE);

        ((Activity)context).findViewById(R.id.scout_result_one_icon).setVisibility(View.GONE);

        ((InspectionMainActivity)context).onContinueExec();

        // Reset here rather than at the start of a result, so the bar is already at 0 when the
        // result layout appears again.
        progressBar.setProgress(0);

        if(success){
            MusicManager.start(context, "sound/mp3/03_bgm_inseption_02.mp3", true, true, true);
        }
    }

    /**
     * The intro listener that setScoutAnimation attaches to the entrance animation.
     */
    private Animation.AnimationListener createIntroListener(){
        return new ScoutEntranceEndListener(this);
    }

    private Animation.AnimationListener createShowListener(){
        return new ShowAnimationListener(this);
    }

    /**
     * Also handed to the listener classes through the createHideListener accessor.
     */
    private Animation.AnimationListener createHideListener(){
        return new HideAnimationListener(this);
    }

    /**
     * Fades the progress bar out over 300 ms. ProgressFadeListener then starts a 300 ms fade-in,
     * and ScoutResultAnimationListener receives the UseScout when that ends.
     */
    private void fadeOutProgress(UseScout us){

        AlphaAnimation fadeOut=new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(300);

        progressBar.startAnimation(fadeOut);

        AlphaAnimation fadeStamp=new AlphaAnimation(0.0f, 1.0f);
        fadeStamp.setDuration(300);

        fadeOut.setAnimationListener(new ProgressFadeListener(this, fadeStamp));
        fadeStamp.setAnimationListener(new ScoutResultAnimationListener(this, us));

    }

    /**
     * Starts success or failure music, then slides in the success or fail image and the overlay.
     * Type 6 shows the coin total and uses one set of finish listeners. Any other type shows the
     * fame total, grows the hint and uses the other set.
     */
    private void playResultSequence(UseScout us,int type){

        if(us.getAppData().isSuccess()){
            MusicManager.start(context, "sound/mp3/04_bgm_scout_success.mp3", true, true, false);
        }else{
            MusicManager.start(context, "sound/mp3/05_bgm_scout_fail.mp3", true, true, false);
        }

        // On the coin path only the coin total is made visible. The fame total is hidden.
        if(type==6){

            ((TextView)((Activity)context).findViewById(R.id.scout_result_fame_point)).setVisibility(View.INVISIBLE);
            ((TextView)((Activity)context).findViewById(R.id.scout_result_coin)).setVisibility(View.VISIBLE);

            // Fades in over 500 ms while sliding down from 70% of the overlay's height above; the
            // slide ends at 350 ms.
            AnimationSet intro=new AnimationSet(true);
            AlphaAnimation fadeResult=new AlphaAnimation(0.0f, 1.0f);
            fadeResult.setDuration(500);

            TranslateAnimation translate=createTranslateAnimation(0.0f, 0.0f, -0.7f, 0.0f, 350, 0, null);
            intro.addAnimation(fadeResult);
            intro.addAnimation(translate);

            ImageView resultFailImage=(ImageView)((Activity)context).findViewById(R.id.scout_result_image_fail);
            ImageView resultSuccessImage=(ImageView)((Activity)context).findViewById(R.id.scout_result_image_success);

            AnimationClass ac=new AnimationClass();

            if(us.getAppData().isSuccess()){

                resultSuccessImage.setImageResource(R.drawable.inspect_result_success);

                // The image drops in from 1.3 times its own height above over 300 ms. The
                // AnimationClass instance is passed to the icon listener so the listener can run
                // its next step.
                ac.translateAnimation(resultSuccessImage,0.0f,0.0f,-1.3f,0.0f,300,new ScoutCompIconFinishListener(this,resultSuccessImage,us,ac),false);
            }else{
                resultFailImage.setImageBitmap(ResourceManager.getBitmapFromResource("anime_scout/scout/scout_sippai@2x.png"));
                ac.translateAnimation(resultFailImage,0.0f,0.0f,-1.3f,0.0f,300,new ScoutCompCardFinishListener(this,resultFailImage,us),false);
            }

            // Assigning the field here is what lets hideAllViews hide the overlay later.
            overlayLayout=(RelativeLayout)((Activity)context).findViewById(R.id.scout_result_overlay_layout);
            overlayLayout.startAnimation(intro);
            intro.setAnimationListener(new ResultSetEndListener(this));
        }else{
            // Off the coin path the result image is hidden and only the fame total is shown.
            resultImage.setVisibility(View.INVISIBLE);

            ((TextView)((Activity)context).findViewById(R.id.scout_result_fame_point)).setVisibility(View.VISIBLE);

            //Hint文言の表示
            ScaleAnimation growHint=new ScaleAnimation(1.0f, 1.0f, 0.7f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            growHint.setDuration(200);
            hintLayout.startAnimation(growHint);

            AnimationSet intro=new AnimationSet(true);
            AlphaAnimation fadeResult=new AlphaAnimation(0.0f, 1.0f);
            fadeResult.setDuration(500);

            TranslateAnimation translate=createTranslateAnimation(0.0f, 0.0f, -0.7f, 0.0f, 350, 0, null);
            intro.addAnimation(fadeResult);
            intro.addAnimation(translate);

            ImageView resultFailImage=(ImageView)((Activity)context).findViewById(R.id.scout_result_image_fail);
            ImageView resultSuccessImage=(ImageView)((Activity)context).findViewById(R.id.scout_result_image_success);

            AnimationClass ac=new AnimationClass();

            if(us.getAppData().isSuccess()){

                resultSuccessImage.setImageResource(R.drawable.inspect_result_success);

                ac.translateAnimation(resultSuccessImage,0.0f,0.0f,-1.3f,0.0f,300,new CompIconFinishHandler(this,resultSuccessImage,us,ac),false);
            }else{
                resultFailImage.setImageBitmap(ResourceManager.getBitmapFromResource("anime_scout/scout/scout_sippai@2x.png"));
                ac.translateAnimation(resultFailImage,0.0f,0.0f,-1.3f,0.0f,300,new CompCardFinishHandler(this,resultFailImage,us),false);
            }

            // Same overlay intro as the coin path, but the end goes to SecondSetEndListener.
            overlayLayout=(RelativeLayout)((Activity)context).findViewById(R.id.scout_result_overlay_layout);
            overlayLayout.startAnimation(intro);
            intro.setAnimationListener(new SecondSetEndListener(this));
        }
    }

    /**
     * Locks the result buttons, restarts the swirl frame animation, and schedules two runnables.
     * ScoutAnimationStartRunnable starts the card reveal at 500 ms and ShowLayoutRunnable shows
     * the effect layout at 600 ms.
     */
    private void startEffectSequence(){

        setButtonsClickable(false);

        SoundManager.playSound(15, 1.0f);

        ImageView mask=(ImageView)((Activity)context).findViewById(R.id.scout_effect_bg_image);
        ImageView card=(ImageView)((Activity)context).findViewById(R.id.scout_effect_image);
        RelativeLayout effectLayout=(RelativeLayout)((Activity)context).findViewById(R.id.scout_effect_layout);
        FrameLayout cardFrame=(FrameLayout)((Activity)context).findViewById(R.id.scout_effect_card_frame);

        mask.setVisibility(View.VISIBLE);
        // The background is replaced with the animation-list resource, which is what makes the
        // cast to AnimationDrawable valid.
        mask.setBackgroundResource(R.anim.name_change_swirl_anim);
        AnimationDrawable maskAnim=(AnimationDrawable)mask.getBackground();
        maskAnim.setOneShot(true);
        // Stopping before starting makes start() begin again from the first frame, even if an
        // earlier run is still marked as running. One-shot stops it on the last frame.
        maskAnim.stop();
        maskAnim.start();

        AlphaAnimation showMask=new AlphaAnimation(0.2f, 1.0f);
        showMask.setDuration(250);

        TranslateAnimation translate=createTranslateAnimation(0.0f, 0.0f, -0.2f, 0.0f, 400, 0, null);

        // Fades from 0.2 to full over 250 ms while sliding down from 20% of the card's height over
        // 400 ms, both on the shared accelerate-decelerate curve.
        AnimationSet showCard=new AnimationSet(true);
        showCard.setInterpolator(new AccelerateDecelerateInterpolator());

        showCard.addAnimation(showMask);
        showCard.addAnimation(translate);

        AnimationClass ac=new AnimationClass();
        showCard.setAnimationListener(createHideListener());
        revealRunnable=new ScoutAnimationStartRunnable(this, card, showCard, ac, cardFrame);
        handler.postDelayed(revealRunnable, 500);

        delayedRunnable=new ShowLayoutRunnable(this, effectLayout);
        handler.postDelayed(delayedRunnable, 600);

        // A view animation holds one listener, so EffectEndListener, set last, is the one that
        // receives this animation's callbacks.
        showCard.setAnimationListener(new EffectEndListener(this, card));

    }

    /**
     * Shows the comp card image and name, inflates a result card, fills its stats in white, and
     * adds it to the card frame. Each call adds one more card view to the frame; this method does
     * not clear it.
     */
    private void showCompCard(CompCard comp){

        ImageView player=(ImageView)((Activity)context).findViewById(R.id.scout_effect_image);

        Utils.displayImage(comp.getCardImage(), player);

        TextView playerName=(TextView)((Activity)context).findViewById(R.id.scout_result_image_comp_name);
        playerName.setText(comp.getPlayerName());

        FrameLayout cardFrame=(FrameLayout)((Activity)context).findViewById(R.id.scout_effect_card_frame);
        LayoutInflater inflater=(LayoutInflater)(context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent ignores the root's layout parameters from XML, and
        // Utils.scaleToFit then sizes the view for the activity.
        View compCard=inflater.inflate(R.layout.scouting_result_card, null, false);
        Utils.scaleToFit((Activity)context, compCard);

        //ポジション
        TextView posText=(TextView)compCard.findViewById(R.id.scout_card_position);
        posText.setText(comp.getPositionName());
        posText.setTextColor(Color.WHITE);

        //攻撃
        TextView offenceText=(TextView)compCard.findViewById(R.id.scout_card_offence);
        offenceText.setText(Integer.toString(comp.getOffence()));
        offenceText.setTextColor(Color.WHITE);

        //技術
        TextView techText=(TextView)compCard.findViewById(R.id.scout_card_technique);
        techText.setText(Integer.toString(comp.getTechnique()));
        techText.setTextColor(Color.WHITE);

        //スピード
        TextView speedText=(TextView)compCard.findViewById(R.id.scout_card_speed);
        speedText.setText(Integer.toString(comp.getSpeed()));
        speedText.setTextColor(Color.WHITE);

        //ランク
        TextView rankText=(TextView)compCard.findViewById(R.id.scout_card_rank);
        rankText.setText(comp.getRank());
        rankText.setTextColor(Color.WHITE);

        //防御
        TextView defenceText=(TextView)compCard.findViewById(R.id.scout_card_defence);
        defenceText.setText(Integer.toString(comp.getDefence()));
        defenceText.setTextColor(Color.WHITE);

        //パワー
        TextView powerText=(TextView)compCard.findViewById(R.id.scout_card_power);
        powerText.setText(Integer.toString(comp.getPower()));
        powerText.setTextColor(Color.WHITE);

        //コストポイント
        TextView costText=(TextView)compCard.findViewById(R.id.scout_card_cost_point);
        costText.setText(Integer.toString(comp.getCostPoint()));
        costText.setTextColor(Color.WHITE);

        // The card is added only after all its text is set, so it is never drawn half filled.
        cardFrame.addView(compCard);

        ((Activity)context).findViewById(R.id.scout_result_image_comp_button).setOnClickListener(new ScoutHideClickListener(this));

    }

    /**
     * Toggles only the result end and my-team buttons. startEffectSequence locks them with false,
     * and callers outside reach this through the accessor.
     */
    private void setButtonsClickable(boolean enabled){
        ((Activity)context).findViewById(R.id.scout_result_btn_end).setClickable(enabled);
        ((Activity)context).findViewById(R.id.scout_result_btn_go_team).setClickable(enabled);
    }

    /**
     * All four values are fractions of the animated view's own size. For a 500 px tall view, fy
     * -0.2 starts 100 px above its place. An offset of 0 or a null interpolator leaves the
     * Animation defaults unchanged.
     */
    private TranslateAnimation createTranslateAnimation(float fx, float tx, float fy, float ty, int duration, int offset, Object interpolator){
        TranslateAnimation translate=new TranslateAnimation(Animation.RELATIVE_TO_SELF, fx, Animation.RELATIVE_TO_SELF, tx, Animation.RELATIVE_TO_SELF, fy, Animation.RELATIVE_TO_SELF, ty);
        translate.setDuration(duration);
        if(offset!=0){
            translate.setStartOffset(offset);
        }
        if(interpolator!=null){
            translate.setInterpolator((Interpolator)interpolator);
        }
        return translate;
    }

}
