/*
 * Inflates one drawer_icon card using the given LinearLayout's context. It keeps references to the
 * card's header, footer, icon, auto-fit text and value views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

public class PlayerCardHolder {
    public View root;
    public View headerView;
    public View footerView;
    public View iconView;
    public SimpleAutoFitTextView autoFitText;
    TextView valueText;

    PlayerCardHolder(View view) {
        final Context context = view.getContext();
        // The view must be a LinearLayout; any other type makes the cast throw ClassCastException.
        final LinearLayout parent = (LinearLayout) view;
        // Inflating with the parent but with attachToRoot false gives root the parent's layout
        // params without adding it, so the caller must add root to a layout itself.
        root = LayoutInflater.from(context).inflate(R.layout.drawer_icon, parent, false);

        headerView = root.findViewById(R.id.header);
        footerView = root.findViewById(R.id.footer);
        iconView = root.findViewById(R.id.icon);
        autoFitText = (SimpleAutoFitTextView) root.findViewById(R.id.text);
        autoFitText.callOnMeasure();
        valueText = (TextView) root.findViewById(R.id.value);
    }

    public void setHeaderClickListener(View.OnClickListener listener) {
        // A null headerView skips the call instead of throwing.
        if (headerView != null) {
            headerView.setOnClickListener(listener);
        }
    }
}
