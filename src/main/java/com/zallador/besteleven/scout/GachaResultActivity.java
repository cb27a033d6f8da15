/*
 * Shows the outcome of a scout draw: it reads the result and flags from the launching intent,
 * lists the drawn cards in a cover flow and shows the chosen card's name and stats. A "once more"
 * action row is shown or hidden from the scout category, the can-execute flag and the event flag,
 * in that order. The public static accessors let the separate listener classes read and change
 * this activity's private state, such as the current result, the animating flag and the loading
 * dialog. runScoutOrAlert either sends a new scout request or shows a storage alert.
 * launchAnimation checks free storage and then starts one of four animation activities, chosen by
 * card count and API level.
 */
package com.zallador.besteleven.scout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.animationvideo.GachaAnimation;
import com.zallador.besteleven.animationvideo.GachaAnimation404;
import com.zallador.besteleven.animationvideo.GachaAnimationMore;
import com.zallador.besteleven.animationvideo.GachaAnimationMore404;
import com.zallador.besteleven.api.ScoutExecuteClient;
import com.zallador.besteleven.api.model.GachaCoachCardInfo;
import com.zallador.besteleven.api.model.GachaInformationModelForAnimation;
import com.zallador.besteleven.api.model.GachaPlayerCardInfo;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.ScoutExecute;
import com.zallador.besteleven.application.BaseActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.StorageSizeUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.cover.flow.CoverFlow;
import com.zallador.besteleven.view.cover.flow.GachaHistoryItemAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.GachaResultExecuteClickListener;
import unnamed.GachaResultApiListener;
import unnamed.GachaResultButtonsListener;
import unnamed.GachaResultDismissListener;
import unnamed.GachaResultFinishListener;
import unnamed.GachaResultGachaAgainClickListener;
import unnamed.GachaResultItemClickListener;
import unnamed.GachaResultItemSelectedListener;
import unnamed.GachaResultRetryListener;

public class GachaResultActivity extends BaseActivity {

	/**
	 * Card shown first when the screen opens, taken from the "GachaInformation" extra.
	 */
	private GachaInformationModelForAnimation cardInfo;
	private RelativeLayout backgroundLayout, actionLayout;
	private TextView nameText, offenceText, defenceText, execCountText, requiredText;
	private Button closeButton, actionButton;
	/**
	 * Copied from the result's app data in onCreate and read by listeners through isCanExecute.
	 */
	private boolean canExecute=false;
	/**
	 * Set by listeners through setAnimating and cleared on every onResume.
	 */
	private boolean animating = false;
	private AppAlertDialog alertDialog;
	private LoadingDialog loadingDialog;
	private int scoutType = 0;
	private int scoutCategory = 0;
	/**
	 * Number of draws the once-more action requests. It stays 1 until onCreate reads it from app
	 * data, and it is then passed to ScoutExecuteClient and shown in the exec count text.
	 */
	private int onceMoreExecNum = 1;
	private boolean eventGacha;
	private CoverFlow coverFlow;
	private List<GachaInformationModelForAnimation> gachaInfoList;
	private int scoutId = 0;
	/**
	 * Can be replaced through setScoutExecute, so findPlayerCard, findCoachCard and
	 * downloadCardImages read whichever result is current when they are called.
	 */
	private ScoutExecute scoutExecute;
	GachaHistoryItemAdapter adapter;

	// Static access points used by the listener classes
	public static Button getActionButton(GachaResultActivity activity) {
		return activity.actionButton;
	}

	public static GachaCoachCardInfo getCoachCard(GachaResultActivity activity, int historyId) {
		return activity.findCoachCard(historyId);
	}

	/**
	 * Stores the new result and returns that same value.
	 */
	public static ScoutExecute setScoutExecute(GachaResultActivity activity, ScoutExecute scoutExecute) {
		activity.scoutExecute = scoutExecute;
		return scoutExecute;
	}

	public static void showCardInfo(GachaResultActivity activity, GachaInformationModelForAnimation gachaCardInfo) {
		activity.bindCardInfo(gachaCardInfo);
	}

	public static void startAnimation(GachaResultActivity activity, ScoutExecute gachaResult, int type, int execCount, boolean isEventGacha) {
		activity.launchAnimation(gachaResult, type, execCount, isEventGacha);
	}

