/*
 * PlayerLayout is the card view for one player. Most setters find a child view by id and change
 * its drawable, text, visibility or margins, with margins scaled by Utils.getK() and chosen by
 * whether AnimationState is in list view state. When touches are enabled, onTouchEvent records
 * where a press starts inside a central zone. Moving from there starts a platform drag, and a
 * near-still release performs a click. replace works on two layouts: it exchanges the formation
 * data of the FieldPlayer objects held as their data tags, updates the TeamInformation lists and
 * swaps the two click listeners.
 */
package com.zallador.besteleven.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.FormationDetail;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.team.management.AnimationState;
import com.zallador.besteleven.team.management.DragState;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.utils.Utils;

public class PlayerLayout extends FrameLayout {

	/**
	 * Holds any object, but replace casts it to FieldPlayer, so layouts passed to or calling
	 * replace must carry a FieldPlayer here.
	 */
	private Object dataTag;
	public int previousPosition = UNKNOWN;
	public static final int UNKNOWN = 0;
	public static final int GAME_PLAN = 1;
	public static final int SUBSTITUTION = 2;
	public static final int FIELD = 3;
	public static final int GRID = 4;

	public static enum NAME_PLATE {
		NAME, LEVEL, SEASON, CLUB_NAME, COUNTRY;
	}

	public void setPositionResource(int res) {
		setPositionDrawable(getResources().getDrawable(res));
	}

	public void setPositionDrawable(Drawable d) {
		View iv = findViewById(R.id.position);
		Utils.setBackgroundToView(iv, d);
	}

	public void setImage(Image image) {
		ImageView iv = (ImageView) findViewById(R.id.cardImageFrame);
		Utils.displayImage(image, iv);
	}

	/**
	 * Only the three View visibility constants are applied; any other int is ignored and
	 * playerLevel keeps its current state.
	 */
	public void setInformationVisibility(int visibility) {
		if (visibility == View.VISIBLE || visibility == View.INVISIBLE
				|| visibility == View.GONE)
			findViewById(R.id.playerLevel).setVisibility(visibility);
	}
	/**
	 * Same rule as setInformationVisibility, applied to horizontal_info: values other than
	 * VISIBLE, INVISIBLE or GONE change nothing.
	 */
	public void setCoachSameTeamVisibility(int visibility) {
		if (visibility == View.VISIBLE)
			findViewById(R.id.horizontal_info).setVisibility(View.VISIBLE);
		else if (visibility == View.INVISIBLE)
			findViewById(R.id.horizontal_info).setVisibility(View.INVISIBLE);
		else if (visibility == View.GONE)
			findViewById(R.id.horizontal_info).setVisibility(View.GONE);
	}
	
	/**
	 * Codes 1 to 4 map to fixed resource ids. The listed field codes look up a drawable by name,
	 * so position 31 with lineup 2 resolves "pos_31_2". If no drawable has that name,
	 * getIdentifier returns 0 and getDrawable throws Resources.NotFoundException.
	 */
	public Drawable getPositionDrawable(int position, int lineup) {
		Drawable d = null;
		switch (position) {
		case 1:
			d = getContext().getResources().getDrawable(2130839136);
			break;
		case 2:
			d = getContext().getResources().getDrawable(2130839134);
			break;
		case 3:
			d = getContext().getResources().getDrawable(2130839137);
			break;
		case 4:
			d = getContext().getResources().getDrawable(2130839135);
			break;
		case 10:
		case 20:
		case 21:
		case 22:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 40:
		case 41:
		case 42:
			// Field positions use a drawable named after position and lineup
			int drawableId = getResources().getIdentifier(
					"pos_" + String.valueOf(position) + "_"
							+ String.valueOf(lineup), "drawable",
					getContext().getPackageName());
			d = getContext().getResources().getDrawable(drawableId);
			break;
		// Unlisted codes give null, which clears the position_card image when passed through
		// setPositionDrawable(int, int).
		default:
			d = null;
			break;
		}
		return d;
	}

	/**
	 * Sets the image of position_card, unlike setPositionDrawable(Drawable), which sets the
	 * background of the position view.
	 */
	public void setPositionDrawable(int position, int lineup) {
		ImageView imageView = (ImageView) findViewById(R.id.position_card);
		imageView.setImageDrawable(getPositionDrawable(position, lineup));
	}

