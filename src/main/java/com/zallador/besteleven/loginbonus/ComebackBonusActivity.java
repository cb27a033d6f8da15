/*
 * Shows the comeback bonus screen. onCreate reads the comeback data from the UserLoginBonus
 * singleton and paints its background image onto the root layout. It then fills up to three
 * description lines, hiding any whose text is null, and attaches a ComebackBonusClickListener to
 * the OK button.
 */
package com.zallador.besteleven.loginbonus;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.ComeBack;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.utils.Utils;

import unnamed.ComebackBonusClickListener;

public class ComebackBonusActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comeback_bonus, R.id.custom_layout);

		// This chain assumes that the login bonus, its app data and the comeback object are all
		// non-null; a null anywhere in it throws a NullPointerException inside onCreate.
		ComeBack comeback = UserLoginBonus.getInstance().getLoginBonus()
				.getAppData().getComeback();

		RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.activity_comeback_bonus_root_layout);
		Utils.displayBackground(comeback.getBackgroundImage(), rootLayout);

		TextView firstDescription = (TextView) findViewById(R.id.activity_comeback_bonus_first_description);
		// A null description sets the view to GONE, which removes its space from the layout, so
		// the lines below move up; an empty string is still shown as an empty line.
		if (comeback.getFirstItemDescription() == null)
			firstDescription.setVisibility(View.GONE);
		else
			firstDescription.setText(comeback.getFirstItemDescription());

		TextView secondDescription = (TextView) findViewById(R.id.activity_comeback_bonus_second_description);
		if (comeback.getSecondItemDescription() == null)
			secondDescription.setVisibility(View.GONE);
		else
			secondDescription.setText(comeback.getSecondItemDescription());

		TextView thirdDescription = (TextView) findViewById(R.id.activity_comeback_bonus_third_description);
		if (comeback.getThirdItemDescription() == null)
			thirdDescription.setVisibility(View.GONE);
		else
			thirdDescription.setText(comeback.getThirdItemDescription());

		Button ok = (Button) findViewById(R.id.ok_button);
		ok.setOnClickListener(new ComebackBonusClickListener(this));
	}
}
