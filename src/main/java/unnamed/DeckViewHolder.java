/*
 * Holds the widgets of one row of the deck list, so they are looked up once per row view. The
 * constructor only stores the adapter; every view field starts null until assigned.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.game.preparation.DeckAdapter;

/**
 * Views of one deck row in DeckAdapter.
 */
public class DeckViewHolder {
    public RelativeLayout itemLayout;
    public ImageView markerView;
    public TextView nameView;
    public TextView formationView;
    public TextView teamTypeView;
    public TextView capacityView;
    public TextView offenceView;
    public TextView defenceView;
    final DeckAdapter adapter;

    public DeckViewHolder(DeckAdapter adapter) {
        this.adapter = adapter;
    }
}
