/*
 * On click, makes both given buttons unclickable and opens the shop items screen from the scout
 * animation's context. Nothing in this listener re-enables the buttons.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.shop.ShopItemsActivity;

public class ScoutShopClickListener implements View.OnClickListener {

	final ScoutAnimation animation;
	final Button firstButton, secondButton;
	
	public ScoutShopClickListener(ScoutAnimation animation, Button firstButton, Button secondButton){
		this.animation = animation;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}
	
	@Override
	public void onClick(View v) {
		firstButton.setClickable(false);
		secondButton.setClickable(false);
		ScoutAnimation.getContext(animation).startActivity(new Intent(ScoutAnimation.getContext(animation), ShopItemsActivity.class));

	}

}
