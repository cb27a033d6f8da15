/*
 * Delayed task from SkillCanResetClickListener that dismisses that listener's
 * SkillCanResetInfoDialog and discards any exception dismiss throws.
 */
package unnamed;

class SkillCanResetDismissRunnable implements Runnable
{

    final SkillCanResetClickListener clickListener;


    SkillCanResetDismissRunnable(SkillCanResetClickListener clickListener)
    {
        this.clickListener = clickListener;
    }


    @Override
    public void run()
    {
        try
        {
            clickListener.skillCanResetDialog.dismiss();
        }
        catch (Exception e)
        {
        }

    }
}
