/*
 * Handles drag-and-drop of player cards as a View.OnDragListener. On drag start it takes the
 * dragged view from the event's local state and hides its extra info. While the drag passes over a
 * PlayerLayout, it paints highlights and reports to OnPlayerHoverListener how offence and defence
 * would change if the two players swapped. A drop counts only away from a 40-pixel border. On drag
 * end, the two FieldPlayer tags decide between nothing, an info dialog, a remove-from-plan dialog
 * or a ReplaceDialog.
 */
package com.zallador.besteleven.view;

import android.app.Activity;
import android.content.ClipDescription;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.DragState;
import com.zallador.besteleven.team.management.DragState$Event;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.PlayerSlotLayout;
import com.zallador.besteleven.team.management.ReplaceDialog;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerDragDismissListener;
import unnamed.PlayerDropConfirmListener;
import unnamed.PlayerInfoRevealRunnable;
import unnamed.PlayerDragFinishedRunnable;
import unnamed.PlayerDragEndRunnable;
import unnamed.PlayerDragFinishAndEndRunnable;
import unnamed.PlayerReplaceAcceptListener;
import unnamed.ReplaceDismissListener;

public class PlayerDragListener implements View.OnDragListener {

	/**
	 * Set from the drag event's local state on ACTION_DRAG_STARTED; every later phase compares the
	 * hovered or dropped view with it, so it must be the view passed to startDrag.
	 */
	private View					dragSource;
	/**
	 * dropX and dropY are reset to 0 at drag start and set only by a drop inside the inner area of
	 * the view, so positive values at drag end mean this listener saw a real drop.
	 */
	private float					dropX;
	private float					dropY;
	/**
	 * onDrag only ever sets this to true, when the dragged card's coach-same-team badge was
	 * visible and gets hidden; the static setter is the other way to change it.
	 */
	private boolean					hasCoachInSameTeam		= false;

	private Activity				activity;
	private OnDragFinished			dragFinishedListener;
	private OnShouldRefreshGameplans refreshGameplansListener;
	private OnPlayerHoverListener	playerHoverListener;
	private OnDragStarted			dragStartedListener;

	/**
	 * Passed as positionType to OnPlayerHoverListener; with BETTER_POSITION it is kept apart from
	 * the 0 sent for a neutral hover and the -1 sent to clear it.
	 */
	public static final int			BEST_POSITION			= 0xFFFA;
	public static final int			BETTER_POSITION			= 0xFFFB;

	/**
	 * The activity supplies strings, drawables, dialogs and the TeamInformation instance; the
	 * finished listener may be null, since every use checks it first.
	 */
	public PlayerDragListener(final Activity a, OnDragFinished listener) {
		activity = a;
		dragFinishedListener = listener;
	}

	/**
	 * These static accessors read or write private state for objects that hold this listener, such
	 * as the dismiss, accept and runnable helpers created below with this as an argument; each
	 * setter returns the value it stored.
	 */
	public static int setOffenceDiff(PlayerDragListener listener, int value) {
		listener.offenceDiff = value;
		return value;
	}

	public static Activity getActivity(PlayerDragListener listener) {
		return listener.activity;
	}

	public static void accessSwapLayouts(PlayerDragListener listener, View target) {
		listener.swapLayouts(target);
	}

	public static void accessShowReplaceDialog(PlayerDragListener listener, View target, FieldPlayer drag, FieldPlayer hover) {
		listener.showReplaceDialog(target, drag, hover);
	}

	public static boolean setHasCoachInSameTeam(PlayerDragListener listener, boolean value) {
		listener.hasCoachInSameTeam = value;
		return value;
	}

	public static int setDefenceDiff(PlayerDragListener listener, int value) {
		listener.defenceDiff = value;
		return value;
	}

	public static OnShouldRefreshGameplans getRefreshGameplansListener(PlayerDragListener listener) {
		return listener.refreshGameplansListener;
	}

	public static int setGamePointDiff(PlayerDragListener listener, int value) {
		listener.gamePointDiff = value;
		return value;
	}

