/*
 * Models the duty list screen as read by Gson from the keys named in @SerializedName: status info,
 * paging flags, display settings, several Image assets, the DutyStage list, an Item, texts shown
 * when a duty cannot run, and end-of-duty result data. Most fields are set only by
 * deserialization. The five end and result fields also have setters, so a caller can fill or
 * replace them after parsing. equals and hashCode cover all 23 fields, so an instance whose fields
 * change should not sit in a hash-based collection while it changes.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataDuty implements Serializable{
	
	/**
	 * Java serialization checks this value, together with the class name, when reading back a
	 * stored instance; a mismatch with stored data raises InvalidClassException.
	 */
	private static final long serialVersionUID = -4110299928166282714L;
	
	@SerializedName("StatusInfo")
	private StatusInfo statusInfo;
	
	/**
	 * This is a primitive, so a response without ListDisplayCount reads as 0 rather than null.
	 */
	@SerializedName("ListDisplayCount")
	private int listDisplayCount;
	
	@SerializedName("BlackImage")
	private Image blackImage;
	
	@SerializedName("LockImage")
	private Image lockImage;
	
	@SerializedName("BackgroundImage")
	private Image backgroundImage;
	
	@SerializedName("DutyBackgroundImage")
	private Image dutyBackgroundImage;
	
	@SerializedName("DutyButtonImage")
	private Image dutyButtonImage;
	
	@SerializedName("DutyButtonPressImage")
	private Image dutyButtonPressImage;
	
	@SerializedName("DutyStageList")
	private List<DutyStage> dutyStageList;
	
	@SerializedName("DutyItem")
	private Item dutyItem;
	
	/**
	 * The same primitive default applies here: an absent TableCellType reads as 0.
	 */
	@SerializedName("TableCellType")
	private int tableCellType;

	@SerializedName("Title")
	private String title;
	
	/**
	 * CanFetchPrevious and CanFetchNext read as false when absent, and callers see them through
	 * isCanFetchPrevious and isCanFetchNext.
	 */
	@SerializedName("CanFetchPrevious")
	private boolean canFetchPrevious;

	@SerializedName("CanFetchNext")
	private boolean canFetchNext;

	@SerializedName("CannotExecuteTitle")
	private String cannotExecuteTitle;
	
	@SerializedName("CannotExecuteMessage")
	private String cannotExecuteMessage;
	
	/**
	 * Reads as false when the IsEnd key is absent.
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

	@SerializedName("AllClearImage")
	private Image allClearImage;

	/**
	 * This is one of five setters, and all of them touch only end and result fields; each call
	 * changes the results of equals and hashCode.
	 */
	public void setResultTitle(String resultTitle)
	{
		this.resultTitle = resultTitle;
	}

	public void setEndTitle(String endTitle)
	{
		this.endTitle = endTitle;
	}

	public void setEndImage(Image endImage)
	{
		this.endImage = endImage;
	}

	public void setResultUrl(String resultUrl)
	{
		this.resultUrl = resultUrl;
	}

	public void setShowResultButtonTitle(String showResultButtonTitle)
	{
		this.showResultButtonTitle = showResultButtonTitle;
	}




	/**
	 * Getter for statusInfo; toString prints the field under this same statusIfno label.
	 */
	public StatusInfo getStatusIfno() {
		return statusInfo;
	}

	public int getListDisplayCount() {
		return listDisplayCount;
	}

	public Image getBlackImage() {
		return blackImage;
	}

	public Image getLockImage() {
		return lockImage;
	}

	public Image getBackgroundImage() {
		return backgroundImage;
	}

	public Image getDutyBackgroundImage() {
		return dutyBackgroundImage;
	}

	public Image getDutyButtonImage() {
		return dutyButtonImage;
	}

	public Image getDutyButtonImagePressed() {
		return dutyButtonPressImage;
	}

	/**
	 * Returns the stored dutyStageList itself, not a copy; toString labels it listDutyStage after
	 * this getter.
	 */
	public List<DutyStage> getListDutyStage() {
		return dutyStageList;
	}

	/**
	 * Returns dutyItem; toString labels it mItem after this getter name.
	 */
	public Item getmItem() {
		return dutyItem;
	}

	public int getTableCellType() {
		return tableCellType;
	}

	public String getTitle() {
		return title;
	}

	public boolean isCanFetchPrevious() {
		return canFetchPrevious;
	}

	public boolean isCanFetchNext() {
		return canFetchNext;
	}

	public String getCannotExecuteTitle() {
		return cannotExecuteTitle;
	}

	public String getCannotExecuteMessage() {
		return cannotExecuteMessage;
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

	public Image getAllClearImage() {
		return allClearImage;
	}

	/**
	 * Compares all 23 fields, starting with the five primitives and then each object field by its
	 * own equals. Two nulls count as equal, and null against non-null does not. The getClass check
	 * keeps subclass instances from matching.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AppDataDuty that = (AppDataDuty) o;

		if (canFetchNext != that.canFetchNext) return false;
		if (canFetchPrevious != that.canFetchPrevious) return false;
		if (isEnd != that.isEnd) return false;
		if (listDisplayCount != that.listDisplayCount) return false;
		if (tableCellType != that.tableCellType) return false;
		if (allClearImage != null ? !allClearImage.equals(that.allClearImage) : that.allClearImage != null)
			return false;
		if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null)
			return false;
		if (blackImage != null ? !blackImage.equals(that.blackImage) : that.blackImage != null)
			return false;
		if (cannotExecuteMessage != null ? !cannotExecuteMessage.equals(that.cannotExecuteMessage) : that.cannotExecuteMessage != null)
			return false;
		if (cannotExecuteTitle != null ? !cannotExecuteTitle.equals(that.cannotExecuteTitle) : that.cannotExecuteTitle != null)
			return false;
		if (dutyBackgroundImage != null ? !dutyBackgroundImage.equals(that.dutyBackgroundImage) : that.dutyBackgroundImage != null)
			return false;
		if (dutyButtonImage != null ? !dutyButtonImage.equals(that.dutyButtonImage) : that.dutyButtonImage != null)
			return false;
		if (dutyButtonPressImage != null ? !dutyButtonPressImage.equals(that.dutyButtonPressImage) : that.dutyButtonPressImage != null)
			return false;
		if (endImage != null ? !endImage.equals(that.endImage) : that.endImage != null)
			return false;
		if (endTitle != null ? !endTitle.equals(that.endTitle) : that.endTitle != null)
			return false;
		// List.equals is order-sensitive, so the same stages in another order make the two objects
		// unequal.
		if (dutyStageList != null ? !dutyStageList.equals(that.dutyStageList) : that.dutyStageList != null)
			return false;
		if (lockImage != null ? !lockImage.equals(that.lockImage) : that.lockImage != null)
			return false;
		if (dutyItem != null ? !dutyItem.equals(that.dutyItem) : that.dutyItem != null)
			return false;
		if (resultTitle != null ? !resultTitle.equals(that.resultTitle) : that.resultTitle != null)
			return false;
		if (resultUrl != null ? !resultUrl.equals(that.resultUrl) : that.resultUrl != null)
			return false;
		if (showResultButtonTitle != null ? !showResultButtonTitle.equals(that.showResultButtonTitle) : that.showResultButtonTitle != null)
			return false;
		if (statusInfo != null ? !statusInfo.equals(that.statusInfo) : that.statusInfo != null)
			return false;
		return !(title != null ? !title.equals(that.title) : that.title != null);

	}

	/**
	 * Folds the fields in declaration order as result = 31 * result + term, using 0 for null and 1
	 * or 0 for booleans. An instance with every field null, zero or false therefore hashes to 0.
	 * For example, if only listDisplayCount = 5 is set, the value is 5 after the second step and
	 * is then multiplied by 31 at each of the 21 later steps, wrapping on int overflow.
	 */
	@Override
	public int hashCode() {
		int result = statusInfo != null ? statusInfo.hashCode() : 0;
		result = 31 * result + listDisplayCount;
		result = 31 * result + (blackImage != null ? blackImage.hashCode() : 0);
		result = 31 * result + (lockImage != null ? lockImage.hashCode() : 0);
		result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
		result = 31 * result + (dutyBackgroundImage != null ? dutyBackgroundImage.hashCode() : 0);
		result = 31 * result + (dutyButtonImage != null ? dutyButtonImage.hashCode() : 0);
		result = 31 * result + (dutyButtonPressImage != null ? dutyButtonPressImage.hashCode() : 0);
		result = 31 * result + (dutyStageList != null ? dutyStageList.hashCode() : 0);
		result = 31 * result + (dutyItem != null ? dutyItem.hashCode() : 0);
		result = 31 * result + tableCellType;
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + (canFetchPrevious ? 1 : 0);
		result = 31 * result + (canFetchNext ? 1 : 0);
		result = 31 * result + (cannotExecuteTitle != null ? cannotExecuteTitle.hashCode() : 0);
		result = 31 * result + (cannotExecuteMessage != null ? cannotExecuteMessage.hashCode() : 0);
		result = 31 * result + (isEnd ? 1 : 0);
		result = 31 * result + (endTitle != null ? endTitle.hashCode() : 0);
		result = 31 * result + (showResultButtonTitle != null ? showResultButtonTitle.hashCode() : 0);
		result = 31 * result + (endImage != null ? endImage.hashCode() : 0);
		result = 31 * result + (resultTitle != null ? resultTitle.hashCode() : 0);
		result = 31 * result + (resultUrl != null ? resultUrl.hashCode() : 0);
		result = 31 * result + (allClearImage != null ? allClearImage.hashCode() : 0);
		return result;
	}

	/**
	 * Labels follow the getter names (statusIfno, dutyButtonImagePressed, listDutyStage, mItem)
	 * rather than the field names. String fields are wrapped in single quotes, so a null title
	 * prints as 'null'.
	 */
	@Override
	public String toString() {
		return "AppDataDuty{" +
				"statusIfno=" + statusInfo +
				", listDisplayCount=" + listDisplayCount +
				", blackImage=" + blackImage +
				", lockImage=" + lockImage +
				", backgroundImage=" + backgroundImage +
				", dutyBackgroundImage=" + dutyBackgroundImage +
				", dutyButtonImage=" + dutyButtonImage +
				", dutyButtonImagePressed=" + dutyButtonPressImage +
				", listDutyStage=" + dutyStageList +
				", mItem=" + dutyItem +
				", tableCellType=" + tableCellType +
				", title='" + title + '\'' +
				", canFetchPrevious=" + canFetchPrevious +
				", canFetchNext=" + canFetchNext +
				", cannotExecuteTitle='" + cannotExecuteTitle + '\'' +
				", cannotExecuteMessage='" + cannotExecuteMessage + '\'' +
				", isEnd=" + isEnd +
				", endTitle='" + endTitle + '\'' +
				", showResultButtonTitle='" + showResultButtonTitle + '\'' +
				", endImage=" + endImage +
				", resultTitle='" + resultTitle + '\'' +
				", resultUrl='" + resultUrl + '\'' +
				", allClearImage=" + allClearImage +
				'}';
	}
}
