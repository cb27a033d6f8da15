/*
 * Moves a help detail page forward by one. The fragment's index is incremented, the detail entry
 * for the new index is looked up and stored, and then the session check, the title and the
 * navigation buttons are refreshed from it.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.help.HelpActivity;
import com.zallador.besteleven.help.HelpDetailFragment;

public class HelpDetailActionClickListener implements View.OnClickListener {
    final HelpDetailFragment fragment;

    public HelpDetailActionClickListener(HelpDetailFragment helpDetailFragment) {
        this.fragment = helpDetailFragment;
    }

    /**
     * Order matters: the detail master must be stored before getDetailMaster supplies the title.
     * The buttons are made clickable again before the session check, whose failure path in
     * HelpDetailSessionCallback disables them. For example, index 2 becomes 3, and the title and
     * buttons then reflect entry 3. The host must be a HelpActivity.
     */
    @Override
    public void onClick(View v) {
        HelpDetailFragment.setButtonsClickable(this.fragment, true);
        HelpDetailFragment.incrementIndex(this.fragment);
        HelpDetailFragment.setDetailMaster(this.fragment, HelpDetailFragment.lookupDetailMaster(this.fragment, HelpDetailFragment.getCurrentIndex(this.fragment), HelpDetailFragment.getDetailList(this.fragment)));
        HelpDetailFragment.startSessionCheck(this.fragment);
        ((HelpActivity) this.fragment.getActivity()).changeTitleOfDetail(HelpDetailFragment.getDetailMaster(this.fragment).getTitle());
        HelpDetailFragment.updateNavigationButtons(this.fragment, HelpDetailFragment.getCurrentIndex(this.fragment));
    }
}
