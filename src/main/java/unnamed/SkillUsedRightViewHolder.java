/*
 * Keeps the views of one SkillUsedRightAdapter row: left, right and outer container layouts, an
 * icon, name, level and count texts, a button and a divider. The creating adapter is kept as
 * owner.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.skill.SkillUsedRightAdapter;

public class SkillUsedRightViewHolder {
    public RelativeLayout rightContainer;
    public View icon;
    public TextView nameText;
    public TextView levelText;
    public RelativeLayout container;
    public Button button;
    public RelativeLayout leftContainer;
    public TextView countText;
    public View divider;
    final SkillUsedRightAdapter owner ;

    public SkillUsedRightViewHolder(SkillUsedRightAdapter owner) {
        this.owner = owner ;
    }

}
