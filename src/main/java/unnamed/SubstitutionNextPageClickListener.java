/*
 * Click handler for the substitution pager's next button: it moves the fragment's viewPager
 * forward one page and plays sound 21.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.SubstitutionFragment;

public class SubstitutionNextPageClickListener implements View.OnClickListener
{
    final SubstitutionFragment fragment;

    public SubstitutionNextPageClickListener(SubstitutionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Steps forward one page and stops at the last index. With 4 pages, page 2 goes to 3 and
        // page 3 stays at 3.
        final int index = (fragment.viewPager.getCurrentItem() < fragment.viewPager.getAdapter()
                .getCount() - 1) ? fragment.viewPager.getCurrentItem() + 1 : fragment.viewPager.getCurrentItem();
        // At the last page the same index is set again, and the sound plays even though the page
        // does not change.
        fragment.viewPager.setCurrentItem(index);
        SoundManager.playSound(21, 1.0F);
    }
}
