/*
 * On click, opens the shop items screen from the scout animation's context. It touches no buttons,
 * so it fires again on every tap.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.inspection.ScoutAnimation;
import com.zallador.besteleven.shop.ShopItemsActivity;

public class ScoutShopOnlyClickListener implements View.OnClickListener {

	final ScoutAnimation animation;
	
	public ScoutShopOnlyClickListener(ScoutAnimation a){
		this.animation = a;
	}
	
	@Override
	public void onClick(View v) {
		ScoutAnimation.getContext(animation).startActivity(new Intent(ScoutAnimation.getContext(animation), ShopItemsActivity.class));
	}

}
