/*
 * Shows a match's event log in a dialog built from two sets of rows. One is a column of compact
 * rows carrying skill, substitution and goal icons, 18 or 19 of them. The other is a scroll view
 * of detailed rows with minute, event text, supporter bonus and up to four skills per side.
 * onCreate inflates and scales the layout, builds both sets, adds a marker view over the column
 * and attaches listeners to the marker, the column and the scroll view. placeRowView and
 * smoothScrollToOffset convert between a marker top margin and a scroll offset with inverse linear
 * maps, and they and the margin fields are exposed through static wrappers.
 */
package com.zallador.besteleven.v2game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.MatchResultLog;
import com.zallador.besteleven.api.model.SkillInfo;
import com.zallador.besteleven.api.model.UserInfo;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.FBTScrollView;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DismissClickListener;
import unnamed.LogResizeTouchListener;
import unnamed.ScrollSnapTouchListener;
import unnamed.ScrollSyncListener;
import unnamed.LineCountChecker;

public class GameLogDialog extends BaseDialog {

	private List<MatchResultLog> matchLogs;

	/**
	 * Fixed reference height, before scaling, for the ratio between marker offset and scroll
	 * offset; it does not shrink with adjustedHeight.
	 */
	private int baseHeight = 783;

	/**
	 * Starts equal to baseHeight and loses 40 when the log does not hold exactly 19 entries;
	 * contentWidthPx and maxTopMargin are derived from it.
	 */
	private int adjustedHeight = 783;

	/**
	 * Exclusive bound of the compact-row loop in onCreate: stepping by 300 from 10, 5420 yields 19
	 * rows and 5120 yields 18.
	 */
	private int totalWidth = 5420;

	private int contentWidthPx;

	/**
	 * Marker top margin limit: adjustedHeight times Utils.getK() minus the marker's 50 times
	 * Utils.getK() height, so the marker's bottom stays inside adjustedHeight.
	 */
	private int maxTopMargin;

	private int headerMargin;

	/**
	 * Nothing in this class writes this except setScrollPosition.
	 */
	private int scrollPosition;

	/**
	 * Unscaled top margin of the first compact row; it drops to 14 when the extra icon is shown.
	 */
	private int rowSpacing = 20;

	/**
	 * When false, the home and away images trade places and the goal icons are swapped, so that
	 * the first goal icon still belongs to the log's user.
	 */
	private boolean isHomeTeam = true;

	private String homeName;

	private String awayName;

	/**
	 * The context must be an Activity, because it is cast here and becomes the owner activity that
	 * the row-building methods inflate with.
	 */
	public GameLogDialog(Context context, List<MatchResultLog> logs, boolean isHomeTeam,
			String homeName, String awayName) {
		super(context, 2131361800);
		setOwnerActivity((Activity) context);
		this.matchLogs = logs;
		this.isHomeTeam = isHomeTeam;
		this.homeName = homeName;
		this.awayName = awayName;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must run before any findViewById below; the override also scales the view with id
		// rootView.
		setContentView(2130903185, R.id.rootView);

		final RelativeLayout resultLayout = (RelativeLayout) findViewById(R.id.matchResultContainer);

		Button closeButton = (Button) findViewById(R.id.closeButton);
		closeButton.setOnClickListener(new DismissClickListener(this));

		// Any count other than 19 shrinks the compact column by the extra icon's height, shows
		// that icon and tightens spacing. totalWidth 5120 then lets i run 10..5110, which builds
		// 18 rows.
		if (matchLogs.size() != 19) {
			ImageView extraIcon = (ImageView) findViewById(R.id.extraIcon);

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) resultLayout
					.getLayoutParams();
			params.height -= extraIcon.getLayoutParams().height;
			resultLayout.setLayoutParams(params);
			extraIcon.setVisibility(View.VISIBLE);
			adjustedHeight -= 40;
			totalWidth -= 300;
			rowSpacing = 14;
		}

		ImageView matchIcon1 = (ImageView) findViewById(R.id.matchIcon1);
		ImageView matchIcon2 = (ImageView) findViewById(R.id.matchIcon2);

		if (isHomeTeam) {
			matchIcon1.setImageResource(2130838951);
			matchIcon2.setImageResource(2130838949);
		} else {
			matchIcon1.setImageResource(2130838949);
			matchIcon2.setImageResource(2130838951);
		}

