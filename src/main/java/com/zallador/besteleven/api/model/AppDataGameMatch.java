/*
 * Serializable type with no fields, so deserializing into it keeps nothing.
 */
package com.zallador.besteleven.api.model;

import java.io.Serializable;

public class AppDataGameMatch implements Serializable {

    private static final long serialVersionUID = 1L;
}
