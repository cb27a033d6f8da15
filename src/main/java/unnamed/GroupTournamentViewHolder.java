/*
 * Plain container of one row's public view fields, filled and read by code outside the class. It
 * has no constructor logic and no behaviour.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.view.BaseButton;

/**
 * The views of one group tournament row, kept in the row's tag.
 */
public class GroupTournamentViewHolder {
    public RelativeLayout layout;
    public TextView nameText;
    public ImageView entryIcon;
    public BaseButton okButton;
}
