/*
 * Supplies one AreaFragment per image to a ViewPager, passing the image in the fragment arguments.
 * A data change forces every page to be rebuilt: getItemPosition reports that no page keeps its
 * place, and notifyDataSetChanged shifts the id base so new fragments get ids unlike any cached
 * ones.
 */
package com.zallador.besteleven.areacup;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.zallador.besteleven.api.model.Image;

import java.util.List;

public class ViewPagerAreaAdapter extends FragmentPagerAdapter {

    /**
     * The image list is not copied; page count and contents follow it directly.
     */
    List<Image> images;

    public ViewPagerAreaAdapter(FragmentManager fm, List<Image> channels) {

        super(fm);
        this.images = channels;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        super.destroyItem(container, position, object);

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    private long baseId = 0;

    /**
     * FragmentPagerAdapter names cached fragments by this id. Example: position 2 has id 2, and
     * after one notifyDataSetChanged it becomes 4294967298, so the old fragment is not reused.
     */
    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    @Override
    public void notifyDataSetChanged() {
        baseId += 1L << 32;
        super.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int arg0) {

        AreaFragment areaFragment = new AreaFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("image", images.get(arg0));
        areaFragment.setArguments(bundle);

        return areaFragment;

    }

    @Override
    public int getCount() {

        return images.size();

    }
}
