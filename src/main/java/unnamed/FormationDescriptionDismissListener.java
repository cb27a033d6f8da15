/*
 * Click listener that closes the given formation description dialog when the view it is set on is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.FormationDescriptionDialog;

public class FormationDescriptionDismissListener implements View.OnClickListener
{
    final FormationDescriptionDialog dialog;

    public FormationDescriptionDismissListener( FormationDescriptionDialog dialog )
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick( View view )
    {
        this.dialog.dismiss();
    }
}
