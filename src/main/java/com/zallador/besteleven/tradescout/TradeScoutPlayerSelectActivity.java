/*
 * Lets the user pick a fixed number of their own cards to hand in for a trade scout, then runs the
 * trade with them. Card info is fetched through CardInfoClient behind a loading dialog and applied
 * by applyCardInfo, which builds the paged card grid and sizes the sell slots. The chosen cards
 * live in selectedCards, whose order matches the order of the slot layouts, and each change to
 * that list is followed by refreshSelection to redraw the slots, the remaining-count text and the
 * bottom button's enabled state. The confirm path checks support coin before the confirm dialog,
 * and executeCards sends the chosen card ids to ExecuteClient. The static accessors forward to
 * private members so the listener objects, each built with this activity, can reach them.
 */
package com.zallador.besteleven.tradescout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.tradescout.client.CardInfoClient;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.tradescout.client.ExecuteClient;
import com.zallador.besteleven.api.tradescout.model.AppDataCardInfo;
import com.zallador.besteleven.api.tradescout.model.AppDataExecute;
import com.zallador.besteleven.api.tradescout.model.UserCard;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.NotNullListBuilder;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.CardDragListener;
import com.zallador.besteleven.view.FBTViewPager;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardInfoCallback;
import unnamed.CardInfoFinishListener;
import unnamed.CloseActivityButtonListener;
import unnamed.NameOrLevelToggleListener;
import unnamed.NextPageListener;
import unnamed.PlayerGridPagerAdapter;
import unnamed.PlayerSelectClickListener;
import unnamed.PlayerSelectFilterClickListener;
import unnamed.PreviousPageListener;
import unnamed.TradeScoutRetryCloseListener;
import unnamed.ShopPromptListener;
import unnamed.TradeScoutApiListener;
import unnamed.TradeScoutConfirmListener;
import unnamed.TradeScoutDragTouchListener;
import unnamed.TradeScoutDropListener;
import unnamed.TradeScoutDropPostListener;
import unnamed.TradeScoutFinishListener;
import unnamed.TradeScoutPageChangeListener;
import unnamed.TradeScoutPlayerClickListener;

public class TradeScoutPlayerSelectActivity extends HeaderActivity {

    /**
     * Intent extra keys shared by getIntent and onCreate; if an extra is missing, the id stays 0
     * and is still sent to the server.
     */
    private final static String EXTRA_TRADE_SCOUT_ID = "EXTRA_TRADE_SCOUT_ID";
    private final static String EXTRA_EVENT_ID = "EXTRA_EVENT_ID";

    private FBTViewPager viewPager;
    private View leftView;
    private View rightView;

    private PlayerGridPagerAdapter adapter;
    /**
     * Sell slots in slot-index order; each one's tag is its index, which removePlayerFromLayout
     * uses as a position in selectedCards.
     */
    private List<LinearLayout> linearLayouts = new ArrayList<>();
    /**
     * Frames around the sell slots; only the first requiredCardCount are shown once card info is
     * applied.
     */
    private List<RelativeLayout> relativeLayouts = new ArrayList<>();

    //true once card info has been applied
    private boolean dataLoaded = false;

    /**
     * Filled from the server data in applyCardInfo and 0 until then, which keeps isRequirementMet
     * false before the first load.
     */
    private int requiredCardCount;
    /**
     * Also overwritten through the setSupportCoin accessor, so hasEnoughCoin compares whatever
     * value was set last.
     */
    private int supportCoin;
    private int requiredSupportCoin;

    /**
     * Cards picked for selling; list position N is drawn in slot N by showSelectedCards.
     */
    private List<UserCard> selectedCards = new ArrayList<>();
    private int tradeScoutId;
    private int eventId;

    ViewPager.OnPageChangeListener pageChangeListener = new TradeScoutPageChangeListener(this);


    View.OnClickListener leftClickListener = new PreviousPageListener(this);

    View.OnClickListener rightClickListener = new NextPageListener(this);

    private PlayerGridFragment$OnClickPlayerListener playerClickListener = new TradeScoutPlayerClickListener(this);

    /**
     * Slots and the remove area get separate drag listeners, so a card dropped on a slot and a
     * card dropped on the remove area are handled by different drop handlers.
     */
    CardDragListener dragListener = new CardDragListener(new TradeScoutDropListener(this));

    CardDragListener removeAreaDragListener = new CardDragListener(new TradeScoutDropPostListener(this));

    View.OnTouchListener touchListener = new TradeScoutDragTouchListener(this, 1);

