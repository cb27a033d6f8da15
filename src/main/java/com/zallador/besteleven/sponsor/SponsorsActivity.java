/*
 * Shows the sponsor list screen. On creation it requests every sponsor through SponsorsClient,
 * wires four category tabs, and shows pages in a SponsorsFragment placed in
 * sponsor_fragment_container. The field category and the tabs' selected state and text colour are
 * kept in step from two directions: showCategory sets them when it pushes a new fragment, and
 * syncTabsWithFragment reads them back from the shown fragment's type argument whenever the back
 * stack changes. Static bridge methods let outside classes that hold the activity reach the
 * private category, showCategory and updatePoints.
 */
package com.zallador.besteleven.sponsor;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.SponsorsClient;
import com.zallador.besteleven.api.model.Sponsors;
import com.zallador.besteleven.api.model.SponsorsRequest;
import com.zallador.besteleven.api.model.SponsorsRequest.Type;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.sound.MusicManager;

import unnamed.SponsorCategory;
import unnamed.SponsorTouchListener;
import unnamed.SponsorsApiListener;

public class SponsorsActivity extends HeaderActivity {

    private Button allTabButton;
    private Button leagueTabButton;
    private Button eventTabButton;
    private Button coinTabButton;
    private TextView pointsText;
    /**
     * Currently selected tab category; set to ALL in onCreate, then changed by showCategory and
     * syncTabsWithFragment.
     */
    private SponsorCategory category;

    /**
     * These static accessors take the activity as a parameter, giving classes outside this one
     * access to the private field and methods below.
     */
    public static SponsorCategory getCategory(SponsorsActivity activity) {
        return activity.category;
    }

    public static void showCategory(SponsorsActivity activity, SponsorCategory category, Sponsors sponsors) {
        activity.showCategory(category, sponsors);
    }

    public static void updatePoints(SponsorsActivity activity, Sponsors sponsors) {
        activity.updatePoints(sponsors);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_header_info, R.id.activity_sponsors);
        setHeaderTitle(getString(R.string.sponsors_title), false);

        // Matches the ALL tab marked selected below and the Type.All request sent next.
        category = SponsorCategory.ALL;

        // request all sponsors
        SponsorsRequest requestBody = new SponsorsRequest(0, Type.All);
        // Loads with tips shown; the listener is given this activity, and handling of the response
        // lives in that listener.
        SponsorsClient client = new SponsorsClient(this, Client$Loading.WITH_TIPS, new SponsorsApiListener(this));
        client.setTipsCategory(11);
        client.runClient(requestBody);

        pointsText = (TextView) findViewById(R.id.title_text_view);
        allTabButton = (Button) findViewById(R.id.sponsor_button_all);
        allTabButton.setOnTouchListener(new SponsorTouchListener(this, SponsorCategory.ALL));
        allTabButton.setSelected(true);
        leagueTabButton = (Button) findViewById(R.id.sponsor_button_league);
        leagueTabButton.setOnTouchListener(new SponsorTouchListener(this, SponsorCategory.LEAGUE));
        // Unselected tabs start with white text; the selected tab's category_color is applied by
        // showCategory and syncTabsWithFragment.
        leagueTabButton.setTextColor(getResources().getColor(android.R.color.white));
        leagueTabButton.setSelected(false);
        eventTabButton = (Button) findViewById(R.id.sponsor_button_event);
        eventTabButton.setOnTouchListener(new SponsorTouchListener(this, SponsorCategory.EVENT));
        eventTabButton.setTextColor(getResources().getColor(android.R.color.white));
        eventTabButton.setSelected(false);
        coinTabButton = (Button) findViewById(R.id.sponsor_button_coin);
        coinTabButton.setOnTouchListener(new SponsorTouchListener(this, SponsorCategory.COIN));
        coinTabButton.setTextColor(getResources().getColor(android.R.color.white));
        coinTabButton.setSelected(false);

