/*
 * Supplies the preparation pager's three fragments in order: team, preparation and target team.
 * Each new fragment receives the activity's current GamePreparation as a serializable argument.
 * The first two are also registered with the deck dialog as its selected-deck listener.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.game.preparation.GamePreparationActivity;
import com.zallador.besteleven.game.preparation.GamePreparationFragment;
import com.zallador.besteleven.game.preparation.TargetTeamFragment;
import com.zallador.besteleven.game.preparation.TeamFragment;

public class GamePreparationPagerAdapter extends FragmentStatePagerAdapter
{
    final GamePreparationActivity activity;

    public GamePreparationPagerAdapter(GamePreparationActivity activity, FragmentManager fm)
    {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position)
    {
        Fragment fragment = null;

        switch (position)
        {
            case 0:
            {
                fragment = new TeamFragment();
                // Registration happens at creation, so each time the pager builds page 0 or 1
                // again, the new fragment is handed to the dialog.
                GamePreparationActivity.getSelectDeckDialog(activity).setOnSelectedDeckListener((TeamFragment) fragment);

                break;
            }
            case 1:
            {
                fragment = new GamePreparationFragment();
                GamePreparationActivity.getSelectDeckDialog(activity).setOnSelectedDeckListener((GamePreparationFragment) fragment);

                break;
            }
            case 2:
            {
                fragment = new TargetTeamFragment();

                break;
            }
            // Positions beyond 2 are not requested while getCount returns 3; if one were, it would
            // get a preparation fragment with no deck registration.
            default:
            {
                fragment = new GamePreparationFragment();

                break;
            }
        }

        Bundle b = new Bundle();

        // The GamePreparation is read when the page is created, so a page built after a refresh
        // receives the newer data.
        b.putSerializable("GamePreparation", GamePreparationActivity.getGamePreparation(activity));
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public int getCount()
    {
        // Fixed at three pages, matching cases 0 to 2 above and the page checks in
        // GamePreparationPageListener.
        return 3;
    }
}
