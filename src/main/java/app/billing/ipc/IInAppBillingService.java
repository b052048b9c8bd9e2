package app.billing.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IInAppBillingService extends IInterface {
    int isBillingSupported(int apiVersion, String productId, String payMethod) throws RemoteException;
    Bundle getSkuDetails(int apiVersion, String productId, String payMethod, Bundle skuPacket) throws RemoteException;
    Bundle getBuyIntentWithParams(int apiVersion, String productId, String payMethod, Bundle retBundle, Bundle orderId) throws RemoteException;
    Bundle getBuyIntent(int apiVersion, String productId, String payMethod, String orderId) throws RemoteException;
    Bundle getPurchases(int apiVersion, String productId, String payMethod, String continuationToken, Bundle skuPacket) throws RemoteException;
    Bundle getPurchasesByToken(int apiVersion, String productId, String payMethod, String orderId, String continuationToken) throws RemoteException;
    Bundle getPurchaseHistory(int apiVersion, String productId, String payMethod, String continuationToken, String orderId, Bundle retBundle) throws RemoteException;
    Bundle getBuyIntentForSkus(int apiVersion, String productId, List<String> extId, String merchantData, String extraData, String reserved) throws RemoteException;
    int consumePurchase(int apiVersion, String productId, String purchaseToken) throws RemoteException;
    Bundle getAccountInfo(int apiVersion, String productId, String payMethod, Bundle skuPacket) throws RemoteException;
}
