/*
 * Plays the pairing intro for a semi-final or final. onCreate caches the views and binds the
 * TournamentAnimationInfo extra, then pushes each view to a start state: panels and names shifted
 * outward, captain images shifted across to the opposite side, badges transparent or scaled to
 * zero. When the window attaches, startAnimation slides, scales and fades them back with
 * ViewPropertyAnimator. A SemiFinalAnimationStartListener on the cup badge receives this activity
 * and the interpolator, and reaches the private views and closeScreen through the static accessors
 * at the end.
 */
package com.zallador.besteleven.cupteambattle.tournament;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.model.Animation;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.utils.Utils;

import unnamed.SemiFinalAnimationStartListener;

public class CupTeamBattleTournamentSemiFinalAnimationActivity extends BaseActivity {

    private TextView leftTeamName;
    private TextView rightTeamName;
    private View leftPanel;
    private View rightPanel;
    private ImageView leftCaptainImage;
    private ImageView rightCaptainImage;
    private View centerBadge;
    private ImageView cupBadge;
    /**
     * Circular match-number badge, shown only for semi-finals.
     */
    private ImageView roundBadge;
    /**
     * Named overlay, but holds the center_line view, which grows vertically from zero scale.
     */
    private View overlay;

    /**
     * Uses the same extra key that onCreate reads; the info travels as a Serializable extra.
     */
    public static Intent getIntent(Context context, TournamentAnimationInfo animationInfo){
        return new Intent(context, CupTeamBattleTournamentSemiFinalAnimationActivity.class)
                .putExtra("EXTRA_TOURNAMENT_ANIMATION_INFO", animationInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cup_team_battle_tournament_semi_final_animation, R.id.root_layout);

        initViews();

        // Binding before attachment sets the start state that startAnimation later reverses; a
        // missing extra fails here.
        bindAnimationInfo((TournamentAnimationInfo) getIntent().getExtras().getSerializable("EXTRA_TOURNAMENT_ANIMATION_INFO"));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after the binding in onCreate, so every animate() call starts from the offsets set
        // there.
        startAnimation();
    }

    private void initViews(){
        leftTeamName = (TextView) findViewById(R.id.left_team_name);
        rightTeamName = (TextView) findViewById(R.id.right_team_name);
        leftPanel = findViewById(R.id.left_panel);
        rightPanel = findViewById(R.id.right_panel);
        leftCaptainImage = (ImageView) findViewById(R.id.left_captain_image);
        rightCaptainImage = (ImageView) findViewById(R.id.right_captain_image);
        centerBadge = findViewById(R.id.center_badge);
        cupBadge = (ImageView) findViewById(R.id.cup_badge);
        roundBadge = (ImageView) findViewById(R.id.round_count_badge);
        overlay = findViewById(R.id.center_line);
    }

    private void bindAnimationInfo(TournamentAnimationInfo tournamentAnimationInfo){
        leftTeamName.setText(tournamentAnimationInfo.getLeftTeamInfo().getTeamName());
        rightTeamName.setText(tournamentAnimationInfo.getRightTeamInfo().getTeamName());

        Utils.displayImage(tournamentAnimationInfo.getLeftTeamInfo().getCaptainImage(), leftCaptainImage);
        Utils.displayImage(tournamentAnimationInfo.getRightTeamInfo().getCaptainImage(), rightCaptainImage);

        // Semi-final rounds get the semi-final bracket image, every other round the final one.
        cupBadge.setImageResource(getCupBadgeRes(tournamentAnimationInfo.getRoundType()));

        if(tournamentAnimationInfo.getRoundType() == Animation.RoundType.SemiFinal){
            roundBadge.setImageResource(getRoundBadgeRes(tournamentAnimationInfo.getMatchNumber()));
        }else{
            // INVISIBLE, not GONE, so the badge keeps its layout space and the rest of the layout
            // does not shift.
            roundBadge.setVisibility(View.INVISIBLE);
        }

        // Start positions; startAnimation() slides everything back to zero
        final int offset = (int) (getResources().getDimensionPixelSize(R.dimen.squadPlayerImageSize) * Utils.getK());

        leftTeamName.setTranslationX(-offset);
        leftPanel.setTranslationX(-offset);
        leftCaptainImage.setTranslationX(4 * offset);

        rightTeamName.setTranslationX(offset);
        rightPanel.setTranslationX(offset);
        rightCaptainImage.setTranslationX(-4 * offset);

        // The centre badge pops in from nothing, so its alpha and both scales start at 0.
        centerBadge.setAlpha(0f);
        centerBadge.setScaleX(0f);
        centerBadge.setScaleY(0f);
        overlay.setScaleY(0f);
        cupBadge.setAlpha(0f);
        // The cup badge begins 100·getK() px above its place and drops in as it fades.
        cupBadge.setTranslationY((int) (-100 * Utils.getK()));
        roundBadge.setAlpha(0f);
    }

