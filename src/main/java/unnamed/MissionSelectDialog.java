/*
 * Dialog that, in onCreate, sets the stage name as its title and inflates one row per mission into
 * a vertical container. Each row is scaled to the owner activity and given the mission's
 * description and reward text. A row's background depends on whether the mission's id is in the
 * stage's cleared list. Because the owner activity is set in the constructor, onCreate can use it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.DutyClubStage;
import com.zallador.besteleven.api.model.DutyMission;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

/**
 * Lists the missions of one stage: description and reward, cleared ones on their own background.
 * A tap outside or the back key closes it.
 */
public class MissionSelectDialog extends BaseDialog {
    private final DutyClubStage stage;
    private final List missions;

    public MissionSelectDialog(Activity activity, DutyClubStage stage, List missions) {
        super(activity, R.style.AppTheme_Dialog);
        this.stage = stage;
        this.missions = missions;
        // Stored here so onCreate can pass the owner activity to Utils.scaleToFit for each row.
        setOwnerActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mission_select, R.id.dialog_mission_select_layout);

        ((TextView) findViewById(R.id.text_view_mission_title)).setText(stage.getStageName());

        LinearLayout listLayout = (LinearLayout) findViewById(R.id.dialog_mission_select_list);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The list is raw, so each element is cast. An element that is not a DutyMission throws
        // ClassCastException, and an empty list leaves the container without rows.
        for (Object obj : missions) {
            DutyMission mission = (DutyMission) obj;
            // Passing the parent with false takes layout params from listLayout without attaching
            // the row, so addView below attaches it exactly once.
            View row = inflater.inflate(R.layout.listview_mission_item, listLayout, false);
            Utils.scaleToFit(getOwnerActivity(), row);
            ((TextView) row.findViewById(R.id.text_view_mission_desc)).setText(mission.getDescription());
            ((TextView) row.findViewById(R.id.text_view_mission_reward)).setText(mission.getRewardText());
            // Example: with cleared ids [3, 5], mission 5 gets bg_mission_list_clear and mission 4
            // gets bg_mission_list. The lookup depends on equals of the id type.
            row.setBackgroundResource(stage.getMissionClearedIdList().contains(mission.getMissionId())
                    ? R.drawable.bg_mission_list_clear : R.drawable.bg_mission_list);
            listLayout.addView(row);
        }
        // Dialogs are cancelable by default, which covers the back key. This call adds closing on
        // outside taps.
        setCanceledOnTouchOutside(true);
    }
}
