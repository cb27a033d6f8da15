/*
 * Builds one web view fragment per URL up front and serves them to a state-saving pager by
 * position, so the page count always equals the URL list size. Each fragment gets its URL and
 * zero-based page index in its argument bundle.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.gacha.GachaWebViewFragment;

import java.util.ArrayList;
import java.util.List;

public class GachaPagerAdapter extends FragmentStatePagerAdapter {

    private final GachaActivity activity;
    /**
     * Filled only in the constructor, so getItem and getCount stay consistent with each other.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public GachaPagerAdapter(GachaActivity activity, FragmentManager fm, List urls) {
        super(fm);
        this.activity = activity;

        // One web view page per URL, numbered in list order
        int page = 0;
        // The raw list is cast, so every element must be a String or the loop throws
        // ClassCastException; for urls [a, b] pages 0 and 1 are built.
        for (String url : (List<String>) urls) {
            Fragment fragment = new GachaWebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("gacha_web_view_url", url);
            bundle.putInt("page", page);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            page++;
        }
    }

    public Fragment getItem(int position) {
        // Returns the prebuilt instance; a position outside 0..count-1 throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    public int getCount() {
        return fragments.size();
    }
}
