/*
 * Plain holder of view references for a team bonus row: a container, five bonus parameter views
 * and two labels. It has no logic of its own, and callers set and read its public fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.view.TeamBonusParameterView;

public class TeamBonusViewHolder2 {
    public View container;

    public TeamBonusParameterView firstBonusView;
    public TeamBonusParameterView secondBonusView;
    public TeamBonusParameterView thirdBonusView;
    public TeamBonusParameterView fourthBonusView;
    public TeamBonusParameterView fifthBonusView;
    public TextView firstLabel;
    public TextView secondLabel;
}
