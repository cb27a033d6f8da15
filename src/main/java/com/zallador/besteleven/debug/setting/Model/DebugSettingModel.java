/*
 * Holds two global debug flags as shared mutable statics that both start false.
 */
package com.zallador.besteleven.debug.setting.Model;

public class DebugSettingModel {
    public static boolean isSaveLog = false;
    public static boolean isForceLeagueMatchResult = false;
}
