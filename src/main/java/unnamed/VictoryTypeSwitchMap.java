/*
 * Builds one lookup table that turns GameInfo.VictoryType constants into case numbers for switch
 * statements. The array is indexed by ordinal and sized to the enum's values() length, and it is
 * filled once when the class loads.
 */
package unnamed;

import com.zallador.besteleven.api.cupTeamBattle.model.GameInfo;

public class VictoryTypeSwitchMap //ordinal lookup table for switch statements on GameInfo.VictoryType
{
    public static final int[] $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$GameInfo$VictoryType = new int[GameInfo.VictoryType
            .values().length];

    static
    {
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError only for its own slot, and the others are still set.
        try
        {
            // TotalScore gets 1, PK 2, AwayWin 3 and BeforeFinish 4. Any other VictoryType
            // constant keeps 0 and matches no numbered case.
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$GameInfo$VictoryType[GameInfo.VictoryType.TotalScore
            .ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$GameInfo$VictoryType[GameInfo.VictoryType.PK
            .ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$GameInfo$VictoryType[GameInfo.VictoryType.AwayWin
            .ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$GameInfo$VictoryType[GameInfo.VictoryType.BeforeFinish
            .ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored)
        {
        }
    }
}
