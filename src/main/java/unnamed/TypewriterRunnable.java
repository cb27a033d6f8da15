package unnamed;

import com.zallador.besteleven.view.AnimatedTextView;

/**
 * An animated text view has a typewriter effect included.
 * Since it only needs to show characters one by one, this is used to post a delayed UI command.
 */
public class TypewriterRunnable implements Runnable {
    /** Text view which posts the runnable repeatedly, one character at a time. */
    final AnimatedTextView view;

    /**
     * Construct a runnable for the given animated text view.
     * @param view animated text view
     */
    public TypewriterRunnable(AnimatedTextView view) {
        this.view = view;
    }

    /**
     * This method gets called to show one more character from the text being animated.
     * The animation stops as soon as the repeatedly executed handler has shown the entire text.
     */
    public void run() {
        view.setText(view.mAnimText.subSequence(0, AnimatedTextView.getAndIncrementAnimIndex(view)));
        // Reposts the shared animation runnable after the character delay until the index passes
        // the text length, then clears the animated flag.
        if (AnimatedTextView.getAnimIndex(view) <= view.mAnimText.length()) {
            AnimatedTextView.getAnimHandler(view).postDelayed(AnimatedTextView.getAnimRunnable(view), AnimatedTextView.getCharacterDelay(view));
        } else {
            view.mIsBeingAnimated = false;
        }
    }
}
