/*
 * Delayed task that dismisses the SkillCanNotResetInfoDialog held by a
 * SkillCannotResetShopClickListener.
 */
package unnamed;

import com.zallador.besteleven.utils.LogCS;

class ShopDialogDismissRunnable implements Runnable
{

    final SkillCannotResetShopClickListener clickListener;


    ShopDialogDismissRunnable(SkillCannotResetShopClickListener clickListener)
    {
        this.clickListener = clickListener;
    }


    @Override
    public void run()
    {
        try
        {
            clickListener.skillCannotResetDialog.dismiss();
        }
        catch (Exception e)
        {
            LogCS.w("LOG", e.toString());
        }
    }
}
