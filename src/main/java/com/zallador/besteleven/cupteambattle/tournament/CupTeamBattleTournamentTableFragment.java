/*
 * Builds and redraws a tournament bracket inside a fragment. setAppData stores the tournament data
 * and calls bindRound, which picks either the main rounds or the single third-place round and
 * passes them to populateTable. populateTable clears the table container and places the
 * first-round team views in a column. It then adds connector lines, result buttons and one closing
 * horizontal line, placing them from resource image sizes and fixed widths, and scales the
 * container to fit. The static notifyChangeType and showMatchResult helpers let outside code reach
 * the private invokeListener and showMatchResult.
 */
package com.zallador.besteleven.cupteambattle.tournament;

import android.app.Fragment;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.model.AppDataTournament;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.cupTeamBattle.model.GameInfo;
import com.zallador.besteleven.api.cupTeamBattle.model.RoundInfo;
import com.zallador.besteleven.api.cupTeamBattle.model.RoundInfo.ScheduleType;
import com.zallador.besteleven.api.cupTeamBattle.model.TournamentTeamInfo;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.BaseButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConnectorLineType;
import unnamed.TournamentMatchClickListener;
import unnamed.TournamentRoundType;
import unnamed.TournamentTableClickListener;
import unnamed.TournamentTeamClickListener;

/**
 * Holds the data last passed to setAppData and the cached button size. Drawing reads getView(), so
 * onCreateView must have run before setAppData is called.
 */
public class CupTeamBattleTournamentTableFragment extends Fragment {
    /**
     * アプリの対象となるトーナメントデータです。
     */
    private AppDataTournament appData;

    /**
     * 対象の大会区分です。
     */
    private CupType cupType;

    /**
     * 出力するトーナメントラウンドの区分です。
     */
    private TournamentRoundType roundType = TournamentRoundType.Final;

    /**
     * 各種ボタンは全てこのリソース画像のサイズが使われる。
     */
    private int buttonWidth = 0;
    /**
     * 各種ボタンは全てこのリソース画像のサイズが使われる。
     */
    private int buttonHeight = 0;

    /**
     * 大会区分変更ボタンを押した際に呼び出されるリスナーを指定します。
     */
    private CupTeamBattleTournamentTableFragment$OnClickChangeTournamentTypeButtonListener listener;

    /**
     * 呼び出し元のフラグメントを指定し、フラグメントをリスナー(通知)経由で変更します。<br />
     * @param targetFragment 変化させるフラグメントを与えます。
     */
    public static void notifyChangeType(CupTeamBattleTournamentTableFragment targetFragment){
        // Delegates to invokeListener, which does nothing while no listener is set.
        targetFragment.invokeListener();
    }

    /**
     * 呼び出し元のフラグメントを指定し、対戦結果を表示する指定のダイアログを表示します。<br />
     * @param targetFragment 変化させるフラグメントを与えます。
     * @param round 対象となるラウンドのタイプです。
     * @param gameInfo 対戦の結果です。
     * @param team1 試合に参加した1つ目のチーム情報です。
     * @param team2 試合に参加した2つ目のチーム情報です。
     */
    public static void showMatchResult(CupTeamBattleTournamentTableFragment targetFragment, RoundInfo round, GameInfo gameInfo, TournamentTeamInfo team1, TournamentTeamInfo team2){
        // Static bridge to the private showMatchResult, which opens a new result dialog on each
        // call.
        targetFragment.showMatchResult(round, gameInfo, team1, team2);
    }

    /**
     * フラグメントを生成します。<br />
     * <br />
     * 各種ボタンは全てこのリソース画像のサイズが使われる。<br />
     * ボタンサイズのロードを明示的に行います。<br />
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // 各種ボタンは全てこのリソース画像のサイズが使われる。
        loadButtonSize();

        // attachToRoot is false, so the container only supplies layout params and the fragment
        // framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_cupteambattle_tournament_table, container, false);
    }

    /**
     * トーナメントを構成する各種データをセットし、トーナメント画面を生成します。<br />
     * @param appData
     * @param cupType
     * @param roundType
     */
    public void setAppData(AppDataTournament appData, CupType cupType, TournamentRoundType roundType) {
        // The fields are stored before drawing so they match what is on screen; each call rebuilds
        // the whole table.
        this.appData = appData;
        this.cupType = cupType;
        this.roundType = roundType;

        bindRound(this.appData, this.cupType, this.roundType);
    }

