/*
 * Click handler that makes the formation or tactics animation's buttons clickable again and hides
 * four buttons of the host activity: formation, assign tactics, explain and upgrade. INVISIBLE
 * keeps their layout space, so the rest of the screen does not shift.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.inspection.FormationOrTacticsAnimation;

public class HideViewsClickListener implements View.OnClickListener {

    final FormationOrTacticsAnimation animation;

    public HideViewsClickListener(final
            FormationOrTacticsAnimation anAnimation) {
        this.animation = anAnimation;
    }

    @Override
    public void onClick(View v) {
        // The animation's context must be an Activity for the findViewById lookups below.
        FormationOrTacticsAnimation.setButtonsClickableOf(animation, true);

        ((Activity) FormationOrTacticsAnimation.getContext(animation)).findViewById(R.id.btn_formation).setVisibility(View.INVISIBLE);
        ((Activity) FormationOrTacticsAnimation.getContext(animation)).findViewById(R.id.btn_assignTactics).setVisibility(View.INVISIBLE);
        
        ((Activity) FormationOrTacticsAnimation.getContext(animation)).findViewById(R.id.btn_explain).setVisibility(View.INVISIBLE);
        ((Activity) FormationOrTacticsAnimation.getContext(animation)).findViewById(R.id.btn_upgrade).setVisibility(View.INVISIBLE);
    }
}
