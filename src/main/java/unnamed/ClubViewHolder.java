/*
 * Caches one ClubsAdapter row's root view and text view so a recycled row can be filled again
 * without looking the views up a second time.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.adapter.ClubsAdapter;

public class ClubViewHolder {

    final ClubsAdapter adapter;
    public TextView textView;
    public View rootView;

    public ClubViewHolder(final ClubsAdapter adapter) {
        this.adapter = adapter;
    }
}
