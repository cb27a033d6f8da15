/*
 * Click handler for the supporter ranking sort button. It opens one SortDialog, seeded from the
 * position, type and direction value labels, and keeps it on the fragment. Confirming stores the
 * Sort, refreshes the labels, resets the page to 0, requests that page with scrollToTop true and
 * refresh false, and then dismisses and forgets the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.ranking.RankingSupporterFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.Sort;
import com.zallador.besteleven.team.management.SortDialog;

/**
 * Opens the sort dialog with the current labels; a confirmed sort reloads the ranking from page 0.
 */
public class SupporterSortClickListener implements View.OnClickListener {

    final RankingSupporterFragment fragment;

    public SupporterSortClickListener(RankingSupporterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The stored dialog acts as the open flag: while it is non-null, clicks are ignored.
        if (RankingSupporterFragment.getSortDialog(fragment) == null) {
            TextView position = (TextView) RankingSupporterFragment.findView(fragment, R.id.sort_value_position);
            TextView type = (TextView) RankingSupporterFragment.getViewById(fragment, R.id.sort_value_type);
            TextView direction = (TextView) RankingSupporterFragment.lookupView(fragment, R.id.sort_value_direction);

            RankingSupporterFragment.setSortDialog(fragment, new SortDialog(RankingSupporterFragment.getRankingActivity(fragment),
                    position.getText().toString(), type.getText().toString(), direction.getText().toString()));
            RankingSupporterFragment.getSortDialog(fragment).setOnConfirmListener(new SortDialog.OnConfirmButtonListener() {
                @Override
                public void onConfirm(Sort sort) {
                    RankingSupporterFragment.setSort(fragment, sort);
                    RankingSupporterFragment.updateSortLabels(fragment, sort);
                    RankingSupporterFragment.setPageNum(fragment, 0);
                    // With refresh false, an empty result makes SupporterPageApiListener add 1 to
                    // page 0.
                    RankingSupporterFragment.sendSupporterRequest(fragment, true, false);
                    RankingSupporterFragment.getSortDialog(fragment).dismiss();
                    // Setting null only after dismiss lets the next click build a dialog from the
                    // updated labels.
                    RankingSupporterFragment.setSortDialog(fragment, null);
                }
            });
            RankingSupporterFragment.getSortDialog(fragment).show();
            SoundManager.playSound(21, 1.0f);
        }
    }
}
