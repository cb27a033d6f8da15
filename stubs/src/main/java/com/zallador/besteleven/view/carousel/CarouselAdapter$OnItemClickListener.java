/* Stand-in for the carousel library's CarouselAdapter.OnItemClickListener: told when an item is tapped. */
package com.zallador.besteleven.view.carousel;

import android.view.View;

public interface CarouselAdapter$OnItemClickListener {

    void onItemClick(CarouselAdapter<?> parent, View view, int position, long id);
}