    private void startAnimation(){
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        // ViewPropertyAnimator starts by itself on the next frame; with a 500 ms delay and 400 ms
        // duration this ends at 900 ms, after the others, which all end at 400 + 300 = 700 ms.
        centerBadge.animate().scaleX(1f).scaleY(1f).alpha(1f)
                .setInterpolator(interpolator).setDuration(400).setStartDelay(500);

        final int duration = 300;
        final int delay = 400;
        overlay.animate().scaleY(1f).setInterpolator(interpolator).setDuration(duration).setStartDelay(delay);

        leftTeamName.animate().translationX(0f).setInterpolator(interpolator).setDuration(duration).setStartDelay(delay);
        leftPanel.animate().translationX(0f).setInterpolator(interpolator).setDuration(duration).setStartDelay(delay);
        leftCaptainImage.animate().translationX(0f).setInterpolator(interpolator).setDuration(duration).setStartDelay(delay);

        rightTeamName.animate().translationX(0f).setInterpolator(interpolator).setDuration(duration).setStartDelay(delay);
        rightPanel.animate().translationX(0f).setInterpolator(interpolator).setDuration(duration).setStartDelay(delay);
        rightCaptainImage.animate().translationX(0f).setInterpolator(interpolator).setDuration(duration).setStartDelay(delay);

        roundBadge.animate().alpha(1f).setInterpolator(interpolator).setDuration(duration).setStartDelay(delay);
        // Only the cup badge carries the listener, so its callbacks follow that one animation; the
        // centre badge is still running for another 200 ms when it ends.
        cupBadge.animate().alpha(1f).translationY(0).setInterpolator(interpolator).setDuration(duration).setStartDelay(delay)
                .setListener(new SemiFinalAnimationStartListener(this, interpolator));
    }

    /**
     * Private; reached through closeFor.
     */
    private void closeScreen(){
        finish();
    }

    /**
     * Only SemiFinal is told apart; a null roundType throws at the switch.
     */
    private int getCupBadgeRes(Animation.RoundType roundType){
        int result;
        switch (roundType){
            case SemiFinal:
                result = R.drawable.img_semi_final_bracket;
                break;
            default:
                result = R.drawable.img_final_bracket;
                break;
        }
        return result;
    }

    /**
     * Match numbers 1 and 2 map to the circular one and two badges; any other number returns -1
     * rather than a drawable id.
     */
    private int getRoundBadgeRes(int matchNumber){
        int result;
        switch(matchNumber){
            case 1:
                result = R.drawable.img_icon_circular_one;
                break;
            case 2:
                result = R.drawable.img_icon_circular_two;
                break;
            default:
                result = -1;
                break;
        }
        return result;
    }

    // Accessors used by the animation listener
    public static ImageView getLeftCaptainImage(CupTeamBattleTournamentSemiFinalAnimationActivity semiFinalAnimationActivity) {
        return semiFinalAnimationActivity.leftCaptainImage;
    }

    public static View getLeftPanel(CupTeamBattleTournamentSemiFinalAnimationActivity semiFinalAnimationActivity) {
        return semiFinalAnimationActivity.leftPanel;
    }

    public static TextView getLeftTeamName(CupTeamBattleTournamentSemiFinalAnimationActivity semiFinalAnimationActivity) {
        return semiFinalAnimationActivity.leftTeamName;
    }

    public static ImageView getRightCaptainImage(CupTeamBattleTournamentSemiFinalAnimationActivity semiFinalAnimationActivity) {
        return semiFinalAnimationActivity.rightCaptainImage;
    }

    public static View getRightPanel(CupTeamBattleTournamentSemiFinalAnimationActivity semiFinalAnimationActivity) {
        return semiFinalAnimationActivity.rightPanel;
    }

    public static TextView getRightTeamName(CupTeamBattleTournamentSemiFinalAnimationActivity semiFinalAnimationActivity) {
        return semiFinalAnimationActivity.rightTeamName;
    }

    public static ImageView getCupBadge(CupTeamBattleTournamentSemiFinalAnimationActivity semiFinalAnimationActivity) {
        return semiFinalAnimationActivity.cupBadge;
    }

    public static ImageView getRoundBadge(CupTeamBattleTournamentSemiFinalAnimationActivity semiFinalAnimationActivity) {
        return semiFinalAnimationActivity.roundBadge;
    }

    public static View getOverlay(CupTeamBattleTournamentSemiFinalAnimationActivity semiFinalAnimationActivity) {
        return semiFinalAnimationActivity.overlay;
    }

    /**
     * Finishes the activity for the listener, which cannot call the private closeScreen.
     */
    public static void closeFor(CupTeamBattleTournamentSemiFinalAnimationActivity semiFinalAnimationActivity) {
        semiFinalAnimationActivity.closeScreen();
    }

    public static View getCenterBadge(CupTeamBattleTournamentSemiFinalAnimationActivity semiFinalAnimationActivity) {
        return semiFinalAnimationActivity.centerBadge;
    }
}
