/*
 * Shows the user's club collection as a stack of flip-animated pages of nine clubs each. onCreate
 * shows a loading dialog and requests the club list. The listener classes are given the activity
 * and reach its private state and steps, such as setClubList, downloadClubImages and initViews,
 * through the static accessors. initViews attaches the arrow listeners, builds one ClubFragment
 * per page and may open a club named in the intent. Page turns rotate a page view about its right
 * edge and update the indicator and arrows, and a failed fragment commit leads to a fresh load on
 * the next resume.
 */
package com.zallador.besteleven.collection;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ClubListClient;
import com.zallador.besteleven.api.model.ClubList;
import com.zallador.besteleven.api.model.UserClub;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionTrademarkClickListener;
import unnamed.CollectionDismissTask;
import unnamed.CollectionDismissRunnable;
import unnamed.CollectionLoadListener;
import unnamed.CollectionRetryListener;
import unnamed.CollectionFinishListener;
import unnamed.CollectionNextClickListener;
import unnamed.CollectionPrevClickListener;
import unnamed.CollectionEnableTask;
import unnamed.CollectionHideDialogTask;
import unnamed.CollectionAnimationListener;

public class CollectionActivity extends HeaderActivity {

	private int pageOffset = 0;
	private int pageCount;
	private int currentPage = 0;
	/**
	 * Set when the page fragments could not be committed; onResume then shows the dialog and
	 * fetches the list again.
	 */
	private boolean pendingReload = false;

	private Button leftButton;
	private Button rightButton;
	private TextView pageIndicator;
	private RelativeLayout pagesContainer;
	private ClubList clubList;
	private LoadingDialogWithTips loadingDialog;
	private Button backButton;
	/**
	 * One listener instance, attached to the hiding rotation of backward turns and to the scaling
	 * of forward turns.
	 */
	private Animator.AnimatorListener animationListener = new CollectionAnimationListener(this);

	// Accessors used by the listener classes
	public static ClubList setClubList(CollectionActivity activity, ClubList clubList) {
		activity.clubList = clubList;
		return clubList;
	}

	public static void downloadClubImages(CollectionActivity activity) {
		activity.downloadClubImages();
	}

	public static void animateToPreviousPage(CollectionActivity activity, View pageView) {
		activity.animateToPreviousPage(pageView);
	}

	public static LoadingDialogWithTips getLoadingDialog(CollectionActivity activity) {
		return activity.loadingDialog;
	}

	public static void animateToNextPage(CollectionActivity activity, View pageView) {
		activity.animateToNextPage(pageView);
	}

	public static void initViews(CollectionActivity activity) {
		activity.initViews();
	}

	public static void lockButtons(CollectionActivity activity) {
		activity.lockButtons();
	}

	public static RelativeLayout getPagesContainer(CollectionActivity activity) {
		return activity.pagesContainer;
	}

	public static int getCurrentPage(CollectionActivity activity) {
		return activity.currentPage;
	}

	public static Button getLeftButton(CollectionActivity activity) {
		return activity.leftButton;
	}

	public static Button getRightButton(CollectionActivity activity) {
		return activity.rightButton;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_club_collection, R.id.players_card_collection_root, R.id.header_label);
		loadingDialog = new LoadingDialogWithTips(this, 2);
		loadingDialog.show();

		leftButton = (Button) findViewById(R.id.btn_prev_arrow);
		rightButton = (Button) findViewById(R.id.btn_next_arrow);
		pageIndicator = (TextView) findViewById(R.id.txt_page_indicator);
		setHeaderTitle(getString(R.string.menu_club_collection), false);
		backButton = (Button) findViewById(R.id.btn_header_back);
		backButton.setOnClickListener(new CollectionTrademarkClickListener(this));

		fetchClubList();

