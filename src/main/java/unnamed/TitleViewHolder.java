/*
 * Holds the competition-name title text view of a row, so the view is looked up only once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;

public class TitleViewHolder {
    public TextView nameView;

    public TitleViewHolder(View view){
        nameView = (TextView) view.findViewById(R.id.competition_name_title);
    }
}
