/*
 * Declares an empty final class with no fields or methods.
 */
package com.obrovex.bestelevenplus;

public final class Manifest {
}