		pagesContainer = (RelativeLayout) findViewById(R.id.club_card_content);
	}

	private void fetchClubList() {
		ClubListClient clubListClient = new ClubListClient(this, new CollectionLoadListener(this));
		clubListClient.setOnClientRetryListener(new CollectionRetryListener(this));
		clubListClient.runClient();
	}

	private void downloadClubImages() {
		List<Image> clubImages = new ArrayList<Image>();
		// Clubs without an image are skipped, so the download list can be shorter than the club
		// list.
		for (UserClub club : clubList.getAppData().getClubList()) {
			if (club.getClubImage() != null) {
				clubImages.add(club.getClubImage());
			}
		}
		ResourceManager.downloadWithView(clubImages, this, new CollectionFinishListener(this));
	}

	/**
	 * setupListeners also builds the pages, so clubList must already be set before this runs.
	 */
	private void initViews() {
		setupListeners();
		openClubFromIntent();
	}

	private void openClubFromIntent() {
		if (getIntent().getExtras() != null) {
			// Only a non-null, non-empty clubId extra opens ClubActivity. It must be a decimal
			// integer, because Integer.parseInt throws NumberFormatException otherwise.
			if (getIntent().getExtras().getString("clubId") != null) {
				String clubId = getIntent().getExtras().getString("clubId");
				if (clubId.length() > 0) {
					Intent intent = new Intent(this, ClubActivity.class);

					intent.putExtra("ClubId", Integer.parseInt(clubId));
					String detailId = getIntent().getExtras().getString("detailId");
					// A non-empty detail id is passed on; without one, gotoInfo is set instead.
					if (detailId != null && !detailId.equals("")) {
						intent.putExtra("DetailId", detailId);
					} else {
						intent.putExtra("gotoInfo", true);
					}

					String detailType = getIntent().getExtras().getString("detailType");
					if (detailType != null && !detailType.equals("")) {
						intent.putExtra("DetailType", detailType);
					}

					startActivity(intent);
				}
			}
		}
	}

	private void setupListeners() {
		rightButton.setOnClickListener(new CollectionNextClickListener(this));
		leftButton.setOnClickListener(new CollectionPrevClickListener(this));
		buildPages();
	}

	private void lockButtons() {
		// Only clickability is turned off, so the buttons keep their enabled look. The task posted
		// 300 ms later is given the activity.
		leftButton.setClickable(false);
		rightButton.setClickable(false);
		new Handler().postDelayed(new CollectionEnableTask(this), 300);
	}

	private void buildPages() {
		// Nine clubs per page, rounded up: 20 clubs give ceil(20 / 9.0) = 3 pages.
		pageCount = (int) Math.ceil(clubList.getAppData().getClubList().size() / 9.0);
		// Paging starts at the highest index, and the indicator shows pageCount - currentPage:
		// with 3 pages, currentPage 2 reads "1/3" and currentPage 0 reads "3/3".
		currentPage = pageCount - 1;
		pageIndicator.setText((Math.abs(currentPage - pageCount)) + "/" + pageCount);
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// Pages are added from the last index down, so page 0 is added last and sits on top in the
		// RelativeLayout. Each container gets id i + 50 so its fragment can be added by that id,
		// and its height and margin are base sizes scaled by Utils.getK().
		for (int i = pageCount - 1; i >= 0; i--) {
			RelativeLayout view = new RelativeLayout(this);
			view.setId(i + 50);
			pagesContainer.addView(view);
			view.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
			view.getLayoutParams().height = (int) (695 * Utils.getK());
			((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin = (int) (150 * Utils.getK());

			Bundle args = new Bundle();
			args.putInt("PageNumber", i);
			// Every page fragment receives the whole club list plus its own page number.
			args.putSerializable("ClubCollection", clubList);
			ClubFragment fragment = new ClubFragment();
			fragment.setArguments(args);
			transaction.add(view.getId(), fragment);
		}
		transaction.addToBackStack(null);

		// commit throws IllegalStateException once the activity state has been saved; catching it
		// sets a flag instead of letting the activity crash.
		try {
			transaction.commit();
		} catch (IllegalStateException e) {
			// The list is loaded again on the next resume
			pendingReload = true;
		}

		// The hide task runs 200 ms later whether or not the commit succeeded.
		new Handler().postDelayed(new CollectionHideDialogTask(this), 200);
	}

	private void animateToPreviousPage(View pageView) {
		// A null view, or currentPage already 0, leaves everything unchanged.
		if (pageView != null) {
			if (currentPage != 0) {
				// The pivot is the right edge at mid-height, so the page swings about that edge
				// toward 90 degrees.
				pageView.setPivotX(pageView.getWidth());
				pageView.setPivotY(pageView.getHeight() / 2);
				ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(pageView, "rotationY", 0, 90);
				hideAnimator.setDuration(500);
				// The listener sits on the 500 ms rotation, which ends after the 400 ms scale.
				hideAnimator.addListener(animationListener);
				hideAnimator.start();
				ObjectAnimator clubPositioner = ObjectAnimator.ofFloat(pageView, "scaleX", 0.3f);
				clubPositioner.setDuration(400);
				clubPositioner.start();

				currentPage--;
				updatePageControls();
			}
		}
	}

	private void animateToNextPage(View pageView) {
		if (pageView != null) {
			// Forward turns stop at pageCount - 1, the index that paging starts from.
			if (currentPage != pageCount - 1) {

				pageView.setPivotX(pageView.getWidth());
				pageView.setPivotY(pageView.getHeight() / 2);
				ObjectAnimator showAnimator = ObjectAnimator.ofFloat(pageView, "rotationY", 90, 0);
				showAnimator.setDuration(500);
				showAnimator.start();

				ObjectAnimator clubPositioner = ObjectAnimator.ofFloat(pageView, "scaleX", 1f);
				clubPositioner.setStartDelay(100);
				clubPositioner.setDuration(400);
				// The scale starts after 100 ms and lasts 400 ms, so it ends together with the 500
				// ms rotation, and the listener fires at the end of the whole turn.
				clubPositioner.addListener(animationListener);
				clubPositioner.start();
				currentPage++;
				updatePageControls();
			}
		}
	}

	/**
	 * Arrow states change only at the ends: index 0 disables the right arrow and index 1 enables
	 * it again; pageCount - 1 disables the left arrow and pageCount - 2 enables it again. With a
	 * single page, index 0 disables both arrows.
	 */
	private void updatePageControls() {
		pageIndicator.setText((Math.abs(currentPage - pageCount)) + "/" + pageCount);
		if (currentPage == 0) {
			rightButton.setEnabled(false);
		}
		if (currentPage == this.pageCount - 2) {
			leftButton.setEnabled(true);
		}

		if (currentPage == 1) {
			rightButton.setEnabled(true);
		}
		if (currentPage == this.pageCount - 1) {
			leftButton.setEnabled(false);
		}
	}

	public void hideLoadingDialog() {
		// Dismissal is delayed by one second through a task that is given the activity.
		new Handler().postDelayed(new CollectionDismissTask(this), 1000);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, false);

		hideHoverView();

		// A deferred reload shows the existing tips dialog again before fetching.
		if (pendingReload) {
			pendingReload = false;
			if (loadingDialog != null) {
				loadingDialog.show();
			}

			fetchClubList();

		} else if (loadingDialog != null && !loadingDialog.isShowing()) {
			LoadingDialog dialog = new LoadingDialog(this);
			dialog.show();
			new Handler().postDelayed(new CollectionDismissRunnable(this, dialog), 1000);
		}
	}

	public void hideHoverView() {
		findViewById(R.id.hover_view).setVisibility(View.GONE);
	}

	public void showHoverView() {
		findViewById(R.id.hover_view).setVisibility(View.VISIBLE);
	}

	@Override
	public void onPreviousScreenClick() {
		// When the activity was opened with a clubId extra, back goes to the home screen instead
		// of the previous screen.
		if (getIntent().getExtras() != null && getIntent().getExtras().getString("clubId") != null) {
			super.onHomeScreenClick();
		} else {
			super.onPreviousScreenClick();
		}
	}
}
