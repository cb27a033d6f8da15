/*
 * Supplies the trophy screen's pages: the page count comes from the activity, and each page is a
 * new TrophyFragment built from the activity's current state. FragmentStatePagerAdapter calls
 * getItem when it needs a new fragment for a position, so the values are read at that moment, not
 * when the adapter is created.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.trophy.scene.TrophyActivity;
import com.zallador.besteleven.trophy.view.TrophyFragment;

public class TrophyPagerAdapter extends FragmentStatePagerAdapter {
    
	final TrophyActivity activity;
	
	public TrophyPagerAdapter(TrophyActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        /* 選択されたページ毎に、対応するTrophy Fragmentを生成 */
        Bundle arguments = new Bundle();
        // All four values go into the arguments Bundle, so a fragment recreated from saved state
        // gets them back; the UserTrophy is stored with putSerializable.
        arguments.putSerializable("UserTrophy", TrophyActivity.getUserTrophy(activity));
        arguments.putInt("PageNum", position);
        arguments.putLong("user_id", TrophyActivity.getTargetUserId(activity));
        arguments.putInt("DisplayType", activity.displayType);

        TrophyFragment fragment = new TrophyFragment();
        fragment.setArguments(arguments);
        // Passing the activity here works only because TrophyActivity implements the
        // favorite-change listener type; the listener is set on the fragment object and is not
        // part of the Bundle.
        fragment.setOnFavoriteTrophyChangedListener(activity);

        return fragment;
    }

    @Override
    public int getCount() {
        return TrophyActivity.getPageCount(activity);
    }
}