	public static View getDragSource(PlayerDragListener listener) {
		return listener.dragSource;
	}

	public static boolean getHasCoachInSameTeam(PlayerDragListener listener) {
		return listener.hasCoachInSameTeam;
	}

	public static OnDragFinished getDragFinishedListener(PlayerDragListener listener) {
		return listener.dragFinishedListener;
	}

	public static int getOffenceDiff(PlayerDragListener listener) {
		return listener.offenceDiff;
	}

	public static int getDefenceDiff(PlayerDragListener listener) {
		return listener.defenceDiff;
	}

	public static int getGamePointDiff(PlayerDragListener listener) {
		return listener.gamePointDiff;
	}

	public static OnPlayerHoverListener getPlayerHoverListener(PlayerDragListener listener) {
		return listener.playerHoverListener;
	}

	public interface OnDragFinished {
		public void onDragFinished(boolean success, View source, View destination);
	}

	public interface OnShouldRefreshGameplans {
		public void onShouldRefreshGameplans();
	}

	public interface OnPlayerHoverListener {
		/**
		 * positionType is -1 when the hover is cleared, 0 for a neutral hover, or BEST_POSITION or
		 * BETTER_POSITION when the hovered player's card lists the dragged player's formation
		 * position.
		 */
		public void onPlayerHover(int currentWR, int currentOFF, int positionType);
	}

	public interface OnDragStarted {
		void onDragStarted(View view);
	}

	public void setOnPlayerHoverListener(OnPlayerHoverListener listener) {
		playerHoverListener = listener;
	}

	public void setOnDragStartedListener(OnDragStarted listener) {
		dragStartedListener = listener;
	}

	public void setOnShouldRefreshGameplans(OnShouldRefreshGameplans listener) {
		refreshGameplansListener = listener;
	}

	private boolean isSwitchView(View v) {
		return v instanceof SwitchView;
	}

	/**
	 * Shown when a captain would move to or from a spot without a formation position; the dismiss
	 * listener receives this instance.
	 */
	private void showInfoDialog() {
		AppAlertDialog dialog = new AppAlertDialog(activity, activity.getString(R.string.team_management_info_dialog_message), "");
		dialog.show();

		dialog.setOnDismissListener(new PlayerDragDismissListener(this));
	}

	/**
	 * The confirm listener receives both players and the drop target view, so a yes answer acts on
	 * the same pair the drag produced.
	 */
	private void showRemoveFromPlanDialog(final View view, final FieldPlayer sourcePlayer, final FieldPlayer targetPlayer) {
		final PlayerDropConfirmListener removeListener = new PlayerDropConfirmListener(this, sourcePlayer, targetPlayer, view);
		new AppAlertDialog(activity, "", activity.getString(R.string.team_management_not_in_plan_remove), activity.getString(R.string.yes), activity.getString(R.string.no), removeListener).show();
	}