	public static void startScoutOrAlert(GachaResultActivity activity, boolean runScout) {
		activity.runScoutOrAlert(runScout);
	}

	public static GachaPlayerCardInfo getPlayerCard(GachaResultActivity activity, int historyId) {
		return activity.findPlayerCard(historyId);
	}

	public static ScoutExecute getScoutExecute(GachaResultActivity activity) {
		return activity.scoutExecute;
	}

	public static boolean setAnimating(GachaResultActivity activity, boolean animating) {
		activity.animating = animating;
		return animating;
	}

	public static boolean isCanExecute(GachaResultActivity activity) {
		return activity.canExecute;
	}

	public static boolean isAnimating(GachaResultActivity activity) {
		return activity.animating;
	}

	public static List<GachaInformationModelForAnimation> getGachaInfoList(GachaResultActivity activity) {
		return activity.gachaInfoList;
	}

	public static void startCardImageDownload(GachaResultActivity activity) {
		activity.downloadCardImages();
	}

	public static LoadingDialog getLoadingDialog(GachaResultActivity activity) {
		return activity.loadingDialog;
	}

	public static int getScoutCategory(GachaResultActivity activity) {
		return activity.scoutCategory;
	}

	public static int getOnceMoreExecNum(GachaResultActivity activity) {
		return activity.onceMoreExecNum;
	}

	public static boolean isEventGacha(GachaResultActivity activity) {
		return activity.eventGacha;
	}
	
	@Override
	protected void onResume() {
		MusicManager.start(this, "sound/mp3/16_bgm_gacha.mp3", true, true, true);
		// Cleared here so the flag never stays set after the activity comes back to the
		// foreground.
		animating = false;
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gacha_result, 2131558530);
		
		// With no extras the method stops after setting the layout, leaving every field unset and
		// no listeners attached.
		if(getIntent().getExtras()==null) return;
		
		setResult(RESULT_OK);
		cardInfo = (GachaInformationModelForAnimation)getIntent().getSerializableExtra("GachaInformation");
		scoutType = getIntent().getIntExtra("ScoutType", 1);
		scoutId = getIntent().getIntExtra("ScoutId", 0);
		eventGacha = getIntent().getBooleanExtra("IsEventGacha", false);
		
		scoutExecute = (ScoutExecute)getIntent().getSerializableExtra("ScoutExecute");
		// scoutExecute is used without a null check, so the "ScoutExecute" extra is required
		// whenever extras exist.
		scoutCategory = scoutExecute.getAppData().getScoutCategory();
		onceMoreExecNum = scoutExecute.getAppData().getOnceMoreExecNum();
		// The cover flow list puts coach cards first, then player cards.
		gachaInfoList = UserGacha.getInstance().getGachaInfoModel(scoutExecute);
		
		backgroundLayout = (RelativeLayout)findViewById(R.id.background_layout);
		coverFlow = (CoverFlow) findViewById(R.id.coverflow);
		// A background image from app data takes precedence over the event default; when neither
		// applies, the layout keeps its own background.
		if(scoutExecute.getAppData().getBackGroundImage() != null) {
			Utils.displayBackground(scoutExecute.getAppData().getBackGroundImage(), backgroundLayout);
		} else if(eventGacha) {
			backgroundLayout.setBackgroundResource(R.drawable.img_support_bg_corse_logo);
		}

		nameText = (TextView) findViewById(R.id.name);
		offenceText = (TextView) findViewById(R.id.offence);
		defenceText = (TextView) findViewById(R.id.defence);
		
		// Must run after the three text views are looked up, because bindCardInfo writes to them.
		bindCardInfo(cardInfo);
		initCoverFlow();
		
		actionButton = (Button)findViewById(R.id.action);
		actionButton.setText("");	
		actionLayout = (RelativeLayout)findViewById(R.id.ly_action);
		actionLayout.setVisibility(View.VISIBLE);
		
		closeButton = (Button)findViewById(R.id.close);
		closeButton.setOnClickListener(new GachaResultGachaAgainClickListener(this));
		
		if(scoutCategory == 1
				|| scoutCategory == 4)
			actionLayout.setVisibility(View.GONE);
		
		// Order matters: showExecCount sets the row visible again, so when canExecute is true the
		// category check above does not keep it hidden.
		canExecute = scoutExecute.getAppData().isCanExecute();
		if(!canExecute) 
			actionLayout.setVisibility(View.GONE);
		else
			showExecCount(onceMoreExecNum);
		
