/*
 * Chains the notice dialogs of the club map: each dismissal passes the rest of the list back to
 * the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallador.besteleven.api.model.DutyStageListNotice;
import com.zallador.besteleven.inspection.DutyClubMapActivity;

import java.util.List;

/**
 * When one notice is closed, shows the notices after it, one at a time.
 */
public class DutyStageListNoticeDismissListener implements DialogInterface.OnDismissListener {
    final DutyClubMapActivity activity;
    final List<DutyStageListNotice> notices;

    public DutyStageListNoticeDismissListener(final DutyClubMapActivity aActivity,
            final List<DutyStageListNotice> aNotices) {
        this.activity = aActivity;
        this.notices = aNotices;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The list must hold at least the notice just closed, because subList(1, 0) on an empty
        // list throws; with three notices the activity gets a view of elements 1 and 2, backed by
        // the original list.
        DutyClubMapActivity.onNoticesLoaded(activity, notices.subList(1, notices.size()));
    }
}
