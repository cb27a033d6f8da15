/*
 * Forwards a carousel item click to the fragment's tactics selection with the clicked position.
 * Unlike the item-selected listener, it does not update the fragment's stored selected index.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.schedule.ChooseTacticsFragment;
import com.zallador.besteleven.view.carousel.CarouselAdapter;
import com.zallador.besteleven.view.carousel.CarouselAdapter$OnItemClickListener;

public class ChooseTacticsItemClickListener implements CarouselAdapter$OnItemClickListener
{
	final ChooseTacticsFragment fragment;

	public ChooseTacticsItemClickListener(ChooseTacticsFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(CarouselAdapter<?> parent, View view, int position, long id)
	{
		ChooseTacticsFragment.selectTactics(fragment, position);
	}
}
