// Stands in for AndroidX customview's AbsSavedState: a view's saved state that carries its parent's state first.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
    public final Parcelable superState;

    protected SavedStateBase(Parcelable superState) {
        this.superState = superState;
    }

    // Reads the parent's state, which subclasses write first.
    protected SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        // A null read stays null here; AbsSavedState substitutes EMPTY_STATE.
        this.superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
