/*
 * Builds four lookup tables that turn AppDataTop.MovieType, NaviExpressionType, UserStatusType and
 * CupType constants into case numbers starting at 1 for switch statements. Each array is indexed
 * by a constant's ordinal and sized to its enum's values() length. Slots for constants that are
 * not listed stay 0. All tables are filled once, in the static block, when the class is loaded.
 */
package unnamed;

import com.zallador.besteleven.api.cupTeamBattle.model.AppDataTop;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.cupTeamBattle.model.NaviExpressionType;
import com.zallador.besteleven.api.cupTeamBattle.model.UserStatusType;

public class TopEnumSwitchMap //ordinal lookup tables for switch statements on these enums
{
    /**
     * Created at its declaration, so it already exists when the static block runs. The other three
     * arrays are created inside that block, each just before its first entry.
     */
    public static final int[] $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$AppDataTop$MovieType = new int[AppDataTop.MovieType
            .values().length];
    public static final int[] $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$NaviExpressionType;
    public static final int[] $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$UserStatusType;
    public static final int[] $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$CupType;

    static
    {
        try
        {
            // Each store sits in its own try, so a NoSuchFieldError for a constant that is absent
            // at run time skips only that slot and leaves the rest of the table intact.
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$AppDataTop$MovieType[AppDataTop.MovieType.Opening
            .ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$AppDataTop$MovieType[AppDataTop.MovieType.Tournament
            .ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$AppDataTop$MovieType[AppDataTop.MovieType.Ending
            .ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            // Example: the slot at OptionalEnding.ordinal() holds 4, so a switch that reads it
            // goes to its fourth case. Opening, Tournament and Ending take 1 to 3.
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$AppDataTop$MovieType[AppDataTop.MovieType.OptionalEnding
            .ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        // Joy, Fun and Sorrow are numbered 1 to 3 in that order. Any other NaviExpressionType
        // constant reads 0.
        $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$NaviExpressionType = new int[NaviExpressionType
                .values().length];
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$NaviExpressionType[NaviExpressionType.Joy
            .ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$NaviExpressionType[NaviExpressionType.Fun
            .ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$NaviExpressionType[NaviExpressionType.Sorrow
            .ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        // Participant, Loser and Nonparticipant are numbered 1 to 3.
        $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$UserStatusType = new int[UserStatusType
                .values().length];
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$UserStatusType[UserStatusType.Participant
            .ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$UserStatusType[UserStatusType.Loser
            .ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$UserStatusType[UserStatusType.Nonparticipant
            .ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        // This CupType table numbers EmeraldCup 1, DiamondCup 2 and ChampionsCup 3, the reverse of
        // RoundTypeSwitchMap. The numbers from one table must not be used with the other.
        $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$CupType = new int[CupType
                .values().length];
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$CupType[CupType.EmeraldCup
            .ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$CupType[CupType.DiamondCup
            .ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$api$cupTeamBattle$model$CupType[CupType.ChampionsCup
            .ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
    }
}
