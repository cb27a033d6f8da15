/*
 * Shows friend-match suggestions for the schedule screen. onCreate reads an optional
 * AppDataGameSchedule from the intent extras under "schedule", then starts a NewBoxClient request
 * whose result goes to a FriendlyMatchSuggestListener built with this activity. The received
 * NewBox is kept in a field, and updateViews chooses between an empty-state panel and a list of
 * MatchItem rows. The static storeNewBox and refresh helpers split storing and redrawing into two
 * calls, while setNewBox does both; a NewBox must be stored before any redraw.
 */
package com.zallador.besteleven.game.schedule;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.NewBoxClient;
import com.zallador.besteleven.api.model.AppDataGameSchedule;
import com.zallador.besteleven.api.model.MatchItem;
import com.zallador.besteleven.api.model.NewBox;
import com.zallador.besteleven.api.model.NewBoxRequest;
import com.zallador.besteleven.api.model.NewBoxRequest.Type;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.FriendOpenClickListener;
import unnamed.NewBoxOpenClickListener;
import unnamed.FriendlyMatchSuggestListener;

public class FriendlyMatchSuggestActivity extends HeaderActivity
{

    /**
     * Null until a response is stored; updateViews dereferences it, so it has to be set before the
     * views are built.
     */
    private NewBox newBox;

    /**
     * Stays null when the intent has no extras, and then updateViews always takes the list branch.
     */
    private AppDataGameSchedule scheduleData;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_friendly_match_suggest, 2131558430);

        String headerTitle = getString(2131165600);
        setHeaderTitle(headerTitle, false);

        if(getIntent().getExtras() != null){
            // A missing key gives null, and a value of another type makes the cast throw
            // ClassCastException.
            scheduleData = (AppDataGameSchedule) getIntent().getExtras().getSerializable("schedule");
        }
        // Asks for entries from index 0 with a count of 100, of type All.
        NewBoxRequest request = new NewBoxRequest();
        request.setStartIndex(0);
        request.setCount(100);
        request.setType(NewBoxRequest.Type.All);


        NewBoxClient newBoxClient = new NewBoxClient(FriendlyMatchSuggestActivity.this, Client$Loading.WITH_TIPS, new FriendlyMatchSuggestListener(this));
        newBoxClient.runClient(request);
    }

    /**
     * Sets the field without redrawing; call refresh afterwards when the views must change.
     */
    public static NewBox storeNewBox(FriendlyMatchSuggestActivity activity, NewBox newBox)
    {
        activity.newBox = newBox;
        return newBox;
    }

    public void setNewBox(NewBox newBox)
    {
        this.newBox = newBox;
        updateViews();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MusicManager.start(FriendlyMatchSuggestActivity.this, "sound/mp3/15_bgm_game_date.mp3", true, true, true);
    }

    @Override
    public void onPause()
    {
        MusicManager.checkFinish(FriendlyMatchSuggestActivity.this);
        super.onPause();
    }

    public static void refresh(FriendlyMatchSuggestActivity activity)
    {
        activity.updateViews();
    }

    private void updateViews()
    {

        RelativeLayout emptyLayout = (RelativeLayout) findViewById(2131558820);
        RelativeLayout listLayout = (RelativeLayout) findViewById(R.id.list_layout);

        // The empty panel needs both an empty match list and schedule data. For example, 0 matches
        // with scheduleData null still takes the list branch and binds an empty adapter. Each
        // branch sets both layouts' visibility so only one is shown.
        if(newBox.getAppData().getMatchList().size() == 0 && scheduleData != null){
            emptyLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);

            ImageView gameMatchImageView = (ImageView) findViewById(R.id.iv_game_match);
            Utils.displayImage(scheduleData.getNaviImage(), gameMatchImageView);

            Button btnOpen = (Button) findViewById(R.id.btn_open);
            // New listeners are attached on every updateViews call and replace those already on
            // the buttons.
            btnOpen.setOnClickListener(new FriendOpenClickListener(FriendlyMatchSuggestActivity.this));

            Button btnSuggest = (Button) findViewById(R.id.btn_suggest);
            btnSuggest.setOnClickListener(new NewBoxOpenClickListener(FriendlyMatchSuggestActivity.this));
        }
        else{
            emptyLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);

            ListView list = (ListView) findViewById(R.id.friendly_match_list);
            List<MatchItem> myMatchList = newBox.getAppData().getMatchList();
            // A new adapter is built on every redraw instead of updating the previous one.
            FriendlyMatchListAdapter myListAdapter = new FriendlyMatchListAdapter(FriendlyMatchSuggestActivity.this, myMatchList);
            list.setAdapter(myListAdapter);

        }
    }

}
