/*
 * Record menu dialog with a total button, a cup button and a close button. onCreate binds each one
 * to a listener object built with this dialog, and getParentActivity returns the activity given to
 * the constructor.
 */
package com.zallador.besteleven.ranking;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.zallador.besteleven.R;

import unnamed.RecordDialogCupClickListener;
import unnamed.RecordDialogDismissListener;
import unnamed.RecordDialogTotalClickListener;

public class RankingRecordDialog extends RankingDialog {
    private Button firstButton;
    private Button secondButton;
    private Button closeButton;

    private Activity activity;

    public static Activity getParentActivity(RankingRecordDialog dialog) {
        return dialog.activity;
    }

    public RankingRecordDialog(Activity activity) {
        // Uses the same dialog style as the reward and ranking dialogs.
        super(activity, R.style.RewardDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button lookups below depend on this layout containing the total, cup and close ids.
        setContentView(R.layout.ranking_record_dialog, R.id.main_container);

        firstButton  = (Button)findViewById(R.id.ranking_record_dialog_total_button);
        firstButton.setOnClickListener(new RecordDialogTotalClickListener(this));

        secondButton = (Button)findViewById(R.id.ranking_record_dialog_cup_button);
        secondButton.setOnClickListener(new RecordDialogCupClickListener(this));

        closeButton = (Button)findViewById(R.id.dialog_close_button);
        closeButton.setOnClickListener(new RecordDialogDismissListener(this));
    }

}
