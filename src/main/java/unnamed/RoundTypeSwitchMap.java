/*
 * Builds three lookup tables that turn CupType, Animation.RoundType and TournamentRoundType
 * constants into small case numbers for switch statements elsewhere. Each table is indexed by a
 * constant's ordinal and sized to its enum's values() length, so every constant has a slot.
 * Constants that are not listed keep the default 0. The tables are filled once, in the static
 * block, when the class is first loaded.
 */
package unnamed;

import com.zallador.besteleven.api.cupTeamBattle.model.Animation;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;

public class RoundTypeSwitchMap //ordinal lookup tables for switch statements on these enums
{
    /**
     * The numbers mean something only inside one table. Here ChampionsCup is 1 and EmeraldCup is
     * 3, while TopEnumSwitchMap numbers CupType the other way round.
     */
    public static final int[] $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$CupType
            = new int [CupType.values().length];
    public static final int[] $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$Animation$RoundType;
    public static final int[] $SwitchMap$unnamed$TournamentRoundType;

    static
    {
        // Each entry is set in its own try, so a NoSuchFieldError for a missing constant skips
        // only that entry and the rest of the table is still filled.
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$CupType[CupType
                    .ChampionsCup.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            // Example: the slot at index DiamondCup.ordinal() gets 2, so a switch that reads this
            // slot goes to its second case.
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$CupType[CupType
                    .DiamondCup.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$CupType[CupType
                    .EmeraldCup.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        // This array must be created before the entries below write into it. Otherwise the first
        // store would throw a NullPointerException during class initialisation.
        $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$Animation$RoundType
                = new int [Animation.RoundType.values().length];
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$Animation$RoundType[Animation.RoundType
                    .Final.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$Animation$RoundType[Animation.RoundType
                    .SemiFinal.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$Animation$RoundType[Animation.RoundType
                    .ThirdPlace.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        // Only ThirdPlace (1) and Final (2) get numbers. If TournamentRoundType has any other
        // constant, its slot reads 0.
        $SwitchMap$unnamed$TournamentRoundType = new int [TournamentRoundType.values().length];
        try
        {
            $SwitchMap$unnamed$TournamentRoundType[TournamentRoundType
                    .ThirdPlace.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$unnamed$TournamentRoundType[TournamentRoundType
                    .Final.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
    }
}