	/**
	 * Each view takes the other's parent and left/top position as margins, and the two
	 * previousPosition values are exchanged; a PlayerSlotLayout parent gives margins of 0.
	 * Example: source at left 30, top 50 in a FrameLayout, target in a PlayerSlotLayout; the
	 * source joins the slot with margins (0,0) and the target joins the FrameLayout with margins
	 * (30,50).
	 */
	private void swapLayouts(View target) {

		if (dragSource.equals(target)) return;

		final ViewGroup sourceInnerParent;
		final ViewGroup inLayoutParent;

		int x, y;

		// Missing params throw, because the new margins are written into these same objects.
		FrameLayout.LayoutParams sourceParams = (FrameLayout.LayoutParams) dragSource.getLayoutParams();

		if (sourceParams == null) throw new NullPointerException("Layout parameters of Source View in drag event has not been set, thus it can not be modified.");

		FrameLayout.LayoutParams targetParams = (FrameLayout.LayoutParams) target.getLayoutParams();

		if (targetParams == null) throw new NullPointerException("Layout parameters of Target View in drag event has not been set, thus it can not be modified");

		sourceInnerParent = (ViewGroup) dragSource.getParent();
		inLayoutParent = (ViewGroup) target.getParent();

		// previousPosition is exchanged before the parent null checks, so it is swapped even when
		// the method then returns without moving the views.
		int swery = ((PlayerLayout) dragSource).previousPosition;
		((PlayerLayout) dragSource).previousPosition = ((PlayerLayout) target).previousPosition;
		((PlayerLayout) target).previousPosition = swery;

		// Positions are read before any removeView, while both views are still laid out in their
		// parents.
		x = dragSource.getLeft();
		y = dragSource.getTop();
		int inx = target.getLeft();
		int iny = target.getTop();

		if (sourceInnerParent instanceof PlayerSlotLayout) {
			y = 0;
			x = 0;
		}
		if (inLayoutParent instanceof PlayerSlotLayout) {
			iny = 0;
			inx = 0;
		}

		if (null == sourceInnerParent) return;
		if (null == inLayoutParent) return;

		// Both views are detached before either is added, since Android refuses addView for a
		// child that still has a parent.
		sourceInnerParent.removeView(dragSource);
		inLayoutParent.removeView(target);

		sourceParams.setMargins(inx, iny, 0, 0);
		inLayoutParent.addView(dragSource, sourceParams);

		targetParams.setMargins(x, y, 0, 0);
		sourceInnerParent.addView(target, targetParams);
		// The dragged view's name label is refreshed from its data tag's shortened player name
		// after the move.
		FieldPlayer previousTagSourceLayout = (FieldPlayer) ((PlayerLayout) dragSource).getDataTag();
		((PlayerLayout) dragSource).setPlayerName(previousTagSourceLayout.userCard.getPlayerNameShorten());
	}

	/**
	 * True only for a point above 0 on both axes; the drop fields stay 0 when no inner-area drop
	 * happened.
	 */
	private boolean isDragPositive(float x, float y) {
		return x > 0f && y > 0f;
	}

	/**
	 * A 40-pixel border on every side counts as outside. Example: for a 200×160 view, x must lie
	 * between 40 and 160 and y between 40 and 120; a view 80 pixels wide or narrower is never
	 * inside.
	 */
	private boolean isInsideView(float x, float y, View v) {
		float w = v.getWidth();
		float h = v.getHeight();

		final float LIMIT_WIDTH = 40f;
		final float LIMIT_HEIGHT = 40f;
		if (x > LIMIT_WIDTH && x < w - LIMIT_WIDTH && y > LIMIT_HEIGHT && y < h - LIMIT_HEIGHT) return true;

		return false;
	}

	/**
	 * The destination's formation position id is checked against the source card's best positions
	 * first, then its better positions; no match, or a destination without formationDetail, yields
	 * null.
	 */
	private Drawable getPositionHighlight(FieldPlayer source, FieldPlayer destination) {
		Drawable hightlight = null;

		if (destination.formationDetail != null) {
			List<Integer> bp = NumberUtils.intArrayAsList(source.userCard.getBestPosition());
			List<Integer> ep = NumberUtils.intArrayAsList(source.userCard.getBetterPosition());
			if (bp.contains(destination.formationDetail.getPositionId()))
				hightlight = activity.getResources().getDrawable(R.drawable.bg_player_hover_best);
			else if (ep.contains(destination.formationDetail.getPositionId()))
				hightlight = activity.getResources().getDrawable(R.drawable.bg_player_hover_better);
		}

		return hightlight;
	}

	/**
	 * Written on each successful hover calculation and read through the static accessors; they
	 * keep the last values after the hover is cleared.
	 */
	private int offenceDiff = 0, defenceDiff = 0, gamePointDiff = 0;

