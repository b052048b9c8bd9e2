package app.billing.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class Proxy extends RemoteProxyBase implements  IInAppBillingService {
    Proxy(IBinder remote) {
        super(remote, "com.android.vending.billing.IInAppBillingService");
    }

    @Override
    public final int isBillingSupported(int version, String productId, String payMethod)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        requestParcel.writeInt(version);
        requestParcel.writeString(productId);
        requestParcel.writeString(payMethod);
        Parcel parcel = this.transactAndRead(1, requestParcel);

        int retVal = parcel.readInt();
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getSkuDetails(int googlev3, String packagename, String userid, Bundle extrainfo)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        requestParcel.writeInt(3);
        requestParcel.writeString(packagename);
        requestParcel.writeString(userid);
        ParcelUtils.writeBundle(requestParcel, extrainfo);
        Parcel parcel = this.transactAndRead(2, requestParcel);

        Bundle retVal = ParcelUtils.readBundle(parcel, Bundle.CREATOR);
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getBuyIntentWithParams(int apiVersion, String packageName, String productId, Bundle continuationToken, Bundle continue_)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        requestParcel.writeInt(10);
        requestParcel.writeString(packageName);
        requestParcel.writeString(productId);
        ParcelUtils.writeBundle(requestParcel, continuationToken);
        ParcelUtils.writeBundle(requestParcel, continue_);
        Parcel parcel = this.transactAndRead(901, requestParcel);

        Bundle retVal = ParcelUtils.readBundle(parcel, Bundle.CREATOR);
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getBuyIntent(int header, String packageName, String productId, String type)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        requestParcel.writeInt(3);
        requestParcel.writeString(packageName);
        requestParcel.writeString(productId);
        requestParcel.writeString(type);
        Parcel parcel = this.transactAndRead(4, requestParcel);

        Bundle retVal = ParcelUtils.readBundle(parcel, Bundle.CREATOR);
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getPurchases(int googlev3, String packagename, String userid, String continuationToken, Bundle cb)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        requestParcel.writeInt(9);
        requestParcel.writeString(packagename);
        requestParcel.writeString(userid);
        requestParcel.writeString(continuationToken);
        ParcelUtils.writeBundle(requestParcel, cb);
        Parcel parcel = this.transactAndRead(11, requestParcel);

        Bundle retVal = ParcelUtils.readBundle(parcel, Bundle.CREATOR);
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getPurchasesByToken(int googlev3, String packagename, String userid, String orderId, String continuationToken)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        requestParcel.writeInt(3);
        requestParcel.writeString(packagename);
        requestParcel.writeString(userid);
        requestParcel.writeString(orderId);
        requestParcel.writeString(null);
        Parcel parcel = this.transactAndRead(3, requestParcel);

        Bundle retVal = ParcelUtils.readBundle(parcel, Bundle.CREATOR);
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getPurchaseHistory(int version, String packageName, String productId, String payMethod, String continuationToken, Bundle skuPacket)
            throws RemoteException {
        Parcel parcel = this.newRequest();
        parcel.writeInt(version);
        parcel.writeString(packageName);
        parcel.writeString(productId);
        parcel.writeString(payMethod);
        parcel.writeString(continuationToken);
        ParcelUtils.writeBundle(parcel, skuPacket);
        Parcel reply = this.transactAndRead(8, parcel);
        Bundle bundle = ParcelUtils.readBundle(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
    @Override
    public final Bundle getBuyIntentForSkus(int googlev3, String packagename, List<String> skulist, String merchantData, String extraData, String reserved) throws RemoteException {
        Parcel requestParcel = newRequest();
        requestParcel.writeInt(5);
        requestParcel.writeString(packagename);
        requestParcel.writeStringList(skulist);
        requestParcel.writeString(merchantData);
        requestParcel.writeString(extraData);
        requestParcel.writeString(null);
        Parcel parcel = transactAndRead(7, requestParcel);

        Bundle retVal = ParcelUtils.readBundle(parcel, Bundle.CREATOR);
        parcel.recycle();
        return retVal;
    }
    @Override
    public final int consumePurchase(int googlev3, String packagename, String purchaseToken)
            throws RemoteException {
        Parcel requestParcel = this.newRequest();
        requestParcel.writeInt(3);
        requestParcel.writeString(packagename);
        requestParcel.writeString(purchaseToken);
        Parcel parcel = this.transactAndRead(5, requestParcel);

        int retVal = parcel.readInt();
        parcel.recycle();
        return retVal;
    }

    @Override
    public final Bundle getAccountInfo(int version, String packageName, String payMethod, Bundle skuPacket)
            throws RemoteException {
        Parcel parcel = this.newRequest();
        parcel.writeInt(9);
        parcel.writeString(packageName);
        parcel.writeString(payMethod);
        ParcelUtils.writeBundle(parcel, skuPacket);
        Parcel reply = this.transactAndRead(12, parcel);
        Bundle bundle = ParcelUtils.readBundle(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
}
