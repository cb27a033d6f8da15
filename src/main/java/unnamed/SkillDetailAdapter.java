/*
 * ArrayAdapter of ExecTactics rows for the skill detail dialog. It keeps the standard ArrayAdapter
 * text binding and scales each newly created row to fit the dialog's owner activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zallador.besteleven.api.model.ExecTactics;
import com.zallador.besteleven.collection.SkillDetailDialog;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

public class SkillDetailAdapter extends ArrayAdapter<ExecTactics> {

    final SkillDetailDialog dialog;

    public SkillDetailAdapter(SkillDetailDialog dialog, Context context, int resource, int textViewResourceId, List<ExecTactics> objects) {
        super(context, resource, textViewResourceId, objects);
        this.dialog = dialog;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Scaling runs only for freshly inflated rows. A view passed back as convertView was
        // scaled when it was first created, so reusing it skips scaling it a second time.
        if (convertView == null) {
            Utils.getLayoutHelper().scaleToFit(view, this.dialog.getOwnerActivity());
        }
        return view;
    }
}