		// The event check runs last and hides the row regardless of the earlier steps; the
		// visibility test only skips a redundant call.
		if(eventGacha  && actionLayout.getVisibility() != View.GONE)
			actionLayout.setVisibility(View.GONE);
	}
	
	private void showExecCount(int execNum){
		actionLayout.setVisibility(View.VISIBLE);
		execCountText = (TextView) findViewById(R.id.exec_count);
		// Every "10" in the template is replaced, so execNum 5 turns "10" into "5".
		String text = getString(R.string.exec_once_more).replace("10", String.valueOf(execNum));
		execCountText.setText(text);
		
		this.requiredText = (TextView) findViewById(R.id.required);
		// This local shadows the field. For categories other than 2 and 3, the required text stays
		// empty and the button keeps its background.
		String requiredText = "";
		if(scoutCategory == 2) {
			requiredText = getString(R.string.required_num_item_ticket).replace("-", String.valueOf(scoutExecute.getAppData().getRequiredNum()));
			actionButton.setBackgroundResource(R.drawable.btn_gacha);
		}
		if(scoutCategory == 3) {
			requiredText = getString(R.string.required_num_support_point).replace("-", String.valueOf(scoutExecute.getAppData().getRequiredNum()));
			actionButton.setBackgroundResource(R.drawable.btn_insurance);
		}
		
		this.requiredText.setText(requiredText);
		
		actionButton.setOnClickListener(new GachaResultExecuteClickListener(this));

	}
	
	/**
	 * Linear search over the current result's player cards; returns the first card whose history
	 * id matches, or null if none does.
	 */
	private GachaPlayerCardInfo findPlayerCard(int historyId) {
		GachaPlayerCardInfo gachaPlayerCardInfo = null;
		List<GachaPlayerCardInfo> listPlayer = scoutExecute.getAppData().getScoutPlayerCardList();
		for(GachaPlayerCardInfo info : listPlayer) {
			if(info.getHistoryId() == historyId) {
				gachaPlayerCardInfo = info;
				break;
			}
		}
		return gachaPlayerCardInfo;
	}
	
	/**
	 * Same search over the coach cards; returns null when no history id matches.
	 */
	private GachaCoachCardInfo findCoachCard(int historyId) {
		GachaCoachCardInfo gachaCoachCardInfo = null;
		List<GachaCoachCardInfo> listCoach = scoutExecute.getAppData().getScoutCoachCardList();
		for(GachaCoachCardInfo info : listCoach) {
			if(info.getHistoryId() == historyId) {
				gachaCoachCardInfo = info;
				break;
			}
		}
		return gachaCoachCardInfo;
	}
	
	private void initCoverFlow() {
		adapter = new GachaHistoryItemAdapter(this, coverFlow, gachaInfoList);
		coverFlow.setAdapter(adapter);
		coverFlow.setOnItemClickListener(new GachaResultItemClickListener(this));
		coverFlow.setOnItemSelectedListener(new GachaResultItemSelectedListener(this));
	}
	
	private void bindCardInfo(GachaInformationModelForAnimation gachaCardInfo){
		nameText.setText(gachaCardInfo.getName());
		// An offence of -1 marks a coach model, since UserGacha builds those with -1 stats; the
		// stats row is hidden and the name is centered vertically.
		if(gachaCardInfo.getOffence() == -1) {
			findViewById(R.id.ly_offence_defence).setVisibility(View.GONE);
			((RelativeLayout.LayoutParams)nameText.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
		} else {
		findViewById(R.id.ly_offence_defence).setVisibility(View.VISIBLE);
		((RelativeLayout.LayoutParams)nameText.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL, 0);
		
		offenceText.setText(String.valueOf(gachaCardInfo.getOffence()));
		defenceText.setText(String.valueOf(gachaCardInfo.getDefence()));
		}
	}
	
	
	private void runScoutOrAlert(boolean runScout){
		// A new dialog replaces the field on every call, and listeners reach it through
		// getLoadingDialog; it is only shown in the scout branch.
		loadingDialog = new LoadingDialog(this);
		
		if(runScout) {
            final ScoutExecuteClient scoutExecuteClient = new ScoutExecuteClient(this, new GachaResultApiListener(this));
            scoutExecuteClient.setOnClientRetryListener(new GachaResultRetryListener(this));
            // Requests onceMoreExecNum draws for the same scout id.
            scoutExecuteClient.runClient(getIntent().getIntExtra("ScoutType", 1), scoutId, onceMoreExecNum);
			loadingDialog.show();
		}
		else{
			// Alert with cancel and delete buttons; GachaResultButtonsListener handles the
			// presses.
			alertDialog = new AppAlertDialog(this, getString(R.string.space_not_enough),"", getString(R.string.cancel), getString(R.string.delete));
			alertDialog.setButtonsListener(new GachaResultButtonsListener(this));
			alertDialog.show();
		}
	}
	
	private void downloadCardImages(){
		// Gathers each player's front and rear image and each coach's large image, skipping nulls,
		// then hands the list to ResourceManager together with a finish listener.
		List<Image> imageList = new ArrayList<Image>();
		List<GachaPlayerCardInfo> listPlayerResult = scoutExecute.getAppData().getScoutPlayerCardList();
		List<GachaCoachCardInfo> listCoachResult = scoutExecute.getAppData().getScoutCoachCardList();
		for (GachaPlayerCardInfo card : listPlayerResult) {
			if(card.getCardImage() != null)
				imageList.add(card.getCardImage());
			if(card.getCardImageRear() != null)	
				imageList.add(card.getCardImageRear());
		}
		for (GachaCoachCardInfo card : listCoachResult) {
			if(card.getCardLargeImage() != null)
				imageList.add(card.getCardLargeImage());
		}
		ResourceManager.downloadWithView(imageList,this, new GachaResultFinishListener(this));
	}
	
	private void launchAnimation(ScoutExecute gachaResult, int type, int execCount, boolean isEventGacha){
		long freeStorageSpace = StorageSizeUtils.getFreeStorage(Utils.getApplicationFolder());
		// less than 10 MB free: warn instead of starting the animation
		if((float)freeStorageSpace / 1024 / 1024 < 10){
			String message = getString(R.string.message_when_not_enough_storage);
			AppAlertDialog spaceDialog = new AppAlertDialog(this,getString(R.string.message_when_not_enough_storage_title),
					String.format(message, 10, StorageSizeUtils.getFreeStorage(Utils.getApplicationFolder()) / 1024 / 1024));
			spaceDialog.show();
			spaceDialog.setOnDismissListener(new GachaResultDismissListener(this));
            return;
		}
        Intent intent = new Intent(GachaResultActivity.this, GachaAnimation.class);
        // The animation count follows the real number of cards in the result: 3 players plus 1
        // coach gives 4, even if 10 were requested.
        int gachaCardNum = gachaResult.getAppData().getScoutPlayerCardList().size()+gachaResult.getAppData().getScoutCoachCardList().size();
        if(execCount != gachaCardNum)
            execCount = gachaCardNum;
		
		//for API level below 16
		if(Utils.isApiBelow16())
			intent = new Intent(GachaResultActivity.this, GachaAnimation404.class);
		
		if(execCount > 1) {
			intent.setClass(GachaResultActivity.this, GachaAnimationMore.class);
			//for API level below 16
			if(Utils.isApiBelow16()) {
				intent = new Intent(GachaResultActivity.this, GachaAnimationMore404.class);
			}
		}
		// Extras are added only after the final intent is chosen, because the below-16 branch
		// creates a new intent object.
		intent.putExtra("GachaResult", gachaResult);
		intent.putExtra("ExecNum", execCount);
		intent.putExtra("ScoutType", scoutType);
		intent.putExtra("ScoutId", scoutId);
		intent.putExtra("IsEventGacha", isEventGacha);
		
        // Maps scout type to the extra: 1 becomes 97, 2 and 4 become 99, and 3 or any other value
        // becomes 98.
        switch (type) {
            case 1:
            	intent.putExtra("type", 97);
                break;
            case 2:
            	intent.putExtra("type", 99);
                break;
            case 3:
                intent.putExtra("type", 98);
                break;
            case 4:
            	intent.putExtra("type", 99);
                break;
            default:
            	intent.putExtra("type", 98);
                break;
        }
        
        startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		// The adapter is null when onCreate returned early for missing extras.
		if (adapter != null)
			adapter.clearWeakreference();
		super.onDestroy();
	}
}
