/*
 * Abstract base for screens that share a common header. Its setContentView overloads inflate the
 * header layout into a given view group, scale the views and attach click listeners to the left
 * and right header buttons. The right button's enabled state also decides whether the hardware
 * back key leaves the screen. Both buttons can be blocked for a while, with runnables posted to a
 * Handler undoing that after a delay. One of these overloads must run before onPause, the back
 * handling or the button helpers, since those use the buttons it looks up.
 */
package com.zallador.besteleven.application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.home.screen.HomeScreenActivity;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.besteleven.view.AutoFitTextView;
import com.obrovex.bestelevenplus.R;

import unnamed.HeaderHomeButtonListener;
import unnamed.HeaderBackButtonListener;
import unnamed.HeaderHomeIconClickListener;
import unnamed.HeaderBackIconClickListener;
import unnamed.HeaderClickableEnabler;
import unnamed.HeaderButtonsEnabler;
import unnamed.HeaderButtonsClickableEnabler;

/**
 * Base class for activities with the common header
 * 
 *
 */
public abstract class HeaderActivity extends BaseActivity
{	
	private Button rightButton;
	protected FrameLayout mParentLayout;
	private Button leftButton;
	protected AutoFitTextView mTextTitle;

	/**
	 * Static accessors give code outside this class access to the header buttons.
	 */
	public static Button getRightButton(HeaderActivity activity)
	{
		return activity.rightButton;
	}

	public static Button getLeftButton(HeaderActivity activity)
	{
		return activity.leftButton;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	/**
	 * Two-argument form: the same view group receives the header and is scaled.
	 */
	@Override
	public void setContentView(int layoutResID, int viewgroupId)
	{
		super.setContentView(layoutResID);
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View topParent = mInflater.inflate(R.layout.inc_common_header, (ViewGroup) findViewById(R.layout.inc_common_header), false);
		scaleToFit(R.id.top_background_rl);
		((ViewGroup) findViewById(viewgroupId)).addView(topParent);
		scaleToFit(viewgroupId);

		leftButton = (Button) findViewById(R.id.leftButton);
		leftButton.setOnClickListener(new HeaderHomeButtonListener(this));

		rightButton = (Button) findViewById(R.id.rightButton);
		rightButton.setOnClickListener(new HeaderBackButtonListener(this));

		// set header title
		mTextTitle = (AutoFitTextView) findViewById(R.id.header_text_title);
		mParentLayout = (FrameLayout) findViewById(R.id.top_background_rl);
	}
	
	/**
	 * Three-argument form: the header is added to viewgroupId while scaleId names the group to
	 * scale, and different listener classes are attached than in the two-argument form.
	 */
	@Override
	public void setContentView(int layoutResID, int scaleId, int viewgroupId)
	{
		super.setContentView(layoutResID);
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View topParent = mInflater.inflate(R.layout.inc_common_header, (ViewGroup) findViewById(R.layout.inc_common_header), false);
		scaleToFit(R.id.top_background_rl);
		((ViewGroup) findViewById(viewgroupId)).addView(topParent);
		scaleToFit(scaleId);

		leftButton = (Button) findViewById(R.id.leftButton);
		leftButton.setOnClickListener(new HeaderHomeIconClickListener(this));

		rightButton = (Button) findViewById(R.id.rightButton);
		rightButton.setOnClickListener(new HeaderBackIconClickListener(this));
		
		// set header title
		mTextTitle = (AutoFitTextView) findViewById(R.id.header_text_title);
		mParentLayout = (FrameLayout) findViewById(R.id.top_background_rl);
	}
	
	@Override
	protected void onPause()
	{
		// Blocks taps on the right button while paused. onResume posts HeaderClickableEnabler to
		// run later.
		rightButton.setClickable(false);
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		// Posted to run 200 ms later on the thread that created the Handler.
		new Handler().postDelayed(new HeaderClickableEnabler(this), 200);
        super.onResume();
	}

	/**
	 * When GameManager allows play, goes to the home screen and clears the activities above it;
	 * otherwise opens the closed-service screen. This activity finishes in both cases.
	 */
	public void onHomeScreenClick() {

		if (GameManager.sharedInstance().canPlay())
		{
			final Intent intent = new Intent(HeaderActivity.this, HomeScreenActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		else
		{
			GameManager.sharedInstance().startClosedServiceActivity(HeaderActivity.this);
		}
		finish();

	}

	public void onPreviousScreenClick()
	{
		finish();
	}

	@Override
	public void onBackPressed()
	{
		// While the right button is disabled, hardware back does not leave the screen and the
		// press is only logged.
		if (rightButton.isEnabled())
		{
			onPreviousScreenClick();
		}
		else
		{
			LogCS.d("LOG", "hard back is disabled");
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (rightButton.isEnabled())
			{
				onPreviousScreenClick();
			}
			else
			{
				LogCS.d("LOG", "hard back is disabled");
			}
		}
		// The back key is handled above and then still passed to BaseActivity.onKeyDown, which
		// consumes it.
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * The conversion flag is set before the text is assigned.
	 */
	public void setHeaderTitle(String title, boolean japaneseLanguage)
	{
		mTextTitle.setConvertJapanese(japaneseLanguage);
		mTextTitle.setText(title);
	}
	
	public String getHeaderTitle()
	{
		return mTextTitle.getText().toString();
	}
	
	/**
	 * Hides the header when true, shows it otherwise
	 */
	public void hideOrShowHeader(boolean hide)
	{
		// INVISIBLE keeps the header's space in the layout, whereas GONE would remove it.
		if (hide)
		{
			mParentLayout.setVisibility(View.INVISIBLE);
		}
		else
		{
			mParentLayout.setVisibility(View.VISIBLE);
		}
	}
	
	protected void translateHeader()
	{
		AnimationClass an = new AnimationClass();
		an.translateAnimation(mParentLayout, 0, 0, -1, 0, 200, null, false);
	}
	
	/**
	 * Changes both clickable and enabled, so it also switches the hardware back key, which checks
	 * the right button's enabled state.
	 */
	public void enableHeaderButtons(boolean enabled)
	{
		rightButton.setClickable(enabled);
		rightButton.setEnabled(enabled);
		
		leftButton.setClickable(enabled);
		leftButton.setEnabled(enabled);
	}
	
	/**
	 * Fully disables both buttons, hardware back included, then posts HeaderButtonsEnabler to run
	 * after the delay.
	 */
	public void disableHeaderButtonForSomeMilliseconds(long delayMilliseconds)
	{
		// set button disabled
		enableHeaderButtons(false);
		
		// delay enabling for provided number of delayMilliseconds
		new Handler().postDelayed(new HeaderButtonsEnabler(this), delayMilliseconds);	
	}
	
	/**
	 * Only clickability is removed, so isEnabled stays true and hardware back keeps working during
	 * the delay.
	 */
	public void disableClickHeaderButtonForSomeMilliseconds(long delayMilliseconds)
	{
		// set button clickable false
		rightButton.setClickable(false);
		
		leftButton.setClickable(false);
		
		// delay enabling for provided number of delayMilliseconds
		new Handler().postDelayed(new HeaderButtonsClickableEnabler(this), delayMilliseconds);	
	}
}
