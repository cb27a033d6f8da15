/*
 * Pairs a coach history row's label and value text views with its owning adapter.
 */
package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.collection.CoachHistoryAdapter;

public class CoachHistoryViewHolder {

	public TextView labelView;
	public TextView valueView;

	final CoachHistoryAdapter adapter;

	public CoachHistoryViewHolder(CoachHistoryAdapter adapter) {
		this.adapter = adapter;
	}
}
