/*
 * PlayerLayoutFactory inflates player_layout cards and scales them with a portrait LayoutHelper
 * built for Resolution.IPHONE_5. It fills in the position drawable, name and image. Each build
 * stores the helper's scale k and the size mode in the factory. getLayoutParams reads that stored
 * state, so it reflects the most recent build. addView builds a card and places it in a frame.
 */
package com.zallador.besteleven.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelper;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

public class PlayerLayoutFactory {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Both this field and k are overwritten by every build and read by getLayoutParams. k stays 1
	 * until the first build.
	 */
	private boolean teamManagementSize = false;
	private float k = 1;

	public PlayerLayoutFactory(Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	/**
	 * Card sizes in reference units, converted to pixels by multiplying by k.
	 */
	public static final int HEIGHT = 170;
	public static final int WIDTH = 170;
	public static final int HEIGHT_TEAM_MANAGEMENT = 220;
	public static final int WIDTH_TEAM_MANAGEMENT = 220;

	public PlayerLayout build(int positionType, String playerName,
			Image playerImage, int lineup, boolean teamManagementSize) {
		this.teamManagementSize = teamManagementSize;
		PlayerLayout playerLayout = (PlayerLayout) inflater.inflate(
				R.layout.player_layout, null, false);
		LayoutHelper layoutHelper = LayoutHelperFactory
				.createPortraitLayoutHelper(Resolution.IPHONE_5);
		layoutHelper.scaleToFit(playerLayout, (Activity) context);
		k = layoutHelper.getK((Activity) context);
		playerLayout.setPositionDrawable(positionType, lineup);
		TextView name = (TextView) playerLayout
				.findViewById(R.id.playerName);
		// A null or empty name hides the name view instead of showing blank text.
		if (!TextUtils.isEmpty(playerName))
			name.setText(playerName);
		else
			name.setVisibility(View.GONE);

		playerLayout.findViewById(R.id.bonus).setVisibility(View.GONE);
		Utils.displayImage(playerImage,
				(ImageView) playerLayout.findViewById(R.id.cardImageFrame));
		return playerLayout;
	}

	public void addView(int positionType, String playerName,
			Image playerImage, int lineup, boolean teamManagement, int left,
			int top, int offsetLeft, int offsetTop, FrameLayout teamFrame) {
		PlayerLayout playerLayout = build(positionType, playerName,
				playerImage, lineup, teamManagement);
		if (playerLayout != null) {
			teamFrame.addView(playerLayout, getLayoutParams(left, top,
					offsetLeft, offsetTop));
		}
	}

	/**
	 * x and y are already pixels. Size follows the last build's mode and k: with k = 2 the card is
	 * 340×340 normally, or 440×440 in team management mode.
	 */
	public FrameLayout.LayoutParams getLayoutParams(int x, int y) {
		FrameLayout.LayoutParams params = null;

		if (teamManagementSize) {
			params = new FrameLayout.LayoutParams(
					(int) (WIDTH_TEAM_MANAGEMENT * k),
					(int) (HEIGHT_TEAM_MANAGEMENT * k));
		} else {
			params = new FrameLayout.LayoutParams((int) (WIDTH * k),
					(int) (HEIGHT * k));
		}

		params.leftMargin = x;
		params.topMargin = y;
		params.gravity = Gravity.LEFT | Gravity.TOP;
		return params;
	}

	/**
	 * Offsets are added before scaling. With left 10, offsetLeft 5 and k = 2, the left margin is
	 * 30 px.
	 */
	public FrameLayout.LayoutParams getLayoutParams(int left, int top,
			int offsetLeft, int offsetTop) {
		return getLayoutParams((int) ((left + offsetLeft) * k),
				(int) ((top + offsetTop) * k));
	}

}
