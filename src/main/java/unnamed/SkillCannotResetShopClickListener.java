/*
 * Shop-button handler on a SkillCanNotResetInfoDialog. Outside edit mode it queues the info
 * dialog's dismissal after 100 ms and hands a new PlayerSkillListDialog to the
 * TeamManagementActivity. It then starts ShopItemsActivity with a fromSkill extra. In edit mode it
 * only calls SkillCanNotResetInfoDialog.c. Sound 21 plays in both cases.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallador.besteleven.shop.ShopItemsActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.PlayerSkillListDialog;
import com.zallador.besteleven.team.management.SkillCanNotResetInfoDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;

public class SkillCannotResetShopClickListener implements OnClickListener
{
    final SkillCanNotResetInfoDialog skillCannotResetDialog;


    public SkillCannotResetShopClickListener(SkillCanNotResetInfoDialog skillCannotResetDialog)
    {
        this.skillCannotResetDialog = skillCannotResetDialog;
    }


    @Override
    public void onClick(View v)
    {

        // The whole handler is skipped while SkillCanNotResetInfoDialog.a returns true. Otherwise
        // the two-argument a gets true first.
        if (!SkillCanNotResetInfoDialog.a(skillCannotResetDialog))
        {
            SkillCanNotResetInfoDialog.a(skillCannotResetDialog, true);
            SoundManager.playSound(21, 1.0F);

            if (!TeamInformation.getInstance(skillCannotResetDialog.getContext()).isEditMode())
            {
                Handler mHandler = new Handler();
                // The dismiss is only queued, so it runs in a later message, after startActivity
                // below has already been called in this click.
                mHandler.postDelayed(new ShopDialogDismissRunnable(this), 100);

                ((TeamManagementActivity) skillCannotResetDialog.getOwnerActivity())
                        .setPlayerListDialogToShowOnResume(new PlayerSkillListDialog(skillCannotResetDialog.getOwnerActivity(),
                                SkillCanNotResetInfoDialog.b(skillCannotResetDialog)));

                Intent shopActivity = new Intent(skillCannotResetDialog.getOwnerActivity(), ShopItemsActivity.class);
                // The boolean extra fromSkill is set to true for ShopItemsActivity to read.
                shopActivity.putExtra("fromSkill", true);

                skillCannotResetDialog.getOwnerActivity().startActivity(shopActivity);
            }
            else
                SkillCanNotResetInfoDialog.c(skillCannotResetDialog);
        }
    }
}
