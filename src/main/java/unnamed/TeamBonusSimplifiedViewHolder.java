/*
 * Holds the views of one simplified bonus row: its root, name and effect text, and action button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.view.BaseButton;

public class TeamBonusSimplifiedViewHolder
{
    public View rootView;
    
    public TextView nameText;
    public TextView effectText;
    public BaseButton actionButton;
}
