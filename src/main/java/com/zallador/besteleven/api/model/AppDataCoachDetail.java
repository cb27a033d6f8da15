/*
 * Holds one coach's profile as Gson decodes it, with each @SerializedName key mapping a
 * capitalized JSON key onto a field. Callers get public getters only, so the decoded values are
 * read-only from outside. The only derived value is the birthday: getBirthday parses the raw
 * string into a Joda LocalDate through DateUtils on every call. equals, hashCode and toString each
 * cover all fourteen instance fields, compared or combined field by field.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.LocalDate;

public class AppDataCoachDetail implements Serializable {

	private static final long serialVersionUID = -4110299928166282714L;
	
	@SerializedName("ClubName")
	private String clubName;

	@SerializedName("CoachImage")
	private Image coachImage;

	@SerializedName("CoachName")
	private String coachName;

	@SerializedName("CoachEnglishName")
	private String coachEnglishName;

	@SerializedName("UniformNumber")
	private int uniformNumber;

	@SerializedName("BasePosition")
	private int basePosition;

	/**
	 * Kept as the raw JSON string, and equals, hashCode and toString use this string rather than
	 * the parsed LocalDate.
	 */
	@SerializedName("BirthDay")
	private String birthday;

	@SerializedName("Height")
	private double height;

	@SerializedName("Weight")
	private double weight;

	@SerializedName("NationalityId")
	private int nationalityId;

	@SerializedName("Nationality")
	private String nationality;

	@SerializedName("Profile")
	private String profile;

	/**
	 * Gson leaves this null when the CardList key is absent, and the getter hands out this list
	 * itself, so changes made through it alter this object's equality and hash.
	 */
	@SerializedName("CardList")
	private List<CoachCard> couchCardList;

	@SerializedName("HistoryList")
	private List<HistoryListItem> historyList;

	public String getClubName() {
		return clubName;
	}

	public Image getCoachImage() {
		return coachImage;
	}

	public String getCoachName() {
		return coachName;
	}

	public String getCoachEnglishName() {
		return coachEnglishName;
	}

	public int getUniformNumber() {
		return uniformNumber;
	}

	public int getBasePosition() {
		return basePosition;
	}

	/**
	 * Keeps only the first ten characters (indexes 0 to 9, so a 19-character value loses its last
	 * nine) and passes them to DateUtils on every call. It throws NullPointerException if birthday
	 * was never set and StringIndexOutOfBoundsException if the string is shorter than ten
	 * characters.
	 */
	public LocalDate getBirthday() {
		return DateUtils.getBirthdayFromStringJodaShort(birthday.substring(0, 10));
	}

	public double getHeight() {
		return height;
	}

	public double getWeight() {
		return weight;
	}

	public int getNationalityId() {
		return nationalityId;
	}

	public String getNationality() {
		return nationality;
	}

	public String getProfile() {
		return profile;
	}

	public List<CoachCard> getCouchCardList() {
		return couchCardList;
	}

	public List<HistoryListItem> getHistoryList() {
		return historyList;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass() rather than using instanceof means a subclass instance never equals
		// an AppDataCoachDetail, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) return false;

		AppDataCoachDetail that = (AppDataCoachDetail) o;

		if (basePosition != that.basePosition) return false;
		// Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which
		// matches the doubleToLongBits hashing below, so equal objects hash alike.
		if (Double.compare(that.height, height) != 0) return false;
		if (nationalityId != that.nationalityId) return false;
		if (uniformNumber != that.uniformNumber) return false;
		if (Double.compare(that.weight, weight) != 0) return false;
		// Each ternary treats two nulls as equal and null against non-null as unequal, and
		// otherwise calls the field's own equals.
		if (birthday != null ? !birthday.equals(that.birthday) : that.birthday != null) return false;
		if (clubName != null ? !clubName.equals(that.clubName) : that.clubName != null) return false;
		if (coachEnglishName != null ? !coachEnglishName.equals(that.coachEnglishName) : that.coachEnglishName != null)
			return false;
		if (coachImage != null ? !coachImage.equals(that.coachImage) : that.coachImage != null) return false;
		if (coachName != null ? !coachName.equals(that.coachName) : that.coachName != null) return false;
		if (couchCardList != null ? !couchCardList.equals(that.couchCardList) : that.couchCardList != null)
			return false;
		if (historyList != null ? !historyList.equals(that.historyList) : that.historyList != null) return false;
		if (nationality != null ? !nationality.equals(that.nationality) : that.nationality != null) return false;
		if (profile != null ? !profile.equals(that.profile) : that.profile != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Folds every field into result with the usual multiplier 31, where null references add 0
		// and int overflow simply wraps.
		int result;
		long temp;
		result = clubName != null ? clubName.hashCode() : 0;
		result = 31 * result + (coachImage != null ? coachImage.hashCode() : 0);
		result = 31 * result + (coachName != null ? coachName.hashCode() : 0);
		result = 31 * result + (coachEnglishName != null ? coachEnglishName.hashCode() : 0);
		result = 31 * result + uniformNumber;
		result = 31 * result + basePosition;
		result = 31 * result + (birthday != null ? birthday.hashCode() : 0);
		// A double is hashed by XORing the high and low halves of its 64-bit pattern. For example,
		// 0.0 has all bits zero and adds 0, while -0.0 sets only the sign bit and folds to
		// Integer.MIN_VALUE.
		temp = Double.doubleToLongBits(height);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(weight);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + nationalityId;
		result = 31 * result + (nationality != null ? nationality.hashCode() : 0);
		result = 31 * result + (profile != null ? profile.hashCode() : 0);
		result = 31 * result + (couchCardList != null ? couchCardList.hashCode() : 0);
		result = 31 * result + (historyList != null ? historyList.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes, nulls print as null, and nested objects and
		// lists use their own toString.
		final StringBuilder sb = new StringBuilder("AppDataCoachDetail{");
		sb.append("clubName='").append(clubName).append('\'');
		sb.append(", coachImage=").append(coachImage);
		sb.append(", coachName='").append(coachName).append('\'');
		sb.append(", coachEnglishName='").append(coachEnglishName).append('\'');
		sb.append(", uniformNumber=").append(uniformNumber);
		sb.append(", basePosition=").append(basePosition);
		sb.append(", birthday='").append(birthday).append('\'');
		sb.append(", height=").append(height);
		sb.append(", weight=").append(weight);
		sb.append(", nationalityId=").append(nationalityId);
		sb.append(", nationality='").append(nationality).append('\'');
		sb.append(", profile='").append(profile).append('\'');
		sb.append(", couchCardList=").append(couchCardList);
		sb.append(", historyList=").append(historyList);
		sb.append('}');
		return sb.toString();
	}
}
