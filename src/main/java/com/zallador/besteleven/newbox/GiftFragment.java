/*
 * Shows the gift tab of the new box as a paged pull-to-refresh list. It reads a serialized NewBox
 * from its arguments, takes the unread gift count and gift list from that box's app data, and
 * builds a GiftAdapter over the list. Paging moves startIndex by GIFT_PER_PAGE and sends a
 * NewBoxRequest of type Gift through a NewBoxClient; the listener objects receive this fragment
 * and reach its state through the static accessors. The unread count, together with startIndex,
 * decides which pull directions are enabled and whether the back button or the empty text is
 * shown. requestGifts sends the ids of all held gifts in one GiftRequest.
 */
package com.zallador.besteleven.newbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.GiftClient;
import com.zallador.besteleven.api.NewBoxClient;
import com.zallador.besteleven.api.model.Gift;
import com.zallador.besteleven.api.model.GiftRequest;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.api.model.NewBoxRequest;
import com.zallador.besteleven.api.model.NewBoxRequest.Type;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$Mode;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$OnRefreshListener2;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.GiftFragmentClickListener;
import unnamed.GiftFragmentLoadListener;
import unnamed.GiftFragmentRefreshListener;
import unnamed.GiftFragmentResultListener;

public class GiftFragment extends BaseFragment
{
	
	/**
	 * Page size: it is the count of each request, the step of each page move and the window that
	 * updateRefreshMode checks.
	 */
	public static final int GIFT_PER_PAGE = 10;
	
	// Views
	private Button backButton;
	private TextView emptyText;
	private PullToRefreshListView listView;
	private GiftAdapter adapter;
	
	// Fields
	private NewBox newBox;
	/**
	 * Unread gift count from the box's app data. It drives the refresh mode and decides whether
	 * the back button or the empty text is visible.
	 */
	private long unreadCount;
	private List<Gift> gifts = new ArrayList<>();
	/**
	 * Offset of the page in view. refreshView and updateNewBox reset it to 0, loadPage moves it
	 * and replaceNewBox keeps it.
	 */
	private int startIndex = 0;
	/**
	 * Direction of the last loadPage call, readable through isForward.
	 */
	private boolean forward = true;
	
	private NewBoxRequest request;
	private NewBoxClient client;
	
	private NewBoxActivity newBoxActivity;
	

	public GiftFragment()
	{	
	}
	
	
	// Accessors used by the listener classes
	public static int setStartIndex(GiftFragment fragment, int startIndex)
	{
		fragment.startIndex = startIndex;
		return startIndex;
	}
	
	
	/**
	 * Only swaps the field; unlike replaceNewBox it leaves the count, list and adapter as they
	 * were.
	 */
	public static NewBox setNewBox(GiftFragment fragment, NewBox newBox)
	{
		fragment.newBox = newBox;
		return newBox;
	}
	
	
	public static void requestGifts(GiftFragment fragment)
	{
		fragment.requestGifts();
	}
	
	
	public static void replaceNewBox(GiftFragment fragment, NewBox box, boolean goToStart)
	{
		fragment.replaceNewBox(box, goToStart);
	}
	
	
	public static void loadPage(GiftFragment fragment, boolean isForward)
	{
		fragment.loadPage(isForward);
	}
	
	
	public static NewBoxClient getClient(GiftFragment fragment)
	{
		return fragment.client;
	}
	
	
	public static PullToRefreshListView getListView(GiftFragment fragment)
	{
		return fragment.listView;
	}
	
	
	public static NewBox getNewBox(GiftFragment fragment)
	{
		return fragment.newBox;
	}
	
	
	public static boolean isForward(GiftFragment fragment)
	{
		return fragment.forward;
	}
	
	
	public static GiftAdapter getAdapter(GiftFragment fragment)
	{
		return fragment.adapter;
	}
	
	
	public static NewBoxActivity getNewBoxActivity(GiftFragment fragment)
	{
		return fragment.newBoxActivity;
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_gift, container, false);
		scaleToFit(view.findViewById(R.id.main_linear));		

		backButton = (Button)view.findViewById(R.id.gift_button);
		emptyText = (TextView)view.findViewById(R.id.empty_text);
		
		listView = (PullToRefreshListView)view.findViewById(R.id.new_box_list);
		
		return view;
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		
		// Without arguments the method stops here, so the request and the client stay unset.
		if(getArguments() == null)
			return;
		
		newBox = (NewBox)getArguments().getSerializable("NewBox");
		// Must be assigned before refreshView, because the new GiftAdapter receives it.
		newBoxActivity = (NewBoxActivity)getActivity();
		
		unreadCount = newBox.getAppData().getUnreadGiftCount();
		gifts = newBox.getAppData().getGiftList();
		
		listView.setOnRefreshListener(refreshListener);
		refreshView();
		
		if(unreadCount > 0)
		{
			backButton.setVisibility(View.VISIBLE);
			emptyText.setVisibility(View.GONE);
		}
		else
		{
			emptyText.setVisibility(View.VISIBLE);
			backButton.setVisibility(View.GONE);			
		}
		
