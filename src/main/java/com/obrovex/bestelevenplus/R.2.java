/*
 * Final class R declares no members, and the R$ classes hold the constants.
 */
package com.obrovex.bestelevenplus;

public final class R {
}
