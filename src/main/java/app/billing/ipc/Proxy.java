/*
 * Client side of the billing interface for a service in another process. Each method follows the
 * same steps. It gets a request Parcel that already holds the interface token from newRequest. It
 * writes the fields in the order the remote side reads them, then calls transactAndRead with that
 * method's transaction code. It reads one int or Bundle from the reply and recycles the reply. The
 * request Parcel is always recycled inside transactAndRead, so no method touches it after the
 * call.
 */
package app.billing.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class Proxy extends RemoteProxyBase implements  IInAppBillingService {
    Proxy(IBinder remote) {
        // This descriptor is written as the interface token of every request, and the remote side
        // checks it before it reads any fields.
        super(remote, "com.android.vending.billing.IInAppBillingService");
    }

    @Override
    public final int isBillingSupported(int version, String packageName, String type)
            throws RemoteException {
        // newRequest returns a Parcel that already starts with the interface token. Each field
        // must follow in exactly this order.
        Parcel requestParcel = this.newRequest();
        requestParcel.writeInt(version);
        requestParcel.writeString(packageName);
        requestParcel.writeString(type);
        // Transaction code 1 selects this call on the remote side. A changed code or field order
        // would be read as a different call.
        Parcel parcel = this.transactAndRead(1, requestParcel);

        // transactAndRead has already consumed the exception header through readException, so the
        // next value is the int result.
        int retVal = parcel.readInt();
        // Only the reply is recycled here. The request was recycled in transactAndRead's finally
        // block.
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        // The version field is sent as 3 whatever apiVersion holds.
        requestParcel.writeInt(3);
        requestParcel.writeString(packageName);
        requestParcel.writeString(type);
        // Bundles are written through ParcelUtils, and the reply is read back through the matching
        // ParcelUtils.readBundle with Bundle.CREATOR.
        ParcelUtils.writeBundle(requestParcel, skusBundle);
        Parcel parcel = this.transactAndRead(2, requestParcel);

        Bundle retVal = ParcelUtils.readBundle(parcel, Bundle.CREATOR);
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getSkuDetailsExtraParams(int apiVersion, String packageName, String type, Bundle skusBundle, Bundle extraParams)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        // The extras form of the call sends 10 as its version and uses code 901. The second Bundle
        // follows the SKU Bundle.
        requestParcel.writeInt(10);
        requestParcel.writeString(packageName);
        requestParcel.writeString(type);
        ParcelUtils.writeBundle(requestParcel, skusBundle);
        ParcelUtils.writeBundle(requestParcel, extraParams);
        Parcel parcel = this.transactAndRead(901, requestParcel);

        Bundle retVal = ParcelUtils.readBundle(parcel, Bundle.CREATOR);
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        // The continuation token is written as given. The remote side uses it to page through
        // results.
        requestParcel.writeInt(3);
        requestParcel.writeString(packageName);
        requestParcel.writeString(type);
        requestParcel.writeString(continuationToken);
        Parcel parcel = this.transactAndRead(4, requestParcel);

        Bundle retVal = ParcelUtils.readBundle(parcel, Bundle.CREATOR);
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getPurchasesExtraParams(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        // Sends version 9 under code 11, with the extras Bundle last.
        requestParcel.writeInt(9);
        requestParcel.writeString(packageName);
        requestParcel.writeString(type);
        requestParcel.writeString(continuationToken);
        ParcelUtils.writeBundle(requestParcel, extraParams);
        Parcel parcel = this.transactAndRead(11, requestParcel);

        Bundle retVal = ParcelUtils.readBundle(parcel, Bundle.CREATOR);
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        requestParcel.writeInt(3);
        requestParcel.writeString(packageName);
        requestParcel.writeString(sku);
        requestParcel.writeString(type);
        // The developer payload slot is filled with null, not with the developerPayload argument.
        requestParcel.writeString(null);
        Parcel parcel = this.transactAndRead(3, requestParcel);

        Bundle retVal = ParcelUtils.readBundle(parcel, Bundle.CREATOR);
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getBuyIntentExtraParams(int version, String packageName, String sku, String type, String developerPayload, Bundle extraParams)
            throws RemoteException {
        Parcel parcel = this.newRequest();
        // Unlike getBuyIntent, this forwards both the caller's version and developerPayload.
        parcel.writeInt(version);
        parcel.writeString(packageName);
        parcel.writeString(sku);
        parcel.writeString(type);
        parcel.writeString(developerPayload);
        ParcelUtils.writeBundle(parcel, extraParams);
        Parcel reply = this.transactAndRead(8, parcel);
        Bundle bundle = ParcelUtils.readBundle(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
    @Override
    public final Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload) throws RemoteException {
        Parcel requestParcel = newRequest();
        requestParcel.writeInt(5);
        requestParcel.writeString(packageName);
        // The old SKUs go as a string list before the new SKU. The version is fixed at 5 and the
        // payload slot is null.
        requestParcel.writeStringList(oldSkus);
        requestParcel.writeString(newSku);
        requestParcel.writeString(type);
        requestParcel.writeString(null);
        Parcel parcel = transactAndRead(7, requestParcel);

        Bundle retVal = ParcelUtils.readBundle(parcel, Bundle.CREATOR);
        parcel.recycle();
        return retVal;
    }
    @Override
    public final int consumePurchase(int apiVersion, String packageName, String purchaseToken)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        requestParcel.writeInt(3);
        requestParcel.writeString(packageName);
        requestParcel.writeString(purchaseToken);
        // Code 5 returns a bare int status, read the same way as isBillingSupported.
        Parcel parcel = this.transactAndRead(5, requestParcel);

        int retVal = parcel.readInt();
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle consumePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken, Bundle extraParams)
            throws RemoteException {
        Parcel parcel = this.newRequest();
        // Sends version 9 under code 12 and reads a Bundle, not an int.
        parcel.writeInt(9);
        parcel.writeString(packageName);
        parcel.writeString(purchaseToken);
        ParcelUtils.writeBundle(parcel, extraParams);
        Parcel reply = this.transactAndRead(12, parcel);
        Bundle bundle = ParcelUtils.readBundle(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
}
