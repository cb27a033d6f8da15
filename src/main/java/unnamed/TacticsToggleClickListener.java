/*
 * Click handler that hides the formation or tactics animation's views at once, without the 200 ms
 * delay the team-management handler uses.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.FormationOrTacticsAnimation;

public class TacticsToggleClickListener implements View.OnClickListener {
	final FormationOrTacticsAnimation animation;
	
	public TacticsToggleClickListener(FormationOrTacticsAnimation anAnimation) {
		this.animation = anAnimation;
	}

	@Override
	public void onClick(View v) {
		FormationOrTacticsAnimation.hideViews(animation);
	}
	
}
