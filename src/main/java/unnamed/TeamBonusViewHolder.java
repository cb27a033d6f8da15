/*
 * Plain holder of view references for one team bonus row. It has no behavior, and every field is
 * public and null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.view.BaseButton;
import com.zallador.besteleven.view.TeamBonusParameterView;

public class TeamBonusViewHolder
{
    public View rootView;
    
    public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public ImageView iconImage;
    public BaseButton actionButton;
    
    /**
     * Parameter views for the bonus name, effect, condition, players and one extra entry.
     */
    public TeamBonusParameterView nameParameter;
    public TeamBonusParameterView effectParameter;
    public TeamBonusParameterView conditionParameter;
    public TeamBonusParameterView playersParameter;
    public TeamBonusParameterView extraParameter;

    public TextView nameText;
    public TextView effectText;
    public TextView invocationPeriodText;
    public ImageView occurrenceRateImage;
    /**
     * One parameter view per stat: offence, defence, technique, power and speed.
     */
    public TeamBonusParameterView offenceView;
    public TeamBonusParameterView defenceView;
    public TeamBonusParameterView techniqueView;
    public TeamBonusParameterView powerView;
    public TeamBonusParameterView speedView;
}
