/*
 * Animation-finish callback that makes two text views visible (0 is View.VISIBLE), so they appear
 * only after the preceding animation ends.
 */
package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;
import com.zallador.besteleven.v2game.FragmentResult;

public class ResultTextRevealer implements OnAnimationFinish
{
    final FragmentResult fragment;
    final TextView firstView;
    final TextView secondView;
    
    public ResultTextRevealer(final FragmentResult fragment, final TextView firstView, final TextView secondView) {
        this.fragment = fragment;
        this.firstView = firstView;
        this.secondView = secondView;
    }
    
    @Override
    public void onFinish() {
        this.firstView.setVisibility(0);
        this.secondView.setVisibility(0);
    }
}
