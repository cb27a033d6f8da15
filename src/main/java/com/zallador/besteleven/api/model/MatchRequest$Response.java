/*
 * Fixed answers to a match request. MatchRequest sends the constant name, approve or reject, as
 * text.
 */
package com.zallador.besteleven.api.model;

public enum MatchRequest$Response {
    approve, reject
}
