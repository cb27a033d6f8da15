/*
 * Callback with one method that receives the DutyClub that was selected.
 */
package unnamed;

import com.zallador.besteleven.api.model.DutyClub;

/**
 * Told which club marker was tapped on the club map.
 */
public interface OnDutyClubSelectListener {
    void onSelect(DutyClub dutyClub);
}
