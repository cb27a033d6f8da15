/*
 * Builds a lookup table from each movie type constant's ordinal to a fixed case number from 1 to
 * 6, so code can switch on the table's value rather than on the enum itself.
 */
package unnamed;

import com.zallador.besteleven.api.tradescout.model.AppDataExecute;

/**
 * Maps movie types to switch case indices.
 */
public class MovieTypeSwitchMap {
    /**
     * The table is sized by the enum's constant count at run time, and any constant not assigned
     * below keeps the default 0, which matches no case number.
     */
    public static final int[] $SwitchMap$com$zallador$besteleven$api$tradescout$model$AppDataExecute$MovieType = new int[AppDataExecute.MovieType.values().length];

    static {
        // Each assignment has its own catch, so a constant missing from the enum at run time
        // raises NoSuchFieldError for that entry only and the rest of the table still fills in.
        try {
            $SwitchMap$com$zallador$besteleven$api$tradescout$model$AppDataExecute$MovieType[AppDataExecute.MovieType.MorningAndMorning.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zallador$besteleven$api$tradescout$model$AppDataExecute$MovieType[AppDataExecute.MovieType.MorningAndEvening.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zallador$besteleven$api$tradescout$model$AppDataExecute$MovieType[AppDataExecute.MovieType.MorningAndNight.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zallador$besteleven$api$tradescout$model$AppDataExecute$MovieType[AppDataExecute.MovieType.EveningAndEvening.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zallador$besteleven$api$tradescout$model$AppDataExecute$MovieType[AppDataExecute.MovieType.EveningAndNight.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zallador$besteleven$api$tradescout$model$AppDataExecute$MovieType[AppDataExecute.MovieType.NightAndNight.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