	public void setPlayerName(String playerName) {
		TextView tv = (TextView) findViewById(R.id.playerName);
		tv.setText(playerName);
	}

	/**
	 * Resetting the size to 17·k first undoes any shrinking left from earlier text. callOnMeasure
	 * then reruns the fit with the last measure specs, and does nothing if the view has never been
	 * measured. getContext() must be an Activity.
	 */
	public void setPlayerOtherData(String data) {
		float k = Utils.getLayoutHelper().getK((Activity) getContext());
		SimpleAutoFitTextView tv = (SimpleAutoFitTextView) findViewById(R.id.playerLevelText);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 17.0f * k);
		tv.setText(data);
		tv.callOnMeasure();
	}

	/**
	 * Name and level text share one slot, and exactly one of them is visible. INVISIBLE rather
	 * than GONE keeps the hidden one's space in the layout.
	 */
	public void setPlayerNameShown(boolean value) {
		if (value) {
			findViewById(R.id.playerName).setVisibility(View.VISIBLE);
			findViewById(R.id.playerLevelText).setVisibility(View.INVISIBLE);
		} else {
			findViewById(R.id.playerName).setVisibility(View.INVISIBLE);
			findViewById(R.id.playerLevelText).setVisibility(View.VISIBLE);
		}
	}

	private boolean gridPlayer = false;
	private View.OnClickListener onClickListener;

	public void setSelection(boolean selected) {
		View v = findViewById(R.id.selection);
		if (selected) {
			v.setVisibility(View.VISIBLE);
		} else
			v.setVisibility(View.GONE);
	}

	public boolean isGridPlayer() {
		return gridPlayer;
	}

	public void setGridPlayer(boolean gridPlayer) {
		this.gridPlayer = gridPlayer;
	}

	/**
	 * Grid players ignore hover resources, but a direct setHoverDrawable call still applies to
	 * them.
	 */
	public void setHoverResource(int hoverResource) {
		if (!gridPlayer)
			setHoverDrawable(getResources().getDrawable(hoverResource));
	}

	private boolean hoverDrawableSet = false;

	public boolean isHoverDrawableSet() {
		return hoverDrawableSet;
	}

	public void setHoverDrawable(Drawable hoverDrawable) {
		Utils.setBackgroundToView(findViewById(R.id.cardHoverFrame),
				hoverDrawable);
		// Records whether the last drawable applied was non-null; passing null clears the flag.
		hoverDrawableSet = hoverDrawable != null;
	}

	public void setDarken(boolean darken) {
		if (darken) {
			// Alpha 170 of 255 gives roughly a two-thirds black overlay over the card.
			ColorDrawable cd = new ColorDrawable(Color.argb(170, 0, 0, 0));
			Utils.setBackgroundToView(findViewById(R.id.darken), cd);
		} else {
			Utils.setBackgroundNull(findViewById(R.id.darken));
		}
	}

	/**
	 * The captain icon's parent must be a RelativeLayout, or the cast throws. Its bottom margin is
	 * 14·k in list view state and 22·k otherwise; with k = 2 that is 28 or 44 px.
	 */
	public void setCaptain() {
		ImageView iv = (ImageView) findViewById(R.id.captain);
		if (AnimationState.getInstance().isViewStateList()) {
			((RelativeLayout.LayoutParams) iv.getLayoutParams()).bottomMargin = (int) (14 * Utils
					.getK());
		} else {
			((RelativeLayout.LayoutParams) iv.getLayoutParams()).bottomMargin = (int) (22 * Utils
					.getK());
		}
		iv.setVisibility(View.VISIBLE);
	}

	/**
	 * Non-rental cards hide both the icon and the remaining-count text. Rental cards delegate with
	 * their remaining count.
	 */
	public void setRental(FieldPlayer fieldPlayer) {
		if (fieldPlayer.userCard.isRental()) {
			setRental(fieldPlayer.userCard.getRentalRestNum());
		} else {
			findViewById(R.id.rental).setVisibility(View.GONE);
			findViewById(R.id.rental_rest).setVisibility(View.GONE);
		}
	}

	public void setRental(int number) {
		ImageView iv = (ImageView) findViewById(R.id.rental);
		iv.setVisibility(View.VISIBLE);
		if (AnimationState.getInstance().isViewStateList()) {
			((RelativeLayout.LayoutParams) iv.getLayoutParams()).bottomMargin = (int) (14 * Utils
					.getK());
		} else {
			((RelativeLayout.LayoutParams) iv.getLayoutParams()).bottomMargin = (int) (22 * Utils
					.getK());
		}
		// A count of 0 or less leaves rental_rest as it was, including any earlier text and
		// visibility.
		if (number > 0) {
			TextView tv = (TextView) findViewById(R.id.rental_rest);
			if (AnimationState.getInstance().isViewStateList()) {
				((RelativeLayout.LayoutParams) tv.getLayoutParams()).topMargin = (int) (10 * Utils
						.getK());
				((RelativeLayout.LayoutParams) tv.getLayoutParams()).leftMargin = (int) (12 * Utils
						.getK());
			} else {
				((RelativeLayout.LayoutParams) tv.getLayoutParams()).topMargin = (int) (20 * Utils
						.getK());
				((RelativeLayout.LayoutParams) tv.getLayoutParams()).leftMargin = 0;
			}
			tv.setVisibility(View.VISIBLE);
			tv.setText(String.valueOf(number));
		}
	}

	/**
	 * When locked, the bottom margin is 0 in list state and 10·k otherwise. Unlocking only hides
	 * the view and leaves the margin.
	 */
	public void setLock(boolean lock) {
		View iv = findViewById(R.id.lock);
		if (lock) {
			iv.setVisibility(View.VISIBLE);
			if (AnimationState.getInstance().isViewStateList()) {
				((RelativeLayout.LayoutParams) iv.getLayoutParams()).bottomMargin = 0;
			} else {
				((RelativeLayout.LayoutParams) iv.getLayoutParams()).bottomMargin = (int) (10 * Utils
						.getK());
			}
		} else {
			iv.setVisibility(View.GONE);
		}
	}

	public PlayerLayout(Context context) {
		super(context);
	}

	public PlayerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PlayerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Defaults to false, so onTouchEvent returns false and ignores every gesture until it is
	 * enabled. dragEventEnabled below only controls whether a drag may start.
	 */
	private boolean touchEventEnabled = false;

	public boolean isTouchEventEnabled() {
		return touchEventEnabled;
	}

	public void setTouchEventEnabled(boolean touchEventEnabled) {
		this.touchEventEnabled = touchEventEnabled;
	}

	private boolean dragEventEnabled = true;

	public boolean isDragEventEnabled() {
		return dragEventEnabled;
	}

	public void setDragEventEnabled(boolean dragEventEnabled) {
		this.dragEventEnabled = dragEventEnabled;
	}

	// Touches within 500 ms after this timestamp are swallowed
	public static long disableDragTimerHack = 0;

	public static final int REGULAR_POSITION = 0;
	public static final int BEST_POSITION = 1;
	public static final int BETTER_POSITION = 2;

	private float downX = 0;
	private float downY = 0;

	/**
	 * The zone is the square from 55·k to 165·k on both axes, in view-local coordinates with
	 * exclusive bounds. With k = 1, (60, 100) is inside and (50, 100) is not.
	 */
	private boolean isInDragZone(float x, float y, float k) {
		if (x > (22f + 33f) * k && x < (72f + 93f) * k && y > (22f + 33f) * k
				&& y < (72f + 93f) * k)
			return true;
		else
			return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true consumes the event, so neither a click nor a drag can come from it.
		if (SystemClock.elapsedRealtime() - disableDragTimerHack < 500) {
			return true;
		}
		// Returning false lets the parent handle the touch.
		if (!touchEventEnabled) {
			return false;
		}
		boolean startDragResult = false;
		float k = Utils.getLayoutHelper().getK((Activity) getContext());
		switch (event.getAction()) {
		// Returning false on ACTION_DOWN means this view gets no further events of that gesture,
		// so only presses inside the zone can lead to a drag or a click.
		case MotionEvent.ACTION_DOWN:
			if (isInDragZone(event.getX(), event.getY(), k)) {
				downX = event.getX();
				downY = event.getY();
				startDragResult = true;
			} else {
				startDragResult = false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// A drag needs the press to have started in the zone and to have moved more than 10·k
			// on either axis. With k = 1.5 the threshold is 15 px.
			if ((Math.abs(downX - event.getX()) > (10f * k)
					|| Math.abs(downY - event.getY()) > (10f * k))
					&& isInDragZone(downX, downY, k)) {
				if (dragEventEnabled && DragState.getInstance().isDraggable()) {
					// The background is cleared before the shadow builder draws this view, so the
					// shadow carries no background color.
					setBackgroundColor(Color.TRANSPARENT);
					// Both the clip text and its label are the view tag as a string. Passing this
					// as local state lets a drop target get the PlayerLayout through
					// DragEvent.getLocalState().
					ClipData.Item item = new ClipData.Item(
							String.valueOf(getTag()));
					String[] clipDescription = { ClipDescription.MIMETYPE_TEXT_PLAIN };
					ClipData dragData = new ClipData(String.valueOf(getTag()),
							clipDescription, item);
					DragShadowBuilder myShadow = new DragShadowBuilder(this);
					startDragResult = startDrag(dragData, myShadow, this, 0);
				}
			} else {
				startDragResult = false;
			}
			break;
		// A click needs less than 10·k movement on both axes from a press that started in the
		// zone. The down point is reset either way, and the event is always consumed.
		case MotionEvent.ACTION_UP:
			if ((Math.abs(downX - event.getX()) < (10f * k))
					&& (Math.abs(downY - event.getY()) < (10f * k))
					&& isInDragZone(downX, downY, k)) {
				performClick();
				downX = 0;
				downY = 0;
			} else {
				downX = 0;
				downY = 0;
			}
			startDragResult = true;
			break;
		default:
			break;
		}
		return startDragResult;
	}

	/**
	 * Keeps its own copy of the listener because replace needs to read both layouts' listeners to
	 * swap them.
	 */
	@Override
	public void setOnClickListener(OnClickListener l) {
		super.setOnClickListener(l);
		onClickListener = l;
	}

	public OnClickListener getOnClickListener() {
		return onClickListener;
	}

	public void setDataTag(Object dataTag) {
		this.dataTag = dataTag;
	}

	public Object getDataTag() {
		return dataTag;
	}

	public void setSkillEnabled(boolean enabled) {
		if (enabled)
			findViewById(R.id.skill).setVisibility(View.VISIBLE);
		else
			findViewById(R.id.skill).setVisibility(View.GONE);
	}

	/**
	 * other's player is "first" and this layout's player is "second". If first already has
	 * formation data, second takes first's place in swapFieldPlayers; otherwise first takes
	 * second's. Each layout's tag is set back to the same player object. What moves is the
	 * formation data, and from it the position drawable, plus the click listener. Both tags must
	 * be FieldPlayer.
	 */
	public void replace(PlayerLayout other) {
		FieldPlayer firstPlayer = (FieldPlayer) other.getDataTag();
		FieldPlayer secondPlayer = (FieldPlayer) getDataTag();

		if (firstPlayer.userCardShort != null
				|| firstPlayer.formationDetail != null) {
			swapFieldPlayers(secondPlayer, firstPlayer);
		} else {
			swapFieldPlayers(firstPlayer, secondPlayer);
		}

		// A player with no formation detail falls back to its user card's position id.
		int position = secondPlayer.formationDetail == null ? secondPlayer.userCard
				.getPositionId() : secondPlayer.formationDetail
				.getPositionId();
		int position2 = firstPlayer.formationDetail == null ? firstPlayer.userCard
				.getPositionId() : firstPlayer.formationDetail.getPositionId();
		setPositionDrawable(position, FieldPlayer.getPositionBias(secondPlayer));
		other.setPositionDrawable(position2,
				FieldPlayer.getPositionBias(firstPlayer));
		setDataTag(secondPlayer);
		other.setDataTag(firstPlayer);
		OnClickListener onClickListener1 = getOnClickListener();
		setOnClickListener(other.getOnClickListener());
		other.setOnClickListener(onClickListener1);
	}

	/**
	 * firstPlayer takes over secondPlayer's slot. If firstPlayer is in neither team list, it
	 * replaces secondPlayer in the court list, or else in the sub list. Formation details are then
	 * exchanged. If firstPlayer has a userCardShort, secondPlayer must have one too, since its id
	 * is read. If not, firstPlayer takes secondPlayer's object, re-targeted to its own card and
	 * unlocked, and this layout's lock icon is hidden.
	 */
	private void swapFieldPlayers(FieldPlayer firstPlayer,
			FieldPlayer secondPlayer) {
		if (!TeamInformation.getInstance((Activity) getContext())
				.getCourtFieldPlayerList().contains(firstPlayer)
				&& !TeamInformation.getInstance((Activity) getContext())
						.getSubFieldPlayerList().contains(firstPlayer)) {
			int courtIndex = TeamInformation.getInstance((Activity) getContext())
					.getCourtFieldPlayerList().indexOf(secondPlayer);
			int subIndex = TeamInformation.getInstance((Activity) getContext())
					.getSubFieldPlayerList().indexOf(secondPlayer);
			if (courtIndex != -1) {
				TeamInformation.getInstance((Activity) getContext())
						.getCourtFieldPlayerList()
						.set(courtIndex, firstPlayer);
			} else if (subIndex != -1) {
				TeamInformation.getInstance((Activity) getContext())
						.getSubFieldPlayerList().set(subIndex, firstPlayer);
			}
		}
		// First player's values are saved before overwriting. A missing userCardShort counts as id
		// 0.
		FormationDetail formationDetail = firstPlayer.formationDetail;
		int formationDetailId = firstPlayer.userCardShort == null ? 0 : firstPlayer.userCardShort.getFormationDetailId();
		firstPlayer.formationDetail = secondPlayer.formationDetail;
		if (firstPlayer.userCardShort != null) 
			firstPlayer.userCardShort.setFormationDetailId(secondPlayer.userCardShort.getFormationDetailId());
		else {
			firstPlayer.userCardShort = secondPlayer.userCardShort;
			firstPlayer.userCardShort.setUserCardId(firstPlayer.userCard.getUserCardId());
			firstPlayer.userCardShort.setLock(false);
			setLock(false);
		}
		secondPlayer.formationDetail = formationDetail;
		// An id of 0 means firstPlayer had no userCardShort. Its userCardShort is the object just
		// moved from secondPlayer, so secondPlayer's reference is dropped instead of being shared.
		if (formationDetailId == 0) {
			secondPlayer.userCardShort = null;
		}
		else
			secondPlayer.userCardShort.setFormationDetailId(formationDetailId);
	}

	/**
	 * Both the name and level text backgrounds are switched together, so whichever of them is
	 * shown matches.
	 */
	public void setIsInDeckPinkBackground(boolean isIndeck) {
		if (isIndeck) {
			findViewById(R.id.playerName).setBackgroundResource(
					R.drawable.name_now_background);
			findViewById(R.id.playerLevelText).setBackgroundResource(
					R.drawable.name_now_background);
		} else {
			findViewById(R.id.playerName).setBackgroundResource(
					R.drawable.name_background);
			findViewById(R.id.playerLevelText).setBackgroundResource(
					R.drawable.name_background);
		}
	}

	/**
	 * A null or empty date hides the bonus label and clears its text.
	 */
	public void setCoachBonusDate(String date) {
		TextView coachBonus = ((TextView) findViewById(R.id.bonus));
		if (date != null && date.length() > 0) {
			coachBonus.setVisibility(View.VISIBLE);
			coachBonus.setText(date);
		} else {
			coachBonus.setVisibility(View.GONE);
			coachBonus.setText("");
		}
	}
	
	
	/**
	 * Width becomes 95·k, centered horizontally, with a 39·k left padding. With k = 2 that is 190
	 * px wide with 78 px padding. These layout changes apply even when the date is empty and the
	 * label is hidden.
	 */
	public void setCoachBonusDateWithShrink(String date) {
		TextView coachBonus = ((TextView) findViewById(R.id.bonus));
		coachBonus.getLayoutParams().width = (int) (95 * Utils.getK());
		((RelativeLayout.LayoutParams)coachBonus.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
		coachBonus.setPadding((int) (39 * Utils
				.getK()), 0, 0, 0);
		if (date != null && date.length() > 0) {
			coachBonus.setVisibility(View.VISIBLE);
			coachBonus.setText(date);
		} else {
			coachBonus.setVisibility(View.GONE);
			coachBonus.setText("");
		}
	}
}