    /**
     * 大会区分変更ボタンが押された際のリスナーを指定します。
     * @param listener
     */
    public void setOnClickChangeTournamentTypeButtonListener(CupTeamBattleTournamentTableFragment$OnClickChangeTournamentTypeButtonListener listener){
        this.listener = listener;
    }

    /**
     * 引数から与えられたトーナメントラウンド区分に応じ、トーナメントを出力します。<br />
     *
     * @param appData アプリの対象となるトーナメントデータです。
     * @param roundType 出力するトーナメントラウンドの区分です。
     */
    private void bindRound(AppDataTournament appData, CupType cupType, TournamentRoundType roundType){
        // Only Final and ThirdPlace are handled; any other round type draws nothing and leaves the
        // table as it was.
        switch (roundType) {
            case Final:
                // The last argument is true only when a third-place round exists, which decides
                // whether the change button is shown.
                this.populateTable(appData.getVictoryImage(), appData.getRoundInfoList(), appData.getTeamInfoList(), cupType, roundType, appData.getThirdPlaceRoundInfo() != null);
                break;
            case ThirdPlace:
                List<RoundInfo> roundList = new ArrayList<>();
                // The third-place round is wrapped in a one-item list so populateTable can treat
                // it as a bracket with a single round; the change button is always shown in this
                // case.
                roundList.add(appData.getThirdPlaceRoundInfo());
                this.populateTable(appData.getThirdPlaceVictoryImage(), roundList, appData.getThirdPlaceTeamInfoList(), cupType, roundType, true);
                break;
        }
    }

