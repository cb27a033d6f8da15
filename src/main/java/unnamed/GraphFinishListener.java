/*
 * Animation-finish callback that hands the frame and polygon view to the result activity's
 * onGraphFinish, which then runs whatever follows the graph animation.
 */
package unnamed;

import android.widget.FrameLayout;

import com.zallador.besteleven.v2game.AnimationClass.OnAnimationFinish;
import com.zallador.besteleven.v2game.FragmentResult;
import com.zallador.besteleven.v2game.GameResultActivity;
import com.zallador.polygonview.view.PolygonView;

public class GraphFinishListener implements OnAnimationFinish
{
    final FragmentResult fragment;
    final FrameLayout frame;
    final PolygonView polygon;
    
    public GraphFinishListener(final FragmentResult fragment, final FrameLayout frame, final PolygonView polygon) {
        this.fragment = fragment;
        this.frame = frame;
        this.polygon = polygon;
    }
    
    @Override
    public void onFinish() {
        ((GameResultActivity)this.fragment.getActivity()).onGraphFinish(this.frame, this.polygon);
    }
}