		// i steps 10, 310, 610 and so on while flag indexes matchLogs from 0. matchLogs therefore
		// needs at least 18 entries, otherwise get throws; with exactly 19 all are used, and with
		// more only the first 18.
		for (int i = 10, flag = 0; i < totalWidth; i = i + 300) {
			addMatchRow(i, resultLayout, matchLogs.get(flag));
			flag++;
		}
		// The marker is added before its layout params are touched, because addView gives it
		// default RelativeLayout.LayoutParams and the casts below depend on them.
		View scroller = new View(getOwnerActivity());
		resultLayout.addView(scroller);

		((RelativeLayout.LayoutParams) scroller.getLayoutParams()).topMargin = (int) (16 * Utils
				.getK());
		scroller.getLayoutParams().width = (int) (155 * Utils.getK());
		scroller.getLayoutParams().height = (int) (50 * Utils.getK());
		((RelativeLayout.LayoutParams) scroller.getLayoutParams()).leftMargin = (int) (48 * Utils
				.getK());

		scroller.setBackgroundResource(2130838618);

		// These values are set before the listeners are attached, so any read through the static
		// wrappers sees them. headerMargin is one less than the marker's initial top margin.
		headerMargin = (int) (16 * Utils.getK()) - 1;
		// For example 783 when Utils.getK() is 1, or 743 when the log does not have 19 entries.
		contentWidthPx = (int) (adjustedHeight * Utils.getK());
		maxTopMargin = (int) (adjustedHeight * Utils.getK() - 50 * Utils.getK());

		final FBTScrollView scrollView = (FBTScrollView) findViewById(R.id.logScrollView);
		LinearLayout logsContainer = (LinearLayout) findViewById(R.id.logsContainer);
		// One detailed row is built for every log entry, while the compact column stops at 18 or
		// 19.
		populateLogRows(matchLogs, logsContainer);
		scroller.setOnTouchListener(new LogResizeTouchListener(this, scroller, scrollView,
				resultLayout));

