/*
 * Rebuilds FragmentTabHost.SavedState objects from a parcel; the untyped interface methods forward
 * to the typed ones.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v13.app.FragmentTabHost;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return newSavedState(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newSavedStateArray(size);
    }

    public FragmentTabHost.SavedState newSavedState(Parcel source) {
        // Null is passed as the constructor's second argument.
        return new FragmentTabHost.SavedState(source, null);
    }

    public FragmentTabHost.SavedState[] newSavedStateArray(int size) {
        // The array's entries start as null, and the caller fills them.
        return new FragmentTabHost.SavedState[size];
    }

}
