/*
 * Closes the quiz result screen by playing sound 22 and then finishing the activity that hosts the
 * fragment.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.quiz.QuizResultFragment;
import com.zallador.besteleven.sound.SoundManager;

public class ResultCloseClickListener implements View.OnClickListener {
    
    final QuizResultFragment fragment;

    public ResultCloseClickListener(QuizResultFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        SoundManager.playSound(22, 1.0F);
        // getActivity() is null when the fragment is detached, and then only the sound plays.
        if(fragment.getActivity()!=null) {
            fragment.getActivity().finish();
        }
    }
    
}
