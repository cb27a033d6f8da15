/*
 * Gives each PlayerLayout.NAME_PLATE constant a fixed case number from 1 to 5, so code can switch
 * on a plate by indexing this array with its ordinal. The static block fills the table once, when
 * the class loads.
 */
package unnamed;

import com.zallador.besteleven.view.PlayerLayout;

public class NamePlateSwitchMap
{

    // Maps name plate ordinals to switch case indices.
    public static final int[] $SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE = new int[PlayerLayout.NAME_PLATE.values().length];

    static
    {
        // Each assignment has its own try, so a constant missing at run time throws a
        // NoSuchFieldError that is swallowed. That slot stays 0 while the others are still filled.
        // For example, if LEVEL were absent, NAME still gets 1 and SEASON still gets 3.
        try
        {
            $SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE[PlayerLayout.NAME_PLATE.NAME.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE[PlayerLayout.NAME_PLATE.LEVEL.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE[PlayerLayout.NAME_PLATE.SEASON.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE[PlayerLayout.NAME_PLATE.CLUB_NAME.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE[PlayerLayout.NAME_PLATE.COUNTRY.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
    }

}
