/*
 * Moves a help detail page back by one, mirroring the forward listener except that the fragment's
 * index is decremented before the entry for the new index is looked up.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.help.HelpActivity;
import com.zallador.besteleven.help.HelpDetailFragment;

public class HelpDetailAltActionClickListener implements View.OnClickListener {
    final HelpDetailFragment fragment;

    public HelpDetailAltActionClickListener(HelpDetailFragment helpDetailFragment) {
        this.fragment = helpDetailFragment;
    }

    /**
     * Steps run in the same order as going forward: re-enable the buttons, change the index, store
     * the looked-up detail, start the session check, then update the HelpActivity title and the
     * navigation buttons. For example, index 3 becomes 2 and entry 2's title is shown.
     */
    @Override
    public void onClick(View v) {
        HelpDetailFragment.setButtonsClickable(this.fragment, true);
        HelpDetailFragment.decrementIndex(this.fragment);
        HelpDetailFragment.setDetailMaster(this.fragment, HelpDetailFragment.lookupDetailMaster(this.fragment, HelpDetailFragment.getCurrentIndex(this.fragment), HelpDetailFragment.getDetailList(this.fragment)));
        HelpDetailFragment.startSessionCheck(this.fragment);
        ((HelpActivity) this.fragment.getActivity()).changeTitleOfDetail(HelpDetailFragment.getDetailMaster(this.fragment).getTitle());
        HelpDetailFragment.updateNavigationButtons(this.fragment, HelpDetailFragment.getCurrentIndex(this.fragment));
    }
}