    public static Intent getIntent(Context context, int tradeScoutId, int eventId) {
        return new Intent(context, TradeScoutPlayerSelectActivity.class)
                .putExtra(EXTRA_TRADE_SCOUT_ID, tradeScoutId)
                .putExtra(EXTRA_EVENT_ID, eventId);
    }

    // Accessors used by the listener classes
    public static PlayerGridFragment$OnClickPlayerListener getPlayerClickListener(TradeScoutPlayerSelectActivity activity) {
        return activity.playerClickListener;
    }

    public static PlayerGridPagerAdapter getAdapter(TradeScoutPlayerSelectActivity activity) {
        return activity.adapter;
    }

    public static FBTViewPager getViewPager(TradeScoutPlayerSelectActivity activity) {
        return activity.viewPager;
    }

    public static View getLeftView(TradeScoutPlayerSelectActivity activity) {
        return activity.leftView;
    }

    public static View getRightView(TradeScoutPlayerSelectActivity activity) {
        return activity.rightView;
    }

    public static List<UserCard> getSelectedCards(TradeScoutPlayerSelectActivity activity) {
        return activity.selectedCards;
    }

    /**
     * Returns the value it was given, so callers can use the assignment inline.
     */
    public static int setSupportCoin(TradeScoutPlayerSelectActivity activity, int supportCoin) {
        activity.supportCoin = supportCoin;
        return supportCoin;
    }

    public static void downloadCardImages(TradeScoutPlayerSelectActivity activity, AppDataCardInfo data, Dialog dialog) {
        activity.downloadCardImages(data, dialog);
    }

    public static void applyCardInfo(TradeScoutPlayerSelectActivity activity, AppDataCardInfo data) {
        activity.applyCardInfo(data);
    }

    public static void confirmSell(TradeScoutPlayerSelectActivity activity) {
        activity.onConfirmClicked();
    }

    public static void executeCards(TradeScoutPlayerSelectActivity activity, List<UserCard> cards) {
        activity.executeCards(cards);
    }

    public static void downloadExecuteImages(TradeScoutPlayerSelectActivity activity, AppDataExecute data, Dialog dialog) {
        activity.downloadExecuteImages(data, dialog);
    }

    public static void openMovie(TradeScoutPlayerSelectActivity activity, AppDataExecute data) {
        activity.openMovie(data);
    }

    public static void clearSelection(TradeScoutPlayerSelectActivity activity) {
        activity.clearSelection();
    }

    public static boolean isSelected(TradeScoutPlayerSelectActivity activity, UserCard card) {
        return activity.isSelected(card);
    }

    public static void unselectCard(TradeScoutPlayerSelectActivity activity, UserCard card) {
        activity.unselectCard(card);
    }

    public static void removePlayerView(TradeScoutPlayerSelectActivity activity, View view, boolean isRemoveTouchAnimation) {
        activity.removePlayerView(view, isRemoveTouchAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trade_scout_player_select, R.id.tradeScoutRoot);

        setHeaderTitle(getString(R.string.trade_scout_title), false);

        initViews();

        // Without extras both ids stay 0 and the load still runs with those values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tradeScoutId = bundle.getInt(EXTRA_TRADE_SCOUT_ID, 0);
            eventId = bundle.getInt(EXTRA_EVENT_ID, 0);
        }

        loadCardInfo(tradeScoutId, eventId, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.start(this, "sound/mp3/16_bgm_gacha.mp3", true, true, true);
    }

    private void initViews() {
        // The confirm button and the bottom button get different listeners; only the bottom
        // button's enabled state follows the selection.
        findViewById(R.id.trade_scout_confirm_btn).setOnClickListener(new PlayerSelectClickListener(this));
        findViewById(R.id.header_right_button).setOnClickListener(new NameOrLevelToggleListener(this));
        findViewById(R.id.trade_scout_select_player_page_bottom_btn).setOnClickListener(new PlayerSelectFilterClickListener(this));
        //enabled once the required cards are selected
        findViewById(R.id.trade_scout_select_player_page_bottom_btn).setEnabled(false);
        leftView = findViewById(R.id.trade_scout_left_arrow);
        leftView.setOnClickListener(leftClickListener);
        rightView = findViewById(R.id.trade_scout_right_arrow);
        rightView.setOnClickListener(rightClickListener);

        viewPager = (FBTViewPager) findViewById(R.id.viewPager);
        viewPager.setPagingEnabled(true);
        // Keeps up to five pages on each side of the current one alive, so paging back and forth
        // does not rebuild grid pages.
        viewPager.setOffscreenPageLimit(5); //preload 5 pages
        viewPager.setOnPageChangeListener(pageChangeListener);

        //max sell 5 cards
        for (int i = 0; i < 5; i++) {

            // Slot views are looked up by name; getIdentifier returns 0 when no such id exists, so
            // the loop stops at the first missing index and the layout decides how many slots
            // there are, up to five.
            int id = getResources().getIdentifier("linear_layout_sell_player_cards_" + i, "id", getPackageName());
            if (id == 0) break;

            LinearLayout linearLayout = (LinearLayout) findViewById(id);
            linearLayout.setOnTouchListener(touchListener);
            linearLayout.setOnDragListener(dragListener);
            linearLayout.setTag(i);
            linearLayouts.add(linearLayout);
        }

        for (int i = 0; i < 5; i++) {

            int id = getResources().getIdentifier("relative_layout_sell_player_cards_" + i, "id", getPackageName());
            if (id == 0) break;

            RelativeLayout relativeLayout = (RelativeLayout) findViewById(id);
            relativeLayouts.add(relativeLayout);
        }

        View removeAreaView = findViewById(R.id.relative_layout_sell_player_removed);
        removeAreaView.setOnDragListener(removeAreaDragListener);
    }

