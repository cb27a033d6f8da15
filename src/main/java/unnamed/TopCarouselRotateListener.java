/*
 * Click handler for the top screen that rotates the given circular collection view each time the
 * view it is set on is clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.cupteambattle.top.CupTeamBattleTopActivity;
import com.zallador.besteleven.view.CircularCollectionView;

public class TopCarouselRotateListener implements View.OnClickListener //listens on view clicked
{
    final CupTeamBattleTopActivity activity;
    final CircularCollectionView collectionView;

    public TopCarouselRotateListener(CupTeamBattleTopActivity activity, CircularCollectionView collectionView)
    {
        this.activity = activity;
        this.collectionView = collectionView;
    }

    @Override
    public void onClick(View view)
    {
        // Each click makes exactly one rotate call with false and checks nothing first, so
        // repeated clicks rotate again each time.
        collectionView.rotate(false);
    }
}
