/*
 * Shared base for the friend list fragments that adds a selection mode: a checkbox column slides
 * in or out on the visible list rows, and the checked user IDs collect in idsForRemove for a
 * delete request. setAnimateForListView drives the mode switch. beforeAnimation locks the buttons
 * and the list, the rows animate, and afterAnimation unlocks them, relabels the open button and
 * fades the reject button. The open and reject buttons must be handed over through the setters
 * before these methods run, because they dereference them. deleteFriends sends the collected IDs
 * through DeleteFriendsClient and gives a loading dialog to both the API listener and the retry
 * listener.
 */
package com.zallador.besteleven.friend;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.DeleteFriendsClient;
import com.zallador.besteleven.api.model.Friends;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckBoxChangeListener;
import unnamed.DeleteFriendsApiListener;
import unnamed.DeleteFriendsClickListener;
import unnamed.FragmentFadeListener;
import unnamed.FriendAnimationEndListener;
import unnamed.RetryLoadingListener;

public class FriendBaseFragment extends BaseFragment {

	/**
	 * Callback stored by setListenerOnDeleteFriends and handed out through getDeleteListener.
	 */
	public interface OnDeleteFriendsInterface {
		void onDeleteFriends(Friends pendingRequests);
	}

	/**
	 * True while checkbox mode is open; setAnimateForListView picks the sound and the slide
	 * direction from it.
	 */
	private boolean checkBoxOpened = false;
	/**
	 * Checked user IDs in the order they were checked, kept free of duplicates by checkForRemoved;
	 * deleteFriends sends them in this order.
	 */
	public List<Integer> idsForRemove = new ArrayList<>();

	private Button openButton;
	private Button rejectButton;

	private OnDeleteFriendsInterface deleteListener;

	public FriendBaseFragment() {

	}

	// Accessors used by the listener classes in the unnamed package
	public static Button getRejectButton(FriendBaseFragment fragment) {
		return fragment.rejectButton;
	}

	public static boolean setCheckBoxOpened(FriendBaseFragment fragment, boolean checkBoxOpened) {
		fragment.checkBoxOpened = checkBoxOpened;
		return checkBoxOpened;
	}

	public static boolean isCheckBoxOpened(FriendBaseFragment fragment) {
		return fragment.checkBoxOpened;
	}

	public static Button getOpenButton(FriendBaseFragment fragment) {
		return fragment.openButton;
	}

	public static OnDeleteFriendsInterface getDeleteListener(FriendBaseFragment fragment) {
		return fragment.deleteListener;
	}

	protected boolean getIsCheckBoxOpened() {
		return checkBoxOpened;
	}

	protected void setRejectButton(Button rejectButton) {
		this.rejectButton = rejectButton;
	}

