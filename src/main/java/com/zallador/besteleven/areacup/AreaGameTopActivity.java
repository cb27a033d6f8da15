/*
 * Shows the top screen of an area cup event for the eventId intent extra. onCreate calls
 * loadAreaGameTop, which shows a tips loading dialog and runs AreaGameTopClient with result and
 * retry listeners built with this activity and the dialog, and then wires the fixed buttons. The
 * response is held in areaGameTop through setAreaGameTop, and the static accessors expose
 * sortRanking, downloadImages and showContent, which all read that field, so it must be stored
 * first. showContent picks one of three layouts from the event status: a final ranking with
 * rewards, a single header image, or interim standings with a pager over the header images.
 */
package com.zallador.besteleven.areacup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.AreaGameTopClient;
import com.zallador.besteleven.api.model.AreaGameAreaRanking;
import com.zallador.besteleven.api.model.AreaGameTop;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.FBTViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.TopApiListener;
import unnamed.TopRankingClickListener;
import unnamed.TopListClickListener;
import unnamed.TopRetryListener;
import unnamed.TopRankComparator;
import unnamed.TopResourceListener;
import unnamed.TopNextPageClickListener;
import unnamed.TopPreviousPageClickListener;
import unnamed.TopPageChangeListener;
import unnamed.TopUrlClickListener;
import unnamed.TopRankingExtrasClickListener;

public class AreaGameTopActivity extends HeaderActivity
{

	/**
	 * Both stay null unless showContent takes the interim branch, which calls setupPager, so
	 * getViewPager can return null.
	 */
	private ViewPagerAreaAdapter pagerAdapter;
	private FBTViewPager viewPager;
	private int eventId;
	private AreaGameTop areaGameTop;

	/**
	 * These static accessors let code outside the class store the response and call the private
	 * steps; setAreaGameTop returns what it stored.
	 */
	public static AreaGameTop setAreaGameTop(AreaGameTopActivity activity, AreaGameTop agt)
	{
		activity.areaGameTop = agt;
		return agt;
	}

	public static void accessSortRanking(AreaGameTopActivity activity)
	{
		activity.sortRanking();
	}

	public static void accessUpdatePageButtons(AreaGameTopActivity activity, int count, int curPosition,
			Button nextBtn, Button previousBtn)
	{
		activity.updatePageButtons(count, curPosition, nextBtn, previousBtn);
	}

	public static void accessDownloadImages(AreaGameTopActivity activity, LoadingDialogWithTips dialog)
	{
		activity.downloadImages(dialog);
	}

	public static void accessShowContent(AreaGameTopActivity activity)
	{
		activity.showContent();
	}

	public static FBTViewPager getViewPager(AreaGameTopActivity activity)
	{
		return activity.viewPager;
	}

