/*
 * Keeps the views of one SkillUsedLeftAdapter row together: container, name, count and level
 * texts, a button, an icon and a divider. The creating adapter is kept as owner.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.skill.SkillUsedLeftAdapter;

public class SkillUsedLeftViewHolder {

    public RelativeLayout container;
    public TextView nameText;
    public Button button;
    public TextView countText;
    public TextView levelText;
    public View icon;
    public View divider;
    final SkillUsedLeftAdapter owner ;

    public SkillUsedLeftViewHolder(SkillUsedLeftAdapter owner) {
        this.owner = owner ;
    }

}
