/*
 * Pairs a user card id with a skill; both are fixed at construction and read through getters.
 */
package com.zallador.besteleven.team.management;

import com.zallador.besteleven.api.model.Skill;

public class NotLearningSkillInfo {
	
	private long userCardId;
	private Skill skill;
	
	public NotLearningSkillInfo(long userCardId, Skill skill) {
		super();
		this.userCardId = userCardId;
		this.skill = skill;
	}
	
	public long getUserCardId() {
		return userCardId;
	}
	
	public Skill getSkill() {
		return skill;
	}

}
