/*
 * Screen that lists the saved history entries. onCreate loads the stored history and the user's
 * trophy data through UserInfoManager, then puts a CloseHistoryAdapter over the history list. The
 * adapter calls back into getTrophy for each entry with a non-zero display type, so the trophy
 * data is set before the list draws.
 */
package com.zallador.besteleven.close.history.scene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataUserTrophy;
import com.zallador.besteleven.api.model.TargetTrophy;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.close.common.manager.UserInfoManager;
import com.zallador.besteleven.close.history.model.LocalHistoryModel;
import com.zallador.besteleven.close.history.view.CloseHistoryAdapter;

public class LastHistoryActivity extends HeaderActivity {

    private LocalHistoryModel history;
    private AppDataUserTrophy trophy;

    public static Intent getIntent(Context c) {
        return new Intent(c, LastHistoryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_last_history, R.id.title_last_history);
        setHeaderTitle(getString(R.string.last_history_title_last_history), false);

        // history is dereferenced just below, so this screen expects a saved History entry to
        // exist when it opens.
        history = UserInfoManager.load(this, "History", LocalHistoryModel.class);
        trophy = UserInfoManager.load(this, "Trophy", AppDataUserTrophy.class);

        CloseHistoryAdapter adapter = new CloseHistoryAdapter(LastHistoryActivity.this, history.getHistoryList());
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setDivider(null);
        listView.setAdapter(adapter);
    }

    /**
     * Searches the trophy list in order and returns the first trophy whose id matches. It returns
     * null when no trophy data was loaded or no id matches, and the adapter then shows no button.
     */
    public TargetTrophy getTrophy(int trophyId) {
        if (trophy == null)
            return null;
        for (TargetTrophy model : trophy.getTargetTrophyList()) {
            if (model.getTrophyId() == trophyId) {
                return model;
            }
        }
        return null;
    }

}
