/*
 * Shows one round of a cup tournament at a time, with a tab button per division, previous and next
 * round buttons, a list of the round's games and an extra button. It is launched with an event id
 * and a division id, and it requests the tournament from TournamentClient on every resume. The
 * listener objects are built with this activity and reach its private state through the static
 * accessors: round index, loaded tournament, division id and dialog. A tournament must be stored
 * and roundIndex must point into its round list before populateViews runs, because it reads both
 * without checks.
 */
package com.zallador.besteleven.cupbattle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.TournamentClient;
import com.zallador.besteleven.api.model.Tournament;
import com.zallador.besteleven.api.model.TournamentInfo;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.dialog.TournamentDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.TournamentDialogOpener;
import unnamed.TournamentItemClickListener;
import unnamed.TournamentListener;
import unnamed.TournamentRoundNavListener;
import unnamed.TournamentTabClickListener;

public class CupTournamentActivity extends HeaderActivity {

    public static final String EXTRA_EVENT_ID = "extra_event_id";
    public static final String EXTRA_DIVISION_ID = "extra_division_id";

    /**
     * Puts both ids into the intent as int extras, which is the type onCreate reads them back as.
     */
    public static void start(Context context, int eventId, int divisionId) {
        Intent intent = new Intent(context, CupTournamentActivity.class);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
        intent.putExtra(EXTRA_DIVISION_ID, divisionId);
        context.startActivity(intent);
    }

    private ListView gameListView;
    private CupTournamentAdapter adapter;
    private Button prevButton, nextButton;
    private TextView roundNameView, startDateView;
    private List<Button> roundButtons;

    /**
     * Position in the tournament's round list, not a round id; findRoundIndex converts a round id
     * into this position.
     */
    private int roundIndex = 0;
    private Tournament tournament;
    private int divisionId;
    private int eventId;

    private View.OnClickListener extraClickListener = new TournamentDialogOpener(this);
    private AdapterView.OnItemClickListener itemClickListener = new TournamentItemClickListener(this);
    private View.OnClickListener roundClickListener = new TournamentTabClickListener(this);
    private View.OnClickListener navClickListener = new TournamentRoundNavListener(this);

    // Accessors used by the listener classes.
    public static int setRoundIndex(CupTournamentActivity activity, int roundIndex) {
        activity.roundIndex = roundIndex;
        return roundIndex;
    }

    public static Tournament getLoadedTournament(CupTournamentActivity activity) {
        return activity.tournament;
    }

    public static Tournament setLoadedTournament(CupTournamentActivity activity, Tournament tournament) {
        activity.tournament = tournament;
        return tournament;
    }

    public static TournamentDialog setDialog(CupTournamentActivity activity, TournamentDialog dialog) {
        activity.dialog = dialog;
        return dialog;
    }

    public static int roundIndexOf(CupTournamentActivity activity, int roundId) {
        return activity.findRoundIndex(roundId);
    }

    public static void refreshViews(CupTournamentActivity activity) {
        activity.populateViews();
    }

    public static int getRoundIndex(CupTournamentActivity activity) {
        return activity.roundIndex;
    }

    public static int setDivisionId(CupTournamentActivity activity, int divisionId) {
        activity.divisionId = divisionId;
        return divisionId;
    }

    public static int getEventId(CupTournamentActivity activity) {
        return activity.eventId;
    }

    public static CupTournamentAdapter getAdapter(CupTournamentActivity activity) {
        return activity.adapter;
    }

    /**
     * Post-decrement, so the value returned is the one before the change: a roundIndex of 2
     * returns 2 and leaves 1. No bounds are checked here, so the caller must keep the index inside
     * the round list.
     */
    public static int decrementRoundIndex(CupTournamentActivity activity) {
        return activity.roundIndex--;
    }

    /**
     * Post-increment with the same rule: a roundIndex of 0 returns 0 and leaves 1.
     */
    public static int incrementRoundIndex(CupTournamentActivity activity) {
        return activity.roundIndex++;
    }

    public static TournamentDialog getDialog(CupTournamentActivity activity) {
        return activity.dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cup_tournament, R.id.activity_cup_tournament);

