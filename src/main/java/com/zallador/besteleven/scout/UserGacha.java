/*
 * Single shared holder for the user's last gacha result and counters (coins, tickets, cost points,
 * event tickets), which also converts results into the display models used by the animation and
 * the cover flow. The two getGachaInfoModel overloads convert in the same way, from either a
 * GachaResult or a ScoutExecute. Coach cards come first and carry -1 offence and defence; player
 * cards follow with an empty rank.
 */
package com.zallador.besteleven.scout;

import com.zallador.besteleven.api.model.GachaCoachCardInfo;
import com.zallador.besteleven.api.model.GachaInformationModelForAnimation;
import com.zallador.besteleven.api.model.GachaPlayerCardInfo;
import com.zallador.besteleven.api.model.GachaResult;
import com.zallador.besteleven.api.model.ScoutExecute;

import java.util.ArrayList;
import java.util.List;

public class UserGacha {
	private GachaResult gachaResult;
	private int coin;
	private int ticketNum;
	private int costPoint;
	private int eventTicketNum;
	
	/**
	 * Created on the first getInstance call and then kept in this static field for the life of the
	 * process.
	 */
	private static UserGacha sharedInstance = null;
	
	public static UserGacha getInstance(){
		if(sharedInstance == null){
			sharedInstance = new UserGacha();
		}
		return sharedInstance;
	}
	
	private UserGacha(){
		
	}
	
	public GachaResult getGachaResult() {
		return gachaResult;
	}
	
	/**
	 * Null or empty card lists are skipped, so a result with no cards gives an empty list;
	 * getAppData must not return null.
	 */
	public List<GachaInformationModelForAnimation> getGachaInfoModel(GachaResult gachaResult){
		List<GachaInformationModelForAnimation> list = new ArrayList<GachaInformationModelForAnimation>();
		if(gachaResult.getAppData().getGachaCoachCardList()!=null && gachaResult.getAppData().getGachaCoachCardList().size() > 0){
			for(GachaCoachCardInfo item : gachaResult.getAppData().getGachaCoachCardList()){
				GachaInformationModelForAnimation model = new GachaInformationModelForAnimation(
						item.getCoachName(), item.getClubName(), item.getCostPoint(), item.getCardLargeImage(), item.getRank(), item.isNew(), -1, -1, item.getHistoryId());
				list.add(model);
			}
		}
		if(gachaResult.getAppData().getGachaPlayerCardList()!=null && gachaResult.getAppData().getGachaPlayerCardList().size() > 0){
			for (GachaPlayerCardInfo item : gachaResult.getAppData().getGachaPlayerCardList()) {
				GachaInformationModelForAnimation model = new GachaInformationModelForAnimation(
						item.getPlayerName(), item.getClubName(), item.getCostPoint(), item.getCardImage(), "",  item.isNew(), item.getOffence(), item.getDefence(), item.getHistoryId());
				list.add(model);
			}
		}
		return list;
	}
	
	/**
	 * Same conversion and order as the overload above, but it reads the scout card lists;
	 * GachaResultActivity calls this one.
	 */
	public List<GachaInformationModelForAnimation> getGachaInfoModel(ScoutExecute gachaResult){
		List<GachaInformationModelForAnimation> list = new ArrayList<GachaInformationModelForAnimation>();
		if(gachaResult.getAppData().getScoutCoachCardList()!=null && gachaResult.getAppData().getScoutCoachCardList().size() > 0){
			for(GachaCoachCardInfo item : gachaResult.getAppData().getScoutCoachCardList()){
				GachaInformationModelForAnimation model = new GachaInformationModelForAnimation(
						item.getCoachName(), item.getClubName(), item.getCostPoint(), item.getCardLargeImage(), item.getRank(), item.isNew(), -1, -1, item.getHistoryId());
				list.add(model);
			}
		}
		if(gachaResult.getAppData().getScoutPlayerCardList()!=null && gachaResult.getAppData().getScoutPlayerCardList().size() > 0){
			for (GachaPlayerCardInfo item : gachaResult.getAppData().getScoutPlayerCardList()) {
				GachaInformationModelForAnimation model = new GachaInformationModelForAnimation(
						item.getPlayerName(), item.getClubName(), item.getCostPoint(), item.getCardImage(), "",  item.isNew(), item.getOffence(), item.getDefence(), item.getHistoryId());
				list.add(model);
			}
		}
		return list;
	}

	public void setGachaResult(GachaResult gachaResult) {
		this.gachaResult = gachaResult;
	}

	public int getCoin() {
		return coin;
	}

	public void setCoin(int coin) {
		this.coin = coin;
	}
	
	public int getTicketNum() {
		return ticketNum;
	}

	public void setTicketNum(int ticketNum) {
		this.ticketNum = ticketNum;
	}

	public int getCostPoint() {
		return costPoint;
	}

	public void setCostPoint(int costPoint) {
		this.costPoint = costPoint;
	}

	public int getEventTicketNum() {
		return eventTicketNum;
	}

	public void setEventTicketNum(int eventTicketNum) {
		this.eventTicketNum = eventTicketNum;
	}
	
	
}
