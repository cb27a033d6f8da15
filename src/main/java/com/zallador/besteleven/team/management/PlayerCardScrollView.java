/*
 * Lays out player and coach card cells in a vertical stack of horizontal rows inside a scroll
 * view, and passes card actions on to the hosting team management screen. setItems stores the
 * drawer flag and posts a runnable with the item list to the view's handler. Public static helpers
 * let those runnables and the load task read this view's state and call its private builders for
 * rows, headers and cards. Each builder either creates a new cell and registers it in
 * ViewContainer, keyed by the drawer flag plus the header type or card, or takes a pooled view;
 * either way the add to a row is posted to run later. playerCells and coachCells hold every cell
 * handed out, and the selection callbacks search them by card id.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.FBTScrollView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddCoachCardCellRunnable;
import unnamed.AddCoachCardRunnable;
import unnamed.AddLayoutViewRunnable;
import unnamed.AddPlayerCardCellRunnable;
import unnamed.AddPlayerCardRunnable;
import unnamed.NoOpViewUpdateListener;
import unnamed.PlayerCardLoadTask;
import unnamed.RefreshPlayerCardsRunnable;
import unnamed.ReparentViewRunnable;

/**
 * Registered as the auto-select, sell and enhance listener by init, but only when the context is a
 * TeamManagementActivity.
 */
