/*
 * Displays the continuous-login bonus. onCreate inflates the layout, reads the continuous data
 * from the UserLoginBonus singleton and hands it to bindBonus. bindBonus fills the header image,
 * the elapsed-day count, the item image and the item name, then attaches a
 * ContinuousLoginBonusClickListener to the button.
 */
package com.zallador.besteleven.loginbonus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.ContinuousLoginBonus;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.utils.Utils;

import unnamed.ContinuousLoginBonusClickListener;

public class ContinuousLoginBonusActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_continuous_login_bonus,
				R.id.custom_layout);

		// A null login bonus or null app data in this chain throws a NullPointerException before
		// bindBonus runs.
		ContinuousLoginBonus continuous = UserLoginBonus.getInstance()
				.getLoginBonus().getAppData().getContinuous();

		bindBonus(continuous);
	}

	private void bindBonus(ContinuousLoginBonus continuous) {
		ImageView header = (ImageView) findViewById(R.id.continuous_login_bonus_header_image);
		Utils.displayImage(continuous.getHeaderImage(), header);

		TextView elapsedDays = (TextView) findViewById(R.id.continuous_login_bonus_amount);
		// The count is converted to text first; if it is an int, passing it straight to setText
		// would look it up as a string resource ID.
		elapsedDays.setText(String.valueOf(continuous.getElapsedDays()));

		ImageView image = (ImageView) findViewById(R.id.continuous_login_bonus_image);
		Utils.displayImage(continuous.getItemImage(), image);

		TextView itemName = (TextView) findViewById(R.id.continuous_login_bonus_item_name);
		itemName.setText(continuous.getItemName());

		View button = findViewById(R.id.continuous_login_bonus_button);
		button.setOnClickListener(new ContinuousLoginBonusClickListener(this));
	}
}
