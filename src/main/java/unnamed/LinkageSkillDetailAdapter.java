/*
 * Supplies ExecTactics entries to a list in LinkageSkillDetailDialog with ArrayAdapter's default
 * text binding. Each new row is scaled to fit the dialog's owner activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zallador.besteleven.api.model.ExecTactics;
import com.zallador.besteleven.skill.LinkageSkillDetailDialog;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

public class LinkageSkillDetailAdapter extends ArrayAdapter<ExecTactics> {

    final LinkageSkillDetailDialog dialog ;

    public LinkageSkillDetailAdapter(LinkageSkillDetailDialog dialog , Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
        this.dialog = dialog ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        // convertView is null only when ArrayAdapter inflated a fresh row, so each row is scaled
        // once rather than on every rebind.
        if (convertView == null) {

            Utils.getLayoutHelper().scaleToFit(view, dialog.getOwnerActivity());
        }

        return view;
    }
}
