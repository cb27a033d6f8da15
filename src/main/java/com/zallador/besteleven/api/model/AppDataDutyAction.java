/*
 * Models the result of a duty action request as read by Gson from the keys named in
 * @SerializedName. It carries whether the action can run, the texts shown when it cannot, player
 * images, several Image assets, status info, the current DutyStage with its DutyAction list, and
 * end-of-duty result data. It has no setters, so every value comes from deserialization, and the
 * getters hand out the stored references. equals and hashCode span all 18 fields, so two responses
 * with the same content compare and hash alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataDutyAction implements Serializable{
	
	/**
	 * Checked together with the class name when a serialized instance is read back, so a mismatch
	 * with stored data raises InvalidClassException.
	 */
	private static final long serialVersionUID = -4110299928166282714L;
	
	/**
	 * This is a primitive, so a response without CanExecute reads as false.
	 */
	@SerializedName("CanExecute")
	private boolean canExecute;
	
	@SerializedName("CannotExecuteTitle")
	private String cannotExecuteTitle;
	
	@SerializedName("CannotExecuteMessage")
	private String cannotExecuteMessage;
	
	@SerializedName("RequireMessage")
	private String requireMessage;
	
	/**
	 * Gson builds this list from the PlayerImageList array; toString prints it under the label
	 * dutyBgImageList.
	 */
	@SerializedName("PlayerImageList")
	private List<DutyPlayerImage> playerImageList;
	
	@SerializedName("DutyBackgroundImage")
	private Image dutyBackgroundImage;
	
	@SerializedName("DutyButtonImage")
	private Image dutyButtonImage;
	
	@SerializedName("DutyButtonPressImage")
	private Image dutyButtonPressImage;
	
	@SerializedName("CommonBackgroundImage")
	private Image commonBackgroundImage;
	
	@SerializedName("StatusInfo")
	private StatusInfo statusInfo;
	
	/**
	 * Holds a single DutyStage for this screen, unlike the list of stages that AppDataDuty
	 * carries.
	 */
	@SerializedName("DutyStage")
	private DutyStage dutyStage;
	
	/**
	 * Gson fills this from the DutyActionList array, and it stays null if the key is missing.
	 */
	@SerializedName("DutyActionList")
	private List<DutyAction> dutyActionList;
	
	/**
	 * Reads as false when IsEnd is absent.
	 */
	@SerializedName("IsEnd")
	private boolean isEnd;
	
	@SerializedName("EndTitle")
	private String endTitle;
	
	@SerializedName("ShowResultButtonTitle")
	private String showResultButtonTitle;
	
	@SerializedName("EndImage")
	private Image endImage;
	
	@SerializedName("ResultTitle")
	private String resultTitle;
	
	@SerializedName("ResultUrl")
	private String resultUrl;

	public boolean isCanExecute() {
		return canExecute;
	}

	public String getCannotExecuteTitle() {
		return cannotExecuteTitle;
	}

	public String getCannotExecuteMessage() {
		return cannotExecuteMessage;
	}

	public String getRequireMessage() {
		return requireMessage;
	}

	/**
	 * Returns the stored list reference, so a caller's changes alter later equals and hashCode
	 * results.
	 */
	public List<DutyPlayerImage> getPlayerImageList() {
		return playerImageList;
	}

	public Image getDutyBackgroundImage() {
		return dutyBackgroundImage;
	}

	public Image getDutyButtonImage() {
		return dutyButtonImage;
	}

	public Image getDutyButtonPressImage() {
		return dutyButtonPressImage;
	}

	public Image getCommonBackgroundImage() {
		return commonBackgroundImage;
	}

	public StatusInfo getStatusInfo() {
		return statusInfo;
	}

	public DutyStage getDutyStage() {
		return dutyStage;
	}

	public List<DutyAction> getDutyActionList() {
		return dutyActionList;
	}

	public boolean isEnd() {
		return isEnd;
	}

	public String getEndTitle() {
		return endTitle;
	}

	public String getShowResultButtonTitle() {
		return showResultButtonTitle;
	}

	public Image getEndImage() {
		return endImage;
	}

	public String getResultTitle() {
		return resultTitle;
	}

	public String getResultUrl() {
		return resultUrl;
	}

	/**
	 * Starts from 1 and folds each field as prime * result + term, using 0 for null and 1231 or
	 * 1237 for true or false, so even an all-null instance hashes to a nonzero value. For example,
	 * canExecute = true makes the first step 31 * 1 + 1231 = 1262, and false gives 1268.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (canExecute ? 1231 : 1237);
		result = prime
				* result
				+ ((cannotExecuteMessage == null) ? 0 : cannotExecuteMessage
						.hashCode());
		result = prime
				* result
				+ ((cannotExecuteTitle == null) ? 0 : cannotExecuteTitle
						.hashCode());
		result = prime
				* result
				+ ((commonBackgroundImage == null) ? 0 : commonBackgroundImage
						.hashCode());
		result = prime
				* result
				+ ((dutyActionList == null) ? 0 : dutyActionList.hashCode());
		result = prime
				* result
				+ ((dutyBackgroundImage == null) ? 0 : dutyBackgroundImage
						.hashCode());
		// playerImageList is folded between dutyBackgroundImage and dutyButtonImage. The order of
		// terms changes the value, but the result stays consistent with equals, which checks the
		// same 18 fields.
		result = prime * result
				+ ((playerImageList == null) ? 0 : playerImageList.hashCode());
		result = prime * result
				+ ((dutyButtonImage == null) ? 0 : dutyButtonImage.hashCode());
		result = prime
				* result
				+ ((dutyButtonPressImage == null) ? 0 : dutyButtonPressImage
						.hashCode());
		result = prime * result
				+ ((dutyStage == null) ? 0 : dutyStage.hashCode());
		result = prime * result
				+ ((endImage == null) ? 0 : endImage.hashCode());
		result = prime * result + ((endTitle == null) ? 0 : endTitle.hashCode());
		result = prime * result + (isEnd ? 1231 : 1237);
		result = prime
				* result
				+ ((requireMessage == null) ? 0 : requireMessage.hashCode());
		result = prime * result
				+ ((resultTitle == null) ? 0 : resultTitle.hashCode());
		result = prime * result
				+ ((resultUrl == null) ? 0 : resultUrl.hashCode());
		result = prime
				* result
				+ ((showResultButtonTitle == null) ? 0 : showResultButtonTitle
						.hashCode());
		result = prime * result
				+ ((statusInfo == null) ? 0 : statusInfo.hashCode());
		return result;
	}

	/**
	 * Rejects null and any object of another runtime class, including subclasses, then compares
	 * the 18 fields one by one and returns false at the first difference; two null fields count as
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AppDataDutyAction other = (AppDataDutyAction) obj;
		if (canExecute != other.canExecute)
			return false;
		if (cannotExecuteMessage == null) {
			if (other.cannotExecuteMessage != null)
				return false;
		} else if (!cannotExecuteMessage.equals(other.cannotExecuteMessage))
			return false;
		if (cannotExecuteTitle == null) {
			if (other.cannotExecuteTitle != null)
				return false;
		} else if (!cannotExecuteTitle.equals(other.cannotExecuteTitle))
			return false;
		if (commonBackgroundImage == null) {
			if (other.commonBackgroundImage != null)
				return false;
		} else if (!commonBackgroundImage.equals(other.commonBackgroundImage))
			return false;
		// List equality is order-sensitive and relies on each DutyAction element's equals.
		if (dutyActionList == null) {
			if (other.dutyActionList != null)
				return false;
		} else if (!dutyActionList.equals(other.dutyActionList))
			return false;
		if (dutyBackgroundImage == null) {
			if (other.dutyBackgroundImage != null)
				return false;
		} else if (!dutyBackgroundImage.equals(other.dutyBackgroundImage))
			return false;
		if (playerImageList == null) {
			if (other.playerImageList != null)
				return false;
		} else if (!playerImageList.equals(other.playerImageList))
			return false;
		if (dutyButtonImage == null) {
			if (other.dutyButtonImage != null)
				return false;
		} else if (!dutyButtonImage.equals(other.dutyButtonImage))
			return false;
		if (dutyButtonPressImage == null) {
			if (other.dutyButtonPressImage != null)
				return false;
		} else if (!dutyButtonPressImage.equals(other.dutyButtonPressImage))
			return false;
		if (dutyStage == null) {
			if (other.dutyStage != null)
				return false;
		} else if (!dutyStage.equals(other.dutyStage))
			return false;
		if (endImage == null) {
			if (other.endImage != null)
				return false;
		} else if (!endImage.equals(other.endImage))
			return false;
		if (endTitle == null) {
			if (other.endTitle != null)
				return false;
		} else if (!endTitle.equals(other.endTitle))
			return false;
		if (isEnd != other.isEnd)
			return false;
		if (requireMessage == null) {
			if (other.requireMessage != null)
				return false;
		} else if (!requireMessage.equals(other.requireMessage))
			return false;
		if (resultTitle == null) {
			if (other.resultTitle != null)
				return false;
		} else if (!resultTitle.equals(other.resultTitle))
			return false;
		if (resultUrl == null) {
			if (other.resultUrl != null)
				return false;
		} else if (!resultUrl.equals(other.resultUrl))
			return false;
		if (showResultButtonTitle == null) {
			if (other.showResultButtonTitle != null)
				return false;
		} else if (!showResultButtonTitle.equals(other.showResultButtonTitle))
			return false;
		if (statusInfo == null) {
			if (other.statusInfo != null)
				return false;
		} else if (!statusInfo.equals(other.statusInfo))
			return false;
		return true;
	}

	/**
	 * Strings are printed without quotes, so a null field and the text null look the same in the
	 * output.
	 */
	@Override
	public String toString() {
		return "AppDataDutyAction [canExecute=" + canExecute
				+ ", cannotExecuteTitle=" + cannotExecuteTitle
				+ ", cannotExecuteMessage=" + cannotExecuteMessage
				+ ", requireMessage=" + requireMessage + ", dutyBgImageList="
				+ playerImageList + ", dutyBackgroundImage="
				+ dutyBackgroundImage + ", dutyButtonImage=" + dutyButtonImage
				+ ", dutyButtonPressImage=" + dutyButtonPressImage
				+ ", commonBackgroundImage=" + commonBackgroundImage
				+ ", statusInfo=" + statusInfo + ", dutyStage=" + dutyStage
				+ ", dutyActionList=" + dutyActionList + ", isEnd=" + isEnd
				+ ", endTitle=" + endTitle + ", showResultButtonTitle="
				+ showResultButtonTitle + ", endImage=" + endImage
				+ ", resultTitle=" + resultTitle + ", resultUrl=" + resultUrl
				+ "]";
	}
	
}