	/**
	 * Works only while AnimationState reports the fields state. A null player sends (0, 0, -1) to
	 * clear the display. Otherwise it rebuilds the active deck's court and substitute lists, swaps
	 * the two cards there and reports the change against the current team totals.
	 */
	private void notifyPlayerHover(FieldPlayer source, FieldPlayer destination) {

		if (!AnimationState.getInstance().isFieldsState()) return;

		if (playerHoverListener != null) {

			if (source == null || destination == null) {
				playerHoverListener.onPlayerHover(0, 0, -1);
				return;
			}

			try {
				// Court and substitutes are combined so a swap between a starter and a substitute
				// is found in one pass.
				List<FieldPlayer> court = FieldPlayer.generateCourtFieldPlayerList(activity, TeamInformation.getInstance(activity).getTeamInfo().getAppData(), TeamInformation.getInstance(activity)
						.getFieldDeck().getActiveDeckId(), -1);
				List<FieldPlayer> subs = FieldPlayer.generateSubFieldPlayerList(activity, TeamInformation.getInstance(activity).getTeamInfo().getAppData(), TeamInformation.getInstance(activity).getFieldDeck()
						.getActiveDeckId());
				court.addAll(subs);

				// Create hypothetical starting xi
				for (FieldPlayer field : court) {
					// Matching is by user card id: the entry holding destination's card gets
					// source's card and the reverse, and the else-if keeps one entry from being
					// swapped twice.
					if (field.userCard.getUserCardId() == destination.userCard.getUserCardId())
						field.userCard = source.userCard;
					else if (field.userCard.getUserCardId() == source.userCard.getUserCardId()) field.userCard = destination.userCard;
				}

				// Calculate new differences
				offenceDiff = TeamInformation.getInstance(activity).calculateOffence(court) - TeamInformation.getInstance(activity).getTotalActiveOffence();
				// Each difference is hypothetical minus current total; an offence of 520 against a
				// current 500 gives offenceDiff 20.
				defenceDiff = TeamInformation.getInstance(activity).calculateDefence(court) - TeamInformation.getInstance(activity).getTotalActiveDefence();
				gamePointDiff = TeamInformation.getInstance(activity).getGamePoint(court) - TeamInformation.getInstance(activity).getTotalActiveGamePoints();

				int offence = offenceDiff;
				int defence = defenceDiff;

				// If the drag view and the drop view are different
				if (destination.userCard.getUserCardId() != source.userCard.getUserCardId() && source.formationDetail != null) {
					List<Integer> ep = NumberUtils.intArrayAsList(destination.userCard.getBetterPosition());
					List<Integer> bp = NumberUtils.intArrayAsList(destination.userCard.getBestPosition());
					if (ep.contains(source.formationDetail.getPositionId()))
						playerHoverListener.onPlayerHover(offence, defence, BETTER_POSITION);
					else if (bp.contains(source.formationDetail.getPositionId()))
						playerHoverListener.onPlayerHover(offence, defence, BEST_POSITION);
					else
						playerHoverListener.onPlayerHover(offence, defence, 0);
				}
				else {
					playerHoverListener.onPlayerHover(offence, defence, 0);
				}
			}
			catch (Exception e) {
				// Any failure while building or scoring the hypothetical team is logged, and no
				// hover callback is made.
				LogCS.w("LOG", e.toString());
			}

		}
	}

