/*
 * Screen that loads a deck's skill list from the server and shows it in a fragment, with an
 * overlay fragment for all used skills that is fetched when its button is tapped. The static
 * helpers give code outside the class access to the private fields and show methods. If a show
 * request arrives while the activity is not active, a pending flag is set and onResume performs
 * the show. Clicks and header navigation are gated by canClick, which disableClickFor clears
 * before posting a delayed task.
 */
package com.zallador.besteleven.skill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.AllSkillClient;
import com.zallador.besteleven.api.SkillListClient;
import com.zallador.besteleven.api.model.AllSkill;
import com.zallador.besteleven.api.model.SkillList;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AllSkillApiListener;
import unnamed.IndividualSkillCategoryComparator;
import unnamed.SkillListApiListener;
import unnamed.SkillTableRefreshTask;

public class SkillTableActivity extends HeaderActivity implements OnClickListener {

	/**
	 * The deck id travels as the DeckId extra; onCreate keeps the default of 1 when the extra is
	 * missing.
	 */
	public static void start(Context context, int gameId) {
		Intent intent = new Intent(context, SkillTableActivity.class);
		intent.putExtra("DeckId", gameId);
		context.startActivity(intent);
	}

	public static void setSkillList(SkillTableActivity activity, SkillList skillList) {
		activity.skillList = skillList;
	}

	public static void setAllSkill(SkillTableActivity activity, AllSkill allSkill) {
		activity.allSkill = allSkill;
	}

	public static void setCanClick(SkillTableActivity activity, boolean canClick) {
		activity.canClick = canClick;
	}

	public static void showSkillTable(SkillTableActivity activity) {
		activity.showSkillTable();
	}

	public static void showUsedSkill(SkillTableActivity activity) {
		activity.showUsedSkill();
	}

	public static void sortIndividualSkills(SkillTableActivity activity) {
		activity.sortIndividualSkills();
	}

	/**
	 * Defaults to 1 and is replaced by the DeckId extra in onCreate, then sent with the skill list
	 * request.
	 */
	private int deckId = 1;

	/**
	 * Set when a show request arrives while the activity is not active; onResume performs the
	 * deferred show and clears the flag.
	 */
	private boolean pendingSkillTable = false;

	private boolean pendingUsedSkill = false;

	private boolean canClick = true;

	private SkillList skillList;

	private AllSkill allSkill;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actitity_skill_table, 2131559388);
		setHeaderTitle(getString(R.string.skill_table), false);

		deckId = getIntent().getIntExtra("DeckId", deckId);

		findViewById(R.id.usedSkill).setOnClickListener(this);

		loadSkillList();
	}

	private void loadSkillList() {
		LoadingDialogWithTips dialog = new LoadingDialogWithTips(SkillTableActivity.this, 5);
		dialog.show();
		// The loading dialog is shown before the request starts and is handed to the listener
		// together with this activity.
		SkillListClient client = new SkillListClient(this, new SkillListApiListener(this, dialog));
		client.runClient(deckId);
	}

	private void showSkillTable() {
		// Fragment commits after the state is saved throw IllegalStateException, so when
		// isActive() is false the request is only recorded and replayed in onResume.
		if (!isActive()) {
			pendingSkillTable = true;
		} else {
			BaseFragment fragment = SkillTableFragment.getInstance(skillList);
			FrameLayout container = (FrameLayout) findViewById(R.id.fragmentContainer);
			// add is used rather than replace, so each call puts one more fragment into the
			// container.
			getFragmentManager().beginTransaction().add(container.getId(), fragment, fragment.getClass().getSimpleName()).commit();
		}
	}

	private void showUsedSkill() {
		if (!isActive()) {
			pendingUsedSkill = true;
		} else {
			BaseFragment fragment = SkillUsedSkillFragment.getInstance(allSkill);
			// The overlay container is made visible here and hidden again in onPreviousScreenClick
			// when this fragment is removed; the header title switches the same way.
			FrameLayout container = (FrameLayout) findViewById(R.id.fragmentContainerOverlay);
			container.setVisibility(View.VISIBLE);
			getFragmentManager().beginTransaction().add(container.getId(), fragment, fragment.getClass().getSimpleName()).commit();
			setHeaderTitle(getString(R.string.label_skill_used), false);
		}
	}

	private void loadAllSkill() {
		LoadingDialogWithTips dialog = new LoadingDialogWithTips(SkillTableActivity.this, 5);
		dialog.show();
		AllSkillClient client = new AllSkillClient(this, new AllSkillApiListener(this, dialog));
		client.runClient();
	}

	/**
	 * Sorts the app data's individual skill list in place with the category comparator and stores
	 * it back; allSkill must already be set, or this throws NullPointerException.
	 */
	private void sortIndividualSkills() {
		List individualSkills = new ArrayList();
		individualSkills = allSkill.getAppData().getIndividualSkillList();
		Collections.sort(individualSkills, new IndividualSkillCategoryComparator(this));
		allSkill.getAppData().setIndividualSkillList(individualSkills);
	}

	@Override
	public void onClick(View v) {
		// A tap while canClick is false is ignored; the 500 ms lock starts before the switch, so a
		// tap on any id starts it.
		if (!canClick) {
			return;
		}
		disableClickFor(500);
		switch (v.getId()) {
		case R.id.usedSkill:
			SoundManager.playSound(21, 1);
			loadAllSkill();
			break;
		}
	}

	@Override
	public void onPreviousScreenClick() {
		if (!canClick) {
			return;
		}
		// The used-skill overlay is found by its class simple name, the tag it was added with; if
		// it is present, going back removes it and restores the table title instead of leaving the
		// screen.
		BaseFragment dialog = (BaseFragment) getFragmentManager().findFragmentByTag(SkillUsedSkillFragment.class.getSimpleName());
		if (dialog != null) {
			getFragmentManager().beginTransaction().remove(dialog).commit();
			findViewById(R.id.fragmentContainerOverlay).setVisibility(View.GONE);
			setHeaderTitle(getString(R.string.skill_table), false);
		} else {
			super.onPreviousScreenClick();
		}
	}

	@Override
	public void onHomeScreenClick() {
		if (!canClick) {
			return;
		}
		super.onHomeScreenClick();
	}

	/**
	 * Clears canClick at once and posts SkillTableRefreshTask after millis on a Handler bound to
	 * the calling thread's looper; this method itself never sets canClick back to true.
	 */
	public void disableClickFor(long millis) {
		canClick = false;

		Handler handler = new Handler();
		Runnable task = new SkillTableRefreshTask(this);
		handler.postDelayed(task, millis);
	}

	@Override
	protected void onResume() {
		super.onResume();

		MusicManager.start(this, "sound/mp3/13_bgm_team.mp3", true, true, true);

		// Only one deferred show runs per resume: if both flags are set, the used-skill show waits
		// until the next resume.
		if (pendingSkillTable) {
			showSkillTable();
			pendingSkillTable = false;
		} else if (pendingUsedSkill) {
			showUsedSkill();
			pendingUsedSkill = false;
		}
	}

	public boolean getCanClick() {
		return canClick;
	}
}
