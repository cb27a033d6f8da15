/*
 * Hosts the help screens, which are a master list, a per-topic detail list and a single detail
 * page, all swapped in one fragment container. loadHelpData shows a loading dialog and starts
 * HelpClient with listener objects that hold this activity. The help data is stored through
 * setHelp, and setupFragments builds the first fragment; both must happen before any goto method,
 * which passes the Help object to the new fragment and reads it for titles. mCurrnetFragment
 * records the visible screen as 99 (master list), 98 (detail list) or 97 (detail), and 0 before
 * setup. onPreviousScreenClick uses that value to step back one level.
 */
package com.zallador.besteleven.help;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.HelpClient;
import com.zallador.besteleven.api.model.Help;
import com.zallador.besteleven.api.model.HelpDetailMaster;
import com.zallador.besteleven.api.model.HelpMaster;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.LogCS;

import unnamed.HelpApiListener;
import unnamed.HelpRetryListener;

public class HelpActivity extends HeaderActivity {

	public final static String KEY_HELP_ID = "help_id";
	public final static String KEY_HELP_DETAIL_ID = "help_detail_id";
	public final static String KEY_IS_RANKING = "from_ranking";

	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;

	private FrameLayout fragmentContainer;

	/**
	 * For track what kind of fragment is now
	 */
	public int mCurrnetFragment = 0;

	/**
	 * Guards setupFragments so a repeated call does not look up the container again or add a
	 * second fragment.
	 */
	private boolean initialized = false;
	private boolean fromRanking = false;
	/**
	 * Remembered by gotoDetailList so that going back from a detail page (state 97) can rebuild
	 * the same detail list.
	 */
	private int detailId, helpId;

	private TextView titleText;
	private TextView subtitleText;
	private TextView detailTitleText;

