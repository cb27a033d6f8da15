/*
 * Holds a tab's tag, fragment class and argument bundle, plus its fragment once one is created,
 * all read and set through the static accessors.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;

public final class FragmentTabInfo {

    private final String tag;
    private final Class<?> clazz;
    private final Bundle arguments;
    private Fragment fragment;

    /**
     * Returns the stored fragment, which is null until setFragment is called.
     */
    public static Fragment getTag(FragmentTabInfo info) {
        return info.fragment;
    }

    /**
     * Returns the fragment passed in so a caller can store it and use it in one expression.
     */
    public static Fragment setFragment(FragmentTabInfo info, Fragment fragment) {
        info.fragment = fragment;
        return fragment;
    }

    public static String getClazz(FragmentTabInfo info) {
        return info.tag;
    }

    public static Class getArguments(FragmentTabInfo info) {
        return info.clazz;
    }

    public static Bundle getFragment(FragmentTabInfo info) {
        return info.arguments;
    }

    public FragmentTabInfo(final String tag, final Class<?> clazz, final Bundle arguments) {
        this.tag = tag;
        this.clazz = clazz;
        this.arguments = arguments;
    }
}
