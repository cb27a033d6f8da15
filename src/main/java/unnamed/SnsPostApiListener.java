/*
 * Result callback for the post request sent by SnsPostDialogListener. Success and error are both
 * only logged, with no effect on the UI or on the dialog listener held here.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.utils.LogCS;

class SnsPostApiListener
    implements ApiListener
{

    SnsPostApiListener(SnsPostDialogListener listener)
    {
        dialogListener = listener;
    }

    @Override
    public void onSuccess(Object result)
    {
        LogCS.d("TrophyActivity", "success sending post SNS: Facebook");
    }

    @Override
    public void onError(String error)
    {
        LogCS.d("TrophyActivity", "failure sending post SNS: Facebook");
    }

    final SnsPostDialogListener dialogListener;
}
