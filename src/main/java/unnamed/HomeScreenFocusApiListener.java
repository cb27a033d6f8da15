/*
 * Receives the result of an API call tied to a focus row and column and only logs it under the
 * "FOCUS" tag, success or error, together with the two numbers; the response object and error text
 * are not used.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.utils.LogCS;

public class HomeScreenFocusApiListener implements ApiListener {
    final HomeScreenActivity activity;
    final int focusRow;
    final int focusColumn;

    public HomeScreenFocusApiListener(HomeScreenActivity activity, int focusRow, int focusColumn) {
        this.activity = activity;
        this.focusRow = focusRow;
        this.focusColumn = focusColumn;
    }

    @Override
    public void onSuccess(Object o) {
        // For row 2 and column 5 this logs "succes, 2, 5".
        LogCS.d("FOCUS", "succes, " + focusRow + ", " + focusColumn);
    }

    @Override
    public void onError(String s) {
        LogCS.d("FOCUS", "error, " + focusRow + ", " + focusColumn);
    }
}
