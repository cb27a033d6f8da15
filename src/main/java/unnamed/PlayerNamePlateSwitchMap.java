/*
 * Maps name plate ordinals to case numbers, 1 for NAME and 2 for LEVEL; each assignment is guarded
 * so a constant absent at run time leaves its entry 0.
 */
package unnamed;

import com.zallador.besteleven.view.PlayerLayout;

/**
 * Maps name plate kinds to switch case indices.
 */
public class PlayerNamePlateSwitchMap {
    public static final int[] $SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE = new int[PlayerLayout.NAME_PLATE.values().length];

    static {
        try {
            $SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE[PlayerLayout.NAME_PLATE.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE[PlayerLayout.NAME_PLATE.LEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
