/*
 * Shows the home screen header: league name and rank, supporter count, team name, a message about
 * the next opponent, the game images, and a digit-by-digit countdown to the next game's start.
 * After inflating, the fragment passes itself to the hosting HomeScreenActivity's getHome as the
 * listener, and the Home data arrives in onApiLoaded. onApiLoaded fills the views, keeps the game
 * and its start time, and starts a ClockTicker whose HomeHeaderClockListener gets this fragment,
 * through which the static showTime reaches renderTime. The ticker is told its view is inactive on
 * pause and detach, and onResume builds a fresh countdown from the stored start time rather than
 * resuming the old one.
 */
package com.zallador.besteleven.home.screen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.api.model.Game;
import com.zallador.besteleven.api.model.Home;
import com.zallador.besteleven.utils.ClockTicker;
import com.zallador.besteleven.utils.ClockTicker.Time;
import com.zallador.besteleven.utils.Utils;

import java.util.Date;

import org.joda.time.DateTime;

import unnamed.HomeHeaderClockListener;
import unnamed.HomeHeaderGameClickListener;
import unnamed.HomeHeaderMenuClickListener;

public class HomeHeaderFragment extends Fragment implements HomeScreenActivity.HomeScreenActivityListener {

    /**
     * Start of the next game as stored by onApiLoaded; it stays null until a game with a start
     * date is loaded, and onResume restarts the countdown only when it is set.
     */
    private DateTime startTime;
    /**
     * The ticker driving the digit views; startCountdown stops and drops any previous one before
     * creating a new one, so one ticker drives the digits after each start.
     */
    private ClockTicker clockTicker;

    private Game game;
    private AppDataHome appData;

    // Accessors used by the listener classes
    public static AppDataHome getAppData(HomeHeaderFragment fragment) { return fragment.appData; }
    /**
     * Entry point for the clock listener: forwards each tick's Time to the private renderTime,
     * which does nothing once the fragment is no longer added.
     */
    public static void showTime(HomeHeaderFragment fragment, Time time) { fragment.renderTime(time); }
    public static Game getGame(HomeHeaderFragment fragment) { return fragment.game; }

    private TextView leagueNameView;
    private TextView leagueRankView;
    private TextView supporterNumView;
    private View gameIconView;
    private View nextGameView;
    private Button tacticsButton;   
    private TextView teamNameView;
    private TextView messageView;
    /**
     * Gives the menu click listener access to the next-game view, which is bound only under
     * HomeScreenActivity and is otherwise null.
     */
    public static View getNextGameView(HomeHeaderFragment fragment) { return fragment.nextGameView; }

