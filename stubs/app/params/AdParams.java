// Stand-in for a Google Mobile Ads request parcel (invented name); no job of the app reaches it.
package app.params;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdParams implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
