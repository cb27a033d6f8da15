/*
 * Click handler that closes the scout result. It hides several views found through the scout
 * animation's context, removes the comp icon and then makes the scout buttons clickable again.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zallador.besteleven.inspection.ScoutAnimation;

public class ScoutHideClickListener
    implements android.view.View.OnClickListener
{

    public ScoutHideClickListener(ScoutAnimation animation)
    {
        insAnimation = animation;
    }

    /**
     * The context must be an Activity for these casts. The first four views are set to 4
     * (View.INVISIBLE) and keep their space; the comp icon is set to 8 (View.GONE) and gives its
     * space up.
     */
    @Override
    public void onClick(View view)
    {
        // hide the result views and remove the comp icon, then re-enable the buttons
        ((Activity)ScoutAnimation.getContext(insAnimation)).findViewById(2131561281).setVisibility(4);
        ((Activity)ScoutAnimation.getContext(insAnimation)).findViewById(2131561280).setVisibility(4);
        ((Activity)ScoutAnimation.getContext(insAnimation)).findViewById(2131561276).setVisibility(4);
        ((Activity)ScoutAnimation.getContext(insAnimation)).findViewById(2131561277).setVisibility(4);
        ((Activity)ScoutAnimation.getContext(insAnimation)).findViewById(2131561262).setVisibility(8);
        // Re-enabled last, so the buttons become usable only after every result view is hidden.
        ScoutAnimation.setButtonsClickable(insAnimation, true);
    }

    final ScoutAnimation insAnimation;
}
