/*
 * Draws one connector of a tournament bracket. In SingleLine mode it is a horizontal line across
 * the vertical centre; in every other mode it is two horizontal arms joined by a vertical stroke
 * at the right edge. Each segment gets its own colour: the winner colour for the winning side or a
 * non-Matching schedule, otherwise the colour of the cup. The Builder writes the fields straight
 * into a new view without invalidating it, so they must be set before the first draw.
 */
package com.zallador.besteleven.cupteambattle.tournament;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.cupTeamBattle.model.CupType;
import com.zallador.besteleven.api.cupTeamBattle.model.RoundInfo;
import com.zallador.besteleven.utils.Utils;

import unnamed.ConnectorLineType;

public class CupTeamBattleTournamentLineView extends View{

    CupType cupType;
    WinnerType winner;
    RoundInfo.ScheduleType scheduleType;
    /**
     * Defaults to Connector, so a view built without mode() draws the bracket shape.
     */
    ConnectorLineType mode = ConnectorLineType.Connector;

    private Paint paint = new Paint();
    private Path path = new Path();
    /**
     * Computed once when the class loads, from Utils.getK(), and shared by every instance; the
     * bracket insets below are half of it.
     */
    private static final float STROKE_WIDTH = 3f * Utils.getK();

    public CupTeamBattleTournamentLineView(Context context) {
        super(context);
        initPaint();
    }

    public CupTeamBattleTournamentLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CupTeamBattleTournamentLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public static Builder builder(Context context){
        return new Builder(context);
    }

    private void initPaint(){
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (mode){
            case SingleLine:
                drawSingleLine(canvas);
                break;
            default:
                drawBracket(canvas);
                break;
        }
    }

    // Draws top arm, upper half of the joint, bottom arm and lower half of the joint,
    // each coloured by the schedule state or by which team won
    private void drawBracket(Canvas canvas){
        // Half-stroke insets keep the top, right and bottom strokes inside the view bounds. For a
        // 60 px tall view with a 6 px stroke: offset 3, h 57, midH (57 − 3) / 2 + 3 = 30, so the
        // joint splits at the centre.
        final float offset = STROKE_WIDTH/2;
        final float w = getWidth() - STROKE_WIDTH/2;
        final float h = getHeight() - STROKE_WIDTH/2;
        final float midH = (h - offset)/2 + offset;

        // One Path is reused for all four segments; it is reset before each, so every drawPath
        // draws only the segment just added, in its own colour.
        path.reset();
        path.moveTo(0, offset);
        path.lineTo(w, offset);
        paint.setColor(getScheduleColor(scheduleType));
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(w, offset);
        path.lineTo(w, midH);
        // The upper half of the joint takes the winner colour only when the first team won; the
        // lower half below does the same for the second team.
        paint.setColor(pickColor(isFirstTeamWinner()));
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(w, h);
        path.lineTo(0, h);
        paint.setColor(getScheduleColor(scheduleType));
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(w, midH);
        path.lineTo(w, h);
        paint.setColor(pickColor(isSecondTeamWinner()));
        canvas.drawPath(path, paint);
    }

    private void drawSingleLine(Canvas canvas){
        path.reset();
        final float y = getHeight() * 0.5f;
        final float x = getWidth();
        path.moveTo(0, y);
        path.lineTo(x, y);
        // Lit as a winning line when either team won; with a null or any other winner it takes the
        // cup colour.
        paint.setColor(pickColor(isFirstTeamWinner() || isSecondTeamWinner()));
        canvas.drawPath(path, paint);
    }

    private boolean isFirstTeamWinner(){
        return winner == WinnerType.FirstTeam;
    }

    private boolean isSecondTeamWinner(){
        return winner == WinnerType.SecondTeam;
    }

    private int pickColor(boolean winnerLine){
        return winnerLine ? getWinnerStrokeColor() : getCupColor(cupType);
    }

    /**
     * Only Matching keeps the cup colour; any other ScheduleType, and null, gives the winner
     * colour.
     */
    private int getScheduleColor(RoundInfo.ScheduleType scheduleType){
        return scheduleType == RoundInfo.ScheduleType.Matching ?
                getCupColor(cupType) : getWinnerStrokeColor();
    }

    private int getWinnerStrokeColor(){
        return getResources().getColor(R.color.bracket_winner_color);
    }

    /**
     * Every other CupType maps to bracket_cup_ibra, and a null cupType throws at the switch.
     * drawBracket always reaches this method at least once, because at most one joint half can be
     * the winner's.
     */
    private int getCupColor(CupType cupType){
        int result;
        switch (cupType){
            case ChampionsCup:
                result = getResources().getColor(R.color.bracket_cup_champions);
                break;
            case DiamondCup:
                result = getResources().getColor(R.color.bracket_cup_diamond);
                break;
            default:
                result = getResources().getColor(R.color.bracket_cup_ibra);
                break;
        }
        return result;
    }

    /**
     * Each Builder wraps a single view made at construction; build returns that same instance, so
     * setters called after build still change it.
     */
    public static class Builder {

        private CupTeamBattleTournamentLineView lineView;

        Builder(Context context) {
            lineView = new CupTeamBattleTournamentLineView(context);
        }

        public Builder mode(ConnectorLineType mode){
            lineView.mode = mode;
            return this;
        }

        public Builder cupType(CupType cupType){
            lineView.cupType = cupType;
            return this;
        }

        public Builder winnerType(WinnerType winnerType){
            lineView.winner = winnerType;
            return this;
        }

        public Builder scheduleType(RoundInfo.ScheduleType scheduleType){
            lineView.scheduleType = scheduleType;
            return this;
        }

        public CupTeamBattleTournamentLineView build(){
            return lineView;
        }
    }
}
