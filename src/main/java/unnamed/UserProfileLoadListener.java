/*
 * Handles a loaded user profile by storing it on the activity. NPC profiles are rejected: the
 * activity finishes with a canceled result carrying an error message. Other profiles set
 * RESULT_OK, build the screen content and start background music. Results that are not a
 * UserProfile, and errors, are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.UserProfile;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.sound.MusicManager;

public class UserProfileLoadListener implements ApiListener{
    final UserDetailActivity activity;

    public UserProfileLoadListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {


        if(obj instanceof UserProfile) {
            UserDetailActivity.setUserProfile(activity, (UserProfile)obj);

            // NPC profiles cannot be shown; return an error to the caller
            if(UserDetailActivity.getUserProfile(activity).getAppData().isNPC()) {

                Intent intent = new Intent();
                // The caller reads this text from the "error_message" extra of the result intent.
                intent.putExtra("error_message", activity.getString(R.string.api_error_message_1000));
                activity.setResult(Activity.RESULT_CANCELED, intent);

                activity.finish();

            } else {

                activity.setResult(Activity.RESULT_OK);

                UserDetailActivity.initContent(activity);
                // This is the default track when the launching intent has no "ExtraMusic" extra;
                // if that extra is present, its value replaces the default.
                String musicFileName = "sound/mp3/01_bgm_top.mp3";

                if(activity.getIntent().hasExtra("ExtraMusic")) {
                    musicFileName = activity.getIntent().getStringExtra("ExtraMusic");
                }

                MusicManager.start(activity,musicFileName,true,true,true);

            }

        }
    }

    @Override
    public void onError(String message) {
    }
}
