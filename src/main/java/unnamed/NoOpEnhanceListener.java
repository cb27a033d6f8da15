/*
 * Enhance listener that ignores every call, for cells that need a non-null listener.
 */
package unnamed;

import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.PlayerCardCell$OnEnhanceListener;

public final class NoOpEnhanceListener implements PlayerCardCell$OnEnhanceListener
{

    @Override
    public void onEnhance( FieldPlayer fieldPlayer ) {}
}
