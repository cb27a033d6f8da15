/*
 * Hosts the new box screen: four tabs (notice, gift, match, friend), each with an unread-count
 * badge, plus a container that holds one tab's fragment at a time. onCreate sends one
 * NewBoxRequest for the first 10 items of every type, handled by NewBoxActivityListener, and then
 * binds the views. setCurrentTab highlights the chosen tab and swaps in a fresh fragment that
 * carries the current box as its "NewBox" argument. setNewBox stores a box and refreshes all
 * badges. The static accessors expose the box, the current tab and the badge update to the
 * listener classes.
 */
package com.zallador.besteleven.newbox;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.NewBoxClient;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.api.model.NewBoxRequest;
import com.zallador.besteleven.api.model.NewBoxRequest.Type;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;

import unnamed.NewBoxActivityListener;
import unnamed.NewBoxCloseListener;
import unnamed.NewBoxType;
import unnamed.NewBoxTouchListener;

public class NewBoxActivity extends BaseActivity
{
	
	// Views
	private Button backButton;
	private Button noticeTab;
	private Button giftTab;
	private Button matchTab;
	private Button friendTab;
	private TextView noticeBadge;
	private TextView giftBadge;
	private TextView matchBadge;
	private TextView friendBadge;
	
	// Fields
	private NewBox newBox;
	/**
	 * Starts as NOTICE; onCreate switches it to MATCH when the intent carries a true "Match"
	 * extra.
	 */
	private NewBoxType currentTab = NewBoxType.NOTICE;
	
	// Views
	private View loadingView;
	
