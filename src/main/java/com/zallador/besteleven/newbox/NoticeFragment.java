/*
 * Notice tab of the new-box screen, paging through the unread or the read list. onCreateView only
 * finds the views. onActivityCreated needs the NewBox argument: it wires the tab buttons and the
 * pull listener, builds one NewBoxClient per list, then renders. A pull calls requestPage, which
 * fetches the page next to startIndex with the client of the current list. The static setters and
 * isForward let that client's listener store the new box and index and restore the scroll
 * direction. refreshData rebuilds the adapter every time and opens or closes each pull direction
 * from the list's total count.
 */
package com.zallador.besteleven.newbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.NewBoxClient;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.api.model.NewBoxRequest;
import com.zallador.besteleven.api.model.NewBoxRequest.Type;
import com.zallador.besteleven.api.model.Notice;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshBase$Mode;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import java.util.List;

import unnamed.NoticeLoadMoreListener;
import unnamed.NoticePullRefreshListener;
import unnamed.NoticeReadState;
import unnamed.NoticeReadStateTouchListener;
import unnamed.NoticeRefreshListener;

/**
 * Notice tab of the new-box screen. Shows the unread or the read notices, NOTICE_PER_PAGE at a
 * time; the unread list pages through unreadClient and the read list through readClient.
 */
public class NoticeFragment extends BaseFragment
{

	/**
	 * Page size for both lists, for NoticeAdapter's row cap, and for the request NoticeAdapter
	 * sends after a notice is read.
	 */
	public static final int NOTICE_PER_PAGE = 10;

	// Views
	private Button unreadButton;
	private Button readButton;
	private TextView emptyText;
	private PullToRefreshListView listView;
	private NoticeAdapter adapter;

	// Fields
	private NewBox newBox;
	/**
	 * Changed only through setReadState, which also resets paging.
	 */
	private NoticeReadState readState = NoticeReadState.UNREAD;
	/**
	 * Offset in the current list of the first notice shown. It is 0 on the first page and after
	 * every change of read state or updateNewBox.
	 */
	private int startIndex = 0;
	/**
	 * Direction of the last requestPage call. Listeners read it back through isForward when the
	 * page arrives.
	 */
	private boolean forward = true;

	/**
	 * Both clients are built in onActivityCreated and stay null when the fragment has no
	 * arguments. requestPage therefore needs that set-up to have run.
	 */
	private NewBoxClient unreadClient;
	private NewBoxClient readClient;

	private NewBoxActivity newBoxActivity;


	// Accessors used by the listener classes
	public static NewBox setNewBox(NoticeFragment fragment, NewBox newBox)
	{
		fragment.newBox = newBox;
		return newBox;
	}


	public static NewBox getNewBox(NoticeFragment fragment)
	{
		return fragment.newBox;
	}


	public static int setStartIndex(NoticeFragment fragment, int startIndex)
	{
		fragment.startIndex = startIndex;
		return startIndex;
	}


	public static NewBoxClient getUnreadClient(NoticeFragment fragment)
	{
		return fragment.unreadClient;
	}


	public static NewBoxClient getReadClient(NoticeFragment fragment)
	{
		return fragment.readClient;
	}


	public static PullToRefreshListView getListView(NoticeFragment fragment)
	{
		return fragment.listView;
	}


	public static boolean isForward(NoticeFragment fragment)
	{
		return fragment.forward;
	}


	public static void requestPageOf(NoticeFragment fragment, boolean isForward)
	{
		fragment.requestPage(isForward);
	}


	public static void setReadState(NoticeFragment fragment, NoticeReadState readState)
	{
		fragment.setReadState(readState);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_notice, container, false);
		scaleToFit(view.findViewById(R.id.main_linear));

		unreadButton = (Button)view.findViewById(R.id.notice_unread_button);
		readButton = (Button)view.findViewById(R.id.notice_read_button);
		emptyText = (TextView)view.findViewById(R.id.empty_text);
		listView = (PullToRefreshListView)view.findViewById(R.id.notice_list);

		return view;
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// Like the other tabs, nothing is set up before the new box has loaded.
		if(getArguments() == null)
			return;

		// refreshData reads the lists from this box, so it must be non-null from here on.
		newBox = (NewBox)getArguments().getSerializable("NewBox");
		// The host must be a NewBoxActivity, because NoticeAdapter takes that type.
		newBoxActivity = (NewBoxActivity)getActivity();

