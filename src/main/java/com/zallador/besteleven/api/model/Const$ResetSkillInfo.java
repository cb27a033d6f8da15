/*
 * Seven string constants grouped under reset skill info, each holding its own name in PascalCase,
 * the same style as the @SerializedName keys used by the model classes in this package.
 */
package com.zallador.besteleven.api.model;

public final class Const$ResetSkillInfo {

	public static final String RESET_SKILL_NAME_LIST = "ResetSkillNameList";
	public static final String ITEM_MEDIUM_IMAGE = "ItemMediumImage";
	public static final String ITEM_COUNT = "ItemCount";
	public static final String ITEM_SHORTAGE_COUNT = "ItemShortageCount";
	public static final String DESCRIPTION = "Description";
	public static final String CAN_SKILL_RESET = "CanSkillReset";
	public static final String AFTER_ITEM_COUNT = "AfterItemCount";

}
