/*
 * Scroll listener bound to an FBTScrollView. Its onScroll ignores the reported position, so scroll
 * events routed through it cause no action.
 */
package unnamed;

import com.zallador.besteleven.view.FBTScrollView;
import com.zallador.besteleven.view.FBTScrollView.OnScrollEventListener;

public class FBTScrollListener implements OnScrollEventListener {
   final FBTScrollView view;

    public FBTScrollListener(FBTScrollView fBTScrollView) {
        this.view = fBTScrollView;
    }

    @Override
    public void onScroll(int syncViewPos) {
    }
}