		resultLayout.setOnTouchListener(new ScrollSnapTouchListener(this, scroller, scrollView));
		scrollView.setOnScrollEventListener(new ScrollSyncListener(this, scroller, resultLayout));
		if (isHomeTeam == false) {
			ImageView icon1 = (ImageView) findViewById(R.id.matchIcon1);
			ImageView icon2 = (ImageView) findViewById(R.id.matchIcon2);
			icon1.setImageResource(2130838949);
			icon2.setImageResource(2130838951);
		}
	}

	/**
	 * Maps a scroll offset to a marker top margin as size * 40 / baseHeight + 16 * Utils.getK().
	 * With baseHeight 783 and Utils.getK() of 1, size 783 gives 40 + 16 = 56. A value past
	 * baseHeight times Utils.getK() is pinned one below maxTopMargin, and the parent is
	 * invalidated so the new margin is drawn.
	 */
	private void placeRowView(View topView, ViewGroup parent, int size) {
		double topMargin = ((double) size / ((double) baseHeight / 40D)) + 16 * Utils.getK();
		if (topMargin > baseHeight * Utils.getK()) {
			topMargin = maxTopMargin - 1;
		}
		RelativeLayout.LayoutParams scrollerParams = (RelativeLayout.LayoutParams) topView
				.getLayoutParams();
		scrollerParams.topMargin = (int) topMargin;
		topView.setLayoutParams(scrollerParams);
		parent.invalidate();
	}

	private void smoothScrollToOffset(ScrollView view, int position) {
		// This is the inverse of placeRowView's map: marker position 56 with Utils.getK() of 1
		// scrolls to (56 - 16) * 783 / 40 = 783.
		view.smoothScrollTo(0, (int) ((position - 16.0 * Utils.getK()) * baseHeight / 40D));
	}

	private void addMatchRow(int leftMargin, RelativeLayout parent, MatchResultLog log) {
		ViewGroup rowView = (ViewGroup) LayoutInflater.from(getOwnerActivity()).inflate(
				2130903323, parent, false);
		Utils.scaleToFit(getOwnerActivity(), rowView.findViewById(R.id.gameLogContainer));
		// leftMargin arrives as the loop value 10 + 300n, and rowOffset turns it into n * 39.5 *
		// Utils.getK(). With Utils.getK() of 1 and rowSpacing 20, the row at 610 gets 20 + 79 =
		// 99. The parameter is then overwritten because every compact row shares one left margin.
		int topMargin = (int) (rowSpacing * Utils.getK() + rowOffset(leftMargin));
		leftMargin = (int) (47 * Utils.getK());
		parent.addView(rowView);

		((RelativeLayout.LayoutParams) rowView.getLayoutParams()).topMargin = topMargin;
		((RelativeLayout.LayoutParams) rowView.getLayoutParams()).leftMargin = leftMargin;

		// add skill - subs
		ImageView specialSkillIconFirstHome = (ImageView) rowView.findViewById(R.id.specialSkillIcon1);
		ImageView specialSkillIconSecondHome = (ImageView) rowView.findViewById(R.id.specialSkillIcon2);
		ImageView specialSkillIconFirstAway = (ImageView) rowView.findViewById(R.id.specialSkillIcon3);
		ImageView specialSkillIconSecondAway = (ImageView) rowView.findViewById(R.id.specialSkillIcon4);

		ImageView goalIconFirst = (ImageView) rowView.findViewById(R.id.goalIcon1);
		ImageView goalIconSecond = (ImageView) rowView.findViewById(R.id.goalIcon2);
		// Swapping keeps goalIconFirst tied to log.getUserInfo() and goalIconSecond to the target
		// user, whichever side the player is on.
		if (isHomeTeam == false) {
			ImageView tmpIcon = goalIconFirst;
			goalIconFirst = goalIconSecond;
			goalIconSecond = tmpIcon;
		}

		// Icons 1 and 2 belong to the log's user and 3 and 4 to the target user. With both a skill
		// and a substitution the pair alternates with a fade; otherwise only the icon that applies
		// stays, and both are hidden when neither applies or the user info is null.
		UserInfo userInfo = log.getUserInfo();
		if (userInfo == null) {
			specialSkillIconFirstHome.setVisibility(View.GONE);
			specialSkillIconSecondHome.setVisibility(View.GONE);
		} else {
			boolean hasSkill = false;
			int iconType = 0;

			if (userInfo.getSkillInfoList() != null) {
				iconType = findExecSkillIcon(userInfo.getSkillInfoList());
				// An exec skill whose icon type is 0 counts the same as no exec skill.
				hasSkill = (iconType != 0);

				if (hasSkill)
					specialSkillIconFirstHome.setImageResource(skillIconRes(iconType));
			}

			if (hasSkill && log.getUserInfo().isSubstitution()) {
				AnimUtils.changingViewWithFade(specialSkillIconFirstHome,
						specialSkillIconSecondHome, 2000, null, 500);
			} else {
				if (hasSkill && !log.getUserInfo().isSubstitution()) {
					specialSkillIconSecondHome.setVisibility(View.GONE);
				} else {
					if (!hasSkill && log.getUserInfo().isSubstitution()) {
						specialSkillIconFirstHome.setVisibility(View.GONE);
					} else {
						specialSkillIconSecondHome.setVisibility(View.GONE);
						specialSkillIconFirstHome.setVisibility(View.GONE);
					}
				}
			}
		}

		// These are the same four cases as above, applied to the target user's pair of icons.
		if (log.getTargetUserInfo() == null) {
			specialSkillIconFirstAway.setVisibility(View.GONE);
			specialSkillIconSecondAway.setVisibility(View.GONE);
		} else {
			boolean hasSkill = false;
			int iconType = 0;

			if (log.getTargetUserInfo().getSkillInfoList() != null) {
				iconType = findExecSkillIcon(log.getTargetUserInfo().getSkillInfoList());
				hasSkill = (iconType != 0);

				if (hasSkill)
					specialSkillIconFirstAway.setImageResource(skillIconRes(iconType));
			}

			if (hasSkill && log.getTargetUserInfo().isSubstitution()) {
				AnimUtils.changingViewWithFade(specialSkillIconFirstAway,
						specialSkillIconSecondAway, 2000, null, 500);
			} else {
				if (hasSkill && !log.getTargetUserInfo().isSubstitution()) {
					specialSkillIconSecondAway.setVisibility(View.GONE);
				} else {
					if (!hasSkill && log.getTargetUserInfo().isSubstitution()) {
						specialSkillIconFirstAway.setVisibility(View.GONE);
					} else {
						specialSkillIconSecondAway.setVisibility(View.GONE);
						specialSkillIconFirstAway.setVisibility(View.GONE);
					}
				}
			}
		}

		// add goal
		if (hasGoal(log.getUserInfo()) && hasGoal(log.getTargetUserInfo())) {
			AnimUtils.changingViewWithFade(goalIconFirst, goalIconSecond, 2000, null, 500);
		} else {
			if (hasGoal(log.getUserInfo()) && !hasGoal(log.getTargetUserInfo())) {
				goalIconSecond.setVisibility(View.GONE);
			} else {
				if (!hasGoal(log.getUserInfo()) && hasGoal(log.getTargetUserInfo())) {
					goalIconFirst.setVisibility(View.GONE);
				} else {
					goalIconFirst.setVisibility(View.GONE);
					goalIconSecond.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Returns the icon type of the last exec skill in list order, or 0 when the list is empty or
	 * none is flagged.
	 */
	private int findExecSkillIcon(List<SkillInfo> skillInfoList) {
		int resSkillIcon = 0;
		for (SkillInfo skillInfo : skillInfoList) {
			if (skillInfo.isExecSkill()) {
				resSkillIcon = skillInfo.getIconType();
			}
		}
		return resSkillIcon;
	}

	private boolean hasGoal(UserInfo info) {
		return info != null && info.isGoal();
	}

	private void populateLogRows(List<MatchResultLog> matches, LinearLayout logsList) {
		// count is 1-based, so the 19th entry gets its own label in formatTimeLabel and its own
		// colour below.
		int count = 1;
		for (MatchResultLog matchResultLog : matches) {
			// This uses the same row layout id as GameLogAdapter.
			ViewGroup rowView = (ViewGroup) LayoutInflater.from(getOwnerActivity()).inflate(
					2130903317, logsList, false);
			Utils.scaleToFit(getOwnerActivity(), rowView.findViewById(R.id.gameLogContainer));
			TextView eventDetail = (TextView) rowView.findViewById(R.id.eventDetail);
			TextView eventTime = (TextView) rowView.findViewById(R.id.eventTime);

			ImageView bonusIcon = (ImageView) rowView.findViewById(R.id.bonusIcon);

			eventDetail.setMovementMethod(new ScrollingMovementMethod());
			Handler handler = new Handler();
			// new Handler binds to the looper of the thread running onCreate, and the checker runs
			// no sooner than 200 ms later, after this method has returned.
			handler.postDelayed(new LineCountChecker(this, eventDetail), 200);

			// Here any time from 2700 seconds counts as extra, with no loss-time exception.
			boolean isExtra = false;
			if (matchResultLog.getEventTime() > 2699) {
				isExtra = true;
			}

			String time = formatTimeLabel(count, matchResultLog.getEventTime(), isExtra);
			eventTime.setText(time);
			eventDetail.setText(matchResultLog.getEventDetail());
			// The 19th row's colour takes precedence over the extra-time colours.
			if (count == 19) {
				eventTime.setTextColor(mContext.getResources().getColor(2131492922));
			} else {
				if (isExtra) {
					eventTime.setTextColor(mContext.getResources().getColor(
							2131492904));
				} else {
					eventTime.setTextColor(mContext.getResources().getColor(
							2131492903));
				}
			}

			// Types 1 and 2 pick two drawables that trade places with isHomeTeam; any other
			// non-zero type shows the icon with whatever image the layout gives it.
			if (matchResultLog.getSupporterBonusType() != 0) {
				if (matchResultLog.getSupporterBonusType() == 1) {
					if (isHomeTeam) {
						bonusIcon.setImageResource(2130838882);
					} else {
						bonusIcon.setImageResource(2130838881);
					}
				} else if (matchResultLog.getSupporterBonusType() == 2) {
					if (isHomeTeam) {
						bonusIcon.setImageResource(2130838881);
					} else {
						bonusIcon.setImageResource(2130838882);
					}
				}
				bonusIcon.setVisibility(View.VISIBLE);
			}

			RelativeLayout hostContainer = (RelativeLayout) rowView
					.findViewById(R.id.hostContainer);

			ImageView hostBatch = (ImageView) rowView.findViewById(R.id.hostBatch);
			TextView hostName = (TextView) rowView.findViewById(R.id.hostName);
			SimpleAutoFitTextView skill1Host = (SimpleAutoFitTextView) rowView
					.findViewById(R.id.skill1Host);
			SimpleAutoFitTextView skill2Host = (SimpleAutoFitTextView) rowView
					.findViewById(R.id.skill2Host);
			SimpleAutoFitTextView skill3Host = (SimpleAutoFitTextView) rowView
					.findViewById(R.id.skill3Host);
			SimpleAutoFitTextView skill4Host = (SimpleAutoFitTextView) rowView
					.findViewById(R.id.skill4Host);

			RelativeLayout guestContainer = (RelativeLayout) rowView
					.findViewById(R.id.guestContainer);
			ImageView guestBatch = (ImageView) rowView.findViewById(R.id.guestBatch);
			TextView guestName = (TextView) rowView.findViewById(R.id.guestName);
			SimpleAutoFitTextView skill1Guest = (SimpleAutoFitTextView) rowView
					.findViewById(R.id.skill1Guest);
			SimpleAutoFitTextView skill2Guest = (SimpleAutoFitTextView) rowView
					.findViewById(R.id.skill2Guest);
			SimpleAutoFitTextView skill3Guest = (SimpleAutoFitTextView) rowView
					.findViewById(R.id.skill3Guest);
			SimpleAutoFitTextView skill4Guest = (SimpleAutoFitTextView) rowView
					.findViewById(R.id.skill4Guest);

			// The names stay on fixed sides; only the backgrounds and badges below swap with
			// isHomeTeam.
			hostName.setText(homeName);

			List<SkillInfo> hostSkills = matchResultLog.getUserInfo() != null ? matchResultLog
					.getUserInfo().getSkillInfoList() : null;

			// A null user info or skill list becomes an empty list, so the size checks here and in
			// bindSkillIcons need no null tests.
			if (hostSkills == null) {
				hostSkills = new ArrayList<SkillInfo>();
			}

			guestName.setText(awayName);

			List<SkillInfo> guestSkills = matchResultLog.getTargetUserInfo() != null ? matchResultLog
					.getTargetUserInfo().getSkillInfoList() : null;

			if (guestSkills == null) {
				guestSkills = new ArrayList<SkillInfo>();
			}

			if (isHomeTeam) {
				hostContainer.setBackgroundResource(2130838945);
				guestContainer.setBackgroundResource(2130838944);
				hostBatch.setImageResource(2130838948);
				guestBatch.setImageResource(2130838947);

			} else {
				hostContainer.setBackgroundResource(2130838944);
				guestContainer.setBackgroundResource(2130838945);
				hostBatch.setImageResource(2130838947);
				guestBatch.setImageResource(2130838948);
			}

			// At most four skills per side are shown and later ones are ignored. A null skill name
			// falls back to a string resource, and slots past the list size keep their inflated
			// text.
			if (hostSkills.size() >= 1) {
				skill1Host
						.setText(hostSkills.get(0).getSkillName() != null ? hostSkills.get(0)
								.getSkillName() : mContext.getString(2131165618));
			}
			if (hostSkills.size() >= 2) {
				skill2Host
						.setText(hostSkills.get(1).getSkillName() != null ? hostSkills.get(1)
								.getSkillName() : mContext.getString(2131165618));
			}
			if (hostSkills.size() >= 3) {
				skill3Host
						.setText(hostSkills.get(2).getSkillName() != null ? hostSkills.get(2)
								.getSkillName() : mContext.getString(2131165618));
			}
			if (hostSkills.size() >= 4) {
				skill4Host
						.setText(hostSkills.get(3).getSkillName() != null ? hostSkills.get(3)
								.getSkillName() : mContext.getString(2131165618));
			}

			if (guestSkills.size() >= 1) {
				skill1Guest
						.setText(guestSkills.get(0).getSkillName() != null ? guestSkills.get(0)
								.getSkillName() : mContext.getString(2131165618));
			}
			if (guestSkills.size() >= 2) {
				skill2Guest
						.setText(guestSkills.get(1).getSkillName() != null ? guestSkills.get(1)
								.getSkillName() : mContext.getString(2131165618));
			}
			if (guestSkills.size() >= 3) {
				skill3Guest
						.setText(guestSkills.get(2).getSkillName() != null ? guestSkills.get(2)
								.getSkillName() : mContext.getString(2131165618));
			}
			if (guestSkills.size() >= 4) {
				skill4Guest
						.setText(guestSkills.get(3).getSkillName() != null ? guestSkills.get(3)
								.getSkillName() : mContext.getString(2131165618));
			}

			// Icons are bound before the row is added, so the row enters the list already filled.
			bindSkillIcons(rowView, hostSkills, guestSkills);
			logsList.addView(rowView);
			count++;
		}
	}

	/**
	 * For each of the first four skills on each side, this sets the slot icon from the skill's
	 * icon type and shows the special marker only for special skills. Slots without a skill keep
	 * their inflated state.
	 */
	private void bindSkillIcons(ViewGroup rowView, List<SkillInfo> hostSkills,
			List<SkillInfo> guestSkills) {

		ImageView skillIcon1Host = (ImageView) rowView.findViewById(R.id.skillIcon1Host);
		ImageView skillIcon2Host = (ImageView) rowView.findViewById(R.id.skillIcon2Host);
		ImageView skillIcon3Host = (ImageView) rowView.findViewById(R.id.skillIcon3Host);
		ImageView skillIcon4Host = (ImageView) rowView.findViewById(R.id.skillIcon4Host);

		ImageView specialSkillIcon1Host = (ImageView) rowView
				.findViewById(R.id.specialSkillIcon1Host);
		ImageView specialSkillIcon2Host = (ImageView) rowView
				.findViewById(R.id.specialSkillIcon2Host);
		ImageView specialSkillIcon3Host = (ImageView) rowView
				.findViewById(R.id.specialSkillIcon3Host);
		ImageView specialSkillIcon4Host = (ImageView) rowView
				.findViewById(R.id.specialSkillIcon4Host);

		ImageView skillIcon1Guest = (ImageView) rowView.findViewById(R.id.skillIcon1Guest);
		ImageView skillIcon2Guest = (ImageView) rowView.findViewById(R.id.skillIcon2Guest);
		ImageView skillIcon3Guest = (ImageView) rowView.findViewById(R.id.skillIcon3Guest);
		ImageView skillIcon4Guest = (ImageView) rowView.findViewById(R.id.skillIcon4Guest);

		ImageView specialSkillIcon1Guest = (ImageView) rowView
				.findViewById(R.id.specialSkillIcon1Guest);
		ImageView specialSkillIcon2Guest = (ImageView) rowView
				.findViewById(R.id.specialSkillIcon2Guest);
		ImageView specialSkillIcon3Guest = (ImageView) rowView
				.findViewById(R.id.specialSkillIcon3Guest);
		ImageView specialSkillIcon4Guest = (ImageView) rowView
				.findViewById(R.id.specialSkillIcon4Guest);

		if (hostSkills.size() >= 1) {
			SkillInfo skillInfo = hostSkills.get(0);
			skillIcon1Host.setImageResource(skillIconRes(skillInfo.getIconType()));
			specialSkillIcon1Host.setVisibility(skillInfo.isSpecialSkill() ? View.VISIBLE
					: View.GONE);
		}
		if (hostSkills.size() >= 2) {
			SkillInfo skillInfo = hostSkills.get(1);
			skillIcon2Host.setImageResource(skillIconRes(skillInfo.getIconType()));
			specialSkillIcon2Host.setVisibility(skillInfo.isSpecialSkill() ? View.VISIBLE
					: View.GONE);
		}
		if (hostSkills.size() >= 3) {
			SkillInfo skillInfo = hostSkills.get(2);
			skillIcon3Host.setImageResource(skillIconRes(skillInfo.getIconType()));
			specialSkillIcon3Host.setVisibility(skillInfo.isSpecialSkill() ? View.VISIBLE
					: View.GONE);
		}

		if (hostSkills.size() >= 4) {
			SkillInfo skillInfo = hostSkills.get(3);
			skillIcon4Host.setImageResource(skillIconRes(skillInfo.getIconType()));
			specialSkillIcon4Host.setVisibility(skillInfo.isSpecialSkill() ? View.VISIBLE
					: View.GONE);
		}

		if (guestSkills.size() >= 1) {
			SkillInfo skillInfo = guestSkills.get(0);
			skillIcon1Guest.setImageResource(skillIconRes(skillInfo.getIconType()));
			specialSkillIcon1Guest.setVisibility(skillInfo.isSpecialSkill() ? View.VISIBLE
					: View.GONE);
		}
		if (guestSkills.size() >= 2) {
			SkillInfo skillInfo = guestSkills.get(1);
			skillIcon2Guest.setImageResource(skillIconRes(skillInfo.getIconType()));
			specialSkillIcon2Guest.setVisibility(skillInfo.isSpecialSkill() ? View.VISIBLE
					: View.GONE);
		}

		if (guestSkills.size() >= 3) {
			SkillInfo skillInfo = guestSkills.get(2);
			skillIcon3Guest.setImageResource(skillIconRes(skillInfo.getIconType()));
			specialSkillIcon3Guest.setVisibility(skillInfo.isSpecialSkill() ? View.VISIBLE
					: View.GONE);
		}

		if (guestSkills.size() >= 4) {
			SkillInfo skillInfo = guestSkills.get(3);
			skillIcon4Guest.setImageResource(skillIconRes(skillInfo.getIconType()));
			specialSkillIcon4Guest.setVisibility(skillInfo.isSpecialSkill() ? View.VISIBLE
					: View.GONE);
		}
	}

	// maps a skill icon type to its drawable
	private int skillIconRes(int type) {
		// Types 1, 2 and 3 each get their own drawable, and 0 or any other type gets the shared
		// fallback.
		switch (type) {
		case 1:
			return 2130838869;
		case 2:
			return 2130838861;
		case 3:
			return 2130838862;
		default:
			return 2130838864;
		}
	}

	/**
	 * Whole minutes from event_time seconds replace every "-" in the chosen template, so 2760
	 * gives 46. Index 19 picks its own template whatever isExtra is.
	 */
	private String formatTimeLabel(int index, int event_time, boolean isExtra) {
		int minutes = (int) Math.floor(event_time / 60);
		String timeString = "";

		if (index == 19)
			timeString = mContext.getString(2131165225);
		else if (isExtra)
			timeString = mContext.getString(2131165856);
		else
			timeString = mContext.getString(2131165568);

		String time = timeString.replace("-", String.valueOf(minutes));

		return time;

	}

	/**
	 * value / 300 is integer division, so 10, 310 and 610 give steps 0, 1 and 2, each worth 39.5
	 * times Utils.getK().
	 */
	private int rowOffset(int value) {
		return (int) ((int) Math.floor(value / 300) * 39.5F * Utils.getK());
	}

	@Override
	public void setContentView(int resId, int paramsId) {
		super.setContentView(resId);
		scaleToFit(paramsId);

	}

	@Override
	public void scaleToFit(int rootView) {
		// mContext must be an Activity for this cast.
		final View root = findViewById(rootView);
		Utils.getLayoutHelper().scaleToFit(root, (Activity) mContext);
	}

	// Static accessors used by the listeners and runnables of this class.
	public static int getHeaderMargin(GameLogDialog d) { return d.headerMargin; }
	public static int getMaxTopMargin(GameLogDialog d) { return d.maxTopMargin; }
	public static int getContentWidthPx(GameLogDialog d) { return d.contentWidthPx; }
	public static int getScrollPosition(GameLogDialog d) { return d.scrollPosition; }
	public static void setScrollPosition(GameLogDialog d, int position) { d.scrollPosition = position; }
	/**
	 * These two wrappers expose the inverse pair of offset maps defined above.
	 */
	public static void scrollDialogTo(GameLogDialog d, ScrollView view, int position) { d.smoothScrollToOffset(view, position); }
	public static void positionRowOf(GameLogDialog d, View topView, ViewGroup parent, int size) { d.placeRowView(topView, parent, size); }
}
