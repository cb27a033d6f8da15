/*
 * Scales a level-up layout to fit, then looks up and keeps its container, background, title,
 * detail text and button views.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;

public class LevelUpViewHolder {
    public View container;
    public View background;
    public TextView titleText;
    TextView detailText;
    public View buttonView;

    public LevelUpViewHolder(View view) {
        // The view's context must be an Activity, or the cast throws. Scaling runs before the
        // lookups.
        Utils.getLayoutHelper().scaleToFit(view, (Activity) view.getContext());
        container = view.findViewById(R.id.level_up_c);
        background = view.findViewById(R.id.background_level_up);
        titleText = (TextView) view.findViewById(R.id.level_up_title);
        // detailText is package-private, while the other fields are public.
        detailText = (TextView) view.findViewById(R.id.level_up_text);
        buttonView = view.findViewById(R.id.level_up_button);
    }
}