    /**
     * The first load shows the dialog with tips and later reloads (dataLoaded true) show the plain
     * one. The dialog and updateNotEnough are handed to CardInfoCallback, and
     * TradeScoutRetryCloseListener handles the retry prompt.
     */
    private void loadCardInfo(int tradeScoutId, int eventId, boolean updateNotEnough) {

        Dialog dialog;
        if (dataLoaded == true) {
            dialog = new LoadingDialog(this);
        } else {
            dialog = new LoadingDialogWithTips(this, 3);
        }
        dialog.show();

        CardInfoClient cardInfoClient = new CardInfoClient(this, new CardInfoCallback(this, updateNotEnough, dialog));
        cardInfoClient.setOnClientRetryListener(new TradeScoutRetryCloseListener(this));
        cardInfoClient.runClient(tradeScoutId, eventId);
    }

    private void downloadCardImages(AppDataCardInfo data, Dialog dialog) {

        // Gathers the background and every card image into one batch so ResourceManager downloads
        // them together, then CardInfoFinishListener receives the data and dialog.
        NotNullListBuilder<Image> images = new NotNullListBuilder<>();
        images.add(data.getBackgroundImage());

        for (UserCard userCard : data.getUserCardList()) {
            images.add(userCard.getCardImage());
        }

        ResourceManager.downloadWithView(images.build(), this, new CardInfoFinishListener(this, data, dialog));
    }

    private void applyCardInfo(AppDataCardInfo data) {

        // On a reload this replaces counts and coin from the server before the selection is
        // cleared, so the refresh inside clearSelection already uses the new requiredCardCount.
        requiredCardCount = data.getRequiredCardCount();
        supportCoin = data.getUserSupportCoin();
        requiredSupportCoin = data.getRequiredSupportCoin();

        // On the first load selectedCards is empty, so clearSelection never touches the still-null
        // adapter. On a reload it notifies the old adapter before that adapter is replaced.
        clearSelection();

        Utils.displayBackground(data.getBackgroundImage(), findViewById(R.id.trade_scout_select_player_background));

        // The adapter gets its own copy of the card list.
        ArrayList<UserCard> dataArray = new ArrayList<>(data.getUserCardList());

        adapter = new PlayerGridPagerAdapter(this, getFragmentManager(), dataArray);

        viewPager.setAdapter(adapter);
        // setAdapter does not report the initial page, so the listener is called by hand to set up
        // page 0, e.g. the arrow views.
        pageChangeListener.onPageSelected(0);

        for (int i = 0; i < relativeLayouts.size(); i++) {
            // For example, with requiredCardCount 3 and five frames, frames 0 to 2 are visible and
            // 3 and 4 are hidden.
            boolean show = i < requiredCardCount;
            relativeLayouts.get(i).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }

        // Set before the shortage check, so any later load, including the one from
        // onActivityResult, uses the plain loading dialog.
        dataLoaded = true;

        //if the user has too few cards, tell them and close


        if (!hasEnoughCards(data.getRequiredCardCount(), data.getUserCardList()))
            showMissingCardsDialog(data.getRequiredCardCount());

    }

    private void onConfirmClicked() {
        if (hasEnoughCoin()) {
            showConfirmDialog();
        } else {
            showNotEnoughCoinDialog();
        }
    }

    /**
     * For example, 100 coins against 120 required gives false and leads to the not-enough-coin
     * dialog instead of the confirm dialog.
     */
    private boolean hasEnoughCoin() {
        return supportCoin >= requiredSupportCoin;
    }

