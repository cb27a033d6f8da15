/*
 * Models the club view of duties as read by Gson: status info, a background image, the club name,
 * lists of DutyClubStage and DutyMission entries, a recovery Item and a DutyClubInfoNotice. Each
 * is mapped from the JSON key named in @SerializedName. There are no setters, so values come only
 * from deserialization, and getters return references as stored. equals and hashCode cover all
 * seven fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataDutyClubInfo implements Serializable{
	
	private static final long serialVersionUID = -4110299928166282714L;
	
	@SerializedName("StatusInfo")
	private StatusInfo statusInfo;
	
	@SerializedName("ClubBackGroundImage")
	private Image clubBackGroundImage;
	
	@SerializedName("ClubName")
	private String clubName;

	@SerializedName("StageList")
	private List<DutyClubStage> stageList;
	
	@SerializedName("MissionList")
	private List<DutyMission> missionList;
	
	@SerializedName("RecoveryItem")
	private Item recoveryItem;
	
	@SerializedName("Notice")
	private DutyClubInfoNotice notice;

	/**
	 * Getter for statusInfo; toString uses the same statusIfno label.
	 */
	public StatusInfo getStatusIfno() {
		return statusInfo;
	}

	public Image getClubBackGroundImage() {
		return clubBackGroundImage;
	}

	public String getClubName() {
		return clubName;
	}

	public List<DutyClubStage> getStageList() {
		return stageList;
	}

	public List<DutyMission> getMissionList() {
		return missionList;
	}

	public Item getRecoveryItem() {
		return recoveryItem;
	}

	public DutyClubInfoNotice getNotice() {
		return notice;
	}

	/**
	 * The exact runtime class must match, then each of the seven fields is compared null-safely,
	 * and the list fields compare in element order.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AppDataDutyClubInfo that = (AppDataDutyClubInfo) o;

		if (statusInfo != null ? !statusInfo.equals(that.statusInfo) : that.statusInfo != null)
			return false;
		if (clubBackGroundImage != null ? !clubBackGroundImage.equals(that.clubBackGroundImage) : that.clubBackGroundImage != null)
			return false;
		if (clubName != null ? !clubName.equals(that.clubName) : that.clubName != null)
			return false;
		if (stageList != null ? !stageList.equals(that.stageList) : that.stageList != null)
			return false;
		if (missionList != null ? !missionList.equals(that.missionList) : that.missionList != null)
			return false;
		if (recoveryItem != null ? !recoveryItem.equals(that.recoveryItem) : that.recoveryItem != null)
			return false;
		return !(notice != null ? !notice.equals(that.notice) : that.notice != null);

	}

	/**
	 * Starts from statusInfo's hash (0 when null) rather than from 1, so an instance with every
	 * field null hashes to 0; each later field adds in as 31 * result + its hash.
	 */
	@Override
	public int hashCode() {
		int result = statusInfo != null ? statusInfo.hashCode() : 0;
		result = 31 * result + (clubBackGroundImage != null ? clubBackGroundImage.hashCode() : 0);
		result = 31 * result + (clubName != null ? clubName.hashCode() : 0);
		result = 31 * result + (stageList != null ? stageList.hashCode() : 0);
		result = 31 * result + (missionList != null ? missionList.hashCode() : 0);
		result = 31 * result + (recoveryItem != null ? recoveryItem.hashCode() : 0);
		result = 31 * result + (notice != null ? notice.hashCode() : 0);
		return result;
	}

	/**
	 * Only clubName is quoted, so a null name prints as 'null'.
	 */
	@Override
	public String toString() {
		return "AppDataDutyClubInfo{" +
				"statusIfno=" + statusInfo +
				", clubBackGroundImage=" + clubBackGroundImage +
				", clubName='" + clubName + '\'' +
				", stageList=" + stageList +
				", missionList=" + missionList +
				", recoveryItem=" + recoveryItem +
				", notice=" + notice +
				'}';
	}
}
