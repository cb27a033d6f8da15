/*
 * Delayed task from SkillCannotResetClickListener that dismisses that listener's
 * SkillCanNotResetInfoDialog, silently discarding any exception.
 */
package unnamed;

class SkillCannotResetDismissRunnable implements Runnable
{

    final SkillCannotResetClickListener clickListener;


    SkillCannotResetDismissRunnable(SkillCannotResetClickListener clickListener)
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
        }

    }
}
