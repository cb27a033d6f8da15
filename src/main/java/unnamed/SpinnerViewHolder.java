/*
 * Caches one SpinnerAdapter row's root view and text view so a recycled row can be filled again
 * without looking the views up a second time.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.adapter.SpinnerAdapter;

public class SpinnerViewHolder {

    final SpinnerAdapter adapter;
    public TextView textView;
    public View rootView;

    public SpinnerViewHolder(final SpinnerAdapter adapter) {
        this.adapter = adapter;
    }
}
