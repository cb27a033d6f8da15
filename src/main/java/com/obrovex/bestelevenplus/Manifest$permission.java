package com.obrovex.bestelevenplus;

/**
 * Permission name built from the application id, for receiving GCM messages.
 */
public final class Manifest$permission {
    /** Permission to receive Google Cloud Messaging. */
    public static final String C2D_MESSAGE = "com.obrovex.bestelevenplus.permission.C2D_MESSAGE";
}
