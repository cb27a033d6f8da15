/*
 * Moves through the login bonus items one per click. While an item remains at the current index it
 * is shown. Once the index reaches the list size, UserLoginBonus progress is set to 2, the next
 * activity is started and this one finishes.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.LoginBonusItem;
import com.zallador.besteleven.loginbonus.LoginBonusActivity;
import com.zallador.besteleven.loginbonus.UserLoginBonus;

public class LoginBonusNextClickListener implements View.OnClickListener {

    final LoginBonusActivity activity;

    public LoginBonusNextClickListener(LoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {

        LoginBonusActivity.getAndIncrementIndex(activity);
        // The value returned by getAndIncrementIndex is ignored; the index is read again, so both
        // the comparison and the lookup use its value after that call.
        int index = LoginBonusActivity.getIndex(activity);

        if(index < LoginBonusActivity.getItems(activity).size()) {
            LoginBonusActivity.showItem(activity, (LoginBonusItem) LoginBonusActivity.getItems(activity).get(LoginBonusActivity.getIndex(activity)));
        } else {
            UserLoginBonus.getInstance().setProgress(2);
            UserLoginBonus.getInstance().startNextActivity(activity);
            activity.finish();
        }
    }
}
