/*
 * Opens the detail list for a tapped row of the help master list, after playing a sound effect.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zallador.besteleven.help.HelpActivity;
import com.zallador.besteleven.help.HelpMasterListAdapter;
import com.zallador.besteleven.help.HelpMasterListFragment;
import com.zallador.besteleven.sound.SoundManager;

public class HelpMasterItemClickListener implements AdapterView.OnItemClickListener {
    final HelpMasterListFragment fragment;
    final HelpMasterListAdapter adapter;

    public HelpMasterItemClickListener(HelpMasterListFragment helpMasterListFragment, HelpMasterListAdapter helpMasterListAdapter) {
        this.fragment = helpMasterListFragment;
        this.adapter = helpMasterListAdapter;
    }

    /**
     * Hands HelpActivity the tapped position and the adapter's item id for it, narrowed from long
     * to int. The hosting activity must be a HelpActivity, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SoundManager.playSound(21, 1.0f);
        ((HelpActivity) this.fragment.getActivity()).gotoDetailList(position, (int) this.adapter.getItemId(position));
    }
}
