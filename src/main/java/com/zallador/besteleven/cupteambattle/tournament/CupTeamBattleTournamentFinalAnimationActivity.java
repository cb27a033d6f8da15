/*
 * Plays the opening sequence for a final between two teams. onCreate inflates the layout, caches
 * the views and binds the TournamentAnimationInfo extra. Binding sets cup-specific images and
 * background, team names and captain pictures, puts most views at alpha 0 and covers them with an
 * opaque black overlay. Once the window is attached, the two cup images are cross-faded and the
 * overlay is faded out, with a FinalAnimationEndListener given this activity and the same
 * interpolator. That listener reads the private views and closes the screen through the static
 * accessors at the end, so binding must finish before onAttachedToWindow runs.
 */
package com.zallador.besteleven.cupteambattle.tournament;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import unnamed.FinalAnimationEndListener;

public class CupTeamBattleTournamentFinalAnimationActivity extends BaseActivity {

    private RelativeLayout rootLayout;
    private ImageView leftCupImage;
    private ImageView rightCupImage;
    private TextView leftTeamName;
    private TextView rightTeamName;
    private View leftPanel;
    private View rightPanel;
    private ImageView leftCaptainImage;
    private ImageView rightCaptainImage;
    private View centerBadge;
    /**
     * Starts opaque black; its fade in startAnimation is the animation that carries the
     * FinalAnimationEndListener.
     */
    private View overlay;
    private ImageView cupBadge;

    /**
     * Builds the launch Intent; the extra key must match the one read in onCreate, and the info
     * travels as a Serializable extra.
     */
    public static Intent getIntent(Context context, TournamentAnimationInfo animationInfo){
        return new Intent(context, CupTeamBattleTournamentFinalAnimationActivity.class)
                .putExtra("EXTRA_TOURNAMENT_ANIMATION_INFO", animationInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cup_team_battle_tournament_final_animation, R.id.root_layout);

        initViews();

        // Requires the Intent from getIntent: without the extra, getExtras or the later field
        // reads fail before anything is shown. Binding here, before attachment, puts every view in
        // its start state ahead of startAnimation.
        bindAnimationInfo((TournamentAnimationInfo) getIntent().getExtras().getSerializable("EXTRA_TOURNAMENT_ANIMATION_INFO"));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Started on attachment rather than in onCreate, so the bound start state is already in
        // place and the views belong to a window when the animations begin.
        startAnimation();
    }

    private void initViews(){
        leftCupImage = (ImageView) findViewById(R.id.left_cup_image);
        rightCupImage = (ImageView) findViewById(R.id.right_cup_image);
        leftTeamName = (TextView) findViewById(R.id.left_team_name);
        rightTeamName = (TextView) findViewById(R.id.right_team_name);
        leftPanel = findViewById(R.id.left_panel);
        rightPanel = findViewById(R.id.right_panel);
        leftCaptainImage = (ImageView) findViewById(R.id.left_captain_image);
        rightCaptainImage = (ImageView) findViewById(R.id.right_captain_image);
        centerBadge = findViewById(R.id.center_badge);
        cupBadge = (ImageView) findViewById(R.id.cup_badge);
        overlay = findViewById(R.id.overlay);
        // Taken from background_layout, not the root_layout id passed to setContentView; this is
        // the view whose background is switched per cup type.
        rootLayout = (RelativeLayout) findViewById(R.id.background_layout);
    }

    private void bindAnimationInfo(TournamentAnimationInfo tournamentAnimationInfo){
        // Index 0 always goes to the left cup image and index 1 to the right one.
        final int[] cupImages = getCupImages(tournamentAnimationInfo.getCupType());

        leftCupImage.setImageResource(cupImages[0]);
        rightCupImage.setImageResource(cupImages[1]);

        // Everything starts hidden and is faded in by the animation listener
        for(View v : new View[]{leftTeamName, rightTeamName, leftPanel, rightPanel, leftCaptainImage, rightCaptainImage, centerBadge, cupBadge}){
            v.setAlpha(0f);
        }

        // The overlay begins opaque black and visible, so nothing shows until startAnimation fades
        // it out.
        overlay.setBackgroundColor(getResources().getColor(android.R.color.black));
        overlay.setVisibility(View.VISIBLE);

        leftTeamName.setText(tournamentAnimationInfo.getLeftTeamInfo().getTeamName());
        rightTeamName.setText(tournamentAnimationInfo.getRightTeamInfo().getTeamName());

        Utils.displayImage(tournamentAnimationInfo.getLeftTeamInfo().getCaptainImage(), leftCaptainImage);
        Utils.displayImage(tournamentAnimationInfo.getRightTeamInfo().getCaptainImage(), rightCaptainImage);

        rootLayout.setBackgroundResource(getCupBackground(tournamentAnimationInfo.getCupType()));
    }

