/*
 * When the carousel settles on an item, selects the tactics at that position and records it as the
 * fragment's selected index. A cleared selection is ignored.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.schedule.ChooseTacticsFragment;
import com.zallador.besteleven.view.carousel.CarouselAdapter;
import com.zallador.besteleven.view.carousel.CarouselAdapter$OnItemSelectedListener;

public class ChooseTacticsItemSelectListener implements CarouselAdapter$OnItemSelectedListener
{
	final ChooseTacticsFragment fragment;

	public ChooseTacticsItemSelectListener(ChooseTacticsFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(CarouselAdapter<?> parent, View view, int position, long id)
	{
		ChooseTacticsFragment.selectTactics(fragment, position);
		// Unlike a click, a selection change also stores the position, after the tactics have been
		// selected.
		ChooseTacticsFragment.setSelectedIndex(fragment, position);
	}

	@Override
	public void onNothingSelected(CarouselAdapter<?> parent)
	{
		// empty
	}
}
