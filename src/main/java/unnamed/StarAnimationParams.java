/*
 * Value holder for one stars animation: an amount and a special flag read back through getters,
 * plus the owning activity.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

/**
 * Amount and special flag are fixed at construction. There are getters only, no setters.
 */
public class StarAnimationParams {
    /**
     * Owning activity reference; neither getter reads it.
     */
    final LongTermLoginBonusActivity activity;
    private int amount;
    private boolean special;

    public StarAnimationParams(LongTermLoginBonusActivity activity, int amount, boolean special){
        this.activity = activity;
        this.amount = amount;
        this.special = special;
    }

    public int getAmount(){
        return this.amount;
    }

    public boolean isSpecial(){
        return this.special;
    }
}
