/*
 * Classifies a Turn for the game animation by scanning each Battle's target and user players for
 * skill flags. Each check returns true at the first matching battle and false when none match,
 * including an empty battle list.
 */
package com.zallador.besteleven.v2game;

import com.zallador.besteleven.api.model.Battle;
import com.zallador.besteleven.api.model.Turn;

public class BitmapHelperGameAnimation {

    public static boolean isSpecial(Turn turn) {
        for (Battle battle : turn.getBattleList()) {
            if (battle.getTargetPlayer().isSpecialSkill() || battle.getUserPlayer().isSpecialSkill()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any battle has at least one side without the special skill; only battles
     * where both sides are special are skipped.
     */
    public static boolean isRegularGlow(Turn turn) {
        for (Battle battle : turn.getBattleList()) {
            if (battle.getTargetPlayer().isSpecialSkill() && battle.getUserPlayer().isSpecialSkill()) {
                continue;
            } else {
                return true;
            }
        }
        return false;
    }

    public static boolean isRenkei(Turn turn) {
        for (Battle battle : turn.getBattleList()) {
            if (battle.getTargetPlayer().isCanSkillChain() || battle.getUserPlayer().isCanSkillChain()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * The grouping means the user executing a skill is enough on its own. Otherwise both sides
     * must be able to execute and the target must execute.
     */
    public static boolean isSkillGoOff(Turn turn) {
        for (Battle battle : turn.getBattleList()) {
            if ((battle.getTargetPlayer().isCanExecSkill() && battle.getUserPlayer().isCanExecSkill()
                    && battle.getTargetPlayer().isExecSkill())
                    || battle.getUserPlayer().isExecSkill()
                    ) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCanBothSkill(Turn turn) {
        for (Battle battle : turn.getBattleList()) {
            if (battle.getTargetPlayer().isCanExecSkill() && battle.getUserPlayer().isCanExecSkill()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches only battles where the target can chain and the user cannot.
     */
    public static boolean isRenkeiLightDef(Turn turn) {
        for (Battle battle : turn.getBattleList()) {
            if ((battle.getTargetPlayer().isCanSkillChain() && !battle.getUserPlayer().isCanSkillChain())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as isRenkei, with the two checks in the other order.
     */
    public static boolean isRenkeiLight(Turn turn) {
        for (Battle battle : turn.getBattleList()) {
            if (battle.getUserPlayer().isCanSkillChain() || battle.getTargetPlayer().isCanSkillChain()) {
                return true;
            }
        }
        return false;
    }

}
