/*
 * Serializable model with no fields, so Gson has nothing to fill.
 */
package com.zallador.besteleven.api.model;

import java.io.Serializable;

public class PreparationDeck implements Serializable {

    private static final long serialVersionUID = 1L;
}