    /**
     * 対象となるトーナメントテーブルの各種セルに適切なオブジェクトをセットします。<br />
     */
    private void populateTable(Image victoryImage, List<RoundInfo> roundList, List<TournamentTeamInfo> roundTeamInfoList, CupType cupType, TournamentRoundType roundType, boolean thirdPlaceFlag){
        // Lookup from team id to team info, used by buildTeamViews and createMatchButton; if an id
        // repeats, the last entry wins.
        SparseArray<TournamentTeamInfo> roundTeamInfoMap = new SparseArray<>(roundTeamInfoList.size());
        for (TournamentTeamInfo roundTeamInfo : roundTeamInfoList){
            roundTeamInfoMap.put(roundTeamInfo.getTeamId(), roundTeamInfo);
        }

        // getView() is null until onCreateView has returned a view, so this method needs the view
        // to exist already.
        View rootView = this.getView();

        //優勝時のトロフィー画像のセット
        ImageView image = (ImageView) rootView.findViewById(R.id.cup_trophy_image);
        Utils.displayImage(victoryImage, image);

        //各種チーム名や対戦ボタンなどをのせるRelativeLayoutを取得
        RelativeLayout tableContainer = (RelativeLayout) rootView.findViewById(R.id.cup_tournament_table_container);
        //再構築の前に既存のViewを削除しておく
        tableContainer.removeAllViews();

        //当該ラウンドに関わる配下のチームの構築
        List<View> leafs = this.buildTeamViews(roundList, roundTeamInfoList, roundTeamInfoMap);

        //決勝戦の場合と三位決定戦の場合でサイズを変える
        int margin = 360;
        if(roundType == TournamentRoundType.Final){
            // Vertical spacing between leaf rows is 80 for the final bracket and 360 for third
            // place; leaf i sits at i*margin, so the third leaf of a final is at 160.
            margin = 80;
        }

        //チーム名を個別に設定
        for (int i = 0; i < leafs.size(); i++) {
            View leaf = leafs.get(i);

            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rl.topMargin = i * margin;
            tableContainer.addView(leaf, rl);
        }

        // 読み込んだサイズを利用し、コネクタオブジェクトの縦横サイズを求めます。
        int[] conSize = readConnectorSize();
        //それぞれ横一線のコネクタの始まりとなるようコネクタの位置を指定
        // 縦ラインとか、結果ボタンの基準位置となる
        int leftAdjust = conSize[0]; //コネクタ画像の幅
        // The connector image width shifts every column to the right, and half its height
        // (topAdjust) is where the first row starts vertically.
        int heightAdjust = conSize[1]; //コネクタ画像の高さ
        // トーナメントテーブルの横幅を基にコネクタオブジェクトのMargin（左から）を算出します。
        int widthAdjust = getTableWidth(roundType) / (roundList.size() + 1);
        // A final spreads its rounds across the table width, e.g. 272/(3+1)=68 per column for
        // three rounds; third place uses a fixed 110.
        if(roundType != TournamentRoundType.Final){
            widthAdjust = 110;
        }

        // スタート位置
        int topAdjust = heightAdjust / 2;

        for (RoundInfo round : roundList){
            //縦のマージン(高さ)の位置を計算
            int roundIndex = roundList.indexOf(round);
            // Connector height doubles with each round: with margin 80 it is 80 for round 0, 160
            // for round 1 and 320 for round 2, the distance between the two entries it joins.
            int topMargin = margin * (int)Math.pow(2, roundIndex);

            // topBase adds half of each earlier round's spacing so a connector starts at the
            // midpoint of the previous one; with margin 80, round 1 starts 40 below topAdjust and
            // round 2 starts 40+80=120 below.
            int topBase = topAdjust;
            for (int i = 0; i < roundIndex; i++) {
                topBase += (((int)Math.pow(2, i) * margin) / 2);
            }

            for (GameInfo game : round.getGameInfoList()) {
                // Games sit two connector heights apart, because each one spans one height and
                // leaves a gap of the same size before the next.
                int gameIndex = round.getGameInfoList().indexOf(game);

                // 縦棒
                CupTeamBattleTournamentLineView connector = CupTeamBattleTournamentLineView.builder(getActivity())
                        .mode(ConnectorLineType.Connector)
                        .winnerType(WinnerType.valueOf(game))
                        .cupType(cupType)
                        .scheduleType(round.getScheduleType())
                        .build();

                // The connector box is one column wide and topMargin high; its x is leftAdjust +
                // widthAdjust*roundIndex, e.g. leftAdjust+136 for round 2 with a column width of
                // 68.
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(widthAdjust, topMargin);
                rl.leftMargin = leftAdjust + widthAdjust * roundIndex;
                rl.topMargin = topBase + gameIndex * topMargin * 2;

                // Inserting at index 0 draws connectors beneath the team views and the buttons.
                tableContainer.addView(connector, 0, rl);

                // Result buttons are added only for rounds whose schedule type isLaterThan
                // FirstGame.
                if (round.getScheduleType().isLaterThan(RoundInfo.ScheduleType.FirstGame)) {
                    // 試合ボタン
                    Button matchButton = createMatchButton(round, game, roundTeamInfoMap);

                    RelativeLayout.LayoutParams buttonRl = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                    //コネクタ右端の縦方向中央にボタンの中心が来るよう配置する。
                    buttonRl.leftMargin = rl.leftMargin + widthAdjust - buttonWidth / 2;
                    // Centres the button on the connector's vertical middle: with a 160-high
                    // connector and a 40-high button, top = rl.topMargin + 80 - 20.
                    buttonRl.topMargin = rl.topMargin + topMargin / 2 - buttonHeight / 2;

                    tableContainer.addView(matchButton, buttonRl);
                }

                // 横棒
                // 最終ラウンドの最後の試合の後ろにだけ付ける。
                if (roundList.indexOf(round) == roundList.size() - 1
                        && round.getGameInfoList().indexOf(game) == round.getGameInfoList().size() - 1
                        ) {
                    // Only the last game of the last round gets this horizontal line.
                    connector = CupTeamBattleTournamentLineView.builder(getActivity())
                            .mode(ConnectorLineType.SingleLine)
                            .winnerType(WinnerType.valueOf(game))
                            .cupType(cupType)
                            .scheduleType(round.getScheduleType())
                            .build();
                    // For a final the line is one column wide (e.g. 68); for third place it is the
                    // rest of the 194 table after the 110 column, i.e. 84. Its height is fixed at
                    // 10.
                    RelativeLayout.LayoutParams lineRl = new RelativeLayout.LayoutParams(roundType == TournamentRoundType.Final ? widthAdjust : getTableWidth(roundType) - widthAdjust, 10);

                    // Half the line height (5) is subtracted so the line is centred on the
                    // connector's middle.
                    int margOut = (lineRl.height / 2);

                    //縦幅の配置を決める
                    lineRl.topMargin = rl.topMargin + topMargin / 2 - margOut;

                    if(roundType == TournamentRoundType.Final) {
                        // The line starts after the last column, e.g. leftAdjust + 68*3 for three
                        // rounds; for third place it starts after the single 110 column.
                        lineRl.leftMargin = leftAdjust + widthAdjust * roundList.size();
                    }else{
                        lineRl.leftMargin = leftAdjust + widthAdjust;
                    }
                    tableContainer.addView(connector, 0, lineRl);
                }
            }
        }

        // Scaling runs after every child is added, so the whole table is fitted to the activity.
        Utils.getLayoutHelper().scaleToFit(rootView.findViewById(R.id.cup_tournament_table_container), getActivity());

        //大会形式を変更する為のボタンを設定
        Button changeButton = (Button)rootView.findViewById(R.id.cup_tournament_change_other_btn);
        if(thirdPlaceFlag) {
            changeButton.setOnClickListener(new TournamentTableClickListener(this));
        }else{
            // INVISIBLE keeps the button's space in the layout, so the surrounding views do not
            // move.
            changeButton.setVisibility(View.INVISIBLE);
        }

        rootView.requestLayout();
    }

