/*
 * Maps each RankSide ordinal to a case number, 1 for left and 2 for right. The catches let the
 * table still load if a constant is absent at run time.
 */
package unnamed;

public class RankSideSwitchMap {
    public static final int[] $SwitchMap$unnamed$RankSide = new int[RankSide.values().length];

    static {
        try {
            $SwitchMap$unnamed$RankSide[RankSide.RANK_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RankSide[RankSide.RANK_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
