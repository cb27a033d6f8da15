/*
 * Loads and shows the list of target users for one area of an area game event, chosen by the
 * eventId and areaId intent extras. onResume calls loadTargetUsers, which shows a loading dialog
 * and runs AreaTargetUserClient with a result listener and a retry listener, each built with this
 * activity and the dialog. The response must be stored with setTargetUser before downloadImages or
 * showTargetList run, because both read it without a null check. downloadImages gathers the images
 * to fetch, and showTargetList fills the status bar and the list. The state field is shared by
 * onResume, showTargetList and onActivityResult, and it decides whether to load, to reload and
 * reopen the item dialog, or to animate the game point bar.
 */
package com.zallador.besteleven.areacup;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.AreaTargetUserClient;
import com.zallador.besteleven.api.model.AppDataAreaGameTargetUser;
import com.zallador.besteleven.api.model.AreaGameTargetUser;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.api.model.StatusInfo;
import com.zallador.besteleven.api.model.TargetUserArea;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.inspection.FillStatusBox;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.TargetListApiListener;
import unnamed.TargetListRetryListener;
import unnamed.TargetUserClickListener;
import unnamed.TargetListItemDialogListener;
import unnamed.TargetListResourceListener;

public class AreaGameTargetListActivity extends HeaderActivity
{

	/**
	 * eventId and areaId keep their default 0 when the intent has no extras, and they are sent to
	 * the client as decimal strings.
	 */
	private int eventId;
	private int areaId;
	/**
	 * Null until setTargetUser stores a response; showTargetList, downloadImages and
	 * hasEnoughGamePoint all dereference it.
	 */
	private AreaGameTargetUser areaGameTargetUser;
	private TargetUserAddapter targetUserAdapter;
	/**
	 * In the state field, LOAD makes onResume fetch with the tips dialog. RELOAD makes onResume
	 * fetch with the plain dialog and then makes showTargetList open the item dialog. ANIMATE
	 * makes showTargetList animate the game point bar, and IDLE adds nothing.
	 */
	private static int STATE_LOAD = 0;
	private static int STATE_RELOAD = 1;
	private static int STATE_ANIMATE = 2;
	private static int STATE_IDLE = -1;
	
	private int state = STATE_LOAD;

	/**
	 * Exposes the ANIMATE value so that code outside the class can pass it to setState before
	 * showTargetList runs.
	 */
	public static int getAnimateState()
	{
		return STATE_ANIMATE;
	}

	/**
	 * These static accessors give code outside the class access to private fields and methods;
	 * setState and setTargetUser return the value they stored.
	 */
	public static int setState(AreaGameTargetListActivity activity, int i)
	{
		activity.state = i;
		return i;
	}

	public static AreaGameTargetUser getTargetUser(AreaGameTargetListActivity activity)
	{
		return activity.areaGameTargetUser;
	}

	public static AreaGameTargetUser setTargetUser(AreaGameTargetListActivity activity, AreaGameTargetUser user)
	{
		activity.areaGameTargetUser = user;
		return user;
	}

	public static void accessDownloadImages(AreaGameTargetListActivity activity, Dialog dialog)
	{
		activity.downloadImages(dialog);
	}

	public static void accessSetHeaderTitle(AreaGameTargetListActivity activity, String s, boolean b)
	{
		activity.setHeaderTitle(s, b);
	}

	public static void accessLoadTargetUsers(AreaGameTargetListActivity activity, boolean b)
	{
		activity.loadTargetUsers(b);
	}

	public static void accessShowTargetList(AreaGameTargetListActivity activity)
	{
		activity.showTargetList();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_target_list, 2131558430);