    /**
     * 最初のラウンドの試合に参加するチームのViewを構築します。<br />
     * @param roundList 対象となるラウンド一覧です。
     * @param roundTeamInfoList 対象となるチーム一覧です。
     * @param roundTeamInfoMap 対象となるチーム一覧です。チームを取得するときに使われます。
     * @return 生成されたチーム要素のView一覧です。
     */
    private List<View> buildTeamViews(List<RoundInfo> roundList, List<TournamentTeamInfo> roundTeamInfoList, SparseArray<TournamentTeamInfo> roundTeamInfoMap){
        List<View> teamInfoList = new ArrayList<View>();
        // An empty round list yields no leaves.
        if(roundList.size() > 0) {
            RoundInfo leafRound = roundList.get(0);
            for (GameInfo leafGame : leafRound.getGameInfoList()) {
                // Games without exactly two team ids add no leaves, and ids missing from the map
                // are skipped. Leaves follow game order, then team order, and there can be fewer
                // than two per game, which moves later rows up.
                if(leafGame.getTeamIdList().length == 2) {
                    //試合に参加するチームの取得
                    int[] teamIdList = leafGame.getTeamIdList();
                    for (int id : teamIdList) {
                        TournamentTeamInfo teamInfo = roundTeamInfoMap.get(id);
                        if(teamInfo != null) {
                            teamInfoList.add(createTeamView(teamInfo));
                        }
                    }
                }
            }
        }

        return teamInfoList;
    }

    /**
     * 大会形式を変更するボタンが押された際のリスナー処理をラップします。
     */
    private void invokeListener(){
        // With no listener set, the click is ignored.
        if(listener != null){
            listener.onClick();
        }
    }

    /**
     * トーナメントベースに参加するチームを表す各種ボタンを生成します。<br />
     * @param teamInfo チームの情報です。
     * @return 生成されたチーム要素のViewです。
     */
    private View createTeamView(TournamentTeamInfo teamInfo){

        // Inflated with a null parent; populateTable supplies the RelativeLayout params when it
        // adds the view.
        ViewGroup teamView = (ViewGroup)getActivity().getLayoutInflater().inflate(2130903344, null, false);
        TextView teamNameLabel = (TextView)teamView.findViewById(R.id.cup_tournament_team_name_tv);
        BaseButton teamButton = (BaseButton)teamView.findViewById(R.id.cup_tournament_team_button);

        //敗北したチームの場合、リソース画像を変える
        if(teamInfo.isLose()){
            // Losing teams get another background resource; other teams keep the layout's default.
            teamButton.setBackgroundResource(2130837885);
        }

        // 自チーム以外ならリスナーを設定
        if(!teamInfo.isMine()) {
            // Other teams stay clickable through a TournamentTeamClickListener that holds this
            // fragment and the team.
            teamButton.setOnClickListener(new TournamentTeamClickListener(this, teamInfo));
        }else{
            //自チームの場合は押せなくする
            teamButton.setEnabled(false);
            // はた/時計領域は自チームの場合は消されています。
            View imageWatch = teamView.findViewById(R.id.cup_tournament_team_watch);
            imageWatch.setVisibility(View.INVISIBLE);

        }

        // The colour depends on both flags; see pickTextColor.
        teamNameLabel.setTextColor(pickTextColor(teamInfo.isMine(), teamInfo.isLose()));
        teamNameLabel.setText(teamInfo.getTeamName());

        return teamView;
    }

