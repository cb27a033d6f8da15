/*
 * Forwards a smart click on the court screen to the activity's shared button click listener. It
 * passes the button given at construction, not the view that was clicked.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.team.management.CourtFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.OnSmartClickListener;

public class CourtButtonClickListener extends OnSmartClickListener {
    final CourtFragment fragment;
    final Button button;

    public CourtButtonClickListener(CourtFragment fragment, Button button) {
        super();
        this.fragment = fragment;
        this.button = button;
    }

    /**
     * The fragment's activity must be a TeamManagementActivity. If the fragment is detached,
     * getActivity() returns null and this call throws.
     */
    @Override
    public void onSmartClick(View view) {
        ((TeamManagementActivity) fragment.getActivity()).buttonClickListener.onClick(button);
    }
}