		if (getIntent().getExtras() != null)
		{
			eventId = getIntent().getExtras().getInt("eventId");
			areaId = getIntent().getExtras().getInt("areaId");
		}
	}

	public int getEventId()
	{
		return eventId;
	}

	public AreaGameTargetUser getAreaGameTargetUser()
	{
		return areaGameTargetUser;
	}

	private void showTargetList()
	{
		ListView targetUserList = (ListView) findViewById(R.id.targetUserList);
		FillStatusBox targetStatusFill = new FillStatusBox(this);

		AppDataAreaGameTargetUser appData = areaGameTargetUser.getAppData();
		StatusInfo status = new StatusInfo(appData.getUserInfo().getExp(),
				appData.getUserInfo().getNextExp(),
				appData.getUserInfo().getPrevExp(),
				appData.getUserInfo().getActionPoint(),
				appData.getUserInfo().getMaxActionPoint(),
				appData.getUserInfo().getActionPointHealPace(),
				appData.getUserInfo().getActionPointHealTime(),
				appData.getUserInfo().getActionPointLastHealTime(),
				appData.getUserInfo().getGamePoint(),
				appData.getUserInfo().getGamePointHealTime(),
				appData.getUserInfo().getGamePointLastHealTime(),
				appData.getUserInfo().getGamePointHealPace(),
				appData.getUserInfo().getMaxGamePoint());

		// The bar is first set from the fresh values; in the animate state it is then animated
		// from the same StatusInfo.
		targetStatusFill.setTopProgressBar(status);

		if (state == STATE_ANIMATE)
		{
			targetStatusFill.animateGamePointProgressBar(status);
		}
		else if (state == STATE_RELOAD)
		{
			setItemDialog(appData.getItem());
		}

		// Resetting to IDLE means a later call or resume does not animate again or reopen the item
		// dialog.
		state = STATE_IDLE;

		targetUserAdapter = new TargetUserAddapter(this, areaGameTargetUser
				.getAppData().getTargetUserList());

		// When no deck can be afforded, the item button is shown and the adapter is disabled so
		// that no target can be picked; otherwise the button is hidden.
		if (hasEnoughGamePoint())
		{
			showButtonForItemDialog(false, null);
		}
		else
		{
			showButtonForItemDialog(true, appData.getItem());
			targetUserAdapter.setDisable(true);
		}

		// With splitting off, one multi-touch gesture cannot be dispatched to more than one row.
		targetUserList.setMotionEventSplittingEnabled(false);
		targetUserList.setAdapter(targetUserAdapter);
	}

	/**
	 * A true argument picks the plain LoadingDialog, which is used on reload; false picks
	 * LoadingDialogWithTips, which is used on the first load.
	 */
	private void loadTargetUsers(boolean loadingShow)
	{
		Dialog loadingDialog;

		if (loadingShow == true)
		{
			loadingDialog = new LoadingDialog(this);
		}
		else
		{
			loadingDialog = new LoadingDialogWithTips(this, 12);
		}

		// If the dialog fails to show, the error is only logged and the request still runs.
		try
		{
			loadingDialog.show();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		AreaTargetUserClient client = new AreaTargetUserClient(this,
				new TargetListApiListener(this, loadingDialog));

		client.setOnClientRetryListener(new TargetListRetryListener(this,
				loadingDialog));
		client.runClient("" + eventId, "" + areaId);

	}

	@Override
	protected void onResume()
	{

		super.onResume();

		// On the first resume the load runs once and the state becomes IDLE. In RELOAD the state
		// is left as it is so that showTargetList can open the item dialog and then clear it.
		if (state == STATE_LOAD)
		{
			loadTargetUsers(false);
			state = STATE_IDLE;
		}
		else if (state == STATE_RELOAD)
		{
			loadTargetUsers(true);
		}

		// The adapter exists only after showTargetList has run, so the first resume skips this
		// step.
		if (targetUserAdapter != null)
		{
			targetUserAdapter.setEnableTap();
		}

		MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
	}

	public void showButtonForItemDialog(boolean show, Item item)
	{

		ImageView btn = (ImageView) findViewById(R.id.btnItemDialog);

		// Each time the button is shown it gets a new click listener bound to the given item.
		if (show == true)
		{

			btn.setVisibility(View.VISIBLE);

			btn.setOnClickListener(new TargetUserClickListener(this, item));
		}
		else
		{

			btn.setVisibility(View.INVISIBLE);
		}

	}

	public void setItemDialog(Item item)
	{

		// An item with a positive count opens a usable item dialog. A null item opens a no-item
		// dialog with a fixed image, and an item with a count of zero or below opens the same
		// dialog with the item's own image. Both no-item dialogs use request code 77, which
		// onActivityResult turns into RELOAD.
		if (item != null && item.getHasItemNum() > 0)
		{

			ItemDialog itemDialog = new ItemDialog(this, item, true);
			itemDialog.setListener(new TargetListItemDialogListener(this, itemDialog));
			itemDialog.show();
		}
		else if (item == null)
		{
			ItemDialog itemDialog = new ItemDialog(
					this,
					new Image("item/80_80/2.png", "234", "2013-09-12T17:30:33.7458794+09:00"),
					getString(R.string.no_item));
			itemDialog.setRequestCode(77);
			itemDialog.setExtrasForShop("fromArea");
			itemDialog.show();
		}
		else
		{

			ItemDialog itemDialog = new ItemDialog(this, item.getItemImage(),
					getString(R.string.no_item));
			itemDialog.setRequestCode(77);
			itemDialog.setExtrasForShop("fromArea");
			try
			{
				itemDialog.show();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	}

	private void downloadImages(Dialog loadingDialog)
	{

		// The captain card image of each target is collected and null images are skipped. A null
		// or empty target list leaves only the item image, if there is one.
		List<Image> imageUrls = new ArrayList<Image>();

		if (areaGameTargetUser.getAppData().getTargetUserList() != null
				&& areaGameTargetUser.getAppData().getTargetUserList().size() > 0)
		{
			for (TargetUserArea targetUserArea : areaGameTargetUser.getAppData()
					.getTargetUserList())
			{
				if (targetUserArea.getCaptain().getCardImage() != null)
				{
					imageUrls.add(targetUserArea.getCaptain().getCardImage());
				}
			}
		}
		
		if(areaGameTargetUser.getAppData().getItem() != null
				&& areaGameTargetUser.getAppData().getItem().getItemImage() != null){
			imageUrls.add(areaGameTargetUser.getAppData().getItem().getItemImage());
		}

		ResourceManager.downloadWithView(imageUrls, this,
				new TargetListResourceListener(this, loadingDialog));
	}

	// true if the game point covers the need of at least one of the first three decks
	private boolean hasEnoughGamePoint()
	{

		// The branch depends on the deck count. More than two decks checks decks 0 to 2, exactly
		// two checks decks 0 and 1, and otherwise only deck 0 is read, so the list must hold at
		// least one deck. Example: game point 30 against needs of 50, 40 and 20 passes on the
		// third deck and returns true.
		if (areaGameTargetUser.getAppData().getUserInfo().getListDeck().size() > 2)
		{

			if (areaGameTargetUser.getAppData().getUserInfo().getGamePoint() >= areaGameTargetUser
					.getAppData().getUserInfo().getListDeck().get(0)
					.getNeedGamePoint()
					|| areaGameTargetUser.getAppData().getUserInfo()
							.getGamePoint() >= areaGameTargetUser.getAppData()
							.getUserInfo().getListDeck().get(1)
							.getNeedGamePoint()
					|| areaGameTargetUser.getAppData().getUserInfo()
							.getGamePoint() >= areaGameTargetUser.getAppData()
							.getUserInfo().getListDeck().get(2)
							.getNeedGamePoint())
			{
				return true;
			}

		}
		else if (areaGameTargetUser.getAppData().getUserInfo().getListDeck()
				.size() > 1)
		{

			if (areaGameTargetUser.getAppData().getUserInfo().getGamePoint() >= areaGameTargetUser
					.getAppData().getUserInfo().getListDeck().get(0)
					.getNeedGamePoint()
					|| areaGameTargetUser.getAppData().getUserInfo()
							.getGamePoint() >= areaGameTargetUser.getAppData()
							.getUserInfo().getListDeck().get(1)
							.getNeedGamePoint())
			{
				return true;
			}

		}
		else
		{

			if (areaGameTargetUser.getAppData().getUserInfo().getGamePoint() >= areaGameTargetUser
					.getAppData().getUserInfo().getListDeck().get(0)
					.getNeedGamePoint())
			{
				return true;
			}

		}

		return false;

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{

		// Request 1000 with RESULT_OK passes OK back to the caller and closes this screen. Request
		// 77, from the no-item dialog, sets RELOAD whatever the result code is, so the next
		// onResume fetches again and reopens the item dialog.
		if (requestCode == 1000)
		{

			if (resultCode == RESULT_OK)
			{
				setResult(RESULT_OK);
				finish();
			}
		}
		else if (requestCode == 77)
		{
			state = STATE_RELOAD;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
