/*
 * When the attached dialog is dismissed, launches the home screen and finishes the result screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.scout.GachaResultActivity;

public class GachaResultDismissListener implements DialogInterface.OnDismissListener
{
    public GachaResultDismissListener(GachaResultActivity parent)
    {
        this.parent = parent;
    }

    public void onDismiss(DialogInterface dialog)
    {
        Intent intent = new Intent(parent, HomeScreenActivity.class);
        // setFlags replaces any flags the intent already had with this single fixed value before
        // the launch.
        intent.setFlags(67108864);
        parent.startActivity(intent);
        parent.finish();
    }

    final GachaResultActivity parent;
}
