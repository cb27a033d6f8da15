/*
 * Kinds of drag event that DragState records and passes to its listeners.
 */
package com.zallador.besteleven.team.management;

public enum DragState$Event {
    START, ENTERED, EXITED, ENDED, LOCATION, DROP, ENDED_WITH_SUCCESS;
}
