/*
 * Shows a bonus parameter from 0 to 6 by giving the view a matching background drawable resource.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TeamBonusParameterView extends View {
	
	public TeamBonusParameterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setBonusParameter(int parameter) {
		
		// Any value outside 0 to 6 matches no case, so the previous background stays.
		switch(parameter) {
		
		case 0:
			this.setBackgroundResource(2130839461);
			break;
		case 1:
			this.setBackgroundResource(2130839462);
			break;
		case 2:
			this.setBackgroundResource(2130839463);
			break;
		case 3:
			this.setBackgroundResource(2130839464);
			break;
		case 4:
			this.setBackgroundResource(2130839465);
			break;
		case 5:
			this.setBackgroundResource(2130839466);
			break;
		case 6:
			this.setBackgroundResource(2130839467);
			break;
		}
	}
}
