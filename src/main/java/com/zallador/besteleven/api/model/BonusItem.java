/*
 * A Serializable type with no fields; Gson can parse any JSON object into it, keeping nothing.
 */
package com.zallador.besteleven.api.model;

import java.io.Serializable;

@SuppressWarnings({"ALL", "ClassHasNoToStringMethod", "ClassHasNoEqualsMethod", "ClassHasNoHashCodeMethod"})
public class BonusItem implements Serializable {
    private static final long serialVersionUID = 4376755393429370142L;
}