	// Requests
	private NewBoxRequest request;
	private NewBoxClient client;
	
	
	// Accessors used by the listener classes
	public static NewBox getNewBox(NewBoxActivity activity)
	{
		return activity.newBox;
	}
	
	
	/**
	 * Stores the box without touching the badges, whereas setNewBox does both.
	 */
	public static NewBox assignNewBox(NewBoxActivity activity, NewBox newBox)
	{
		activity.newBox = newBox;
		return newBox;
	}
	
	
	public static void setCurrentTab(NewBoxActivity activity, NewBoxType type)
	{
		activity.setCurrentTab(type);
	}
	
	
	public static NewBoxType getCurrentTab(NewBoxActivity activity)
	{
		return activity.currentTab;
	}
	
	
	public static void updateBadges(NewBoxActivity activity, NewBox newBox)
	{
		activity.updateBadges(newBox);
	}
	
	
	/**
	 * Because super is not called, neither the view hierarchy nor the fragment state is written to
	 * outState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// do nothing
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.new_box_activity, R.id.main_linear);
		
		SoundManager.playSound(51, 1);
		
		LogCS.i("USER ID", String.valueOf(BestElevenApp.getPreferences().getUserId()));
		
		if(getIntent().getBooleanExtra("Match", false))
			currentTab = NewBoxType.MATCH;
		
		// Asks for the first page of every type: offset 0, count 10.
		request = new NewBoxRequest();
		request.setStartIndex(0);
		request.setCount(10);
		request.setType(Type.All);
		
		client = new NewBoxClient(this, Client$Loading.WITHOUT_TIPS, new NewBoxActivityListener(this));
		
		// The request is sent before initViews looks up the views; its reply is handled by
		// NewBoxActivityListener.
		client.runClient(request);
		
		initViews();
	}
	
	
	private void initViews()
	{
		
		backButton = (Button)findViewById(R.id.back_button);
		backButton.setOnClickListener(new NewBoxCloseListener(this));
		backButton.setSoundEffectsEnabled(false);
		
		noticeTab = (Button)findViewById(R.id.notice_tab);
		noticeTab.setOnTouchListener(new NewBoxTouchListener(this, NewBoxType.NOTICE));
		// The notice tab starts selected and every badge starts hidden until updateBadges supplies
		// counts; the loading view starts gone.
		noticeTab.setSelected(true);
		
		giftTab = (Button)findViewById(R.id.gift_tab);
		giftTab.setOnTouchListener(new NewBoxTouchListener(this, NewBoxType.GIFT));
		giftTab.setSelected(false);
		
		matchTab = (Button)findViewById(R.id.match_tab);
		matchTab.setOnTouchListener(new NewBoxTouchListener(this, NewBoxType.MATCH));
		matchTab.setSelected(false);
		
		friendTab = (Button)findViewById(R.id.friend_tab);
		friendTab.setOnTouchListener(new NewBoxTouchListener(this, NewBoxType.FRIEND));
		friendTab.setSelected(false);
		
		noticeBadge = (TextView)findViewById(R.id.notice_badge);
		noticeBadge.setVisibility(View.INVISIBLE);
		
		giftBadge = (TextView)findViewById(R.id.gift_badge);
		giftBadge.setVisibility(View.INVISIBLE);
		
		matchBadge = (TextView)findViewById(R.id.match_badge);
		matchBadge.setVisibility(View.INVISIBLE);
		
		friendBadge = (TextView)findViewById(R.id.friend_badge);
		friendBadge.setVisibility(View.INVISIBLE);
		
		loadingView = findViewById(R.id.layoutProgress);
		loadingView.setVisibility(View.GONE);
	}
	
	
	/**
	 * Each badge shows its unread count when the count is positive. A count of zero or less hides
	 * the badge with INVISIBLE, which keeps its space in the layout.
	 */
	private void updateBadges(NewBox newBox)
	{
		setNoticeCount(newBox.getAppData().getUnreadNoticeCount());
		setGiftCount(newBox.getAppData().getUnreadGiftCount());
		setMatchCount(newBox.getAppData().getUnreadMatchCount());
		setFriendCount(newBox.getAppData().getUnreadFriendCount());
	}
	
	
	private void setNoticeCount(long count)
	{
		if(count > 0)
		{
			noticeBadge.setVisibility(View.VISIBLE);
			noticeBadge.setText(String.valueOf(count));
		}
		else
			noticeBadge.setVisibility(View.INVISIBLE);
	}
	
	
	private void setGiftCount(long count)
	{
		if(count > 0)
		{
			giftBadge.setVisibility(View.VISIBLE);
			giftBadge.setText(String.valueOf(count));
		}
		else
			giftBadge.setVisibility(View.INVISIBLE);
	}
	
	
	private void setMatchCount(long count)
	{
		if(count > 0)
		{
			matchBadge.setVisibility(View.VISIBLE);
			matchBadge.setText(String.valueOf(count));	
		}
		else
			matchBadge.setVisibility(View.INVISIBLE);
	}
	
	
	private void setFriendCount(long count)
	{
		if(count > 0)
		{
			friendBadge.setVisibility(View.VISIBLE);			
			friendBadge.setText(String.valueOf(count));
		}		
		else
			friendBadge.setVisibility(View.INVISIBLE);
	}
	
	
	private void setCurrentTab(NewBoxType type)
	{
		currentTab = type;
		
		// Each case selects one tab with the highlight colour, resets the other three to white,
		// and creates that tab's fragment.
		Fragment fragment = null;
		switch(type)
		{
	
			case NOTICE:
				noticeTab.setSelected(true);
				noticeTab.setTextColor(getResources().getColor(R.color.new_box_selected_text));
				giftTab.setSelected(false);
				giftTab.setTextColor(getResources().getColor(android.R.color.white));
				matchTab.setSelected(false);
				matchTab.setTextColor(getResources().getColor(android.R.color.white));
				friendTab.setSelected(false);
				friendTab.setTextColor(getResources().getColor(android.R.color.white));
				fragment = new NoticeFragment();
				break;
			case GIFT:
				noticeTab.setSelected(false);
				noticeTab.setTextColor(getResources().getColor(android.R.color.white));
				giftTab.setSelected(true);
				giftTab.setTextColor(getResources().getColor(R.color.new_box_selected_text));
				matchTab.setSelected(false);
				matchTab.setTextColor(getResources().getColor(android.R.color.white));
				friendTab.setSelected(false);
				friendTab.setTextColor(getResources().getColor(android.R.color.white));
				fragment = new GiftFragment();
				break;
			case MATCH:
				noticeTab.setSelected(false);
				noticeTab.setTextColor(getResources().getColor(android.R.color.white));
				giftTab.setSelected(false);
				giftTab.setTextColor(getResources().getColor(android.R.color.white));
				matchTab.setSelected(true);
				matchTab.setTextColor(getResources().getColor(R.color.new_box_selected_text));
				friendTab.setSelected(false);
				friendTab.setTextColor(getResources().getColor(android.R.color.white));
				fragment = new MatchFragment();
				break;
			case FRIEND:
				noticeTab.setSelected(false);
				noticeTab.setTextColor(getResources().getColor(android.R.color.white));
				giftTab.setSelected(false);
				giftTab.setTextColor(getResources().getColor(android.R.color.white));
				matchTab.setSelected(false);
				matchTab.setTextColor(getResources().getColor(android.R.color.white));
				friendTab.setSelected(true);
				friendTab.setTextColor(getResources().getColor(R.color.new_box_selected_text));
				fragment = new FriendFragment();
				break;
			default:
				break;
		
		}
		
		// With no box yet, the fragment gets no arguments, and GiftFragment and MatchFragment then
		// return early from onActivityCreated without loading data.
		if(newBox != null)
		{
			Bundle args = new Bundle();
			args.putSerializable("NewBox", newBox);
			fragment.setArguments(args);
		}
		
		if(fragment != null)
		{
			// replace removes whatever fragment the container held, and addToBackStack lets the
			// back key bring back the earlier fragment.
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.replace(R.id.fragment_container, fragment);
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}
	
	
	public NewBox getNewBox()
	{
		return newBox;
	}
	
	
	/**
	 * Stores the box and refreshes all four badges from its app data.
	 */
	public void setNewBox(NewBox box)
	{
		newBox = box;
		updateBadges(newBox);
	}
	
	
	@Override
	protected void onResume()
	{		
		super.onResume();
		
		// Starts background music from this asset path each time the activity comes back to the
		// foreground.
		MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", true, true, true);
		
		// The back button is enabled again and the loading view hidden on every resume.
		if(backButton != null)
			backButton.setEnabled(true);
		
		if(loadingView != null)
		{
			loadingView.setVisibility(View.GONE);
		}
	}
	
	
}
