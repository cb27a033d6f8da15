/*
 * Click handler for the three flipper holder tabs. It raises the front flipper, then rotates
 * clockwise when the tapped holder's tag is already the front tag and counter-clockwise otherwise.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.cupbattle.CupBattleActivity;

public class TabClickListener implements View.OnClickListener {

    final CupBattleActivity activity;

    public TabClickListener(CupBattleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CupBattleActivity.bringFrontFlipperToFront(this.activity);
        // Each case compares the front tag with the tag belonging to its own holder. For example,
        // tapping the players bet holder while "cup" is in front turns counter-clockwise, and
        // tapping it while "player_bet" is in front turns clockwise. Views with any other id only
        // get the flipper raised.
        switch (v.getId()){
            case R.id.cup_holder_flipper:
                if(CupBattleActivity.getFrontTag(this.activity).equals("cup")){
                    CupBattleActivity.getAnimationHelper(this.activity).animateClockWise();
                }
                else{
                    CupBattleActivity.getAnimationHelper(this.activity).animateCounterClockWise();
                }
                break;
            case R.id.players_bet_holder_flipper:
                if(CupBattleActivity.getFrontTag(this.activity).equals("player_bet")){
                    CupBattleActivity.getAnimationHelper(this.activity).animateClockWise();
                }
                else{
                    CupBattleActivity.getAnimationHelper(this.activity).animateCounterClockWise();
                }
                break;
            case R.id.challenge_match_holder_flipper:
                if(CupBattleActivity.getFrontTag(this.activity).equals("challenge_match")){
                    CupBattleActivity.getAnimationHelper(this.activity).animateClockWise();
                }
                else{
                    CupBattleActivity.getAnimationHelper(this.activity).animateCounterClockWise();
                }
                break;
        }
    }
}
