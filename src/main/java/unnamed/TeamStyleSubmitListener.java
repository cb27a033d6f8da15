/*
 * On click, submits the chosen team style: builds a TeamStyleRequest from the stored index, the
 * style's team style id, row and count, and runs it through a new TeamStyleClient with the
 * WITHOUT_TIPS loading mode. The response goes to a TacticsAcceptCallback built from this
 * listener, which can read the package-visible dialog, style and master fields.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.TeamStyleClient;
import com.zallador.besteleven.api.model.ScheduleUserTeamStyle;
import com.zallador.besteleven.api.model.TeamStyleMaster;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.game.preparation.ChooseTacticsDialog;
import com.zallador.besteleven.game.schedule.TeamStyleRequest;

public class TeamStyleSubmitListener implements View.OnClickListener {

    final ChooseTacticsDialog dialog;
    private final int index;
    final ScheduleUserTeamStyle style;
    private final int row;
    private final int count;
    final TeamStyleMaster teamStyleMaster;

    public TeamStyleSubmitListener(ChooseTacticsDialog dialog, int index, ScheduleUserTeamStyle style, int row, int count, TeamStyleMaster teamStyleMaster) {
        this.dialog = dialog;
        this.index = index;
        this.style = style;
        this.row = row;
        this.count = count;
        this.teamStyleMaster = teamStyleMaster;
    }

    @Override
    public void onClick(View v) {
        TeamStyleRequest request = new TeamStyleRequest(this.index, this.style.getTeamStyleId(), this.row, this.count);
        // A new client is built on every click, so each tap sends its own request.
        new TeamStyleClient(ChooseTacticsDialog.getActivity(this.dialog), Client$Loading.WITHOUT_TIPS, new TacticsAcceptCallback(this)).runClient(request);
    }
}
