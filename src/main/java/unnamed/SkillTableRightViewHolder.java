/*
 * Keeps the container layout, name text, button and icon of one SkillTableRightAdapter row
 * together, with the creating adapter kept as owner.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.skill.SkillTableRightAdapter;

public class SkillTableRightViewHolder {

    public RelativeLayout container;
    public TextView nameText;
    public Button button;
    public View icon;
    final SkillTableRightAdapter owner ;

    public SkillTableRightViewHolder(SkillTableRightAdapter owner) {
        this.owner = owner ;
    }

}