        // The fields change only when an extras bundle exists; in that case a missing event id
        // becomes 0 and a missing division id becomes -1.
        if (getIntent().getExtras() !=null) {
            eventId = getIntent().getIntExtra(EXTRA_EVENT_ID, 0);
            divisionId = getIntent().getIntExtra(EXTRA_DIVISION_ID, -1);
        }
        setHeaderTitle(getString(R.string.cup_battle_tournament), false);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the tournament is fetched again after each return to this
        // screen, not only on first launch.
        getTournament(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A dialog still showing when the activity pauses is closed here, and any exception from
        // dismiss is swallowed so pausing always completes.
        if (dialog != null) {
            try {
                dialog.dismiss();
            }catch (Exception e){

            }
        }
    }

    private void initViews() {
        roundNameView = (TextView) findViewById(R.id.roundName);
        startDateView = (TextView) findViewById(R.id.startDate);
        gameListView = (ListView) findViewById(R.id.tournamentGameList);
        // The list order matters: the button at list index i is the tab for division i + 1.
        roundButtons = new ArrayList<Button>();
        roundButtons.add((Button) findViewById(R.id.button1));
        roundButtons.add((Button) findViewById(R.id.button2));
        roundButtons.add((Button) findViewById(R.id.button3));
        prevButton = (Button) findViewById(R.id.preButton);
        nextButton = (Button) findViewById(R.id.nextButton);
    }

    private void populateViews() {

        // The division id from the loaded data replaces the one from the intent, so the next
        // getTournament call requests this division.
        divisionId =  tournament.getAppData().getDivisionId();

        activateRoundButton(divisionId);
        bindRoundButtons(roundClickListener);

        // Throws if roundIndex is outside the round list, so navigation must keep it between 0 and
        // size - 1.
        TournamentInfo info = tournament.getAppData().getTournamentInfoList().get(roundIndex);
        roundNameView.setText(info.getRoundName());
        startDateView.setText(info.getStartDate());

        // A new adapter is built on every refresh because the game list and schedule type differ
        // from round to round.
        adapter = new CupTournamentAdapter(this, info.getGameInfoList(), info.getScheduleType());
        gameListView.setAdapter(adapter);

        gameListView.setOnItemClickListener(itemClickListener);
        prevButton.setOnClickListener(navClickListener);
        nextButton.setOnClickListener(navClickListener);

        findViewById(R.id.extraButton).setOnClickListener(extraClickListener);
    }

    /**
     * Returns the position of the round whose id matches, or 0 when no round matches, which falls
     * back to the first round.
     */
    private int findRoundIndex(int roundId) {
        for (TournamentInfo info : tournament.getAppData().getTournamentInfoList()) {
            if (info.getRoundId() == roundId) {
                return tournament.getAppData().getTournamentInfoList().indexOf(info);
            }
        }
        return 0;
    }

    /**
     * Clears every tab and then activates the one at list index index - 1; for division 2 that is
     * button2. A value outside 1 to 3 leaves no tab active.
     */
    private void activateRoundButton(int index) {
        for (int i = 0; i < roundButtons.size(); i++) {
            roundButtons.get(i).setActivated(false);
            if (i + 1 == index) {
                roundButtons.get(i).setActivated(true);
            }
        }
    }

    private void bindRoundButtons(View.OnClickListener listener) {
        for (Button b : roundButtons) {
            b.setOnClickListener(listener);
        }
    }

    public void getTournament(boolean showProgress) {
        // A new client and listener are made on each call, and the current eventId and divisionId
        // are sent with the request.
        TournamentClient tournamentClient = new TournamentClient(this, new TournamentListener(this));
        tournamentClient.runClient(showProgress, eventId, divisionId);
    }

    private TournamentDialog dialog;

    public static final int DIVISION_ID_A = 1;
    public static final int DIVISION_ID_B = 2;
    public static final int DIVISION_ID_C = 3;

    /**
     * Inner class, so each instance also holds a reference to the activity that created it.
     */
    public class GameForDialog {

        int userId;
        int round;
        int pos;
        boolean mine = false;

        public GameForDialog(int userId, int round, int pos, boolean mine) {
            this.userId = userId;
            this.round = round;
            this.pos = pos;
            this.mine = mine;
        }

        public boolean isMine() {
            return mine;
        }

        public void setMine(boolean mine) {
            this.mine = mine;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getRound() {
            return round;
        }

        public void setRound(int round) {
            this.round = round;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }


}
