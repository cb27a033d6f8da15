/*
 * Handles the confirm button of tutorial step 3 in two presses. The first accepted press, with a
 * valid hometown selected, shows the message and navigator image from display entry 5. It saves
 * the hometown, swaps the list for the loading layout, refreshes the profile, shows the back
 * button and sets the checking flag. A later press sends the input for checking.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.TutorialDisplay;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tutorial.TutorialStep3Fragment;

public class TutorialStep3ConfirmListener implements View.OnClickListener {

    final TutorialStep3Fragment fragment;

    public TutorialStep3ConfirmListener(TutorialStep3Fragment f){
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        // This flag is raised first and cleared only on the first-press path. The checking path
        // and an invalid selection leave it set, which makes the retry button ignore presses.
        TutorialStep3Fragment.setDialogShown(fragment, true);
        SoundManager.playSound(21, 1.0F);

        if(!TutorialStep3Fragment.isChecking(fragment) && fragment.isIdOk(TutorialStep3Fragment.getSelectedHomeTown(fragment), TutorialStep3Fragment.getHometowns(fragment))){
            TutorialStep3Fragment.getMessageView(fragment).animateText(fragment.mActivity.getDisplayList().get(5).getMessage());
            TutorialStep3Fragment.getNaviImage(fragment).setBackgroundResource(fragment.getResourceNavi(fragment.mActivity.getDisplayList().get(5).getNaviId()));

            fragment.mActivity.setHomeTownId(TutorialStep3Fragment.getSelectedHomeTown(fragment));

            TutorialStep3Fragment.getLoadingLayout(fragment).setVisibility(View.VISIBLE);
            TutorialStep3Fragment.getHometownList(fragment).setVisibility(View.INVISIBLE);

            TutorialStep3Fragment.refreshProfileViews(fragment);

            TutorialStep3Fragment.setChecking(fragment, true);

            TutorialStep3Fragment.getBackButton(fragment).setVisibility(View.VISIBLE);
            TutorialStep3Fragment.setDialogShown(fragment, false);

        } else if(TutorialStep3Fragment.isChecking(fragment)){
            
            TutorialStep3Fragment.checkInputData(fragment);

        }


    }
}
