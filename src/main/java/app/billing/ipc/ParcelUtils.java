package app.billing.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// a bundle on a binder parcel: 0 for null, else 1 and the bundle
final class ParcelUtils {
    static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }

    static <T> T readBundle(Parcel parcel, Parcelable.Creator<T> creator) {
        // A 0 flag gives null without calling the creator; any other value reads a bundle after
        // it.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
