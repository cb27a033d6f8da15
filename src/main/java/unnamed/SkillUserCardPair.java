/*
 * Holds one skill id and user card id pair that Gson maps to the JSON keys SkillId and UserCardId.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SkillUserCardPair {
	
	/**
	 * The annotations fix the JSON key names, so renaming these fields does not change the wire
	 * format.
	 */
	@SerializedName("SkillId")
	int skillId;
	@SerializedName("UserCardId")
	long userCardId;
	
	public SkillUserCardPair(int skillId, long userCardId) {
		super();
		this.skillId = skillId;
		this.userCardId = userCardId;
	}

}