        // Keep the selected tab and category in step with the fragment shown after Back.
        getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                syncTabsWithFragment();
            }
        });
    }

    /**
     * Selects the tab matching the type of the fragment currently in the container.
     */
    private void syncTabsWithFragment() {
        // Reads the fragment now in the container; after a pop this is the one restored from the
        // back stack.
        Fragment fragment = getFragmentManager().findFragmentById(R.id.sponsor_fragment_container);
        // A pop that empties the container, or a fragment without arguments, leaves the tabs and
        // category unchanged.
        if (fragment == null || fragment.getArguments() == null) {
            return;
        }
        Type type = (Type) fragment.getArguments().getSerializable(SponsorsFragment.ARGUMENT_TYPE);
        // The three arrays are parallel: index i pairs a category, a request type and a tab, so
        // their orders must stay aligned. For a fragment with Type.Event, i = 2 matches, the event
        // tab becomes selected with category_color, the other three turn white, and category
        // becomes EVENT. If the type matches none, e.g. null, every tab ends unselected and
        // category keeps its old value.
        SponsorCategory[] categories = {SponsorCategory.ALL, SponsorCategory.LEAGUE, SponsorCategory.EVENT, SponsorCategory.COIN};
        Type[] types = {Type.All, Type.League, Type.Event, Type.Coin};
        Button[] buttons = {allTabButton, leagueTabButton, eventTabButton, coinTabButton};
        for (int i = 0; i < buttons.length; i++) {
            boolean selected = types[i] == type;
            buttons[i].setSelected(selected);
            buttons[i].setTextColor(getResources().getColor(selected ? R.color.category_color : android.R.color.white));
            if (selected) {
                category = categories[i];
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the background music starts again each time the activity
        // returns to the foreground.
        MusicManager.start(this, "sound/mp3/18_bgm_information.mp3", true, true, true);
    }

    private void updatePoints(Sponsors sponsors) {
        // Formats cost point over max cost point, e.g. 120 and 300 give "120pt/300pt".
        String points = String.valueOf(sponsors.getAppData().getCostPoint())
                + "pt/"
                + String.valueOf(sponsors.getAppData().getMaxCostPoint())
                + "pt";
        pointsText.setText(points);
    }

    private void showCategory(SponsorCategory category, Sponsors sponsors) {

        // Stored before the fragment swap so getCategory reflects the new tab right away.
        this.category = category;

        Button[] buttons = {allTabButton, leagueTabButton, eventTabButton, coinTabButton};

        // Clearing every tab first leaves exactly one selected after the switch, except in the
        // default branch, which selects none.
        for (Button button : buttons) {
            button.setTextColor(getResources().getColor(android.R.color.white));
            button.setSelected(false);
        }

        Type type;
        switch (category) {
            case ALL:
                allTabButton.setSelected(true);
                allTabButton.setTextColor(getResources().getColor(R.color.category_color));
                type = Type.All;
                break;
            case LEAGUE:
                leagueTabButton.setSelected(true);
                leagueTabButton.setTextColor(getResources().getColor(R.color.category_color));
                type = Type.League;
                break;
            case EVENT:
                eventTabButton.setSelected(true);
                eventTabButton.setTextColor(getResources().getColor(R.color.category_color));
                type = Type.Event;
                break;
            case COIN:
                coinTabButton.setSelected(true);
                coinTabButton.setTextColor(getResources().getColor(R.color.category_color));
                type = Type.Coin;
                break;
            // Any other category requests Type.All and leaves every tab unselected.
            default:
                type = Type.All;
                break;
        }
        Fragment fragment = new SponsorsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(SponsorsFragment.ARGUMENT_TYPE, type);
        // Without sponsors the fragment fetches its own first page at offset 0; with them it shows
        // them at once without a request.
        if (sponsors != null) {
            arguments.putSerializable(SponsorsFragment.ARGUMENT_SPONSORS, sponsors);
        }
        fragment.setArguments(arguments);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.sponsor_fragment_container, fragment);
        // The back-stack entry lets Back return to the previous category; that pop fires the
        // listener registered in onCreate, which restores the matching tab.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