    /**
     * These eight views form an HH:MM:SS display; renderTime swaps each digit's background to a
     * home_num_N drawable instead of setting text.
     */
    private View hourTensView;
    private View hourOnesView;
    private View hourSeparatorView;
    private View minuteTensView;
    private View minuteOnesView;
    private View minuteSeparatorView;
    private View secondTensView;
    private View secondOnesView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.home_header, container, false);

        // Binding must come before the data request, because onApiLoaded writes into these views.
        bindViews(rootView);

        // Only a HomeScreenActivity host is asked for data; under any other host the views stay
        // unbound and no Home arrives through this path.
        if (getActivity() instanceof HomeScreenActivity) {
            ((HomeScreenActivity) getActivity()).getHome(this);
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The ticker is null until a start date has been loaded, so the check covers pausing
        // before the first countdown.
        if (clockTicker != null) {
            clockTicker.onInactiveView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (clockTicker != null) {
            clockTicker.onInactiveView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new countdown is computed from the stored start, for example a game at 18:00:00
        // resumed at 17:30:00 gives 1,800,000 ms; a start already in the past gives a negative
        // value that is passed to ClockTicker as it is.
        if (startTime != null) {
            Date now = new Date();
            startCountdown(startTime.toDate().getTime() - now.getTime());
        }
    }

    private void bindViews(View rootView) {
        // Views are bound only under HomeScreenActivity, which matches onCreateView requesting
        // data only under that same host.
        if (getActivity() instanceof HomeScreenActivity) {
            leagueNameView = (TextView) rootView.findViewById(R.id.league_name_text);
            leagueRankView = (TextView) rootView.findViewById(R.id.league_rank_text);
            supporterNumView = (TextView) rootView.findViewById(R.id.supporter_num_text);
            gameIconView = rootView.findViewById(R.id.game_icon);
            nextGameView = rootView.findViewById(R.id.teamNextGame);
            tacticsButton = (Button)rootView.findViewById(R.id.tactics_button);
            teamNameView = (TextView) rootView.findViewById(R.id.teamName);
            messageView = (TextView) rootView.findViewById(R.id.teamMessage);

            hourTensView        = rootView.findViewById(R.id.hour_tens);
            hourOnesView        = rootView.findViewById(R.id.hour_ones);
            hourSeparatorView   = rootView.findViewById(R.id.hour_separator);
            minuteTensView      = rootView.findViewById(R.id.minute_tens);
            minuteOnesView      = rootView.findViewById(R.id.minute_ones);
            minuteSeparatorView = rootView.findViewById(R.id.minute_separator);
            secondTensView      = rootView.findViewById(R.id.second_tens);
            secondOnesView      = rootView.findViewById(R.id.second_ones);
        }
    }

    /**
     * remainingTime is in milliseconds from now; the old ticker is stopped first so a repeated
     * load or resume does not leave two tickers updating the same digits.
     */
    private void startCountdown(long remainingTime) {
        if (clockTicker != null) {
            clockTicker.stop();
            clockTicker = null;
        }

        clockTicker = new ClockTicker();
        clockTicker.setOnCountListener(new HomeHeaderClockListener(this));
        clockTicker.start(remainingTime);
    }

    /**
     * Looks up a resource by name in the activity's package and returns 0 when none matches; it
     * uses getActivity, so it must only be called while attached.
     */
    public int getResourceId(String name, String type) {
        return getResources().getIdentifier(name, type, getActivity().getPackageName());
    }

    private void renderTime(Time time)
    {
        // Ticks can keep arriving after the fragment leaves its activity; without this guard,
        // getResources and getActivity would be used while detached.
        if (isAdded()) {
            if (time.isEmpty() == false) {
                // Hours have no upper bound here: 27 hours gives home_num_2 and home_num_7, while
                // 123 hours asks for home_num_12, which is drawn only if that name resolves to a
                // non-zero id.
                if (time.getHours() >= 0) {
                    int resid = getResourceId("home_num_" + time.getHours() / 10, "drawable");
                    if (resid != 0) {
                        Utils.setBackgroundToView(hourTensView, resid, getActivity());
                    }
                    resid = getResourceId("home_num_" + time.getHours() % 10, "drawable");
                    if (resid != 0) {
                        Utils.setBackgroundToView(hourOnesView, resid, getActivity());
                    }

                    Utils.setBackgroundToView(hourSeparatorView, getResources().getDrawable(R.drawable.home_symbol));
                }

                // Minutes outside 0 to 59 leave both minute digits and the separator as last
                // drawn.
                if ((time.getMinutes() >= 0) && (time.getMinutes() < 60)) {
                    int resid = getResourceId("home_num_" + time.getMinutes() / 10, "drawable");
                    if (resid != 0) {
                        Utils.setBackgroundToView(minuteTensView, resid, getActivity());
                    }
                    resid = getResourceId("home_num_" + time.getMinutes() % 10, "drawable");
                    if (resid != 0) {
                        Utils.setBackgroundToView(minuteOnesView, resid, getActivity());
                    }

                    Utils.setBackgroundToView(minuteSeparatorView, getResources().getDrawable(R.drawable.home_symbol));
                }

                // Seconds take no separator after them; a value outside 0 to 59 leaves the two
                // digits unchanged.
                if ((time.getSeconds() >= 0) && (time.getSeconds() < 60)) {
                    int resid = getResourceId("home_num_" + time.getSeconds() / 10, "drawable");
                    if (resid != 0) {
                        Utils.setBackgroundToView(secondTensView, resid, getActivity());
                    }
                    resid = getResourceId("home_num_" + time.getSeconds() % 10, "drawable");
                    if (resid != 0) {
                        Utils.setBackgroundToView(secondOnesView, resid, getActivity());
                    }
                }
            } else {
                // An empty Time blanks all six digits and both separators with placeholder
                // drawables.
                Utils.setBackgroundToView(hourTensView,      R.drawable.home_num_empty, getActivity());
                Utils.setBackgroundToView(hourOnesView,      R.drawable.home_num_empty, getActivity());
                Utils.setBackgroundToView(hourSeparatorView, R.drawable.home_symbol_empty, getActivity());
                Utils.setBackgroundToView(minuteTensView,    R.drawable.home_num_empty, getActivity());
                Utils.setBackgroundToView(minuteOnesView,    R.drawable.home_num_empty, getActivity());
                Utils.setBackgroundToView(minuteSeparatorView, R.drawable.home_symbol_empty, getActivity());
                Utils.setBackgroundToView(secondTensView,    R.drawable.home_num_empty, getActivity());
                Utils.setBackgroundToView(secondOnesView,    R.drawable.home_num_empty, getActivity());
            }
        }
    }

    @Override
    public void onApiLoaded(Home home) {

        // Responses arriving after detachment, or a null Home, leave the header untouched.
        if (isAdded()) {
            if (home != null) {
                // Kept for the static getAppData accessor and the matching checks below;
                // home.getAppData() is assumed non-null from here on.
                appData = home.getAppData();

                if (home.getAppData().getLeague() != null) {
                    leagueNameView.setText(home.getAppData().getLeague().getLeagueName());
                    // The rank text is the rank passed through Utils.noZeroValue, followed by the
                    // team_game_rank suffix string.
                    leagueRankView.setText(Utils.noZeroValue(home.getAppData().getLeague().getLeagueRank()) + getResources().getString(R.string.team_game_rank));
                }
                supporterNumView.setText(String.valueOf(home.getAppData().getSupporterNum()) + getResources().getString(R.string.num_supporters));
                // When game is null, the images, the countdown and the tactics click handler are
                // all skipped.
                game = home.getAppData().getGame();
                if (game != null) {
                    Utils.displayBackground(game.getTacticsImage(), tacticsButton);
                    Utils.displayBackground(game.getGameIcon(), gameIconView);
                    Utils.displayBackground(game.getNextGameImage(), nextGameView);
                }
                teamNameView.setText(home.getAppData().getTeamName());

                String message;

                String format = getString(R.string.your_next_opponent_is);
                // While matching or awaiting results, or with no game or opponent name, the game's
                // own message (null when there is no game) is shown and the team name hidden.
                // Otherwise, for game type 1, "_" in the format becomes the opponent name and "-"
                // becomes the opponent rank when it is positive (rank 3 turns each "-" into "3");
                // other types show only the opponent name.
                if (appData.isLeagueMatching() || appData.isLeagueResultWaiting() || game == null || game.getTargetTeamName() == null) {
                    message = game != null ? game.getMessage() : null;
                    teamNameView.setVisibility(View.GONE);
                } else {
                    teamNameView.setVisibility(View.VISIBLE);

                    if (game.getGameType() == 1) {
                        message = format.replace("_", game.getTargetTeamName());
                        if (game.getTargetLeagueRank() > 0) {
                            message = message.replace("-", String.valueOf(game.getTargetLeagueRank()));
                        }
                    } else {
                        message = game.getTargetTeamName();
                    }
                }
                messageView.setText(message);


                if (game != null) {
                    DateTime startDate = game.getStartDate();
                    // This is assigned before the null check, so a game without a start date
                    // clears startTime and a later onResume starts no countdown.
                    startTime = startDate;
                    if (startDate != null) {
                        Date now = new Date();
                        startCountdown(startDate.toDate().getTime() - now.getTime());
                    }

                    // HomeHeaderGameClickListener is given this fragment, whose static getGame
                    // exposes the game that was just stored.
                    tacticsButton.setOnClickListener(new HomeHeaderGameClickListener(this));
                }
                // The next-game view gets its click handler even when there is no game.
                nextGameView.setOnClickListener(new HomeHeaderMenuClickListener(this));
            }
        }
    }
}
