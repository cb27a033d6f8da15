/*
 * Base dialog that plays a sound when shown and when dismissed. It also records an integer dismiss
 * code that callers can read afterwards to decide what happens after closing. Exceptions from show
 * and dismiss are printed rather than thrown. The scaling helpers cast the stored context to
 * Activity, so they need a dialog built with an activity context.
 */
package com.zallador.besteleven.application;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

public class BaseDialog extends Dialog
{

    public Context mContext;
    /**
     * Set only by dismiss(int). It keeps its last value otherwise and starts at 0, which equals
     * DISMISS_NORMAL.
     */
    private int dismissCode;
    public static final int DISMISS_NORMAL = 0;
    public static final int DISMISS_AND_START_ACTIVITY = 1;

    protected BaseDialog(Context context)
    {
        super(context);
        mContext = context;

    }

    public BaseDialog(Context context, int theme)
    {
        super(context, theme);
        mContext = context;

    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        mContext = context;
    }



    @Override
    public void show()
    {
        // Any exception from playing the sound or showing the window is printed and swallowed, so
        // show never throws.
        try
        {
            SoundManager.playSound(51, 1f);
            super.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss()
    {
        try
        {
            SoundManager.playSound(52, 1f);
            super.dismiss();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Stores the code before dismissing, so dismiss listeners can read it through getDismissCode,
     * for example DISMISS_AND_START_ACTIVITY.
     */
    public void dismiss(int code)
    {
        dismissCode = code;
        dismiss();
    }

    public int getDismissCode()
    {
        return dismissCode;
    }

    protected void setContentView(int id, int scaleToFit)
    {
        super.setContentView(id);
        scaleToFit(scaleToFit);
    }

    protected void scaleToFit(int viewgroup)
    {
        // The cast fails unless mContext is an Activity.
        Utils.getLayoutHelper().scaleToFit(this.findViewById(viewgroup), (Activity) mContext);
    }
}
