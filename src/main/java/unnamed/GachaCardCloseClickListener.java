/*
 * Closes the given card screen by finishing its activity when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.scout.GachaCardActivity;

public class GachaCardCloseClickListener implements View.OnClickListener
{
    public GachaCardCloseClickListener(GachaCardActivity parent)
    {
        this.parent = parent;
    }

    public void onClick(View v)
    {
        parent.finish();
    }

    final GachaCardActivity parent;
}
