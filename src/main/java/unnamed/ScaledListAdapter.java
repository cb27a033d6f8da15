/*
 * String list adapter for the SkillCanResetInfoDialog that scales each newly inflated row to fit
 * the dialog's owner activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zallador.besteleven.team.management.SkillCanResetInfoDialog;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

public class ScaledListAdapter extends ArrayAdapter<String>
{
    final SkillCanResetInfoDialog dialog;

    public ScaledListAdapter(final SkillCanResetInfoDialog dialog, final Context context,
            final int textViewResourceId, final int textViewId, final List objects)
    {
        super(context, textViewResourceId, textViewId, objects);

        this.dialog = dialog;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent)
    {
        final View view = super.getView(position, convertView, parent);
        // Only fresh views are scaled, so each row view is scaled once, when it is created, and
        // recycled rows keep that scaling.
        if (convertView == null)
        {
            Utils.getLayoutHelper().scaleToFit(view, dialog.getOwnerActivity());
        }
        return view;
    }
}