    private void showConfirmDialog() {
        TradeScoutConfirmDialog dialog = new TradeScoutConfirmDialog(this, selectedCards,
                supportCoin, requiredSupportCoin, new TradeScoutConfirmListener(this));
        dialog.show();
    }

    private void showNotEnoughCoinDialog() {
        AppAlertDialog appAlertDialog = new AppAlertDialog(this,
                getString(R.string.gacha_alert_dialog_title_not_enough_coin),
                "",
                getString(R.string.yes), getString(R.string.no)); // OK (yes) opens the shop
        appAlertDialog.setButtonsListener(new ShopPromptListener(this));
        appAlertDialog.show();
    }

    /**
     * check if player has enough cards to proceed with the trade scout
     *
     * @param fixedCardNum number of required cards
     * @param cardList     list of cards in user collection
     */
    private boolean hasEnoughCards(int fixedCardNum, List<UserCard> cardList) {

        // True when the user owns at least fixedCardNum cards. For example, 2 cards with 3
        // required gives false, and applyCardInfo then shows the dialog whose button closes this
        // activity.
        return !(cardList.size() < fixedCardNum);
    }

    /**
     * when player does not have enough cards to proceed with the trade scout
     * show the AppAlertDialog
     *
     * @param fixedCardNum number of required cards
     */
    private void showMissingCardsDialog(int fixedCardNum) {

        String emphasize = String.format(getString(R.string.trade_scout_not_enough_cards_dialog_emphasized), fixedCardNum);
        AppAlertDialog dialog = new AppAlertDialog(this, emphasize, "",
                getString(R.string.ok));
        dialog.setButtonListener(new CloseActivityButtonListener(this));
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1 reloads card info with updateNotEnough set, whatever the
        // resultCode is.
        if (requestCode == 1) {
            loadCardInfo(tradeScoutId, eventId, true);
        }
    }

    //runs the trade scout with the given cards
    private void executeCards(List<UserCard> cards) {

        // Card ids are sent in selection order, the same order as the slots.
        long[] userCardIds = new long[cards.size()];
        for (int i = 0; i < cards.size(); i++) {
            userCardIds[i] = cards.get(i).getUserCardId();
        }

        LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();

        ExecuteClient executeClient = new ExecuteClient(this, new TradeScoutApiListener(this, dialog));
        executeClient.runClient(tradeScoutId, eventId, userCardIds);

    }

    private void downloadExecuteImages(AppDataExecute data, Dialog dialog) {

        // The result card images and background are downloaded before TradeScoutFinishListener
        // gets the execute data and dialog.
        NotNullListBuilder<Image> images = new NotNullListBuilder<>();
        images.add(data.getCardMediumImage());
        images.add(data.getCardLargeImage());
        images.add(data.getCardImageRear());
        images.add(data.getBackgroundImage());

        ResourceManager.downloadWithView(images.build(), this, new TradeScoutFinishListener(this, dialog, data));
    }

    private void openMovie(AppDataExecute data) {

        Intent intent = TradeScoutMovieActivity.getIntent(
                this, data);
        startActivity(intent);
    }


    /**
     * Each selected card is passed to adapter.setSelectedCard before the list is emptied;
     * unselectCard and removePlayerFromLayout make the same call for a card leaving the selection.
     */
    private void clearSelection() {

        for (UserCard card : selectedCards) {
            adapter.setSelectedCard(card);
        }
        selectedCards.clear();
        refreshSelection(selectedCards);
    }

