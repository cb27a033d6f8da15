/*
 * Supplies the three pages of the bet screen: a PlayersBetTeamFragment at 0 and 2 and a
 * ChooseBetFragment at 1. Each fragment gets an argument Bundle built from the activity's current
 * left team, right team, PlayersBet and TournamentGameDetail.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.cupbattle.ChooseBetFragment;
import com.zallador.besteleven.cupbattle.PlayersBetActivity;
import com.zallador.besteleven.cupbattle.PlayersBetTeamFragment;

public class PlayersBetPagerAdapter extends FragmentStatePagerAdapter {
    final PlayersBetActivity activity;

    public PlayersBetPagerAdapter(final PlayersBetActivity activity, final FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int index) {
        Fragment fragment;

        switch (index) {
            case 0:
                fragment = new PlayersBetTeamFragment();
                break;
            case 1:
                fragment = new ChooseBetFragment();
                break;
            case 2:
                fragment = new PlayersBetTeamFragment();
                break;
            default:
                fragment = new ChooseBetFragment();
        }
        Bundle args=new Bundle();

        // Only page 0 is marked "Left" and gets the left team. Pages 1 and 2 both receive the
        // right team under "PlayersBet" and carry no "Left" key.
        if (index == 0) {
            args.putBoolean("Left", true);
            args.putSerializable("PlayersBet", PlayersBetActivity.getLeftTeam(activity));
        } else {
            args.putSerializable("PlayersBet", PlayersBetActivity.getRightTeam(activity));
        }
        args.putSerializable("PlayersBetAll", PlayersBetActivity.getPlayersBet(activity));
        args.putSerializable("TournamentDetail",  PlayersBetActivity.getTournamentGameDetail(activity));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getCount() {
        // The count is fixed at three, which matches the cases above and the page checks in
        // PlayersBetPageChangeListener.
        return 3;
    }
}
