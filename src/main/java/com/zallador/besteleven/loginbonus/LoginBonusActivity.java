/*
 * Steps through the login bonus items one at a time. onCreate takes the LoginBonus from the
 * singleton and finishes at once if there is no list. Otherwise it copies items of types 1 to 3
 * into items and shows the item at index. showItem picks one of three layouts by type, makes that
 * layout visible and hides the other two. The static accessors give the listener classes the
 * bonus, the items and the index, so the current position is state shared between this activity
 * and those listeners.
 */
package com.zallador.besteleven.loginbonus;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.LoginBonus;
import com.zallador.besteleven.api.model.LoginBonusItem;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginBonusNextClickListener;
import unnamed.LoginBonusOpenListListener;

public class LoginBonusActivity extends BaseActivity {

	private LoginBonus loginBonus;
	/**
	 * Position in items, not in the raw bonus list, of the item now displayed.
	 */
	private int index = 0;
	private RelativeLayout firstLayout;
	private RelativeLayout secondLayout;
	private RelativeLayout thirdLayout;
	/**
	 * Filtered copy holding only types 1, 2 and 3, so index never points at a type showItem cannot
	 * draw.
	 */
	private List<LoginBonusItem> items = new ArrayList<LoginBonusItem>();
	private Button nextButton;
	private Button continueButton;

	private TextView messageView;
	private TextView nextMessageView;
	private ImageView firstImage;
	private ImageView secondImage;
	private ImageView thirdImage;
	private TextView itemNameView;

	public static LoginBonus getLoginBonus(LoginBonusActivity activity) {
		return activity.loginBonus;
	}

	public static void showItem(LoginBonusActivity activity, LoginBonusItem item) {
		activity.showItem(item);
	}

	/**
	 * Post-increment returns the old value: with index 0 this returns 0 and leaves index at 1.
	 */
	public static int getAndIncrementIndex(LoginBonusActivity activity) {
		return activity.index++;
	}

	public static int getIndex(LoginBonusActivity activity) {
		return activity.index;
	}

	/**
	 * Returns the field itself as a raw List, so any change a caller makes alters what this
	 * activity shows.
	 */
	public static List getItems(LoginBonusActivity activity) {
		return activity.items;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_login_bonus, R.id.custom_layout);

		UserLoginBonus userData = UserLoginBonus.getInstance();
		loginBonus = userData.getLoginBonus().getAppData().getLoginBonus();

		// finish() does not stop onCreate, so the return is needed to skip the view setup for a
		// null bonus, a null list or an empty list.
		if (loginBonus == null || loginBonus.getLoginBonusList() == null
				|| loginBonus.getLoginBonusList().size() < 1) {
			finish();
			return;
		}

		for (LoginBonusItem item : loginBonus.getLoginBonusList()) {

			// Items of other types are dropped here. If none of the items has type 1 to 3, items
			// stays empty and the index check below shows nothing.
			if (item.getLoginBonusType() == 1
					|| item.getLoginBonusType() == 2
					|| item.getLoginBonusType() == 3) {
				items.add(item);
			}
		}

		firstLayout = (RelativeLayout) findViewById(R.id.activity_login_bonus_first_layout);
		secondLayout = (RelativeLayout) findViewById(R.id.activity_login_bonus_second_layout);
		thirdLayout = (RelativeLayout) findViewById(R.id.activity_login_bonus_third_layout);

		nextButton = (Button) findViewById(R.id.next_bonus_button);
		nextButton.setOnClickListener(new LoginBonusOpenListListener(this));

		if (index < items.size())
			showItem(items.get(index));

		continueButton = (Button) findViewById(R.id.continuous_login_bonus_button);
		continueButton.setOnClickListener(new LoginBonusNextClickListener(this));
	}

	/**
	 * Any other type matches no case and changes nothing; the filter in onCreate keeps such items
	 * out of items.
	 */
	private void showItem(LoginBonusItem item) {

		switch (item.getLoginBonusType()) {
		case 1:
			showMainBonus(item);
			break;
		case 2:
			showSideBonus(item);
			break;
		case 3:
			showMessageBonus(item);
			break;
		}
	}

	/**
	 * Each layout reuses child IDs such as bonus_item_next_message, so the views are searched
	 * within firstLayout. The shared view fields then point into whichever layout was filled last.
	 */
	private void showMainBonus(LoginBonusItem item) {

		firstLayout.setVisibility(View.VISIBLE);
		secondLayout.setVisibility(View.GONE);
		thirdLayout.setVisibility(View.GONE);

		nextMessageView = (TextView) firstLayout
				.findViewById(R.id.bonus_item_next_message);
		nextMessageView.setText(item.getNextMessage());

		firstImage = (ImageView) firstLayout
				.findViewById(R.id.main_bonus_image);
		Utils.displayImage(item.getItemImage(), firstImage);

		itemNameView = (TextView) firstLayout
				.findViewById(R.id.continuous_login_bonus_item_name);
		itemNameView.setText(item.getItemName());
	}

	private void showSideBonus(LoginBonusItem item) {

		secondLayout.setVisibility(View.VISIBLE);
		firstLayout.setVisibility(View.GONE);
		thirdLayout.setVisibility(View.GONE);

		nextMessageView = (TextView) secondLayout
				.findViewById(R.id.bonus_item_next_message);
		nextMessageView.setText(item.getNextMessage());

		secondImage = (ImageView) secondLayout
				.findViewById(R.id.side_bonus_image);
		Utils.displayImage(item.getItemImage(), secondImage);

		itemNameView = (TextView) secondLayout
				.findViewById(R.id.continuous_login_bonus_item_name);
		itemNameView.setText(item.getItemName());

		messageView = (TextView) secondLayout
				.findViewById(R.id.bonus_item_message);
		messageView.setText(item.getMessage());
	}

	private void showMessageBonus(LoginBonusItem item) {

		thirdLayout.setVisibility(View.VISIBLE);
		secondLayout.setVisibility(View.GONE);
		firstLayout.setVisibility(View.GONE);

		// Only this method changes the next button's visibility, so once a message item has been
		// shown the button stays hidden for the rest of this activity.
		nextButton.setVisibility(View.GONE);

		messageView = (TextView) thirdLayout
				.findViewById(R.id.bonus_item_message);
		messageView.setText(item.getMessage());

		thirdImage = (ImageView) thirdLayout
				.findViewById(R.id.message_bonus_image);
		Utils.displayImage(item.getItemImage(), thirdImage);

		itemNameView = (TextView) thirdLayout
				.findViewById(R.id.continuous_login_bonus_item_name);
		itemNameView.setText(item.getItemName());

	}
}