	protected void setOpenButton(Button openButton) {
		this.openButton = openButton;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * rejectButton must already be set, or this throws NullPointerException.
	 */
	protected void beforeAnimation(Button openButton, ListView listView) {
		openButton.setClickable(false);
		rejectButton.setClickable(false);
		listView.setEnabled(false);
	}

	public void afterAnimation(Button openButton, boolean openCheckbox,
								  ListView listView, FriendsAdapter adapter) {
		// The default fade goes from fully visible to hidden, which is used when closing; the open
		// branch reverses it.
		float before = 1.0f;
		float after = 0.0f;
		openButton.setClickable(true);

		// The reject button stays unclickable while nothing is selected.
		if (idsForRemove.size() > 0) {
			rejectButton.setClickable(true);
		}

		// An INVISIBLE reject button, which is how setClose leaves it, is made VISIBLE so the fade
		// below can show it.
		if (rejectButton.getVisibility() == View.INVISIBLE) {
			rejectButton.setVisibility(View.VISIBLE);
		}
		listView.setEnabled(true);

		// Closing clears every selection and refreshes the adapter so no row stays checked; with
		// the list now empty, checkSelected greys out the reject button.
		if (!openCheckbox) {
			openButton.setText(getString(R.string.button_select));
			idsForRemove.clear();
			checkSelected(openButton);
			adapter.checkSelected(idsForRemove);
			adapter.notifyDataSetChanged();
		} else {
			openButton.setText(getString(R.string.header_left_button_text_header_cancel));
			before = 0.0f;
			after = 1.0f;
		}

		AnimUtils.fadeSingleAnim(rejectButton, before, after, 200,
				new FragmentFadeListener(this, openCheckbox));
	}

	/**
	 * Overload of the Button setter: red and clickable when enabled, grey and not clickable
	 * otherwise.
	 */
	public void setRejectButton(boolean isEnable) {
		if (isEnable) {
			rejectButton.setBackgroundResource(R.drawable.action_btn_red);
			rejectButton.setClickable(true);
		} else {
			rejectButton.setBackgroundResource(R.drawable.action_btn_gray);
			rejectButton.setClickable(false);
		}
	}

	public void setAnimateForListView(final ListView listView, final Button openButton, final FriendsAdapter adapter) {

		if (checkBoxOpened) {
			SoundManager.playSound(22, 1.0f);
		} else {
			SoundManager.playSound(21, 1.0f);
		}

		// The slide distance is 150 scaled by Utils.getK(), so a K of 2 gives 300.
		float k = Utils.getK();
		// Only the list's current child views are animated; with no children nothing runs, the
		// mode stays as it was and the controls are not locked.
		for (int i = 0; i < listView.getChildCount(); i++) {
			if (i == 0) {
				// Locks the controls once, before the first row starts.
				beforeAnimation(openButton, listView);
			}
			float from = 150f * k;
			float to = 0.0f;

			// Start and end swap with the current mode, so opening and closing slide in opposite
			// directions.
			if (getIsCheckBoxOpened()) {
				from = to;
				to = 150f * k;
			}

			View checkBoxParent = ((ViewGroup) listView.getChildAt(i))
					.findViewById(R.id.friendCheckboxParent);

			// Only the last row gets an end listener; the other rows animate without one.
			if (i == listView.getChildCount() - 1) { // last item
				if (checkBoxParent != null) { // item is visible
					AnimUtils.translationX(checkBoxParent, to, from, 200,
							new FriendAnimationEndListener(this, adapter, openButton, listView));
				} else { // item is NOT visible
					// With no view to animate, the toggle completes at once: the flag flips, the
					// adapter gets the new state and afterAnimation runs.
					checkBoxOpened = !checkBoxOpened;
					if (adapter != null) {
						adapter.setOpenCheckBox(checkBoxOpened);
					}
					afterAnimation(openButton, checkBoxOpened, listView, adapter);
				}
			} else {
				if (checkBoxParent != null) {
					AnimUtils.translationX(checkBoxParent, to, from, 200, null);
				}
			}
		}
	}

	public void checkSelected(Button openButton) {
		openButton.setText(getString(R.string.button_select));
		// The reject button is enabled only when at least one ID is selected.
		if (idsForRemove.size() < 1) {
			setRejectButton(false);
		} else {
			setRejectButton(true);
		}
	}

	/**
	 * Resets the mode without any animation and leaves idsForRemove untouched.
	 */
	public void setClose() {
		checkBoxOpened = false;
		rejectButton.setVisibility(View.INVISIBLE);
	}

	protected View.OnClickListener onRejectClickListener(String dialogTitle,
													String dialogContent) {
		return new DeleteFriendsClickListener(this, dialogTitle, dialogContent);
	}

	public FriendsAdapter.OnCheckBoxChangedListener setOnCheckBoxListener() {
		return new CheckBoxChangeListener(this);
	}

	/**
	 * Unchecking removes the first matching ID; checking adds the ID only if it is absent. The ==
	 * compares values because the Integer is unboxed against the int. With [5, 9], checking 9
	 * leaves the list unchanged and unchecking 5 gives [9].
	 */
	public void checkForRemoved(boolean isChecked, int userId) {

		if (!isChecked) {
			for (int i = 0; i < idsForRemove.size(); i++) {
				if (idsForRemove.get(i) == userId) {
					idsForRemove.remove(i);
					break;
				}
			}
		} else {
			boolean isExist = false;
			for (int i = 0; i < idsForRemove.size(); i++) {
				if (idsForRemove.get(i) == userId) {
					isExist = true;
					break;
				}
			}

			if (!isExist) {
				idsForRemove.add(userId);
			}
		}
	}

	protected void setListenerOnDeleteFriends(
			OnDeleteFriendsInterface deleteFriendsInterface) {
		deleteListener = deleteFriendsInterface;
	}

	public void deleteFriends(String dialogContent) {
		// A new plain loading dialog is shown for each call and passed to both the API listener
		// and the retry listener.
		final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
		loadingDialog.show();

		DeleteFriendsClient deleteFriendsClient = new DeleteFriendsClient(
				getActivity(), new DeleteFriendsApiListener(this, dialogContent, loadingDialog));
		deleteFriendsClient.setOnClientRetryListener(new RetryLoadingListener(this, loadingDialog));

		// IDs are copied in list order, so [5, 9] is sent as {5, 9}; an empty selection sends an
		// empty array.
		int[] uids = new int[idsForRemove.size()];
		int index = 0;
		for (int id : idsForRemove) {
			LogCS.i("LOG", id + " DD");
			uids[index++] = id;
		}

		deleteFriendsClient.runClient(uids);
	}
}