		unreadButton.setOnTouchListener(new NoticeReadStateTouchListener(this, NoticeReadState.UNREAD));
		readButton.setOnTouchListener(new NoticeReadStateTouchListener(this, NoticeReadState.READ));
		listView.setOnRefreshListener(new NoticePullRefreshListener(this));

		unreadClient = new NewBoxClient(getActivity(), Client$Loading.WITHOUT_TIPS, new NoticeRefreshListener(this));
		readClient = new NewBoxClient(getActivity(), Client$Loading.WITHOUT_TIPS, new NoticeLoadMoreListener(this));

		// The first render uses forward true, so the list opens at its first row.
		refreshData(newBox, true);
	}


	/**
	 * Shows the list of the current read state from the given box; a forward page starts at its
	 * top and a backward page at its bottom.
	 */
	public void refreshData(NewBox box, boolean isForward)
	{
		newBox = box;

		// Both buttons are set on every refresh, so their selected states always match readState.
		boolean unread = readState == NoticeReadState.UNREAD;
		unreadButton.setSelected(unread);
		readButton.setSelected(!unread);

		List<Notice> notices = unread ? newBox.getAppData().getUnreadNoticeList() : newBox.getAppData().getReadNoticeList();
		// This is the server's total for the list, not the size of the page held, and it decides
		// whether more pages exist.
		long count = unread ? newBox.getAppData().getUnreadNoticeCount() : newBox.getAppData().getReadNoticeCount();

		// This reads the current startIndex, so callers must update startIndex before calling
		// refreshData.
		updateRefreshMode(count);

		// Each refresh gets a new adapter rather than a changed list in the old one.
		adapter = new NoticeAdapter(newBoxActivity, this, notices);
		listView.getRefreshableView().setAdapter(adapter);
		// A backward page is pulled from the start, so the list lands at its bottom, next to the
		// page that was just left.
		listView.getRefreshableView().setSelection(isForward ? 0 : adapter.getCount());

		// The empty text also shows when the list is null, since getCount is then 0.
		emptyText.setVisibility(adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
	}


	/**
	 * Called with a fresh first page of every type, after a notice has been read.
	 */
	public void updateNewBox(NewBox box)
	{
		// The box passed in holds entries from index 0, so paging restarts at the first page.
		startIndex = 0;
		refreshData(box, true);
	}


	private void setReadState(NoticeReadState state)
	{
		// Tapping the tab already selected does nothing, which keeps the current page and scroll
		// position.
		if(readState == state)
			return;

		readState = state;
		startIndex = 0;
		refreshData(newBox, true);
	}


	/**
	 * Asks for the next or previous page of the current list. startIndex follows once the page
	 * has arrived.
	 */
	private void requestPage(boolean isForward)
	{
		forward = isForward;

		boolean unread = readState == NoticeReadState.UNREAD;
		// Example: at startIndex 10, forward asks for index 20 and backward for index 0. There is
		// no bounds check here; updateRefreshMode only opens the pull directions where a page
		// exists.
		int index = isForward ? startIndex + NOTICE_PER_PAGE : startIndex - NOTICE_PER_PAGE;

		NewBoxRequest request = new NewBoxRequest(index, NOTICE_PER_PAGE, unread ? Type.Unread : Type.Read);
		(unread ? unreadClient : readClient).runClient(request);
	}


	private void updateRefreshMode(long count)
	{
		// Pulling from the start goes back a page, pulling from the end goes forward.
		boolean hasEnd = startIndex > 0;
		// Example with count 25: at startIndex 10, hasEnd is true (10 > 0) and hasStart is true
		// (25 > 20), so the mode is BOTH. At startIndex 20, 25 > 30 is false, which leaves
		// PULL_FROM_START. A count of exactly 10 at index 0 gives DISABLED.
		boolean hasStart = count > startIndex + NOTICE_PER_PAGE;

		if(hasStart && hasEnd)
			listView.setMode(PullToRefreshBase$Mode.BOTH);
		else if(hasStart)
			listView.setMode(PullToRefreshBase$Mode.PULL_FROM_END);
		else if(hasEnd)
			listView.setMode(PullToRefreshBase$Mode.PULL_FROM_START);
		else
			listView.setMode(PullToRefreshBase$Mode.DISABLED);
	}

}
