/*
 * Click handler for the substitution pager's previous button: it moves the fragment's viewPager
 * back one page and plays sound 21 on each click.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.SubstitutionFragment;

public class SubstitutionPreviousPageClickListener implements View.OnClickListener
{
    final SubstitutionFragment fragment;

    public SubstitutionPreviousPageClickListener(SubstitutionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Steps back one page and stops at 0. For example, page 3 goes to 2 and page 0 stays at 0.
        final int index = (fragment.viewPager.getCurrentItem() <= 0) ? 0 : fragment.viewPager.getCurrentItem() - 1;
        // At page 0 the same index is set again, and the click sound still plays.
        fragment.viewPager.setCurrentItem(index);
        SoundManager.playSound(21, 1.0F);
    }
}
