/*
 * Feeds ExecTactics items into a list inside IndividualSkillDetailDialog. It uses ArrayAdapter's
 * default text binding and scales each newly created row to fit the dialog's owner activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zallador.besteleven.api.model.ExecTactics;
import com.zallador.besteleven.skill.IndividualSkillDetailDialog;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

public class IndividualSkillDetailAdapter extends ArrayAdapter<ExecTactics> {
    final IndividualSkillDetailDialog dialog ;

    public IndividualSkillDetailAdapter(IndividualSkillDetailDialog dialog, Context context, int resource, int textViewResourceId,
                                        List objects) {
        // textViewResourceId names the TextView inside resource that ArrayAdapter fills with each
        // item's toString().
        super(context, resource, textViewResourceId, objects);
        this.dialog = dialog ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        // Only a freshly inflated row is scaled; a recycled convertView already went through this
        // branch when it was created.
        if (convertView == null) {

            Utils.getLayoutHelper().scaleToFit(view, dialog.getOwnerActivity());
        }

        return view;
    }
}
