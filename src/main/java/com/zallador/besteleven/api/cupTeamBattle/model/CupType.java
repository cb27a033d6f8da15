/*
 * Maps each cup to the number sent in requests. fromInt turns a number back into a cup, and
 * anything other than 0, 1 or 2 becomes EmeraldCup, so 5 gives EmeraldCup.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

public enum  CupType {
	ChampionsCup(0), DiamondCup(1), EmeraldCup(2);
	
	private int value;
	
	private CupType(int value)
	{
		this.value = value;
	}

	public static CupType fromInt(int value)
	{
		for (final CupType type: CupType.values())
		{
			if (type.value == value)
				return type;
		}

		return CupType.EmeraldCup;
	}
	
	public int intValue(){
		return value;
	}
}
