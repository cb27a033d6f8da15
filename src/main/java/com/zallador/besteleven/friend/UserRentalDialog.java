/*
 * Shows a rental offer's captain card, with its image, name and level out of max level, and the
 * fame points the rental needs. It then picks one of two layouts by comparing the fame points held
 * against those needed. When more than enough are held, it shows the renter's nickname title, the
 * number of rental games, and accept and decline buttons. Otherwise it hides the rental info,
 * shows a highlighted shortage message and a single button. The static accessors give code holding
 * a dialog reference its private fields, including a post request that only setPostRequest writes.
 */
package com.zallador.besteleven.friend;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.api.UserRentalClient;
import com.zallador.besteleven.api.model.UserProfile;
import com.zallador.besteleven.api.model.UserRental;
import com.zallador.besteleven.api.model.UserRentalPostRequest;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.UserRentalCancelClickListener;
import unnamed.UserRentalCloseClickListener;
import unnamed.UserRentalConfirmClickListener;
import unnamed.UserRentalSuccessListener;

public class UserRentalDialog extends BaseDialog {

    private Activity hostActivity;
    private UserRental rental;
    private UserProfile userProfile;
    private long requestId;
    private UserRentalPostRequest postRequest;
    private UserRentalClient rentalClient;

    private TextView titleText;
    private LinearLayout rentalInfoLayout;
    private LinearLayout actionLayout;
    private TextView rentalGamesText;
    private TextView shortageText;
    private Button rentButton;
    private Button acceptButton;
    private Button declineButton;
    private ImageView cardImage;
    private TextView playerNameText;
    private TextView levelText;
    private TextView famePointText;

    public static Activity getHostActivity(UserRentalDialog dialog) {
        return dialog.hostActivity;
    }

    /**
     * Returns the value it stored, so a caller can assign and use the request in one expression.
     */
    public static UserRentalPostRequest setPostRequest(UserRentalDialog dialog, UserRentalPostRequest postRequest) {
        dialog.postRequest = postRequest;
        return postRequest;
    }

    public static UserRental getRental(UserRentalDialog dialog) {
        return dialog.rental;
    }

    public static UserProfile getUserProfile(UserRentalDialog dialog) {
        return dialog.userProfile;
    }

    public static long getRequestId(UserRentalDialog dialog) {
        return dialog.requestId;
    }

    public static UserRentalPostRequest getPostRequest(UserRentalDialog dialog) {
        return dialog.postRequest;
    }

    public static UserRentalClient getRentalClient(UserRentalDialog dialog) {
        return dialog.rentalClient;
    }

    public UserRentalDialog(Activity context, UserRental rental, UserProfile userProfile, long requestId) {
        super(context, 2131361800);
        // The host activity is both the dialog context and the source of strings, resources and
        // the client's context.
        hostActivity = context;
        this.rental = rental;
        this.userProfile = userProfile;
        this.requestId = requestId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903225, 2131558530);

        titleText = (TextView) findViewById(2131559995);
        rentButton = (Button) findViewById(2131558566);
        actionLayout = (LinearLayout) findViewById(2131558639);

        cardImage = (ImageView) findViewById(2131558771);
        // This chain assumes the rental, its app data and its captain are all non-null; a null
        // anywhere throws in onCreate.
        Utils.displayImage(rental.getAppData().getCaptain().getCardImage(), cardImage);

        playerNameText = (TextView) findViewById(2131558554);
        playerNameText.setText(rental.getAppData().getCaptain().getPlayerName());

        rentalInfoLayout = (LinearLayout) findViewById(2131559998);
        rentalGamesText = (TextView) findViewById(2131560000);

        famePointText = (TextView) findViewById(2131560004);
        famePointText.setText(String.valueOf(rental.getAppData().getNeedFamePoint()));

        shortageText =(TextView) findViewById(2131560006);
        levelText = (TextView) findViewById(2131558609);
        // Shows level over max level, e.g. level 12 with max 30 gives "12/30".
        levelText.setText(String.valueOf(rental.getAppData().getCaptain().getLevel() + "/" + String.valueOf(rental.getAppData().getCaptain().getMaxLevel())));

        // The client is built before the branch, so it exists in both layouts, and its success
        // listener gets this dialog.
        rentalClient = new UserRentalClient(hostActivity, Client$Loading.WITHOUT_TIPS, new UserRentalSuccessListener(this));

        // The comparison is strict: equal values, such as 500 held and 500 needed, take the
        // shortage branch, which then reports a shortage of 0.
        if(rental.getAppData().getHasFamePoint() > rental.getAppData().getNeedFamePoint()){

            titleText.setText(userProfile.getAppData().getNickName() + hostActivity.getString(2131165517));
            rentalInfoLayout.setVisibility(View.VISIBLE);
            rentalGamesText.setText(String.valueOf(rental.getAppData().getRentalGameNum()));

            shortageText.setVisibility(View.GONE);
            rentButton.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);

            // The accept and decline buttons are looked up only in this branch, so both fields
            // stay null when the shortage layout is shown.
            acceptButton = (Button) findViewById(2131560008);
            acceptButton.setOnClickListener(new UserRentalConfirmClickListener(this));

            declineButton = (Button) findViewById(2131560007);
            declineButton.setOnClickListener(new UserRentalCloseClickListener(this));

        } else {

            rentalInfoLayout.setVisibility(View.GONE);

            shortageText.setVisibility(View.VISIBLE);
            updateShortageText();

            rentButton.setVisibility(View.VISIBLE);
            rentButton.setOnClickListener(new UserRentalCancelClickListener(this));

            actionLayout.setVisibility(View.GONE);
            titleText.setText(userProfile.getAppData().getNickName() + hostActivity.getString(2131165518));
        }
    }

    /**
     * Fills a template whose "-" marks where the missing amount goes, and colours that number. For
     * the template "Need - more" with 800 needed and 650 held, startIndex is 5 and the value is
     * "150". That gives "Need 150 more", with the span over indices 5 to 8. The template must
     * contain a "-" for the span to land on the inserted value. Only the first occurrence is
     * coloured, though replace substitutes every hyphen.
     */
    private void updateShortageText() {
        String text = hostActivity.getResources().getString(2131165563);
        int startIndex = text.split("-")[0].length();
        String value = String.valueOf(rental.getAppData().getNeedFamePoint() - rental.getAppData().getHasFamePoint());
        Spannable spannable = new SpannableString(text.replace("-", value));
        spannable.setSpan(
                new ForegroundColorSpan(hostActivity.getResources().getColor(2131492922)),
                startIndex, startIndex + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        shortageText.setText(spannable);
    }
}
