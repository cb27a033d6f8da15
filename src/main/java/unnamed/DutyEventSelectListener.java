/*
 * Turns an event picked in EventListDialog into navigation: it builds the DutyClubMapActivity
 * intent for that event id and hands it to the DutyFragment, which starts it through
 * startActivityWithTutorial.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.home.screen.DutyFragment;
import com.zallador.besteleven.home.screen.EventListDialog;
import com.zallador.besteleven.inspection.DutyClubMapActivity;

public class DutyEventSelectListener implements EventListDialog.OnSelectEventListener {
    final DutyFragment fragment;

    public DutyEventSelectListener(DutyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectEvent(int selectedEventId) {
        // getActivity() supplies the context for the intent, so the fragment should be attached to
        // its activity when an event is selected.
        Intent intent = DutyClubMapActivity.getIntentForEvent(fragment.getActivity(), selectedEventId);
        DutyFragment.startActivityWithTutorial(fragment, intent);
    }
}