	public static AreaGameTop getAreaGameTop(AreaGameTopActivity activity)
	{
		return activity.areaGameTop;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_top, 2131558430);
		setHeaderTitle(getString(R.string.area_battle_top), false);
		// getExtras is dereferenced without a check, so this activity must be started with extras.
		eventId = getIntent().getExtras().getInt("eventId");
		// Loading happens once per creation, not once per resume; it is repeated only through
		// onActivityResult.
		loadAreaGameTop();
		setupButtons();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Music restarts on every resume, but the data is not fetched again here.
		MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
	}

	private void loadAreaGameTop()
	{
		// Each call creates its own dialog and client, so a reload shows a new dialog.
		LoadingDialogWithTips loadingDialog = new LoadingDialogWithTips(this, 12);
		loadingDialog.show();

		AreaGameTopClient client = new AreaGameTopClient(this,
				new TopApiListener(this, loadingDialog));
		client.setOnClientRetryListener(new TopRetryListener(this, loadingDialog));
		client.runClient("" + eventId);
	}

	// Sort the area ranking
	private void sortRanking()
	{
		// A missing app data object or ranking list leaves the ranking as it is. Otherwise the
		// list is sorted in place by TopRankComparator, and showContent later reads it by index as
		// rank order.
		if (areaGameTop.getAppData() == null)
		{
			return;
		}

		if (areaGameTop.getAppData().getAreaGameAreaRanking() == null)
		{
			return;
		}

		Collections.sort(areaGameTop.getAppData().getAreaGameAreaRanking(),
				new TopRankComparator(this));
	}

	private void downloadImages(LoadingDialogWithTips loadingDialog)
	{

		// Null header entries are skipped, but the header list itself must not be null; the map
		// image is appended last when present.
		List<Image> imageUrls = new ArrayList<Image>();

		// header images
		for (Image img : areaGameTop.getAppData().getHeaderImageList())
		{
			if (img != null)
			{
				imageUrls.add(img);
			}
		}
		// Area Game Map Image
		if (areaGameTop.getAppData().getMapImage() != null)
		{

			imageUrls.add(areaGameTop.getAppData().getMapImage());

		}

		ResourceManager.downloadWithView(imageUrls, this,
				new TopResourceListener(this, loadingDialog));
	}

	private void showContent()
	{
		// Status 4 hides the pane and the content and shows the final ranking box.
		if (areaGameTop.getAppData().getEventStatus() == 4)
		{
			findViewById(R.id.pane).setVisibility(View.GONE);
			findViewById(R.id.content).setVisibility(View.GONE);
			findViewById(R.id.ranking_box).setVisibility(View.VISIBLE);

			setHeaderTitle(getString(R.string.area_battle_top), false);

			// The row count is the ranking size capped at 8, or 0 for a null list. Example: 11
			// areas fill all eight rows, while 5 areas make rows 1 to 5 visible and leave rows 6
			// to 8 as the layout has them.
			int size = areaGameTop.getAppData().getAreaGameAreaRanking() == null ? 0
					: areaGameTop.getAppData().getAreaGameAreaRanking().size() < 8 ? areaGameTop
					.getAppData().getAreaGameAreaRanking().size()
					: 8;

			for (int i = 0; i < size; i++)
			{

				TextView name = null;
				TextView points = null;
				ImageView myArea = null;

				// Each index maps to its own fixed set of row views; the default case is not
				// reached because size is at most 8.
				switch (i)
				{
				case 0:
					name = (TextView) findViewById(R.id.plo_ranking_table_name1);
					points = (TextView) findViewById(R.id.plo_ranking_table_point1);
					myArea = (ImageView) findViewById(R.id.plo_ranking_table_my_area1);
					findViewById(R.id.plo_ranking_table1).setVisibility(
							View.VISIBLE);
					break;
				case 1:
					name = (TextView) findViewById(R.id.plo_ranking_table_name2);
					points = (TextView) findViewById(R.id.plo_ranking_table_point2);
					myArea = (ImageView) findViewById(R.id.plo_ranking_table_my_area2);
					findViewById(R.id.plo_ranking_table2).setVisibility(
							View.VISIBLE);
					break;
				case 2:
					name = (TextView) findViewById(R.id.plo_ranking_table_name3);
					points = (TextView) findViewById(R.id.plo_ranking_table_point3);
					myArea = (ImageView) findViewById(R.id.plo_ranking_table_my_area3);
					findViewById(R.id.plo_ranking_table3).setVisibility(
							View.VISIBLE);
					break;
				case 3:
					name = (TextView) findViewById(R.id.plo_ranking_table_name4);
					points = (TextView) findViewById(R.id.plo_ranking_table_point4);
					myArea = (ImageView) findViewById(R.id.plo_ranking_table_my_area4);
					findViewById(R.id.plo_ranking_table4).setVisibility(
							View.VISIBLE);
					break;
				case 4:
					name = (TextView) findViewById(R.id.plo_ranking_table_name5);
					points = (TextView) findViewById(R.id.plo_ranking_table_point5);
					myArea = (ImageView) findViewById(R.id.plo_ranking_table_my_area5);
					findViewById(R.id.plo_ranking_table5).setVisibility(
							View.VISIBLE);
					break;
				case 5:
					name = (TextView) findViewById(R.id.plo_ranking_table_name6);
					points = (TextView) findViewById(R.id.plo_ranking_table_point6);
					myArea = (ImageView) findViewById(R.id.plo_ranking_table_my_area6);
					findViewById(R.id.plo_ranking_table6).setVisibility(
							View.VISIBLE);
					break;
				case 6:
					name = (TextView) findViewById(R.id.plo_ranking_table_name7);
					points = (TextView) findViewById(R.id.plo_ranking_table_point7);
					myArea = (ImageView) findViewById(R.id.plo_ranking_table_my_area7);
					findViewById(R.id.plo_ranking_table7).setVisibility(
							View.VISIBLE);
					break;
				case 7:
					name = (TextView) findViewById(R.id.plo_ranking_table_name8);
					points = (TextView) findViewById(R.id.plo_ranking_table_point8);
					myArea = (ImageView) findViewById(R.id.plo_ranking_table_my_area8);
					findViewById(R.id.plo_ranking_table8).setVisibility(
							View.VISIBLE);
					break;
				default:
					break;
				}

				String separator = "  ";
				// Index i is labelled as rank i + 1, so the order set by sortRanking decides who
				// appears first.
				String rankName = (i + 1)
						+ getString(R.string.column_rank)
						+ separator
						+ areaGameTop.getAppData().getAreaGameAreaRanking()
								.get(i).getAreaName();
				name.setText(rankName);
				points.setText(areaGameTop.getAppData().getAreaGameAreaRanking()
						.get(i).getAreaTotalPoint()
						+ " pt");

				if (areaGameTop.getAppData().getAreaGameAreaRanking().get(i).isMyArea())
				{
					myArea.setVisibility(View.VISIBLE);
				}
				else
				{
					myArea.setVisibility(View.INVISIBLE);
				}

				// The user's rank line depends only on the app data and not on i, so every pass
				// writes the same text; with an empty ranking it is never written.
				TextView rankBox = (TextView) findViewById(R.id.my_ranking);
				String userRank = "- " + getString(R.string.column_rank) + " ";

				// A user rank of 0 is shown as a dash.
				if (areaGameTop.getAppData().getUserRank() != 0)
				{
					userRank = areaGameTop.getAppData().getUserRank() + " "
							+ getString(R.string.column_rank) + " ";
				}

				String points2 = areaGameTop.getAppData().getAreaPoint() + " pt"
						+ " ";
				String rankInfo = getString(R.string.column_win)
						+ areaGameTop.getAppData().getWinPoint()
						+ getString(R.string.backslash)
						+ areaGameTop.getAppData().getGoalDifference()
						+ getString(R.string.column_goal_difference);

				Spannable spannable = new SpannableString(userRank + points2
						+ rankInfo);

				int start = userRank.length();
				// points2 ends with " pt ", so subtracting 3 colours only the number and the space
				// after it. Example: an area point of 120 gives "120 pt " of length 7, so the span
				// covers "120 ".
				int end = userRank.length() + points2.length() - 3;
				try
				{
					spannable.setSpan(
							new ForegroundColorSpan(this.getResources().getColor(
									R.color.AreaCupBlue)), start, end,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					rankBox.setText(spannable);
				}
				catch (IndexOutOfBoundsException exc)
				{
					// If the span range falls outside the text, the same text is shown without
					// colour.
					rankBox.setText(userRank + points2 + rankInfo);
				}
			}

			// Header image 0 is read, so the header list must not be empty in this branch.
			Utils.displayBackground(areaGameTop.getAppData().getHeaderImageList()
					.get(0), findViewById(R.id.background));

			LinearLayout rewardLayout = (LinearLayout) findViewById(R.id.final_reward);
			rewardLayout.setOrientation(LinearLayout.VERTICAL);

			int rewardCount = 0;

			if (areaGameTop.getAppData().getRewardList() != null)
			{
				rewardCount = areaGameTop.getAppData().getRewardList().size();
			}

			// One inflated reward_layer row is added per reward; a null reward list adds no rows.
			for (int i = 0; i < rewardCount; i++)
			{

				View rewardLayerView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.reward_layer, null, false);
				Utils.scaleToFit(this, rewardLayerView);

				ImageView rewardIcon = (ImageView) rewardLayerView
						.findViewById(R.id.imgReward);
				TextView rewardDescription = (TextView) rewardLayerView
						.findViewById(R.id.textDescription);
				TextView rewardTitle = (TextView) rewardLayerView
						.findViewById(R.id.textTitle);
				TextView rewardNumber = (TextView) rewardLayerView
						.findViewById(R.id.textRewardNum);

				try
				{
					Utils.displayImage(areaGameTop.getAppData().getRewardList()
							.get(i).getItemImage(), rewardIcon);
					rewardTitle.setText(areaGameTop.getAppData().getRewardList()
							.get(i).getItemName());
					rewardDescription.setText(areaGameTop.getAppData()
							.getRewardList().get(i).getDesc());
					rewardNumber
							.setText(areaGameTop.getAppData().getRewardList()
									.get(i).getItemNum()
									+ getString(R.string.piece));

					rewardLayout.addView(rewardLayerView);
				}
				catch (NullPointerException exc)
				{
					// A NullPointerException while filling a row is logged, and that row is not
					// added because addView comes last in the try block.
					exc.printStackTrace();
				}
			}
		}
		else if (areaGameTop.getAppData().getEventStatus() != 1
				&& areaGameTop.getAppData().getEventStatus() != 3
				&& areaGameTop.getAppData().getEventStatus() != 5)
		{
			// Interim Results

			List<AreaGameAreaRanking> n = areaGameTop.getAppData()
					.getAreaGameAreaRanking();

			// This branch handles statuses other than 1, 3, 4 and 5. Only the top three areas are
			// shown, each missing one hides its row, and a null or empty list hides the whole
			// standings block.
			if (n != null && n.size() > 0)
			{
				if (n.size() > 0)
				{
					((TextView) findViewById(R.id.standings_team1)).setText(n.get(
							0).getAreaName());
					((TextView) findViewById(R.id.standings_point1)).setText(n.get(
							0).getAreaTotalPoint()
							+ " pt");

					if (n.get(0).isMyArea())
					{
						findViewById(R.id.team1).setBackgroundResource(
								R.drawable.my_area);
					}
				}
				else
				{
					findViewById(R.id.team1).setVisibility(View.GONE);
				}

				if (n.size() > 1)
				{
					((TextView) findViewById(R.id.standings_team2)).setText(n.get(
							1).getAreaName());
					((TextView) findViewById(R.id.standings_point2)).setText(n.get(
							1).getAreaTotalPoint()
							+ " pt");

					if (n.get(1).isMyArea())
					{
						findViewById(R.id.team2).setBackgroundResource(
								R.drawable.my_area);
					}

					// A tie in points with first place gives the second row the gold mark.
					if (n.get(0).getAreaTotalPoint() == n.get(1).getAreaTotalPoint())
					{
						((ImageView) findViewById(R.id.standings_mark2))
								.setImageResource(R.drawable.plo_standings_gold);
					}
				}
				else
				{
					findViewById(R.id.team2).setVisibility(View.GONE);
				}

				if (n.size() > 2)
				{
					((TextView) findViewById(R.id.standings_team3)).setText(n.get(
							2).getAreaName());
					((TextView) findViewById(R.id.standings_point3)).setText(n.get(
							2).getAreaTotalPoint()
							+ " pt");

					if (n.get(2).isMyArea())
					{
						findViewById(R.id.team3).setBackgroundResource(
								R.drawable.my_area);
					}

					// The third row gets gold on a tie with first place, and otherwise silver on a
					// tie with second place. Example: 300, 250, 250 gives the third row silver,
					// while 300, 300, 300 gives both the second and third rows gold.
					if (n.get(0).getAreaTotalPoint() == n.get(2).getAreaTotalPoint())
					{
						((ImageView) findViewById(R.id.standings_mark3))
								.setImageResource(R.drawable.plo_standings_gold);
					}
					else if (n.get(1).getAreaTotalPoint() == n.get(2)
							.getAreaTotalPoint())
					{
						((ImageView) findViewById(R.id.standings_mark3))
								.setImageResource(R.drawable.plo_standings_silver);
					}
				}
				else
				{
					findViewById(R.id.team3).setVisibility(View.GONE);
				}
			}
			else
			{
				findViewById(R.id.standings).setVisibility(View.GONE);
			}

			TextView rankBox = (TextView) findViewById(R.id.rank_box_rank);
			// The text is the point, "pt(", a string resource, the rank, the rank suffix and ")";
			// a rank of 0 or below shows "-".
			String pointText = Long.toString(areaGameTop.getAppData().getAreaPoint());
			String rankText = "-";

			if (areaGameTop.getAppData().getUserRank() > 0)
			{
				rankText = Integer.toString(areaGameTop.getAppData().getUserRank());
			}

			String label = "pt(" + getString(2131165241);
			String text = pointText + label + rankText
					+ getString(R.string.column_rank) + ")";

			try
			{
				Spannable spannable = new SpannableString(text);
				// The first span colours the point digits and the second colours the rank, with
				// offsets taken from the lengths of the parts before each. Example: point 120, a
				// label of length L and rank 5 colour 0 to 3 and 3+L to 4+L.
				spannable.setSpan(
						new ForegroundColorSpan(this.getResources().getColor(
								R.color.AreaCupBlue)), 0, pointText.length(), 33);

				// Second part
				spannable.setSpan(
						new ForegroundColorSpan(this.getResources().getColor(
								R.color.AreaCupBlue)), pointText.length() + label.length(),
						pointText.length() + label.length() + rankText.length(), 33);

				rankBox.setText(spannable);
			}
			catch (IndexOutOfBoundsException exc)
			{
				rankBox.setText(text);
			}

			TextView rankBoxWin = (TextView) findViewById(R.id.rank_box_win);

			String winMsg = getString(R.string.column_win)
					+ areaGameTop.getAppData().getWinPoint()
					+ getString(R.string.backslash)
					+ areaGameTop.getAppData().getGoalDifference()
					+ getString(R.string.column_goal_difference);

			rankBoxWin.setText(winMsg);

			// The pager and its buttons are set up only in this branch.
			setupPager();
		}
		else
		{

			// Statuses 1, 3 and 5 hide the scrolling content and show header image 0 aligned to
			// the top.
			final ImageView image = (ImageView) findViewById(R.id.before_after_image);
			image.setVisibility(View.VISIBLE);
			image.setScaleType(ImageView.ScaleType.FIT_START);
			findViewById(R.id.sv_content).setVisibility(View.GONE);

			Utils.displayImage(areaGameTop.getAppData().getHeaderImageList().get(0),
					image);
		}
	}

	private void setupPager()
	{
		viewPager = (FBTViewPager) findViewById(R.id.pager);
		// There is one page per header image. The buttons start at page 0, and the page change
		// listener is given both buttons.
		pagerAdapter = new ViewPagerAreaAdapter(getFragmentManager(), areaGameTop
				.getAppData().getHeaderImageList());
		viewPager.setPagingEnabled(true);
		viewPager.setAdapter(pagerAdapter);

		Button nextPageButton = (Button) findViewById(R.id.pagination_next);
		Button previousPageButton = (Button) findViewById(R.id.pagination_previous);

		nextPageButton.setOnClickListener(new TopNextPageClickListener(this));
		// prevPageButton
		previousPageButton.setOnClickListener(new TopPreviousPageClickListener(
				this));

		updatePageButtons(areaGameTop.getAppData().getHeaderImageList().size(), 0,
				nextPageButton, previousPageButton);

		viewPager.setOnPageChangeListener(new TopPageChangeListener(this,
				nextPageButton, previousPageButton));

	}

	/**
	 * Next is shown unless curPosition is the last page, and previous is shown unless it is page
	 * 0. Example: with count 3, position 0 shows only next and position 2 only previous; with
	 * count 1 both are hidden.
	 */
	private void updatePageButtons(int count, int curPosition, Button nextBtn, Button previousBtn)
	{

		if (curPosition < count - 1)
		{
			nextBtn.setVisibility(View.VISIBLE);
		}
		else
		{
			nextBtn.setVisibility(View.INVISIBLE);
		}

		if (curPosition == 0)
		{
			previousBtn.setVisibility(View.INVISIBLE);
		}
		else
		{
			previousBtn.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Only request 1001 with RESULT_OK reloads, and it repeats the full fetch with a new
		// loading dialog.
		if (requestCode == 1001
				&& resultCode == RESULT_OK)
		{
			loadAreaGameTop();
		}
	}

	private void setupButtons()
	{

		// Each fixed button gets a listener built with this activity, whatever the event status
		// turns out to be.
		Button btnDeckSetting = (Button) findViewById(R.id.deck_setting);
		btnDeckSetting.setOnClickListener(new TopUrlClickListener(this));

		Button extras = (Button) findViewById(R.id.plo_ranking_button2);
		extras.setOnClickListener(new TopRankingExtrasClickListener(this));

		Button ranking = (Button) findViewById(R.id.ranking);
		ranking.setOnClickListener(new TopRankingClickListener(this));

		Button btnCards = (Button) findViewById(R.id.cards);
		btnCards.setOnClickListener(new TopListClickListener(this));

	}
}
