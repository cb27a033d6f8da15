/*
 * Data part of the qualifying round reply, filled by Gson from the shown keys. It says whether to
 * show a result button, and it holds the next game and the sections. Missing keys leave false or
 * null.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.zallador.besteleven.api.model.BaseAppData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataQualifyingRound extends BaseAppData {

	@SerializedName("IsDisplayResultButton")
	private boolean displayResultButton;
	@SerializedName("NextGameInfo")
	private NextGameInfo nextGameInfo;
	@SerializedName("SectionList")
	private List<Section> sectionList;
	
	public boolean isDisplayResultButton() {
		return this.displayResultButton;
	}
	
	public NextGameInfo getNextGameInfo() {
		return this.nextGameInfo;
	}
	
	public List<Section> getSectionList() {
		return this.sectionList;
	}
}
