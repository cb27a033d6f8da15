/*
 * Describes one tactic read from JSON by Gson, with an id, name, description, detail text, image
 * and level. Its type is resolved lazily: getTacticsType keeps a type that is already set, and
 * otherwise looks up the id first in an offence list and then in a defence list. The result is
 * stored in the instance. Because that stored type takes part in equals and hashCode, a call can
 * change how the object compares and hashes.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Tactics implements Serializable {
	
	private static final long serialVersionUID = 1002227747674111263L;
	
	/**
	 * Type codes shared by the whole class: 0 means not yet resolved, 1 offence and 2 defence.
	 * getTacticsType compares against these and assigns from them.
	 */
	private static int unassignedType = 0;
	private static int offenceType = 1;
	private static int defenceType = 2;
	
	@SerializedName("TacticsId")
	private int tacticsId;
	
	@SerializedName("TacticsType")
	private int tacticsType;
	
	@SerializedName("TacticsImage")
	private Image tacticsImage;
	
	@SerializedName("TacticsName")
	private String tacticsName;
	
	@SerializedName("Desc")
	private String desc;
	
	@SerializedName("TacticsDetail")
	private String tacticsDetail;
	
	@SerializedName("Level")
	private int level;
	
	public int getTacticsId(){
		return tacticsId;
	}
	
	/**
	 * When the type is still 0, offenceList must be non-null, and defenceList too if no offence
	 * match is found; once the type is resolved, neither list is read. An id present in both lists
	 * resolves to offence because that scan runs first. For example, with type 0, id 5 and
	 * offenceList ids [3, 5], the type becomes 1. If the id is in neither list, 0 is returned and
	 * the next call scans again.
	 */
	public int getTacticsType(List<Tactics> offenceList, List<Tactics> defenceList){
		if(tacticsType == unassignedType){
			for(int i=0; i<offenceList.size(); i++){
				Tactics tiaTactics = offenceList.get(i);
				if(tiaTactics.getTacticsId() == getTacticsId()){
					tacticsType = offenceType;
					break;
				}
			}
		}
		
		// This scan runs only if the offence scan found nothing, which is what gives offence
		// priority.
		if(tacticsType == unassignedType){
			for(int i=0; i<defenceList.size(); i++){
				Tactics tiaTactics = defenceList.get(i);
				if(tiaTactics.getTacticsId() == getTacticsId()){
					tacticsType = defenceType;
					break;
				}
			}
		}
		
		return tacticsType;
	}
	
	public String getTacticsName(){
		return tacticsName;
	}
	
	public String getDesc(){
		return desc;
	}
	
	public int getLevel(){
		return level;
	}
	
	public Image getTacticsImage() {
		return tacticsImage;
	}
	
	public String getTacticsDetail() {
		return tacticsDetail;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Tactics other = (Tactics) obj;
		if (desc == null) {
			if (other.desc != null)
				return false;
		} else if (!desc.equals(other.desc))
			return false;
		if (level != other.level)
			return false;
		if (tacticsDetail == null) {
			if (other.tacticsDetail != null)
				return false;
		} else if (!tacticsDetail.equals(other.tacticsDetail))
			return false;
		if (tacticsId != other.tacticsId)
			return false;
		if (tacticsImage == null) {
			if (other.tacticsImage != null)
				return false;
		} else if (!tacticsImage.equals(other.tacticsImage))
			return false;
		if (tacticsName == null) {
			if (other.tacticsName != null)
				return false;
		} else if (!tacticsName.equals(other.tacticsName))
			return false;
		if (tacticsType != other.tacticsType)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((desc == null) ? 0 : desc.hashCode());
		result = prime * result + level;
		result = prime * result + ((tacticsDetail == null) ? 0 : tacticsDetail.hashCode());
		result = prime * result + tacticsId;
		result = prime * result + ((tacticsImage == null) ? 0 : tacticsImage.hashCode());
		result = prime * result + ((tacticsName == null) ? 0 : tacticsName.hashCode());
		result = prime * result + tacticsType;
		return result;
	}

	@Override
	public String toString() {
		return "Tactics [tacticsId=" + tacticsId + ", tacticsType=" + tacticsType + ", tacticsImage=" + tacticsImage
				+ ", tacticsName=" + tacticsName + ", desc=" + desc + ", tacticsDetail=" + tacticsDetail + ", level="
				+ level + "]";
	}
	
}
