/*
 * Reacts to the start of a flip animation on the cup battle screen by recording which panel is
 * coming to the front. The tag of the animated view group becomes the new front tag, and the old
 * front tag is kept as the previous one. The background, tab icons and translation are then
 * animated for the new tag, and the matching panel is filled with data.
 */
package unnamed;

import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.cupbattle.animation.AnimationUnit;
import com.zallador.besteleven.cupbattle.callbacks.OnAnimationStart;
import com.zallador.besteleven.utils.LogCS;

public class AnimationStartListener implements OnAnimationStart {

    final CupBattleActivity activity;

    public AnimationStartListener(CupBattleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(AnimationUnit unit) {
        LogCS.d(CupBattleActivity.class.getSimpleName(), "tag: " + unit.getViewGroup().getTag());
        // The previous tag has to be saved before the front tag is overwritten on the next line,
        // or both would end up holding the new value.
        CupBattleActivity.setPreviousTag(this.activity, CupBattleActivity.getFrontTag(this.activity));
        // The tag is cast to String, so the view group's tag must be a String or null.
        CupBattleActivity.setFrontTag(this.activity, (String) unit.getViewGroup().getTag());
        CupBattleActivity.animateBackground(this.activity, CupBattleActivity.getFrontTag(this.activity));
        CupBattleActivity.animateTabIcons(this.activity, CupBattleActivity.getFrontTag(this.activity));
        CupBattleActivity.animateTranslation(this.activity, CupBattleActivity.getFrontTag(this.activity));
        // Only the tags "cup", "challenge_match" and "player_bet" fill a panel; any other tag gets
        // the animations above and nothing more.
        if(CupBattleActivity.getFrontTag(this.activity).equals("cup")){
            CupBattleActivity.fillRankingView(this.activity, unit.getViewGroup(), false);
        }
        else if(CupBattleActivity.getFrontTag(this.activity).equals("challenge_match")){
            CupBattleActivity.fillChallengeMatchView(this.activity, unit.getViewGroup());
        }
        else if(CupBattleActivity.getFrontTag(this.activity).equals("player_bet")){
            CupBattleActivity.fillPlayersBetView(this.activity, unit.getViewGroup());
        }
    }
}
