/*
 * Click handler for a stage row. Only a row built as selectable reacts to a tap: it plays sound 21
 * and passes the stage to the adapter's select listener through onSelectStage. Taps on other rows
 * do nothing.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.DutyClubStage;
import com.zallador.besteleven.inspection.DutyStageListAdapter;
import com.zallador.besteleven.sound.SoundManager;

public class StageSelectClickListener implements View.OnClickListener {

    final DutyStageListAdapter adapter;
    final boolean selectable;
    final DutyClubStage stage;
    
    public StageSelectClickListener(final DutyStageListAdapter aAdapter,
            boolean aSelectable, DutyClubStage aStage) {
        this.adapter = aAdapter;
        this.selectable = aSelectable;
        this.stage = aStage;
    }

    @Override
    public void onClick(final View aItem) {
        if (selectable) {
            SoundManager.playSound(21, 1.0f);
            // A missing listener still lets the sound play.
            if( DutyStageListAdapter.getSelectListener(adapter) != null )
            DutyStageListAdapter.getSelectListener(adapter).onSelectStage(stage);
        }

    }

}
