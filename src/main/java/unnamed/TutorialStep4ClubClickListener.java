/*
 * Records the club picked in tutorial step 4 and highlights its row. If the selection flag is
 * clear, the pick also re-enables the next button and sets the flag.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TutorialClub;
import com.zallador.besteleven.tutorial.TutorialStep4Fragment;

public class TutorialStep4ClubClickListener implements AdapterView.OnItemClickListener {

    final TutorialStep4Fragment fragment;

    public TutorialStep4ClubClickListener(TutorialStep4Fragment f){
        fragment = f;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

        if(!TutorialStep4Fragment.isPendingSelection(fragment)){
            TutorialStep4Fragment.getNextButton(fragment).setBackgroundResource(R.drawable.next_button);
            TutorialStep4Fragment.getNextButton(fragment).setClickable(true);
            TutorialStep4Fragment.setPendingSelection(fragment, true);
        }

        // Unlike team types, the saved id is the club's own id taken from the list at that
        // position. The position itself is kept separately as the club index.
        TutorialStep4Fragment.setClubId(fragment, TutorialStep4Fragment.getClubs(fragment).get(position).getClubId());
        TutorialStep4Fragment.setClubIndex(fragment, position);

        TutorialStep4Fragment.getClubsAdapter(fragment).changeBackground(position);


    }
}
