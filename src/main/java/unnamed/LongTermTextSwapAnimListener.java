/*
 * Middle of a panel flip. When the first rotation ends, it writes the stored title and subtitle
 * into the title and item-name text views. It then calls rotateX on the view with 90, 0 and 300.
 * The chain is stored here so LongTermRotateEndAnimListener can advance it after that second
 * rotation, meaning the chain waits for both rotations and the text change.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;
import com.zallador.besteleven.utils.AnimUtils;

public class LongTermTextSwapAnimListener extends AnimatorListenerAdapter {

    final LongTermLoginBonusActivity activity;
    final String title;
    final String subtitle;
    final View view;
    final ActionChain chain;

    public LongTermTextSwapAnimListener(LongTermLoginBonusActivity activity, String title, String subtitle, View view, ActionChain chain) { this.activity = activity; this.title = title; this.subtitle = subtitle; this.view = view; this.chain = chain; }

    @Override
    public void onAnimationEnd(Animator animation) {
        LongTermLoginBonusActivity.getTitleText(activity).setText(title);
        LongTermLoginBonusActivity.getItemNameText(activity).setText(subtitle);
        AnimUtils.rotateX(view, 90, 0, 300, new LongTermRotateEndAnimListener(this));
    }
}
