/*
 * Advances a fragment's movie sequence by one step. If another movie file remains, it swaps in
 * that file, starts playback and fades out the delay listener's layout. Past the last file, it
 * fades out the video veil, and VideoEndAnimationListener then removes the animation fragment.
 */
package unnamed;

import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.SkillVideoFragment;

class NextVideoRunnable implements Runnable {

    /**
     * This delay listener supplies the fragment and layout read here, and
     * VideoEndAnimationListener reaches the fragment back through this field.
     */
    final VideoLayoutDelayListener owner;

    NextVideoRunnable(VideoLayoutDelayListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SkillVideoFragment.incrementFrameIndex(owner.fragment);

        // The index is incremented before this test, so with three files an index moving from 2 to
        // 3 fails here and ends the sequence.
        if(SkillVideoFragment.getFrameIndex(owner.fragment) < SkillVideoFragment.getMovieFiles(owner.fragment).length) {

            // The current player is reset and released before the next file is prepared. The
            // player is then fetched again from the fragment for startPlaybackOf.
            SkillVideoFragment.getMediaPlayer(owner.fragment).reset();
            SkillVideoFragment.getMediaPlayer(owner.fragment).release();

            SkillVideoFragment.prepareMovieOf(owner.fragment, SkillVideoFragment.getMovieFiles(owner.fragment)[SkillVideoFragment.getFrameIndex(owner.fragment)]);
            SkillVideoFragment.startPlaybackOf(owner.fragment, SkillVideoFragment.getMediaPlayer(owner.fragment));

            // Fades the listener's layout from 1 to 0 once the next movie has started.
            AnimUtils.fadeSingleAnim(owner.layout, 1, 0, 100);
        } else {
            FrameLayout vidVeil = (FrameLayout) SkillVideoFragment.findChildView(owner.fragment, R.id.vidVeil);
            AnimUtils.fadeSingleAnim(vidVeil, 1, 0, 200, new VideoEndAnimationListener(NextVideoRunnable.this));
        }
    }
}
