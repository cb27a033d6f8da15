/*
 * Shows the area cup top screen from an AreaGameTop model passed in the "data" intent extra.
 * onCreate must read that extra before the three init steps, because all of them read the model.
 * The steps build a map image with a sorted area ranking list, a detail list, and two buttons that
 * switch between the list layout and the detail layout. The AnimationClass it creates is handed
 * out through a static accessor.
 */
package com.zallador.besteleven.areacup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AreaGameAreaRanking;
import com.zallador.besteleven.api.model.AreaGameTop;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.AnimationClass;

import java.util.Collections;
import java.util.List;

import unnamed.AreaListCloseClickListener;
import unnamed.AreaListOpenClickListener;
import unnamed.TopListRankComparator;

public class AreaGameTopListActivity extends HeaderActivity {

    /**
     * Exposes the private animation field to code outside the class, such as the click listeners
     * built in initButtons. It returns null until onCreate has run.
     */
    public static AnimationClass getAnimation(AreaGameTopListActivity areaGameTopListActivity) {
        return areaGameTopListActivity.animation;
    }

    private AreaGameTop areaGameTop;
    private AnimationClass animation;

    private AreaListAdapter areaListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903042, 2131558430);
        setHeaderTitle(getString(R.string.area_cup_14), false);

        // Every init method below dereferences this model, so a missing or wrongly typed extra
        // fails here or in initAreaList.
        areaGameTop = (AreaGameTop)getIntent().getSerializableExtra("data");
        animation = new AnimationClass();

        initAreaList();
        initDetailList();
        initButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Taps may have been locked through the adapter's static setter while another screen was
        // open, so returning to this screen unlocks the list rows again.
        if(areaListAdapter != null) {
            areaListAdapter.enableTap();
        }
        MusicManager.start(this, "sound/mp3/01_bgm_top.mp3", true, true, true);
    }

    private void initAreaList() {
        ImageView mapImg = (ImageView)findViewById(R.id.areaListMapImage);
        Utils.displayImage(areaGameTop.getAppData().getMapImage(), mapImg);

        areaListAdapter = new AreaListAdapter(this);
        areaListAdapter.setData(sortedRankings());
        ListView lv = (ListView)findViewById(R.id.areaListListView);
        // With splitting off, a multi-touch gesture goes to one child only, so two rows cannot be
        // pressed at once with different fingers.
        lv.setMotionEventSplittingEnabled(false);
        lv.setAdapter(areaListAdapter);
    }

    private List<AreaGameAreaRanking> sortedRankings() {
        // Sorts the model's own list in place and then returns that same list, so the adapter and
        // the model share one ordered list rather than a copy.
        Collections.sort(this.areaGameTop.getAppData().getAreaGameAreaRanking(), new TopListRankComparator(this));
        return this.areaGameTop.getAppData().getAreaGameAreaRanking();
    }

    public int getEventId() {
        return areaGameTop.getAppData().getEventId();
    }

    private void initDetailList() {
        ListView lv = (ListView)findViewById(R.id.areaListDetailListView);
        AreaListDetailInfoAdapter adapter = new AreaListDetailInfoAdapter(this);
        adapter.setData(areaGameTop.getAppData().getAreaDetailInfoList());
        lv.setAdapter(adapter);
    }

    private void initButtons() {
        RelativeLayout listLayout = (RelativeLayout)findViewById(R.id.areaListListLayout);
        RelativeLayout detailLayout = (RelativeLayout)findViewById(R.id.areaListDetailLayout);
        Button detailButton = (Button)findViewById(R.id.areaListDetailButton);
        // The open and close listeners get the two layouts in swapped order, detail then list
        // versus list then detail.
        detailButton.setOnClickListener(new AreaListOpenClickListener(this, detailButton, detailLayout, listLayout));
        Button closeButton = (Button)findViewById(R.id.areaListCloseButton);
        closeButton.setOnClickListener(new AreaListCloseClickListener(this, closeButton, listLayout, detailLayout));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A child started with request code 1002 that ends with RESULT_OK closes this screen as
        // well and passes RESULT_OK on to whatever opened it.
        if(requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
