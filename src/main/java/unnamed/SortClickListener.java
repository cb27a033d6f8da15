/*
 * Click handler for the trophy ranking sort button. It builds a SortDialog seeded with the texts
 * of the page, type and direction labels. On confirm it stores the chosen Sort, refreshes the
 * labels, resets to page 0, reloads, and dismisses and clears the dialog. The stored dialog
 * reference also serves as the open-dialog guard.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.ranking.RankingTrophyFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.Sort;
import com.zallador.besteleven.team.management.SortDialog;

/**
 * Opens the sort dialog with the current labels; a confirmed sort reloads the trophy ranking from
 * page 0.
 */
public class SortClickListener implements View.OnClickListener {

    final RankingTrophyFragment fragment;

    public SortClickListener(RankingTrophyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A non-null dialog means one is already showing, so further clicks do nothing until
        // confirm sets it back to null.
        if (RankingTrophyFragment.getSortDialog(fragment) == null) {
            TextView position = (TextView) fragment.findViewById(R.id.Ranking_txtPage);
            TextView type = (TextView) fragment.findViewById(R.id.Ranking_txtType);
            TextView direction = (TextView) fragment.findViewById(R.id.Ranking_txtDir);

            RankingTrophyFragment.setSortDialog(fragment, new SortDialog(RankingTrophyFragment.getParentActivity(fragment),
                    position.getText().toString(), type.getText().toString(), direction.getText().toString()));
            RankingTrophyFragment.getSortDialog(fragment).setOnConfirmListener(new SortDialog.OnConfirmButtonListener() {
                @Override
                public void onConfirm(Sort sort) {
                    RankingTrophyFragment.setSort(fragment, sort);
                    RankingTrophyFragment.updateSortLabels(fragment, sort);
                    // Page 0 is set before loadPage so the reload starts from the first page in
                    // the new order.
                    RankingTrophyFragment.setPageNum(fragment, 0);
                    RankingTrophyFragment.loadPage(fragment, true, false);
                    RankingTrophyFragment.getSortDialog(fragment).dismiss();
                    // Clearing the reference after dismiss lets the next click build a fresh
                    // dialog from the updated labels.
                    RankingTrophyFragment.setSortDialog(fragment, null);
                }
            });
            RankingTrophyFragment.getSortDialog(fragment).show();
            SoundManager.playSound(21, 1.0f);
        }
    }
}
