/*
 * Starts a quiz question. Music volume is set with both arguments at 1.0, the quiz background
 * track starts, and then the fragment binds its views to its root view.
 */
package unnamed;

import com.zallador.besteleven.quiz.QuestionFragment;
import com.zallador.besteleven.sound.MusicManager;

public class QuestionStartRunnable implements Runnable {

    final QuestionFragment fragment;

    public QuestionStartRunnable(final QuestionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {

        MusicManager.updateVolume(1.0f, 1.0f);
        MusicManager.start(
                fragment.getActivity(),
                "sound/mp3/19_bgm_quiz.mp3",
                true, true, false
        );
        QuestionFragment.bindFragmentViews(fragment, QuestionFragment.getRootView(fragment));
    }
};
