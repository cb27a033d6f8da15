/*
 * Holds the child views of one friend list row so each is looked up by id only once, when the
 * holder is built. The constructor stores the holder as the row view's tag, so it can be read back
 * with getTag() from a reused row view instead of repeating the findViewById calls.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.friend.FriendsAdapter;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

public class FriendViewHolder {
    final FriendsAdapter adapter;
    public ImageView avatar;
    public TextView name;
    public TextView level;
    public TextView status;
    public SimpleAutoFitTextView teamName;
    public Button rejectButton;
    public TextView statusText;
    public LinearLayout container;
    public FrameLayout overlayLayout;
    public Button acceptButton;
    public TextView actionText;
    public TextView infoText;
    public ImageView icon;

    public FriendViewHolder(FriendsAdapter adapter, View view) {
        this.adapter = adapter;
        // Each cast assumes the layout gives that id the matching widget type; a mismatch throws
        // ClassCastException, and an id absent from the layout leaves the field null.
        avatar = (ImageView) view.findViewById(R.id.item_avatar);
        name = (TextView) view.findViewById(R.id.item_name);
        level = (TextView) view.findViewById(R.id.item_level);
        status = (TextView) view.findViewById(R.id.item_status);
        teamName = (SimpleAutoFitTextView) view.findViewById(R.id.item_team_name);
        rejectButton = (Button) view.findViewById(R.id.btn_reject);
        statusText = (TextView) view.findViewById(R.id.player_status_text);
        container = (LinearLayout) view.findViewById(R.id.friend_item_container);
        overlayLayout = (FrameLayout) view.findViewById(R.id.overview_layout);
        acceptButton = (Button) view.findViewById(R.id.btn_accept);
        actionText = (TextView) view.findViewById(R.id.player_action_text);
        infoText = (TextView) view.findViewById(R.id.info_text);
        icon = (ImageView) view.findViewById(R.id.friendly_match_icon);
        view.setTag(this);
    }
}