    /**
     * 指定されたチームの種類（自チームなのか敗北したチームなのか）適切な文字色を算出します。<br />
     * @param mine trueは自チームを表す。
     * @param lose trueは敗北したことを表す。
     * @return 算出された適切な文字色です。
     */
    private int pickTextColor(boolean mine, boolean lose){
        // Four cases: own team lost, own team not lost, other team lost, and other team not lost,
        // which is white.
        if(mine){
            if(lose){
                return getResources().getColor(2131492914);
            }else {
                return getResources().getColor(2131492913);
            }
        }else{
            if(lose){
                return getResources().getColor(2131492912);
            }else {
                return getResources().getColor(android.R.color.white);
            }
        }
    }

    /**
     * 結果表示などに用いるボタンのサイズを読み込み、フィールドに保持します。
     */
    private void loadButtonSize(){
        // The size is read once and cached, with a width of 0 meaning not loaded yet; onCreateView
        // calls this before any drawing.
        if(buttonWidth == 0){
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the image dimensions and decodes no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), 2130838534, options);

            buttonWidth = options.outWidth;
            buttonHeight = options.outHeight;
        }
    }

    /**
     * 結果表示などに用いるコネクタのリソース画像のサイズを読み込みます。
     */
    private int[] readConnectorSize(){
        // Unlike the button size, this is read again on each populateTable call; the result is
        // {width, height}.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds=true;
        BitmapFactory.decodeResource(getResources(), 2130838609, options);

        int con_w = options.outWidth;
        int con_h = options.outHeight;

        return new int[] { con_w, con_h };
    }

    /**
     * 決勝戦か、三位決定戦か判断し、トーナメント表の横幅を返します。
     * @param roundType
     * @return
     */
    private int getTableWidth(TournamentRoundType roundType){
        if(roundType == TournamentRoundType.Final){
            // Fixed widths in the same units as the other margins, applied before scaleToFit.
            return 272;
        }else{
            return 194;
        }
    }

    /**
     * トーナメントテーブルの結果表示ボタンを構築します。<br />
     * @param round 対象となるラウンド情報です。
     * @param game 結果表示される対戦試合の情報です。
     * @param roundTeamInfoMap 対象となるチーム一覧です。チームを取得するときに使われます。
     */
    private Button createMatchButton(RoundInfo round, GameInfo game, SparseArray<TournamentTeamInfo> roundTeamInfoMap){
        Button matchButton = new BaseButton(getActivity());

        int btnResId;
        // The background resource follows the winner: first team, second team, or undecided.
        switch (WinnerType.valueOf(game)){
            case FirstTeam:
                btnResId = 2130838542;
                break;
            case SecondTeam:
                btnResId = 2130838537;
                break;
            default:
                btnResId = 2130838539;
                break;
        }

        matchButton.setBackgroundResource(btnResId);
        int[] teamIdList = game.getTeamIdList();
        // With fewer than two team ids no click listener is attached; team1 or team2 may be null
        // when an id is not in the map.
        if(teamIdList.length >= 2) {
            TournamentTeamInfo team1 = roundTeamInfoMap.get(teamIdList[0]);
            TournamentTeamInfo team2 = roundTeamInfoMap.get(teamIdList[1]);
            matchButton.setOnClickListener(new TournamentMatchClickListener(this, round, game, team1, team2));
        }
        return matchButton;
    }

    /**
     * 対戦結果のダイアログを表示します。<br />
     * @param round 対象となるラウンドのタイプです。
     * @param gameInfo 対戦の結果です。
     * @param team1 試合に参加した1つ目のチーム情報です。
     * @param team2 試合に参加した2つ目のチーム情報です。
     */
    private void showMatchResult(RoundInfo round, GameInfo gameInfo, TournamentTeamInfo team1, TournamentTeamInfo team2) {
        // A new dialog is created on each call.
        CupTeamBattleMatchResultDialog dialog = new CupTeamBattleMatchResultDialog(getActivity(), round, gameInfo, team1, team2);
        dialog.show();
    }
}
