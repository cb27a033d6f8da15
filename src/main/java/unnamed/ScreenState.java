/*
 * Holds a screen's state in public mutable fields: a tag, a payload, string-keyed extras, a
 * fragment list, and fragment states keyed by string.
 */
package unnamed;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class ScreenState {
    public Object tag;
    public Object payload;
    public HashMap<String, Object> extras;
    public ArrayList<Fragment> fragments;
    public HashMap<String, FragmentState> fragmentStates;
}
