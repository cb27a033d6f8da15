package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.v2game.GameLogDialog;

public class LineCountChecker implements Runnable {
    final GameLogDialog dialog; // dialog reference
    final TextView textView;    // log text view

    /**
     * Constructor
     *
     * @param dialog   game log dialog
     * @param textView log dialog text view
     */
    public LineCountChecker(GameLogDialog dialog, TextView textView) {
        this.dialog = dialog;
        this.textView = textView;
    }

    /**
     * Logs when the text view has fewer than 9 lines.
     */
    @Override
    public void run() {
        // getLineCount() is 0 until the text view has a layout, so an early run also logs. The
        // check only logs.
        if (textView.getLineCount() < 9) {
            LogCS.d("LOG", "MANJE od 9");
        }
    }
}
