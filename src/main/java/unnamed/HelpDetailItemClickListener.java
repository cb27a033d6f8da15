/*
 * Opens a single help detail when a row of the detail list is tapped, after playing a sound
 * effect.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zallador.besteleven.help.HelpActivity;
import com.zallador.besteleven.help.HelpDetailListAdapter;
import com.zallador.besteleven.help.HelpDetailListFragment;
import com.zallador.besteleven.sound.SoundManager;

public class HelpDetailItemClickListener implements AdapterView.OnItemClickListener {
    final HelpDetailListFragment fragment;
    final HelpDetailListAdapter adapter;

    public HelpDetailItemClickListener(HelpDetailListFragment helpDetailListFragment, HelpDetailListAdapter helpDetailListAdapter) {
        this.fragment = helpDetailListFragment;
        this.adapter = helpDetailListAdapter;
    }

    /**
     * Passes the tapped position, the fragment's help id and the adapter's item id for that
     * position. The long id is cast to int, so only its low 32 bits are kept. The fragment must be
     * hosted by a HelpActivity or the cast throws.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SoundManager.playSound(21, 1.0f);
        ((HelpActivity) this.fragment.getActivity()).gotoDetail(position, HelpDetailListFragment.getHelpId(this.fragment), (int) this.adapter.getItemId(position));
    }
}
