/*
 * Shows a confirmation for a completed rental using the same rental and profile objects as the
 * rental dialog. It lists the renter's nickname, the captain's name and level, the fame points
 * held, the fame left after paying, and the rental game count. Close and OK buttons get listener
 * classes built with this dialog. The static getHostActivity exposes the private host activity to
 * code holding the dialog.
 */
package com.zallador.besteleven.friend;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.api.model.UserProfile;
import com.zallador.besteleven.api.model.UserRental;
import com.zallador.besteleven.application.BaseDialog;

import unnamed.UserRentalSuccessCloseClickListener;
import unnamed.UserRentalSuccessOkClickListener;

public class UserRentalSuccessDialog extends BaseDialog {


    private Activity hostActivity;
    private UserRental rental;
    private UserProfile userProfile;

    private TextView remainingFameText;
    private TextView rentalGamesText;
    private TextView fameText;
    private TextView playerNameText;
    private TextView nicknameText;
    private TextView levelText;

    private Button closeButton;
    private Button okButton;

    public static Activity getHostActivity(UserRentalSuccessDialog dialog) {
        return dialog.hostActivity;
    }

    public UserRentalSuccessDialog(Activity context, UserRental rental, UserProfile userProfile) {
        super(context, 2131361800);
        hostActivity = context;
        this.rental = rental;
        this.userProfile = userProfile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903226, 2131558530);

        closeButton = (Button) findViewById(2131558566);
        // Both buttons are wired before any data is read, so a null in the rental chain below
        // leaves them wired but the texts unfilled.
        closeButton.setOnClickListener(new UserRentalSuccessCloseClickListener(this));

        okButton = (Button) findViewById(2131560019);
        okButton.setOnClickListener(new UserRentalSuccessOkClickListener(this));

        nicknameText = (TextView) findViewById(2131560011);
        nicknameText.setText(userProfile.getAppData().getNickName());

        levelText = (TextView) findViewById(2131560012);
        // Only the current level is shown here, without the "/max" suffix used in the rental
        // dialog.
        levelText.setText(String.valueOf(rental.getAppData().getCaptain().getLevel()));

        remainingFameText = (TextView) findViewById(2131560018);
        // Remaining fame is held minus needed, e.g. 800 held and 650 needed shows 150. Nothing
        // clamps it, so held below needed would display a negative number.
        remainingFameText.setText(String.valueOf(rental.getAppData().getHasFamePoint() - rental.getAppData().getNeedFamePoint()));

        fameText = (TextView) findViewById(2131560016);
        fameText.setText(String.valueOf(rental.getAppData().getHasFamePoint()));

        playerNameText = (TextView) findViewById(2131558554);
        playerNameText.setText(rental.getAppData().getCaptain().getPlayerName());

        rentalGamesText = (TextView) findViewById(2131560000);
        // Reuses the same view id the rental dialog uses for its game count, within this dialog's
        // own layout.
        rentalGamesText.setText(String.valueOf(rental.getAppData().getRentalGameNum()));
    }
}