    private void startAnimation(){
        // The two cup images chosen in bindAnimationInfo are cross-faded against each other
        // through AnimUtils.
        AnimUtils.startCrossFadeAnim(leftCupImage, rightCupImage, 1f, 0.2f, 0.2f, 1f, 1000, -1, 2);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        // One interpolator instance serves both the overlay fade and the listener, so anything the
        // listener animates uses the same easing curve.
        AnimUtils.fadeSingleAnim(overlay, 1f, 0f, 500, 200, interpolator, new FinalAnimationEndListener(this, interpolator));
    }

    /**
     * Private; code outside this class ends the screen through closeFor.
     */
    private void closeScreen(){
        finish();
    }

    /**
     * ChampionsCup and DiamondCup have their own backgrounds; every other CupType falls to
     * cup_ibra. A null cupType throws a NullPointerException at the switch.
     */
    private int getCupBackground(CupType cupType){
        int result;
        switch (cupType){
            case ChampionsCup:
                result = R.drawable.cup_champions;
                break;
            case DiamondCup:
                result = R.drawable.cup_diamond;
                break;
            default:
                result = R.drawable.cup_ibra;
                break;
        }
        return result;
    }

    /**
     * Returns a new two-element array {left, right} on each call: ChampionsCup gives cup_bg_cup_1
     * and cup_bg_cup_2, DiamondCup 3 and 4, and any other value 5 and 6. A null cupType fails at
     * the switch, as in getCupBackground.
     */
    private int[] getCupImages(CupType cupType){
        int[] result;
        switch (cupType){
            case ChampionsCup:
                result = new int[]{R.drawable.cup_bg_cup_1, R.drawable.cup_bg_cup_2};
                break;
            case DiamondCup:
                result = new int[]{R.drawable.cup_bg_cup_3, R.drawable.cup_bg_cup_4};
                break;
            default:
                result = new int[]{R.drawable.cup_bg_cup_5, R.drawable.cup_bg_cup_6};
                break;
        }
        return result;
    }

    // Accessors used by the animation listener
    public static ImageView getLeftCaptainImage(CupTeamBattleTournamentFinalAnimationActivity cupTeamBattleAnimationActivity) {
        return cupTeamBattleAnimationActivity.leftCaptainImage;
    }

    public static ImageView getRightCaptainImage(CupTeamBattleTournamentFinalAnimationActivity cupTeamBattleAnimationActivity) {
        return cupTeamBattleAnimationActivity.rightCaptainImage;
    }

    public static View getCenterBadge(CupTeamBattleTournamentFinalAnimationActivity cupTeamBattleAnimationActivity) {
        return cupTeamBattleAnimationActivity.centerBadge;
    }

    public static TextView getLeftTeamName(CupTeamBattleTournamentFinalAnimationActivity cupTeamBattleAnimationActivity) {
        return cupTeamBattleAnimationActivity.leftTeamName;
    }

    public static TextView getRightTeamName(CupTeamBattleTournamentFinalAnimationActivity cupTeamBattleAnimationActivity) {
        return cupTeamBattleAnimationActivity.rightTeamName;
    }

    public static View getRightPanel(CupTeamBattleTournamentFinalAnimationActivity cupTeamBattleAnimationActivity) {
        return cupTeamBattleAnimationActivity.rightPanel;
    }

    public static View getLeftPanel(CupTeamBattleTournamentFinalAnimationActivity cupTeamBattleAnimationActivity) {
        return cupTeamBattleAnimationActivity.leftPanel;
    }

    /**
     * Finishes the activity on behalf of the listener, which cannot call the private closeScreen.
     */
    public static void closeFor(CupTeamBattleTournamentFinalAnimationActivity cupTeamBattleAnimationActivity) {
        cupTeamBattleAnimationActivity.closeScreen();
    }

    public static ImageView getCupBadge(CupTeamBattleTournamentFinalAnimationActivity cupTeamBattleAnimationActivity) {
        return cupTeamBattleAnimationActivity.cupBadge;
    }

    public static RelativeLayout getRootLayout(CupTeamBattleTournamentFinalAnimationActivity cupTeamBattleAnimationActivity) {
        return cupTeamBattleAnimationActivity.rootLayout;
    }

    public static View getOverlay(CupTeamBattleTournamentFinalAnimationActivity cupTeamBattleAnimationActivity) {
        return cupTeamBattleAnimationActivity.overlay;
    }
}
