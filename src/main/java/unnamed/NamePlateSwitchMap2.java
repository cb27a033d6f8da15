/*
 * Fills a static table, indexed by PlayerLayout.NAME_PLATE ordinal, with case numbers 1 to 5 for
 * NAME, LEVEL, SEASON, CLUB_NAME and COUNTRY. Any other constant keeps the value 0.
 */
package unnamed;

import com.zallador.besteleven.view.PlayerLayout;

// Maps NAME_PLATE ordinals to the case indices used when switching over them
public class NamePlateSwitchMap2{

	static final int[] $SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE = new int[PlayerLayout.NAME_PLATE.values().length];

	static {
		// Each assignment has its own try block. A constant absent from NAME_PLATE at run time
		// throws NoSuchFieldError, which is swallowed, so its slot stays 0 while the remaining
		// slots still fill in.
		try {
			$SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE[PlayerLayout.NAME_PLATE.NAME.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE[PlayerLayout.NAME_PLATE.LEVEL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE[PlayerLayout.NAME_PLATE.SEASON.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE[PlayerLayout.NAME_PLATE.CLUB_NAME.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$zallador$besteleven$view$PlayerLayout$NAME_PLATE[PlayerLayout.NAME_PLATE.COUNTRY.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
	}

}
