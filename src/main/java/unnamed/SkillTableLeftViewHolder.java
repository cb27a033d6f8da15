/*
 * Keeps the container, icon, level text and name text of one SkillTableLeftAdapter row together,
 * and keeps the adapter that created it as owner.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.skill.SkillTableLeftAdapter;

public class SkillTableLeftViewHolder {

    public LinearLayout container;

    public View icon;
    public TextView levelText;
    public TextView nameText;

    final SkillTableLeftAdapter owner ;

    public SkillTableLeftViewHolder(SkillTableLeftAdapter owner) {
        this.owner = owner ;
    }

}