public class PlayerCardScrollView extends FBTScrollView implements
		CoachCardCell$OnSellListener, PlayerCardCell$OnEnhanceListener,
		PlayerCardCell$OnSellListener,
		TeamManagementActivity$AutoSelect,
		TeamManagementActivity$EnhancePlayers,
		TeamManagementActivity$SellPlayers {

	/**
	 * The scroll view's single child; setRows fills it with horizontal row layouts that the card
	 * and header builders add into.
	 */
	private LinearLayout container;
	private Context context;
	/**
	 * Whether this view is shown in the drawer. It is passed to the player
	 * cells and used in the view cache keys.
	 */
	private boolean inDrawer;

	/**
	 * Header codes passed to addHeader and used in its cache key; a value outside 0 to 2 still
	 * inflates, caches and posts the layout, only without a background or spacer change.
	 */
	public final static int HEADER_TYPE_START = 0;
	public final static int HEADER_TYPE_SUBMEMBER = 1;
	public final static int HEADER_TYPE_COACH = 2;

	public final static int REGULAR_FIELD_PLAYER = 3;
	public final static int REGULAR_COACH_CARD = 4;

	/**
	 * All of the field players of the field deck, collected in setUp.
	 */
	private List<FieldPlayer> fieldPlayers = new ArrayList<FieldPlayer>();

	/**
	 * Shared no-op default, so viewUpdateListener starts out non-null for every instance.
	 */
	private static OnViewUpdateListener defaultListener = new NoOpViewUpdateListener();
	/**
	 * Listener notified when the view update starts and finishes.
	 */
	private OnViewUpdateListener viewUpdateListener = defaultListener;

	/**
	 * Filled by the add and attach methods; the selection callbacks and setCellTouchEventsEnabled
	 * scan these lists.
	 */
	private List<PlayerCardCell> playerCells = new ArrayList<PlayerCardCell>();
	private List<CoachCardCell> coachCells = new ArrayList<CoachCardCell>();

	/**
	 * Maintain a list of items.
	 */
	private List<TwoItemListModel<?>> items = new ArrayList<TwoItemListModel<?>>();

	// Accessors used by the runnables and the load task
	public static OnViewUpdateListener getViewUpdateListener(PlayerCardScrollView view) {
		return view.viewUpdateListener;
	}

	public static Context getHostContext(PlayerCardScrollView view) {
		return view.context;
	}

	public static LinearLayout getCardContainer(PlayerCardScrollView view) {
		return view.container;
	}

	public static List<TwoItemListModel<?>> getModels(PlayerCardScrollView view) {
		return view.items;
	}

	/**
	 * Returns the inDrawer flag, the first part of every ViewContainer key built in this class.
	 */
	public static boolean getViewKeyPrefix(PlayerCardScrollView view) {
		return view.inDrawer;
	}

	/**
	 * Rebuilds the row layouts; any cells already in the container are removed with them.
	 */
	public static void fillCards(PlayerCardScrollView view, Context context, int rows) {
		view.setRows(context, rows);
	}

	public static void refreshCardLayout(PlayerCardScrollView view) {
		view.loadCards();
	}

	public static void addNewPlayerCard(PlayerCardScrollView view, LinearLayout linLayout, FieldPlayer fieldPlayer) {
		view.addPlayerCard(linLayout, fieldPlayer);
	}

	/**
	 * The pooled view must be a PlayerCardCell, or the cast in attachPlayerCard throws
	 * ClassCastException.
	 */
	public static void addCachedPlayerCard(PlayerCardScrollView view, LinearLayout linLayout, View cell, FieldPlayer fieldPlayer) {
		view.attachPlayerCard(linLayout, cell, fieldPlayer);
	}

	public static void addNewCoachCard(PlayerCardScrollView view, LinearLayout linLayout, TeamInfoUserCoachCard coachCard) {
		view.addCoachCard(linLayout, coachCard);
	}

	public static void addCachedCoachCard(PlayerCardScrollView view, LinearLayout linLayout, View cell, TeamInfoUserCoachCard coachCard) {
		view.attachCoachCard(linLayout, cell, coachCard);
	}

	public static void addCachedView(PlayerCardScrollView view, LinearLayout linLayout, View cachedView) {
		view.reparent(linLayout, cachedView);
	}

	public static void addViewOfType(PlayerCardScrollView view, LinearLayout linLayout, int headerType) {
		view.addHeader(linLayout, headerType);
	}

	public static void bindCell(PlayerCardScrollView view, PlayerCardCell cell, FieldPlayer fieldPlayer) {
		view.setupPlayerCell(cell, fieldPlayer);
	}

	/**
	 * Every constructor ends in init, so the container always exists before any row or card is
	 * added.
	 */
	public PlayerCardScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(context);
	}

	public PlayerCardScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public PlayerCardScrollView(Context context) {
		super(context);

		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// Other context types, such as a wrapped context, leave the three listeners unregistered.
		if (context instanceof TeamManagementActivity) {
			((TeamManagementActivity) context).setAutoSelectListener(this);
			((TeamManagementActivity) context).setSellPlayersListener(this);
			((TeamManagementActivity) context).setEnhancePlayersListener(this);
		}

		setScrollEnabled(true);
		// The cell list is still empty here, so this call changes nothing yet; cells get touch
		// events from setupPlayerCell.
		setCellTouchEventsEnabled(true);

		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);

		// Goes straight to super.addView so the container becomes the scroll view's one child;
		// wrap-content height lets it grow taller than the viewport and scroll.
		super.addView(container, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	private void addRowLayout(Context context) {
		LinearLayout linLayout = new LinearLayout(context);
		linLayout.setOrientation(LinearLayout.HORIZONTAL);
		// A weight sum of 2 makes children share the row width in proportion to their layout
		// weights out of 2.
		linLayout.setWeightSum(2);

		container.addView(linLayout, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Clears then appends rows, so rows of 3 gives exactly three empty horizontal rows; zero or a
	 * negative count leaves the container empty.
	 */
	private void setRows(Context context, int rows) {
		if (container.getChildCount() > 0) {
			container.removeAllViews();
		}

		for (int i = 0; i < rows; i++) {
			addRowLayout(context);
		}
	}

	private void loadCards() {
		// Each call starts a new task with a null second argument; calling twice starts two tasks.
		PlayerCardLoadTask playerCardLoadTask = new PlayerCardLoadTask(this,
				null);
		playerCardLoadTask.execute();
	}

	private void addHeader(LinearLayout layout, int headerPlayerType) {

		// Inflated with the row as parent but not attached, so it gets that parent's layout
		// params; the posted runnable adds it later.
		RelativeLayout rLayout = (RelativeLayout) LayoutInflater.from(
				getContext()).inflate(R.layout.item_cards_position_layout,
				layout, false);
		Utils.scaleToFit(getContext(), rLayout);

		View bckgView = rLayout.findViewById(R.id.layout_cards_position_view);

		// Only the starting-eleven header shows the spacer; bench and coach headers hide it.
		if (headerPlayerType == HEADER_TYPE_START) {

			Utils.setBackgroundToView(bckgView,
					R.drawable.start_eleven_position, getContext());
			Space space = (Space) rLayout
					.findViewById(R.id.layout_cards_position_space);
			space.setVisibility(View.VISIBLE);

		} else if (headerPlayerType == HEADER_TYPE_SUBMEMBER) {

			Utils.setBackgroundToView(bckgView, R.drawable.bench_position,
					getContext());
			Space space = (Space) rLayout
					.findViewById(R.id.layout_cards_position_space);
			space.setVisibility(View.GONE);

		} else if (headerPlayerType == HEADER_TYPE_COACH) {

			Utils.setBackgroundToView(bckgView, R.drawable.coach_border,
					getContext());
			Space space = (Space) rLayout
					.findViewById(R.id.layout_cards_position_space);
			space.setVisibility(View.GONE);
		}

		// Keys include inDrawer, so drawer and non-drawer headers of the same type are cached
		// under different keys.
		ViewContainer.getInstance().put(
				ViewContainer.getInstance().key(inDrawer, headerPlayerType),
				rLayout);

		post(new AddLayoutViewRunnable(this, layout, rLayout));
	}

	private void reparent(LinearLayout linLayout, View playerCardGroup) {

		post(new ReparentViewRunnable(this, playerCardGroup, linLayout));
	}

	private void setupPlayerCell(PlayerCardCell playerCell,
			FieldPlayer fieldPlayer) {
		playerCell.setTouchEventsEnabled(true);
		playerCell.setInDrawer(inDrawer);
		playerCell.setFieldPlayer(fieldPlayer);

		playerCell.setOnEnhanceListener(this);
		playerCell.setOnSellListener(this);

		playerCell.setViewEnabled(true);
	}

	private void addPlayerCard(LinearLayout linLayout, FieldPlayer fieldPlayer) {

		PlayerCardCell playerCell = new PlayerCardCell(getContext());
		setupPlayerCell(playerCell, fieldPlayer);

		// Cached under inDrawer plus the player, so a later load can hand this cell back through
		// addCachedPlayerCard.
		ViewContainer.getInstance().put(
				ViewContainer.getInstance().key(inDrawer, fieldPlayer),
				playerCell);

		post(new AddPlayerCardCellRunnable(this, linLayout, playerCell));

		// Tracked at once even though the add to the row is posted, so selection callbacks reach
		// the cell before it is shown.
		playerCells.add(playerCell);
	}

	private void attachPlayerCard(LinearLayout linLayout,
			View playerCellsInPool, FieldPlayer fieldPlayer) {

		playerCells.add((PlayerCardCell) playerCellsInPool);
		post(new AddPlayerCardRunnable(this, playerCellsInPool, fieldPlayer,
				linLayout));
	}

	private void addCoachCard(LinearLayout linLayout,
			TeamInfoUserCoachCard coachCard) {

		CoachCardCell coachCell = new CoachCardCell(getContext());
		coachCell.setCoachCard(coachCard);
		coachCell.setOnSellListener(this);

		ViewContainer.getInstance().put(
				ViewContainer.getInstance().key(inDrawer, coachCard),
				coachCell);

		post(new AddCoachCardCellRunnable(this, linLayout, coachCell));

		coachCells.add(coachCell);
	}

	private void attachCoachCard(LinearLayout linLayout,
			View coachCellsInPool, TeamInfoUserCoachCard coachCard) {

		coachCells.add((CoachCardCell) coachCellsInPool);
		post(new AddCoachCardRunnable(this, coachCellsInPool, coachCard,
				linLayout));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		super.onTouchEvent(ev);

		// super still handles the event, but when scrolling is disabled this returns false so the
		// event is reported as not consumed.
		return isScrollEnabled();
	}

	@Override
	public void onEnhance(FieldPlayer thisCard) {
		((TeamManagementActivity) getContext()).prepareEnhance(thisCard);
	}

	@Override
	public void onSell(FieldPlayer fieldCard) {

		TeamInformation teamInfo = TeamInformation.getInstance(getContext());

		// The host context must be an Activity for the dialog call.
		teamInfo.setSingleSellDialog(((Activity) getContext()), fieldCard);
	}

	/**
	 * Overloading method for coach cards sale click
	 */
	@Override
	public void onSell(TeamInfoUserCoachCard coachCard) {

		TeamInformation teamInfo = TeamInformation.getInstance(getContext());
		teamInfo.setSingleSellDialog(((Activity) getContext()), coachCard);
	}

	/**
	 * Covers player cells only; coach cells keep their own touch state.
	 */
	public void setCellTouchEventsEnabled(boolean enabled) {
		for (PlayerCardCell each : playerCells) {
			each.setTouchEventsEnabled(enabled);
		}
	}

	public void setItems(List<TwoItemListModel<?>> items, boolean inDrawer) {
		this.inDrawer = inDrawer;

		// Rebuild the rows later through the handler's queue.
		getHandler().post(new RefreshPlayerCardsRunnable(this, items));
	}

	/**
	 * Set the callback listener to be notified when the view update starts
	 * and finishes.
	 */
	public void setOnViewUpdateListener(OnViewUpdateListener listener) {
		// Replaces the default; passing null leaves no listener in place.
		this.viewUpdateListener = listener;
	}

	@Override
	public void onAutoSelected(Object card, boolean isSelected) {

		// Only acts in the drawer. Every cell whose player has the same user card id is updated,
		// e.g. cells with ids 7, 9, 7 and a card id of 7 change the first and third; cells without
		// a player are skipped.
		if (card instanceof FieldPlayer && inDrawer) {

			for (PlayerCardCell each : playerCells) {
				if (each.getFieldPlayer() != null) {
					if (each.getFieldPlayer().userCard.getUserCardId() == ((FieldPlayer) card).userCard
							.getUserCardId()) {

						each.setViewSelected(isSelected);
					}
				}
			}

		} else if (card instanceof TeamInfoUserCoachCard && inDrawer) {

			for (CoachCardCell each : coachCells) {
				if (each.getCoachCard() != null) {
					if (each.getCoachCard().getUserCoachCardId() == ((TeamInfoUserCoachCard) card)
							.getUserCoachCardId()) {

						each.setViewSelected(isSelected);
					}
				}
			}
		}

	}

	@Override
	public void onEnhanceListChange(Object card) {

		// The player branch deselects matching cells whether or not the view is in the drawer,
		// while the coach branch needs inDrawer.
		if (card instanceof FieldPlayer) {

			for (PlayerCardCell each : playerCells) {
				if (each.getFieldPlayer() != null) {
					if (each.getFieldPlayer().userCard.getUserCardId() == ((FieldPlayer) card).userCard
							.getUserCardId()) {

						each.setViewSelected(false);
					}
				}
			}

		} else if (card instanceof TeamInfoUserCoachCard && inDrawer) {

			for (CoachCardCell each : coachCells) {
				if (each.getCoachCard() != null) {
					if (each.getCoachCard().getUserCoachCardId() == ((TeamInfoUserCoachCard) card)
							.getUserCoachCardId()) {

						each.setViewSelected(false);
					}
				}
			}
		}

	}

	@Override
	public void onSellListChange(Object card) {

		// Same matching as onEnhanceListChange: player cells by user card id, and coach cells by
		// coach card id only in the drawer.
		if (card instanceof FieldPlayer) {

			for (PlayerCardCell each : playerCells) {
				if (each.getFieldPlayer() != null) {
					if (each.getFieldPlayer().userCard.getUserCardId() == ((FieldPlayer) card).userCard
							.getUserCardId()) {

						each.setViewSelected(false);
					}
				}
			}

		} else if (card instanceof TeamInfoUserCoachCard && inDrawer) {

			for (CoachCardCell each : coachCells) {
				if (each.getCoachCard() != null) {
					if (each.getCoachCard().getUserCoachCardId() == ((TeamInfoUserCoachCard) card)
							.getUserCoachCardId()) {

						each.setViewSelected(false);
					}
				}
			}
		}
	}

	public void setUp() {
		// Appends the players of each deck id without clearing first, so a second call adds every
		// player again.
		for (int deckId : TeamInformation.getInstance(getContext())
				.getFieldDeck().getDeckIds()) {
			fieldPlayers.addAll(TeamInformation.getInstance(getContext())
					.getFieldDeck().getDeckFieldPlayerList(deckId));
		}
	}

	public void tearDown() {
	}

	/**
	 * Interface to receive callbacks when the view update starts and
	 * finishes.
	 */
	public interface OnViewUpdateListener {
		/**
		 * Neither method is called in this class; the listener is handed out through
		 * getViewUpdateListener.
		 */
		public void onViewUpdateFinished();

		public void onViewUpdateStarted();
	}
}
