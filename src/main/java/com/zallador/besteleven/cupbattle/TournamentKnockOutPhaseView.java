/*
 * Draws a knockout bracket on a Canvas, with columns of 32, 16, 8, 4 and 2 games from left to
 * right. For each column, drawRound draws connectors in pairs: red for an entry whose round shows
 * it advanced past that column, gray for the rest. It marks the other entry of a winning pair with
 * -1, and removeRound then drops those entries so the next column works on half as many. Nothing
 * is drawn until setGameForDialog supplies a list.
 */
package com.zallador.besteleven.cupbattle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.view.View;

import com.zallador.besteleven.cupbattle.CupTournamentActivity.GameForDialog;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TournamentKnockOutPhaseView extends View {
	/**
	 * The default sizes scale with Utils.getK(); for example k = 1.5 gives a 90px column width.
	 */
	private float scale = Utils.getK();
	private float columnWidth  = 60 * scale;
	private float matchGap     = 20 * scale;
	private float slotHeight   = 13 * scale;
	private float lineWidth    = 4 * scale;
	
	private Paint grayPaint;
	private Paint redPaint;
	
	public TournamentKnockOutPhaseView(Context context) {
		super(context);

		grayPaint = new Paint();
		grayPaint.setColor(Color.GRAY);
		grayPaint.setStrokeWidth(lineWidth);
		grayPaint.setStyle(Style.FILL);
		
		redPaint = new Paint();
		redPaint.setColor(Color.RED);
		redPaint.setStrokeWidth(lineWidth);
		redPaint.setStyle(Style.FILL);
	}
	
	/**
	 * The new sizes take effect on the next onDraw; this method does not call invalidate.
	 */
	public void setSizesForDraw(float slotHeight, float columnWidth, float matchGap){
		this.slotHeight  = slotHeight;
		this.columnWidth = columnWidth;
		this.matchGap    = matchGap;
	}
	
	/**
	 * firstColor goes to the paint used for advancing entries, and secondColor to the paint used
	 * for the others.
	 */
	public void setColorsForDraw(int firstColor, int secondColor){
		grayPaint.setColor(secondColor);		
		redPaint.setColor(firstColor);
	}
	
	public void setSizeOfLineForDraw(float lineWidth){
		grayPaint.setStrokeWidth(lineWidth);
		redPaint.setStrokeWidth(lineWidth);
		// lineWidth is kept as well because drawBracketLine extends segments by half of it at the
		// corners.
		this.lineWidth = lineWidth;
	}
	
	private List<GameForDialog> gameDialogs;
	/**
	 * The list is kept by reference. Drawing works on a copy: drawRound marks entries -1 and
	 * removeRound drops them, and the original rounds are put back afterwards.
	 */
	public void setGameForDialog(List<GameForDialog> dialogs){
		gameDialogs = dialogs;		
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		if(gameDialogs != null){
		List<GameForDialog> source = gameDialogs;
		// The copied list holds the same element objects, so drawRound's setRound(-1) changes the
		// caller's entries too; that is why their rounds are saved here.
		int[] rounds = new int[source.size()];
		for(int j = 0; j < rounds.length; j++)
			rounds[j] = source.get(j).getRound();
		gameDialogs = new ArrayList<GameForDialog>(source);
		drawRound(canvas, 32, 0);
		removeRound(-1);
		drawRound(canvas, 16, 1);
		removeRound(-1);
		drawRound(canvas, 8, 2);
		removeRound(-1);
		drawRound(canvas, 4, 3);
		removeRound(-1);
		drawRound(canvas, 2, 4);
		gameDialogs = source;
		for(int j = 0; j < rounds.length; j++)
			source.get(j).setRound(rounds[j]);
		}
	}
	
	/**
	 * Keeps the surviving entries in order, so index i in the next column lines up with pair i*2
	 * and i*2+1 of this column.
	 */
	private void removeRound(final int round)
	{
		List<GameForDialog> tmpList = new ArrayList<GameForDialog>();
		for(GameForDialog dialog : gameDialogs)
		{
			if(dialog.getRound() != round){
				tmpList.add(dialog);
			}
		}
		gameDialogs.clear();
		for(GameForDialog dialog : tmpList)
			gameDialogs.add(dialog);
	}
	
	private void drawRound(Canvas canvas, int numOfGames, float columIndex)
	{
		// A list shorter than this column skips the column, and the following removeRound finds no
		// -1 entries to drop.
		if(gameDialogs.size() < numOfGames)
			return;
		
		float xOfStart = 0f + columIndex * columnWidth;
		float lineGap  = 1f;
		
		// lineGap doubles each column so that a new line, drawn at (2i'+1)*2g with i' = i/2, sits
		// exactly where pair i met in the previous column at (2i+2)*g. Example: in column 0,
		// entries 12 and 13 meet at 26*slotHeight; in column 1, index 6 is drawn at 13*2 =
		// 26*slotHeight.
		switch (numOfGames) {
		case 32:
			lineGap = 1f * slotHeight;			
			break;
			
		case 16:
			lineGap = 2f * slotHeight;
			break;

		case 8:
			lineGap = 4f * slotHeight;
			break;

		case 4:
			lineGap = 8f * slotHeight;
			break;

		case 2:
			lineGap = 16f * slotHeight;
			break;

		default:
			break;
		}
		
		float xOfFinish = 0f + (columIndex + 1) * columnWidth;
		float matchGap = this.matchGap;
		
		for(int i=0; i < numOfGames; i++){
			// A round of at least columIndex+1 counts as winning this column. For an even winner
			// the partner is marked -1 before the loop reaches it, and the partner's gray
			// connector is drawn here instead.
			if(gameDialogs.get(i).getRound() >= columIndex + 1)
			{
				if(i%2 == 0){
					gameDialogs.get(i+1).setRound(-1);
					drawBracketLine(canvas, 
							xOfStart,
							((float)(2*i+1+2))*lineGap,
							xOfFinish - this.matchGap,
							((float)(2*i+1+2))*lineGap,
							-lineGap,
							matchGap, grayPaint);
					
					drawBracketLine(canvas, 
							xOfStart,
							((float)(2*i+1))*lineGap,
							xOfFinish - this.matchGap,
							((float)(2*i+1))*lineGap,
							lineGap,
							matchGap, redPaint);
				}else{
					drawBracketLine(canvas, 
							xOfStart,
							((float)(2*i+1))*lineGap,
							xOfFinish - this.matchGap,
							((float)(2*i+1))*lineGap,
							-lineGap,
							matchGap, redPaint);
					
					// The even partner was already drawn earlier in the loop; the -1 mark only
					// makes removeRound drop it.
					gameDialogs.get(i-1).setRound(-1);
				}
			}else if(gameDialogs.get(i).getRound() == -1)
			{
				//do nothing
			}else{
				
				if(i%2 == 0){
					drawBracketLine(canvas, 
							xOfStart,
							((float)(2*i+1))*lineGap,
							xOfFinish - this.matchGap,
							((float)(2*i+1))*lineGap,
							lineGap,
							matchGap, grayPaint);
				}else{
					drawBracketLine(canvas, 
							xOfStart,
							((float)(2*i+1))*lineGap,
							xOfFinish - this.matchGap,
							((float)(2*i+1))*lineGap,
							-lineGap,
							matchGap, grayPaint);
				}
			}
		}
	}
	
	
	/**
	 * Draws an L-shaped connector. It goes right to xFirstFinish, then up or down by rightDelta,
	 * then right again by xSecondFinish. Callers pass xFirstFinish = column end - matchGap and
	 * xSecondFinish = matchGap, so the last segment ends at the next column's start. The first two
	 * segments are lengthened by lineWidth/2 so the corner is filled.
	 */
	private void drawBracketLine(Canvas canvas, 
			float xStart,
			float yStart,
			float xFirstFinish,
			float yFirstFinish,
			float rightDelta,
			float xSecondFinish, Paint paint)
	{
		//horizontal first
		canvas.drawLine(xStart, yStart, xFirstFinish + lineWidth/2, yFirstFinish, paint);
		//vertical
		if(rightDelta > 0)
			canvas.drawLine(xFirstFinish,
					yFirstFinish, 
					xFirstFinish, 
					yFirstFinish + rightDelta + lineWidth/2, paint);
		else
			canvas.drawLine(xFirstFinish,
					yFirstFinish, 
					xFirstFinish, 
					yFirstFinish + rightDelta - lineWidth/2, paint);
		//horizontal second
		canvas.drawLine(xFirstFinish, 
						yFirstFinish + rightDelta, 
						xFirstFinish + xSecondFinish, 
						yFirstFinish + rightDelta, paint);
	}

}
