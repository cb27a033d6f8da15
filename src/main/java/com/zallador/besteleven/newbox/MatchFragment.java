/*
 * Shows the match tab of the new box as a paged pull-to-refresh list backed by MatchAdapter. It
 * reads a serialized NewBox from its arguments, takes the unread match count and match list from
 * the box's app data, and rebuilds the adapter whenever a new box is applied. loadPage moves
 * startIndex by MATCH_PER_PAGE and sends a NewBoxRequest of type Match through a NewBoxClient
 * handled by MatchFragmentLoadListener. The unread count and startIndex together decide which pull
 * directions the list allows.
 */
package com.zallador.besteleven.newbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.NewBoxClient;
import com.zallador.besteleven.api.model.MatchItem;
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

import unnamed.MatchFragmentLoadListener;
import unnamed.MatchFragmentRefreshListener;

public class MatchFragment extends BaseFragment
{
	
	// Views
	private PullToRefreshListView listView;
	private MatchAdapter adapter;
	
	// Fields
	private NewBox newBox;
	private long unreadCount;
	private List<MatchItem> matches = new ArrayList<>();
	private int startIndex = 0;
	/**
	 * Direction of the last loadPage call, exposed through isForward.
	 */
	private boolean forward = true;
	private NewBoxClient client;
	private NewBoxRequest request;
	
	private NewBoxActivity newBoxActivity;
	
	/**
	 * Besides paging this fragment, it caps MatchAdapter's row count and sizes that adapter's
	 * background reload.
	 */
	public static final int MATCH_PER_PAGE = 10;
	
	
	// Accessors used by the listener classes
	public static int setStartIndex(MatchFragment fragment, int startIndex)
	{
		fragment.startIndex = startIndex;
		return startIndex;
	}
	
	
	public static NewBoxClient getClient(MatchFragment fragment)
	{
		return fragment.client;
	}
	
	
	public static NewBox setNewBox(MatchFragment fragment, NewBox newBox)
	{
		fragment.newBox = newBox;
		return newBox;
	}
	
	
	public static void replaceNewBox(MatchFragment fragment, NewBox box, boolean goToStart)
	{
		fragment.replaceNewBox(box, goToStart);
	}
	
	
	public static void loadPage(MatchFragment fragment, boolean isForward)
	{
		fragment.loadPage(isForward);
	}
	
	
	public static PullToRefreshListView getListView(MatchFragment fragment)
	{
		return fragment.listView;
	}
	
	
	public static NewBox getNewBox(MatchFragment fragment)
	{
		return fragment.newBox;
	}
	
	
	public static boolean isForward(MatchFragment fragment)
	{
		return fragment.forward;
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_match, container, false);
		scaleToFit(view.findViewById(R.id.main_linear));
		
		listView = (PullToRefreshListView)view.findViewById(R.id.match_list);
		
		return view;
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		// Without arguments the method returns before the request and the client are built.
		if(getArguments() == null)
			return;
		
		// Must be assigned before refreshMatches, which hands it to the new MatchAdapter.
		newBoxActivity = (NewBoxActivity)getActivity();
		newBox = (NewBox)getArguments().getSerializable("NewBox");
		unreadCount = newBox.getAppData().getUnreadMatchCount();
		matches = newBox.getAppData().getMatchList();
		
		listView.setOnRefreshListener(refreshListener);
		refreshMatches();
		
		// Only the start index changes from page to page; loadPage sets it on each call.
		request = new NewBoxRequest();
		request.setCount(MATCH_PER_PAGE);
		request.setType(Type.Match);
		
		client = new NewBoxClient(getActivity(), Client$Loading.WITHOUT_TIPS, new MatchFragmentLoadListener(this));
	}
	
	
	PullToRefreshBase$OnRefreshListener2<ListView> refreshListener = new MatchFragmentRefreshListener(this);
	
	
	private void loadPage(boolean isForward)
	{
		// From offset 0, forward asks for 10 items starting at 10; from 10, backward asks for 10
		// items starting at 0.
		forward = isForward;
		
		if(isForward)
			startIndex += MATCH_PER_PAGE;
		else
			startIndex -= MATCH_PER_PAGE;
		
		request.setStartIndex(startIndex);
		request.setCount(MATCH_PER_PAGE);
		
		client.runClient(request);
	}
	
	
	/**
	 * Returns to the first page: offset 0, an adapter over the box's match list, and the list
	 * scrolled to the top.
	 */
	public void updateNewBox(NewBox box)
	{
		newBox = box;
		
		startIndex = 0;
		
		unreadCount = newBox.getAppData().getUnreadMatchCount();
		matches = newBox.getAppData().getMatchList();
		
		updateRefreshMode(listView, unreadCount);
		
		adapter = new MatchAdapter(newBoxActivity, this, matches);
		listView.getRefreshableView().setAdapter(adapter);
		listView.getRefreshableView().setSelection(0);
	}
	
	
	private void refreshMatches()
	{
		startIndex = 0;
		
		updateRefreshMode(listView, unreadCount);
		
		adapter = new MatchAdapter(newBoxActivity, this, matches);
		listView.getRefreshableView().setAdapter(adapter);
		listView.getRefreshableView().setSelection(0);
	}
	
	
	/**
	 * Keeps startIndex. When goToStart is false it selects position matches.size(), the far end of
	 * the list.
	 */
	private void replaceNewBox(NewBox box, boolean goToStart)
	{
		newBox = box;
		
		updateRefreshMode(listView, unreadCount);
		
		unreadCount = newBox.getAppData().getUnreadMatchCount();
		matches = newBox.getAppData().getMatchList();
		
		adapter = new MatchAdapter(newBoxActivity, this, matches);
		listView.getRefreshableView().setAdapter(adapter);		
		
		if(goToStart)
			listView.getRefreshableView().setSelection(0);
		else
			listView.getRefreshableView().setSelection(matches.size());
	}
	
	
	/**
	 * hasEnd means pages exist before the window; hasStart means unread items remain past it. With
	 * 25 unread at startIndex 0 only PULL_FROM_END is allowed, at 10 BOTH, and at 20 only
	 * PULL_FROM_START. With 8 unread at 0 the result is DISABLED.
	 */
	private void updateRefreshMode(PullToRefreshListView listView, long count)
	{
		boolean hasEnd = startIndex > 0;
		boolean hasStart = count > startIndex + MATCH_PER_PAGE; 
		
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
