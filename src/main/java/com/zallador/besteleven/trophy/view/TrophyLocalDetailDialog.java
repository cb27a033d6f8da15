/*
 * Shows a read-only detail dialog for one trophy from data already on the device: name, rule text,
 * large image and acquisition dates. When the first and last dates are equal, it shows the
 * single-date layout; otherwise it shows the first and last dates in the multiple-date layout. The
 * dialog cannot be cancelled, so only the close button's listener closes it. The layout is scaled
 * against the owner activity, which the constructor sets for that purpose.
 */
package com.zallador.besteleven.trophy.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TargetTrophy;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import unnamed.TrophyLocalDetailCloseListener;

public class TrophyLocalDetailDialog extends BaseDialog {

    public TargetTrophy appData;

    public TrophyLocalDetailDialog(Activity activity, TargetTrophy appData) {
        super(activity, R.style.AppAlertTheme);
        // scaleToFit later reads this through getOwnerActivity, so it must be set before onCreate
        // runs.
        setOwnerActivity(activity);
        this.appData = appData;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trophy_local_detail,
                R.id.trophy_local_detail);
        // Back and outside touches are ignored, so the close button is the only way out.
        setCancelable(false);

        LogCS.d("", appData.toString());

        ((TextView) findViewById(R.id.tv_trophy_name_local_trophy_detail))
                .setText(appData.getTrophyName());
        ((TextView) findViewById(R.id.tv_trophy_rule_local_trophy_detail))
                .setText(appData.getTrophyDetail());
        Utils.displayBackground(appData.getTrophyLargeImage(),
                findViewById(R.id.view_image_local_trophy_detail));
        // The dates are compared with equals, so only exactly matching values select the
        // single-date layout. For example, equal first and last values show one date, while
        // different values show both.
        if (appData.getFirstAcquiredDate().equals(appData.getLastAcquiredDate())) {
            findViewById(R.id.linearlayout_local_trophy_detail_one_time_date)
                    .setVisibility(View.VISIBLE);
            findViewById(R.id.linearlayout_local_trophy_detail_multiple_times_date)
                    .setVisibility(View.INVISIBLE);
            ((TextView) findViewById(
                    R.id.tv_date_local_trophy_detail)).setText(appData
                    .getFirstAcquiredDate());
        } else {
            findViewById(R.id.linearlayout_local_trophy_detail_one_time_date)
                    .setVisibility(View.INVISIBLE);
            findViewById(R.id.linearlayout_local_trophy_detail_multiple_times_date)
                    .setVisibility(View.VISIBLE);

            ((TextView) findViewById(
                    R.id.tv_date_first_local_trophy_detail)).setText(appData
                    .getFirstAcquiredDate());
            ((TextView) findViewById(
                    R.id.tv_date_last_local_trophy_detail)).setText(appData
                    .getLastAcquiredDate());
        }

        // The listener holds this dialog so it can close it.
        findViewById(R.id.close_button).setOnClickListener(
                new TrophyLocalDetailCloseListener(this));
    }

    @Override
    protected void setContentView(int layoutResId, int scaleViewId) {
        // Inflates first so the scale view can be found.
        super.setContentView(layoutResId);
        scaleToFit(scaleViewId);
    }

    @Override
    protected void scaleToFit(int viewId) {
        // Scales against the activity set in the constructor.
        Utils.getLayoutHelper().scaleToFit(findViewById(viewId),
                getOwnerActivity());
    }

}
