/*
 * Value key made of chapter, event, club and duty IDs, read through the ActionList getters. Its
 * equals and hashCode both use all four fields, so two keys built from the same numbers match in
 * hashed collections.
 */
package unnamed;

import com.zallador.besteleven.inspection.DutyParams;

public class DutyIdKey implements DutyParams.ActionList {
	private static final long serialVersionUID = -5814224568723004385L;
	private int chapterId;
	private int eventId;
	private int clubId;
	private int dutyId;
	
	public DutyIdKey(int aChapterId, int aEventId, int aClubId, int aDutyId) {
			
		super();
		this.chapterId = aChapterId;
		this.eventId = aEventId;
		this.clubId = aClubId;
		this.dutyId=aDutyId;
		
	}

	@Override
	public int getChapterId() {
	
		return this.chapterId;
	}

	@Override
	public int getEventId() {
		
		return this.eventId;
	}

	@Override
	public int getClubId() {
	
		return this.clubId;
	}

	

	/**
	 * Folds the fields with multiplier 31 in the order chapter, duty, event, club; for chapter 1,
	 * event 2, club 3, duty 4 the running result is 32, 996, 30878, then 957221.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + this.chapterId;
		result=prime * result+this.dutyId;
		result = prime * result + this.eventId;
		result = prime * result + this.clubId;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DutyIdKey other = (DutyIdKey) obj;
		if (this.chapterId != other.chapterId)
			return false;
		if(this.dutyId!=other.dutyId)
			return false;
		if (this.eventId != other.eventId)
			return false;
		if (this.clubId != other.clubId)
			return false;
		return true;
	}

	@Override
	public int getDutyId() {
		
		return this.dutyId;
	}

}
