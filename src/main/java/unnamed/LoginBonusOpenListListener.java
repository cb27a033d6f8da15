/*
 * On click, opens the login bonus list screen with the current login bonus URL under the extra key
 * "LoginBonusUrl". It then finishes this activity, which removes it from the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.loginbonus.LoginBonusActivity;
import com.zallador.besteleven.loginbonus.LoginBonusListActivity;

public class LoginBonusOpenListListener implements View.OnClickListener {

    final LoginBonusActivity activity;

    public LoginBonusOpenListListener(LoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginBonusListActivity.class);
        intent.putExtra("LoginBonusUrl", LoginBonusActivity.getLoginBonus(activity).getUrl());
        activity.startActivity(intent);
        activity.finish();
    }
}
