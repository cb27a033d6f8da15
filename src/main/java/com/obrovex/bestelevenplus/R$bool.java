/*
 * Six int constants, 0x7f080000 to 0x7f080005. The two ga_ fields are declared first but hold the
 * two highest values.
 */
package com.obrovex.bestelevenplus;

public final class R$bool {
    public final static int ga_autoActivityTracking=0x7f080004;
    public final static int ga_reportUncaughtExceptions=0x7f080005;
    public final static int is_hdpi=0x7f080000;
    public final static int is_ldpi=0x7f080001;
    public final static int is_mdpi=0x7f080002;
    public final static int is_xhdpi=0x7f080003;
}