		backButton.setOnClickListener(new GiftFragmentClickListener(this));

		// Count and type are fixed here; loadPage sets the start index on each page request.
		request = new NewBoxRequest();
		request.setCount(GIFT_PER_PAGE);
		request.setType(Type.Gift);
		
		client = new NewBoxClient(getActivity(), Client$Loading.WITHOUT_TIPS, new GiftFragmentLoadListener(this));
	}
	
	
	private void requestGifts()
	{
		// Collects the id of every held gift, as a string, into one request; an empty list sends a
		// request with no ids. The reply goes to GiftFragmentResultListener.
		GiftRequest request = new GiftRequest();
		
		for(Gift gift : gifts)
			request.addGiftId(String.valueOf(gift.getGiftId()));
		
		GiftClient giftClient = new GiftClient(newBoxActivity, Client$Loading.WITHOUT_TIPS, new GiftFragmentResultListener(this));
		giftClient.runClient(request);
	}
	
	
	PullToRefreshBase$OnRefreshListener2<ListView> refreshListener = new GiftFragmentRefreshListener(this);
		
	
	private void loadPage(boolean isForward)
	{
		// The window moves one page before sending: from startIndex 10, forward asks for offset 20
		// and backward for offset 0, each with count 10.
		forward = isForward;
		
		if(isForward)
			startIndex += GIFT_PER_PAGE;
		else
			startIndex -= GIFT_PER_PAGE;
		
		request.setStartIndex(startIndex);
		request.setCount(GIFT_PER_PAGE);
		
		client.runClient(request);
	}
	
	
	/**
	 * Takes a fresh box and returns to the first page: offset 0, an adapter rebuilt over the box's
	 * gift list, and the list scrolled to the top.
	 */
	public void updateNewBox(NewBox box)
	{
		newBox = box;
		
		startIndex = 0;
		
		unreadCount = newBox.getAppData().getUnreadGiftCount();
		gifts = newBox.getAppData().getGiftList();
		
		updateRefreshMode(listView, unreadCount);
		
		adapter = new GiftAdapter(newBoxActivity, this, gifts);
		listView.getRefreshableView().setAdapter(adapter);
		listView.getRefreshableView().setSelection(0);
		
		if(unreadCount > 0)
		{
			backButton.setVisibility(View.VISIBLE);
			emptyText.setVisibility(View.GONE);
		}
		else
		{
			emptyText.setVisibility(View.VISIBLE);
			backButton.setVisibility(View.GONE);			
		}
	}
	
	
	/**
	 * Does the same rebuild as updateNewBox, but from the fields already held.
	 */
	private void refreshView()
	{
		startIndex = 0;
		
		updateRefreshMode(listView, unreadCount);
		
		adapter = new GiftAdapter(newBoxActivity, this, gifts);
		listView.getRefreshableView().setAdapter(adapter);
		listView.getRefreshableView().setSelection(0);
		
		if(unreadCount > 0)
		{
			backButton.setVisibility(View.VISIBLE);
			emptyText.setVisibility(View.GONE);
		}
		else
		{
			emptyText.setVisibility(View.VISIBLE);
			backButton.setVisibility(View.GONE);			
		}
	}
	
	
	/**
	 * Rebuilds the adapter from the new box but keeps startIndex, so the refresh mode reflects the
	 * current page. When goToStart is false it selects position gifts.size(), the far end of the
	 * list.
	 */
	private void replaceNewBox(NewBox box, boolean goToStart)
	{
		newBox = box;
		
		unreadCount = newBox.getAppData().getUnreadGiftCount();
		gifts = newBox.getAppData().getGiftList();
		
		updateRefreshMode(listView, unreadCount);
		
		adapter = new GiftAdapter(newBoxActivity, this, gifts);
		listView.getRefreshableView().setAdapter(adapter);		
		
		if(goToStart)
			listView.getRefreshableView().setSelection(0);
		else
			listView.getRefreshableView().setSelection(gifts.size());
		
		if(unreadCount > 0)
		{
			backButton.setVisibility(View.VISIBLE);
			emptyText.setVisibility(View.GONE);
		}
		else
		{
			emptyText.setVisibility(View.VISIBLE);
			backButton.setVisibility(View.GONE);			
		}
	}
	
	
	/**
	 * hasEnd means pages exist before the window; hasStart means unread items remain past it. With
	 * 25 unread at startIndex 0 only PULL_FROM_END is allowed, at 10 BOTH, and at 20 only
	 * PULL_FROM_START (25 > 30 fails). With 8 unread at startIndex 0 the result is DISABLED.
	 */
	private void updateRefreshMode(PullToRefreshListView listView, long count)
	{
		boolean hasEnd = startIndex > 0;
		boolean hasStart = count > startIndex + GIFT_PER_PAGE; 
		
		if(hasStart && hasEnd)
		{
			listView.setMode(PullToRefreshBase$Mode.BOTH);
		}
		else if(hasStart)
		{
			listView.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
		}
		else if(hasEnd)
		{
			listView.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
		}
		else
		{
			listView.setMode(PullToRefreshBase$Mode.DISABLED);
		}	
	}

}