	/**
	 * On ACTION_DRAG_STARTED it returns true only for plain-text clip data; under Android's drag
	 * rules, a view returning false there gets no further events for that drag.
	 */
	@Override
	public boolean onDrag(View view, DragEvent ev) {
		boolean handled = false;
		boolean updateView = false;

		switch (ev.getAction()) {
		case DragEvent.ACTION_DRAG_STARTED:

			DragState.getInstance().setEvent(DragState$Event.START, view);

			// Save reference to recently clicked view (get local data of it)
			// Note Local data set it in startDrag method
			dragSource = (View) ev.getLocalState();

			if (dragStartedListener != null) dragStartedListener.onDragStarted(dragSource);

			// Info stays hidden during the drag; ACTION_DRAG_ENDED posts a
			// PlayerInfoRevealRunnable to this view.
			if (dragSource instanceof PlayerLayout) {
				((PlayerLayout) dragSource).setInformationVisibility(View.INVISIBLE);
				if (dragSource.findViewById(R.id.coach_same_team).getVisibility() == View.VISIBLE) {
					((PlayerLayout) dragSource).setCoachSameTeamVisibility(View.INVISIBLE);
					hasCoachInSameTeam = true;
				}
				dragSource.setVisibility(View.VISIBLE);
			}

			// Reset drop coordinates to initial state.
			dropX = 0;
			dropY = 0;

			if (ev.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {

				// Each possible target shows its position highlight at drag start, comparing the
				// dragged player with the player this view holds.
				if (view instanceof PlayerLayout && dragSource instanceof PlayerLayout) {

					PlayerLayout source = (PlayerLayout) dragSource;
					PlayerLayout target = (PlayerLayout) view;

					Object targetTag = source.getDataTag();
					Object inTag = target.getDataTag();

					if (targetTag instanceof FieldPlayer && inTag instanceof FieldPlayer) {
						target.setPositionDrawable(getPositionHighlight((FieldPlayer) targetTag, (FieldPlayer) inTag));
					}
				}

				handled = true;
			}
			break;
		case DragEvent.ACTION_DRAG_LOCATION:

			DragState.getInstance().setEvent(DragState$Event.LOCATION, view);

			if (view instanceof PlayerLayout) {
				PlayerLayout playerLayout = (PlayerLayout) view;

				// The hover drawable acts as a flag. Hover is reported and the drawable set only
				// when the pointer first enters the inner area, and cleared only when it leaves,
				// so repeated location events cause no recalculation.
				if (isInsideView(ev.getX(), ev.getY(), view)) {
					if (!playerLayout.isHoverDrawableSet()) {
						notifyHoverFromView(view);
						updateView = true;
						playerLayout.setHoverResource(R.drawable.bg_player_hover_best);
					}
				} else {
					if (playerLayout.isHoverDrawableSet()) {
						updateView = true;
						playerLayout.setHoverDrawable(null);
						notifyPlayerHover(null, null);
					}
				}
			}

			// Redraws only when the hover drawable changed.
			if (updateView == true) view.invalidate();

			handled = true;
			break;
		case DragEvent.ACTION_DRAG_ENTERED:

			DragState.getInstance().setEvent(DragState$Event.ENTERED, view);

			// A SwitchView handles its own hover with the dragged view; a PlayerLayout plays the
			// drag sound instead.
			if (isSwitchView(view)) {
				SwitchView switch1 = (SwitchView) view;
				switch1.onHover(dragSource);
			} else {
				if (view instanceof PlayerLayout) {
					playDragSound(view);
				}
				view.invalidate();
			}

			handled = true;
			break;
		case DragEvent.ACTION_DRAG_EXITED:

			DragState.getInstance().setEvent(DragState$Event.EXITED, view);

			// Clearing the hover here pairs with ACTION_DRAG_LOCATION, which sets it again only
			// while it is unset.
			if (view instanceof SwitchView) ((SwitchView) view).onHoverExit();

			if (view instanceof PlayerLayout) {
				((PlayerLayout) view).setHoverDrawable(null);
				view.invalidate();
			}

			notifyPlayerHover(null, null);
			handled = true;
			break;
		case DragEvent.ACTION_DROP:

			LogCS.d("DRAG", "ACTION_DROP " + SystemClock.elapsedRealtime());
			// Drops on the 40-pixel border leave dropX and dropY at 0, so ACTION_DRAG_ENDED treats
			// them as no drop.
			if (isInsideView(ev.getX(), ev.getY(), view)) {

				dropX = ev.getX();
				dropY = ev.getY();

				// Stores the drop time in PlayerLayout's static field for use outside this class.
				PlayerLayout.disableDragTimerHack = SystemClock.elapsedRealtime();
			}

			handled = true;
			break;
		case DragEvent.ACTION_DRAG_ENDED:

			// Android sends this to every view that accepted the drag, so the cleanup below runs
			// for each of them, not only the drop target.
			TeamInformation.enableBug413WithHandler(1000);

			if (view instanceof SwitchView) ((SwitchView) view).onHoverExit();

			if (view instanceof PlayerLayout) {

				((PlayerLayout) view).setPositionDrawable(null);
				((PlayerLayout) view).setHoverDrawable(null);
				if (dragSource instanceof PlayerLayout) {
					dragSource.post(new PlayerInfoRevealRunnable(this));
				}
			}

			notifyPlayerHover(null, null);
			view.invalidate();

			// Stops when no view accepted the drop, this listener saw no inner-area drop, or the
			// view is a SwitchView; the finish-and-end runnable is posted only if a finished
			// listener exists.
			if (!ev.getResult() || !isDragPositive(dropX, dropY) || isSwitchView(view)) {
				if (dragFinishedListener != null) new Handler().post(new PlayerDragFinishAndEndRunnable(this));
				return false;
			}

			// Order of checks: the same view posts the finished runnable; missing tags or two
			// players without userCardShort do nothing; a captain with a side lacking a formation
			// position gets the info dialog; previousPosition 1 does nothing; a card in the game
			// plan gets the remove dialog; otherwise the replace dialog opens.
			if (dragSource instanceof PlayerLayout && view instanceof PlayerLayout && ((PlayerLayout) dragSource).getDataTag() instanceof FieldPlayer) {
				PlayerLayout previousView = (PlayerLayout) dragSource;
				PlayerLayout inView = (PlayerLayout) view;

				FieldPlayer previousTag = (FieldPlayer) previousView.getDataTag();

				FieldPlayer inTag = (FieldPlayer) inView.getDataTag();

				if (dragSource.equals(view)) {
					// user didnt even move player
					if (dragFinishedListener != null) new Handler().post(new PlayerDragFinishedRunnable(this));
				} else if (previousView.getDataTag() == null || inView.getDataTag() == null) {
					// nothing we can do
				} else if (previousTag.userCardShort == null && inTag.userCardShort == null) {

				} else {
					if (hasCaptain(previousTag, inTag) && (previousTag.formationDetail == null || inTag.formationDetail == null)) {
						showInfoDialog();
					} else if (previousView.previousPosition == 1) {

					} else if (TeamInformation.getInstance(activity).getFieldDeck().getActiveDeck().isInGamePlan(inTag.userCard.getUserCardId())) {
						showRemoveFromPlanDialog(view, previousTag, inTag);
					} else if (TeamInformation.getInstance(activity).getFieldDeck().getActiveDeck().isInGamePlan(previousTag.userCard.getUserCardId())) {
						showRemoveFromPlanDialog(view, previousTag, inTag);
					} else {
						// REPLACE WILL BE CALLED!
						showReplaceDialog(view, previousTag, inTag);
					}
				}
			}

			// Posted after every pass through this branch, including cases that showed no dialog.
			new Handler().post(new PlayerDragEndRunnable(this));
			handled = true;
			break;
		default:
			LogCS.i(PlayerDragListener.class.getSimpleName(), "Unknown action type received by OnDragListener.");
			break;
		}

		return handled;
	}

	/**
	 * The hovered view's player goes to notifyPlayerHover as source and the dragged player as
	 * destination; nothing is reported unless both tags are FieldPlayer.
	 */
	private void notifyHoverFromView(final View view) {
		if (dragSource instanceof PlayerLayout) {
			PlayerLayout hoverView = (PlayerLayout) view;
			PlayerLayout dragView = (PlayerLayout) dragSource;

			if (hoverView.getDataTag() instanceof FieldPlayer && dragView.getDataTag() instanceof FieldPlayer) {
				notifyPlayerHover((FieldPlayer) hoverView.getDataTag(), (FieldPlayer) dragView.getDataTag());
			}
		}
	}

	/**
	 * Called only for a PlayerLayout view. The sound is skipped when both views share an id, or
	 * when neither player has a formation position or a userCardShort.
	 */
	private void playDragSound(final View view) {
		boolean shouldPlay = true;
		if (dragSource instanceof PlayerLayout && ((PlayerLayout) dragSource).getDataTag() instanceof FieldPlayer && ((PlayerLayout) view).getDataTag() instanceof FieldPlayer) {
			FieldPlayer dragPlayer = (FieldPlayer) ((PlayerLayout) dragSource).getDataTag();
			FieldPlayer hoverPlayer = (FieldPlayer) ((PlayerLayout) view).getDataTag();

			if (dragPlayer.formationDetail == null && dragPlayer.userCardShort == null && hoverPlayer.formationDetail == null && hoverPlayer.userCardShort == null) shouldPlay = false;
		}

		if (dragSource.getId() != view.getId() && shouldPlay) SoundManager.playSound(18, 1.0f);
	}

	/**
	 * Roles are swapped when the dragged player has a formation position and the hovered one does
	 * not, or the dragged player has only a userCardShort and the hovered one has neither.
	 * Example: drag with formationDetail over hover without it makes hover fieldPlayer and drag
	 * subPlayer.
	 */
	private void showReplaceDialog(final View target, FieldPlayer drag, FieldPlayer hover) {

		TeamInformation.disableButtonsHandler(); 
		
		FieldPlayer fieldPlayer = drag;
		FieldPlayer subPlayer = hover;
		if (fieldPlayer.formationDetail != null) {
			if (subPlayer.formationDetail == null) {
				fieldPlayer = hover;
				subPlayer = drag;
			}
		} else if (fieldPlayer.userCardShort != null) {
			if (subPlayer.formationDetail == null && subPlayer.userCardShort == null) {
				fieldPlayer = hover;
				subPlayer = drag;
			}
		}

		// check if player is in team already
		if (isAlreadyInTeam(subPlayer, fieldPlayer) && fieldPlayer.userCardShort == null && fieldPlayer.formationDetail == null) {
			AppAlertDialog dialog = new AppAlertDialog(activity, "", activity.getString(R.string.team_management_already_in_team));
			dialog.show();
		} else if (subPlayer.userCard.getUserCardId() != fieldPlayer.userCard.getUserCardId()) {
			ReplaceDialog replaceDialog = new ReplaceDialog(activity, fieldPlayer, subPlayer);
			replaceDialog.setOnAcceptListener(new PlayerReplaceAcceptListener(this, target));

			// The context-shown flag is set before the dialog appears, and the dismiss listener
			// receives the dialog itself.
			TeamInformation.getInstance(activity).setContextShown(true);
			replaceDialog.show();
			replaceDialog.setOnDismissListener(new ReplaceDismissListener(this, replaceDialog));
		}
	}

	/**
	 * True when the two players have different player ids and some player with destination's
	 * player id appears among the active deck's court and substitutes; equal player ids always
	 * give false.
	 */
	private boolean isAlreadyInTeam(FieldPlayer source, FieldPlayer destination) {
		List<FieldPlayer> mergedTeam = new ArrayList<FieldPlayer>();
		mergedTeam.addAll(TeamInformation.getInstance(activity).getFieldDeck().getActiveDeckCourt());
		mergedTeam.addAll(TeamInformation.getInstance(activity).getFieldDeck().getActiveDeckSubs());
		if (source.userCard.getPlayerId() != destination.userCard.getPlayerId()) {
			for (FieldPlayer player : mergedTeam) {
				if (player.userCard.getPlayerId() == destination.userCard.getPlayerId()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Stops at the first player whose userCardShort is marked captain; players without a
	 * userCardShort are skipped.
	 */
	private boolean hasCaptain(FieldPlayer... players) {
		boolean hasCaptain = false;
		for (FieldPlayer player : players) {
			if (player.userCardShort != null && player.userCardShort.isCaptain()) {
				hasCaptain = true;
				break;
			}
		}
		return hasCaptain;
	}
}