    /**
     * Compares with equals, so a different UserCard instance that is equal counts as selected.
     */
    private boolean isSelected(UserCard card) {
        for (UserCard selectedCard : selectedCards) {
            if (selectedCard.equals(card)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts either the slot itself or a view whose direct parent is a slot. Any other view is
     * ignored.
     */
    private void removePlayerView(View view, boolean isRemoveTouchAnimation) {

        LinearLayout layout = null;
        if (view instanceof LinearLayout) {
            layout = (LinearLayout) view;
        } else if (view.getParent() instanceof LinearLayout) {
            layout = (LinearLayout) view.getParent();
        }

        if (layout != null) {
            removePlayerFromLayout(layout, isRemoveTouchAnimation);
        }
    }

    protected void removePlayerFromLayout(LinearLayout outLayout, boolean isRemoveTouchAnimation) {

        // The tag is the slot index set in initViews.
        int layoutIndex = (int) outLayout.getTag();

        UserCard card = null;
        // An empty slot leaves card null, but the size check below also skips any slot at or past
        // the end of the list.
        if (outLayout.getChildAt(0) != null) {
            card = (UserCard) ((PlayerLayout) outLayout.getChildAt(0)).getDataTag();
        }

        // Removes by position, relying on slot N showing selectedCards[N]. For example, with
        // [A,B,C] and slot 1 dragged out, B is removed, leaving [A,C], and the redraw moves C into
        // slot 1.
        if (selectedCards.size() > layoutIndex) {

            if (isRemoveTouchAnimation) {
                // The sound is played only when the removal comes from a touch animation.
                SoundManager.playSound(21, 1.0f);
            }

            adapter.setHoverCard(card);
            adapter.setSelectedCard(card);

            selectedCards.remove(layoutIndex);
            refreshSelection(selectedCards);

        }
    }

    /**
     * Removes by equals and redraws before the adapter is told, so the slots never show the card
     * after this call.
     */
    private void unselectCard(UserCard card) {
        selectedCards.remove(card);
        refreshSelection(selectedCards);
        adapter.setSelectedCard(card);
    }

    private void refreshSelection(List<UserCard> selectedCards) {
        int numberOfSelectedCards = selectedCards.size();
        // The bottom button is enabled only when the count exactly matches a positive requirement.
        setConfirmEnabled(isRequirementMet(numberOfSelectedCards, requiredCardCount));
        updateRemainingText(numberOfSelectedCards, requiredCardCount);
        showSelectedCards(selectedCards);
    }

    private void setConfirmEnabled(boolean enabled) {
        findViewById(R.id.trade_scout_select_player_page_bottom_btn).setEnabled(enabled);
    }

    private void updateRemainingText(int numberOfSelectedCards, int requiredCardCount) {
        // For example, 3 required and 1 selected gives 2, which is formatted into the
        // remaining-cards text. When the two counts are equal, the fixed zero-remaining text is
        // shown instead.
        int numberOfCardsToSelect = requiredCardCount - numberOfSelectedCards;
        TextView remainingText = (TextView) findViewById(R.id.remainingText);

        // all required cards are selected
        if (numberOfCardsToSelect == 0) {
            remainingText.setText(getText(R.string.remainingCardsZero));
        } else {
            String remaining = getResources().getString(R.string.trade_scout_select_player_remaining_cards);
            remaining = String.format(remaining, numberOfCardsToSelect);
            remainingText.setText(remaining);
        }
    }

    private boolean isRequirementMet(int numberOfSelectedCards, int requiredCardCount) {
        // The requiredCardCount > 0 check keeps the button off before card info arrives, when both
        // counts are 0.
        return requiredCardCount > 0 && numberOfSelectedCards == requiredCardCount;
    }


    private void showSelectedCards(List<UserCard> selectedCards) {

        // All slots are emptied and rebuilt from the list, so the display always matches
        // selectedCards after a removal or a reorder.
        for (LinearLayout layout : linearLayouts) {
            layout.removeAllViews();
        }

        int counter = 0;
        for (UserCard card : selectedCards) {

            PlayerLayoutFactory layoutFactory = new PlayerLayoutFactory(this);
            // Each slot view carries its UserCard as its data tag, which removePlayerFromLayout
            // reads back.
            PlayerLayout playerLayout = layoutFactory.build(0, "", card.getCardImage(), 0, false);
            playerLayout.setDataTag(card);

            linearLayouts.get(counter).addView(playerLayout);
            linearLayouts.get(counter).setVisibility(LinearLayout.VISIBLE);

            counter++;

        }
    }

    /**
     * Returns false without changes if the card is already selected, or if it is a plain add (from
     * null) while the selection is full. When from is given, the new card replaces from in its
     * position.
     */
    public boolean addPlayerToSell(PlayerLayout player, PlayerLayout from) {

        if (selectedCards.contains(player.getDataTag())) return false;


        if (from == null && selectedCards.size() >= requiredCardCount) return false;


        int targetPosition = -1;
        if (from != null) {
            // The replaced card is passed to the adapter the same way as any card leaving the
            // selection.
            adapter.setSelectedCard((UserCard) from.getDataTag());

            //the new card takes the place of the replaced one
            targetPosition = selectedCards.indexOf(from.getDataTag());
            selectedCards.remove(from.getDataTag());
        }

        if (targetPosition == -1) targetPosition = selectedCards.size();

        selectedCards.add(targetPosition, (UserCard) player.getDataTag());

        // The grid view of the added card is marked selected and can no longer be dragged.
        player.setSelection(true);
        player.setDragEventEnabled(false);

        refreshSelection(selectedCards);

        return true;

    }

}
