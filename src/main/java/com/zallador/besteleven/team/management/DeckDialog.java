/*
 * Shows the team's decks in a dialog whose content slides up on open and down on close. onCreate
 * inflates and scales the layout, setupViews wires the header buttons, and setupAdapter attaches a
 * DeckDialogListAdapter that holds this dialog. The dismiss override only animates; Dialog.dismiss
 * runs through superDismiss, which the static helpers reach.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zallador.besteleven.api.model.AppDataTeamInfo;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.obrovex.bestelevenplus.R;

import unnamed.ActivityTouchClickListener;
import unnamed.DeckDialogAnimatorListener;
import unnamed.DismissDialogClickListener;
import unnamed.HomeScreenClickListener;
import unnamed.OnActiveDeckSelectedListener;
import unnamed.OnNameChangeOrDefaultDeckChangeListener;
import unnamed.PreviousScreenClickListener;

public class DeckDialog extends BaseDialog
{
    private ListView deckListView;
    private Activity activity;
    private AppDataTeamInfo teamInfo;
    private Button confirmButton;

    /**
     * The list adapter reads these fields, and its selectActiveDeck calls
     * mOnActiveDeckSelectedListener with no null check, so set that listener before rows can be
     * tapped.
     */
    public OnNameChangeOrDefaultDeckChangeListener mOnNameChangeOrDefaultDeckChangeListener;
    public OnActiveDeckSelectedListener mOnActiveDeckSelectedListener;

    // Accessors used by the listener classes
    public static Activity getActivity(DeckDialog dialog)
    {
        return dialog.activity;
    }

    /**
     * Both helpers skip the animated dismiss override and close the dialog at once.
     */
    public static void dismissImmediately(DeckDialog dialog)
    {
        dialog.superDismiss();
    }

    public static void dismissBase(DeckDialog dialog)
    {
        dialog.superDismiss();
    }

    public DeckDialog(Activity context, AppDataTeamInfo teamInfo)
    {
        super(context, Utils.isAmazonStore() ? R.style.DeckDialogAmazon : R.style.DeckDialog);

        this.activity = context;
        this.teamInfo = teamInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.deck_dialog);

        Utils.scaleToFit(activity, findViewById(R.id.deck_dialog_layout));

        // Must follow setContentView, since setupViews looks up views in the inflated layout.
        setupViews();
    }

    private void setupViews()
    {
        confirmButton = (Button) findViewById(R.id.deck_dialog_confirm_button);
        RelativeLayout animLayout = (RelativeLayout) findViewById(R.id.deck_dialog_anim_layout);

        if (Utils.isKindleFire())
        {
            // On Kindle Fire the sliding layout gets the navigation bar height as its bottom
            // margin, e.g. a 48-pixel bar lifts it 48 pixels.
            int height = Utils.getNavigationBarHeight(getContext());
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) animLayout.getLayoutParams();
            params.bottomMargin = height;
            animLayout.setLayoutParams(params);
        }

        // Slides in from 74 times Utils.getK() below its resting place up to 0 over 300 ms;
        // dismiss runs the reverse.
        AnimUtils.translationY(animLayout, 74 * Utils.getK(), 0f, 300, null);

        deckListView = (ListView) findViewById(R.id.deck_dialog_listview);

        findViewById(R.id.deck_dialog_back_button).setOnClickListener(new PreviousScreenClickListener(this));
        findViewById(R.id.deck_dialog_home_button).setOnClickListener(new HomeScreenClickListener(this));

        // Shop and notifications buttons follow the host TeamManagementActivity: shop gets
        // deckClickListener if the host's shop button is visible, and also if the host's
        // notifications button is not. Other hosts leave both buttons unwired.
        if (activity instanceof TeamManagementActivity)
        {
            TeamManagementActivity tcActivity = (TeamManagementActivity) activity;

            if (tcActivity.shopButton.getVisibility() == View.VISIBLE)
            {
                findViewById(R.id.deck_dialog_shop_button).setOnClickListener(deckClickListener);
            }    

            if (tcActivity.notificationsButton.getVisibility() == View.VISIBLE)
            {
                findViewById(R.id.deck_dialog_notifications_button).setOnClickListener(new ActivityTouchClickListener(this, tcActivity));
            }
            else
            {
                findViewById(R.id.deck_dialog_shop_button).setOnClickListener(deckClickListener);
            }    
        }    

        setupAdapter();
    }

    private void setupAdapter()
    {
        DeckDialogListAdapter adapter = new DeckDialogListAdapter(activity, teamInfo, this);
        deckListView.setAdapter(adapter);
        // Stops touches being split across rows, so two rows can't take taps at the same time.
        deckListView.setMotionEventSplittingEnabled(false);

        confirmButton.setOnClickListener(deckClickListener);
    }

    public void setOnNameChangeOrDefaultDeckChangeListener(OnNameChangeOrDefaultDeckChangeListener listener)
    {
        mOnNameChangeOrDefaultDeckChangeListener = listener;
    }

    public void setOnActiveDeckSelectedListener(OnActiveDeckSelectedListener listener)
    {
        this.mOnActiveDeckSelectedListener = listener;
    }

    /**
     * Valid only after onCreate has set deckListView; call it after the adapter's data changes,
     * e.g. after setData.
     */
    public void notifyDataInAdapter()
    {
        ((DeckDialogListAdapter) deckListView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Field initializers run before the constructor body, so this listener is already set when
     * onCreate wires it to the confirm and shop buttons.
     */
    View.OnClickListener deckClickListener = new DismissDialogClickListener(this);

	@Override
	public void dismiss()
	{
		// Starts the slide-down only and passes this dialog to DeckDialogAnimatorListener;
		// super.dismiss is not called here.
		AnimUtils.translationY(findViewById(R.id.deck_dialog_anim_layout), 0f, 74f * Utils.getK(), 300, new DeckDialogAnimatorListener(this));
	}

    @Override
    public void show()
    {
        super.show();

        // Announces the shown dialog with a local broadcast to in-app receivers.
        Intent intent = new Intent("BUG414");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private void superDismiss()
    {
        super.dismiss();
    }
}
