/*
 * Records the hometown picked in tutorial step 3 and highlights that row. If the
 * repeat-registration flag is unset, the pick also enables the next button and sets the flag.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.tutorial.TutorialStep3Fragment;

public class TutorialStep3ItemClickListener implements AdapterView.OnItemClickListener {

    final TutorialStep3Fragment fragment;

    public TutorialStep3ItemClickListener(TutorialStep3Fragment f){
        fragment = f;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if(!TutorialStep3Fragment.isRepeatRegistration(fragment)){
            TutorialStep3Fragment.getNextButton(fragment).setBackgroundResource(R.drawable.next_button);
            TutorialStep3Fragment.getNextButton(fragment).setEnabled(true);
            TutorialStep3Fragment.setRepeatRegistration(fragment, true);
        }

        // Stored hometown ids are one-based: the first row, position 0, is saved as hometown 1.
        TutorialStep3Fragment.setSelectedHomeTown(fragment, position+1);
        TutorialStep3Fragment.getHometownAdapter(fragment).changeBackground(position);


    }
}
