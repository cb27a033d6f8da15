/*
 * Handles the reply to one sponsors page request. On a Sponsors result, it stores the request's
 * start index as the fragment's offset, ends the refresh, shows the sponsors and sets the list
 * position. On error, it only ends the refresh.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.Sponsors;
import com.zallador.besteleven.api.model.SponsorsRequest;
import com.zallador.besteleven.sponsor.SponsorsFragment;

public class SponsorsResponseListener implements ApiListener {
    final SponsorsFragment fragment;
    final SponsorsRequest request;
    final boolean scrollToTop;

    public SponsorsResponseListener(SponsorsFragment fragment, SponsorsRequest request, boolean scrollToTop) {
        this.fragment = fragment;
        this.request = request;
        this.scrollToTop = scrollToTop;
    }

    @Override
    public void onSuccess(Object o) {
        // A null result or a result of any other type is ignored, and the refresh is then not
        // marked complete.
        if (o != null && o instanceof Sponsors) {
            SponsorsFragment.setOffset(fragment, request.getStartIndex());

            SponsorsFragment.getListView(fragment).onRefreshComplete();

            Sponsors response = (Sponsors) o;
            SponsorsFragment.showSponsors(fragment, response);
            if (scrollToTop) {
                SponsorsFragment.getListView(fragment).getRefreshableView().setSelection(0);
            } else {
                // Otherwise the selection moves to the position equal to the number of sponsors in
                // this response. With 20 sponsors, it lands on position 20.
                SponsorsFragment.getListView(fragment).getRefreshableView().setSelection(response.getAppData().getSponsorMasterList().size());
            }
        }
    }

    @Override
    public void onError(String s) {
        SponsorsFragment.getListView(fragment).onRefreshComplete();
    }
}
