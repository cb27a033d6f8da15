/*
 * The three values passed to onPlayerCardsDraw, saying which kind of update is requested.
 */
package com.zallador.besteleven.team.management;

public enum TeamManagementActivity$InvokeType {
    DRAW, DATA, ALL
}
