/*
 * Gives a view a click listener that swallows every tap without any action or sound.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.DutyFragment;

public class DutyNoOpClickListener implements View.OnClickListener {
    final DutyFragment fragment;

    public DutyNoOpClickListener(DutyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // No-op
    }
}
