/* Stand-in for the carousel library's CarouselAdapter.OnItemSelectedListener: told when another item
 * comes to the front. */
package com.zallador.besteleven.view.carousel;

import android.view.View;

public interface CarouselAdapter$OnItemSelectedListener {

    void onItemSelected(CarouselAdapter<?> parent, View view, int position, long id);

    void onNothingSelected(CarouselAdapter<?> parent);
}
