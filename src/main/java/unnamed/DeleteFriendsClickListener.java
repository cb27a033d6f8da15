/*
 * Click handler for the delete action on a friend fragment. It blocks touches on the open and
 * reject buttons, and if any ids are selected it plays a sound, logs each id and shows an
 * OK/Cancel alert whose count-filled message asks for confirmation. DeleteConfirmListener receives
 * the buttons and uses this object's friendIds for the deletion.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.friend.FriendBaseFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

public class DeleteFriendsClickListener implements View.OnClickListener {
    final FriendBaseFragment fragment;
    final String messageTemplate;
    /**
     * Passed to the fragment's deleteFriends when OK is pressed; the count in the alert comes from
     * idsForRemove, not from this string.
     */
    final String friendIds;

    public DeleteFriendsClickListener(FriendBaseFragment fragment, String messageTemplate, String friendIds) {
        this.fragment = fragment;
        this.messageTemplate = messageTemplate;
        this.friendIds = friendIds;
    }

    @Override
    public void onClick(View v) {
        // Both buttons are blocked (duration argument 200) even when nothing is selected and no
        // alert follows.
        Utils.disableTouchForView(FriendBaseFragment.getOpenButton(fragment), 200);
        Utils.disableTouchForView(FriendBaseFragment.getRejectButton(fragment), 200);

        if(fragment.idsForRemove.size()> 0) {
            SoundManager.playSound(21, 1);

            for (Integer id : fragment.idsForRemove) {
                LogCS.d("LOG", "" + id + " ID");
            }

            // "-" in the template stands for the number of selected friends
            String message = messageTemplate.replace("-", Integer.toString(fragment.idsForRemove.size()));

            String ok = fragment.getString(R.string.ok);
            String cancel = fragment.getString(R.string.cancel);
            final AppAlertDialog alert = new AppAlertDialog(fragment.getActivity(), message, "", ok, cancel);
            alert.setButtonsListener(new DeleteConfirmListener(this, alert));
            alert.show();
        }
    }
}