	private Help help;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_main, R.id.layoutRoot);

		setHeaderTitle(getString(R.string.help_title), false);
		titleText = (TextView) findViewById(R.id.text_title);
		subtitleText = (TextView) findViewById(R.id.text_subtitle);
		detailTitleText = (TextView) findViewById(R.id.text_detail_title);
		// When true, the back action leaves the activity from any help screen instead of stepping
		// back through the levels.
		fromRanking = getIntent().getBooleanExtra(KEY_IS_RANKING, false);
		loadHelpData();
	}

	private void loadHelpData() {
		LogCS.d("HelpActivity", "loadData");
		// The loading dialog is handed to both the API listener and the retry listener, so those
		// listeners are the only code here that can close it.
		final LoadingDialogWithTips loadingDialog = new LoadingDialogWithTips(
				this, 11);
		loadingDialog.show();

		HelpClient client = new HelpClient(this, new HelpApiListener(this,
				loadingDialog));
		client.setOnClientRetryListener(new HelpRetryListener(this,
				loadingDialog));
		client.runClient();
	}

	private void setupFragments() {

		LogCS.d("HelpActivity", "setFragments");
		/**
		 * Set up the fragments only once
		 */
		if (initialized)
			return;
		else
			initialized = true;

		// fragmentContainer and fragmentManager are only assigned here, so addFragment and every
		// goto method depend on this having run first.
		fragmentContainer = (FrameLayout) findViewById(R.id.help_fragment_container);
		fragmentManager = getFragmentManager();

		addFragment();
	}

	public void addFragment() {
		LogCS.d("HelpActivity", "addFragment");
		// Only the first setup adds a fragment; after that, screens change through replace in the
		// goto methods.
		if (mCurrnetFragment != 0) // the fragments are already set up
			return;

		fragmentTransaction = fragmentManager.beginTransaction();

		Fragment fragment = new HelpMasterListFragment();

		Bundle args = new Bundle();
		args.putSerializable("help", help);

		fragment.setArguments(args);

		fragmentTransaction.add(fragmentContainer.getId(), fragment);
		mCurrnetFragment = 99;
		fragmentTransaction.commit();

		// This is the same title resource that gotoMasterList and showHelpTitle use.
		titleText.setText(getString(2131165652));
	}

	public void gotoMasterList() {

		fragmentTransaction = fragmentManager.beginTransaction();

		Bundle args = new Bundle();
		args.putSerializable("help", help);

		Fragment fragment = new HelpMasterListFragment();
		fragment.setArguments(args);

		// The master list replaces the current fragment, and the subtitle is hidden because no
		// topic is selected.
		fragmentTransaction.replace(fragmentContainer.getId(), fragment);
		fragmentTransaction.commit();
		mCurrnetFragment = 99;

		titleText.setText(getString(2131165652));
		subtitleText.setVisibility(View.INVISIBLE);
	}

	public void gotoDetailList(int helpDetailId, int helpId) {
		LogCS.d("HelpActivity", "gotoDetail");
		fragmentTransaction = fragmentManager.beginTransaction();

		Bundle args = new Bundle();
		args.putSerializable("help", help);
		// Only helpId reaches the fragment; helpDetailId is just kept in the detailId field for
		// the back action.
		args.putInt("id", helpId);

		Fragment fragment = new HelpDetailListFragment();
		fragment.setArguments(args);

		fragmentTransaction.replace(fragmentContainer.getId(), fragment);
		fragmentTransaction.commit();
		mCurrnetFragment = 98;

		detailId = helpDetailId;
		this.helpId = helpId;

		showHelpTitle(helpId);
	}

	public void gotoDetail(int helpDetailId, int helpId, int id) {
		LogCS.d("HelpActivity", "gotoDetail");
		fragmentTransaction = fragmentManager.beginTransaction();

		Bundle args = new Bundle();
		args.putSerializable("help", help);
		args.putInt("id", helpId);
		args.putInt("detailId", id);

		Fragment fragment = new HelpDetailFragment();
		fragment.setArguments(args);

		fragmentTransaction.replace(fragmentContainer.getId(), fragment);
		fragmentTransaction.commit();
		mCurrnetFragment = 97;

		showHelpTitle(helpId);
		detailTitleText.setVisibility(View.VISIBLE);
		subtitleText.setTextColor(getResources().getColor(android.R.color.black));
		// showHelpTitle has just reset the subtitle text, so " >" is appended once per visit and
		// the subtitle turns black to mark it as a step in the path.
		subtitleText.append(" >");
		detailTitleText.setText(findDetailTitle(helpId, id));
	}

	private void showHelpTitle(int helpId) {
		titleText.setText(getString(2131165652) + " >");
		detailTitleText.setVisibility(View.INVISIBLE);

		subtitleText.setVisibility(View.VISIBLE);
		String title = "";
		// This is a linear search of the master list; if no entry matches, the subtitle is set to
		// an empty string.
		for (HelpMaster master : help.getAppData().getHelpMasterList()) {
			if (master.getHelpId() == helpId) {
				title = master.getTitle();
				break;
			}
		}

		subtitleText.setText(title);
		subtitleText.setTextColor(getResources().getColor(
				R.color.setting_brown));
	}

	private String findDetailTitle(int helpId, int id) {
		for (HelpDetailMaster master : help.getAppData()
				.getHelpDetailMasterList()) {
			if (master.getHelpId() == helpId && master.getHelpDetailId() == id)
				return master.getTitle();
		}

		// If nothing matches, the title of the first detail in the whole list is used. An empty
		// list makes get(0) throw IndexOutOfBoundsException.
		return help.getAppData().getHelpDetailMasterList().get(0).getTitle();
	}

	public void changeTitleOfDetail(String title) {
		detailTitleText.setText(title);
	}

	@Override
	public void onPreviousScreenClick() {

		// Coming from the ranking screen, the after-game music is restarted before leaving.
		// Without that flag, 98 returns to the master list, 97 returns to the detail list, and any
		// other state (including 99) leaves the activity.
		if (fromRanking) {
			MusicManager.start(this, "sound/mp3/17_bgm_after_game.mp3", true,
					true, true);
			super.onPreviousScreenClick();
		} else if (mCurrnetFragment == 98)
			gotoMasterList();
		else if (mCurrnetFragment == 97)
			gotoDetailList(detailId, helpId);
		else
			super.onPreviousScreenClick();

	}

	@Override
	protected void onResume() {
		LogCS.d("HelpActivity", "onResume");

		// start music
		MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", true,
				true, true);

		super.onResume();
	}

	/**
	 * Static accessors let code outside this class read and write the private help data and
	 * trigger fragment setup.
	 */
	public static Help getHelp(HelpActivity activity) {
		return activity.help;
	}

	public static Help setHelp(HelpActivity activity, Help help) {
		activity.help = help;
		return activity.help;
	}

	public static void setupFragments(HelpActivity activity) {
		activity.setupFragments();
	}

	public static boolean isFromRanking(HelpActivity activity) {
		return activity.fromRanking;
	}

}
