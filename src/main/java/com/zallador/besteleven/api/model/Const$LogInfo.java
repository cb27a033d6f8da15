/*
 * Six string constants grouped under log info, each holding its own name written in PascalCase,
 * such as "SceneId" for SCENE_ID.
 */
package com.zallador.besteleven.api.model;

public final class Const$LogInfo {

	public static final String TYPE = "Type";
	public static final String TIMESTAMP = "Timestamp";
	public static final String TAG = "Tag";
	public static final String LOG = "Log";
	public static final String SCENE_ID = "SceneId";
	public static final String APP_VERSION = "AppVersion";

}
