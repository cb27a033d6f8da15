/*
 * Records the team type picked in tutorial step 4 and highlights that row. If the selection flag
 * is clear, the pick also re-enables the next button and sets the flag.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.tutorial.TutorialStep4Fragment;

public class TutorialStep4TeamTypeClickListener implements AdapterView.OnItemClickListener {
    
    final TutorialStep4Fragment fragment;
    
    public TutorialStep4TeamTypeClickListener(TutorialStep4Fragment f){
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

        // Team types are one-based: row 0 is saved as type 1.
        TutorialStep4Fragment.setTeamType(fragment,position+1);

        TutorialStep4Fragment.getTeamTypeAdapter(fragment).changeBackground(position);
        
        
    }
}
