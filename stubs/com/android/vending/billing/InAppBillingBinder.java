// Stand-in for the Play Store's billing service, which the Billing Library binds to (action
// com.android.vending.billing.InAppBillingService.BIND, package com.android.vending); the host
// registers it as the device's Play Store does. It answers as for a player who does not pay:
// billing supported, details for each non-empty product id, every buy cancelled by the user,
// consume OK, no purchases.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

public class InAppBillingBinder extends Binder {
    static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    static final int OK = 0;
    static final int USER_CANCELED = 1;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 901 && code != 8 && code != 12 && code != 11) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        data.readInt();
        String packageName = data.readString();
        String arg = data.readString();
        Log.i("PlayStore", "transaction " + code + " from " + packageName + ": " + arg);
        reply.writeNoException();
        if (code == 1) {
            reply.writeInt(OK);
            return true;
        }
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", code == 8 ? USER_CANCELED : OK);
        if (code == 901) {
            Bundle request = data.readInt() == 0 ? new Bundle() : Bundle.CREATOR.createFromParcel(data);
            ArrayList<String> details = new ArrayList<>();
            for (String id : request.getStringArrayList("ITEM_ID_LIST")) {
                if (!id.isEmpty()) {
                    // Every product gets this fixed price, where the Play Store gives each product
                    // its own.
                    details.add(new JSONObject(Map.of("productId", id, "type", arg, "price", "$0.99")).toString());
                }
            }
            result.putStringArrayList("DETAILS_LIST", details);
        } else if (code == 11) {
            result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
            result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
            result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        }
        reply.writeInt(1);
        result.writeToParcel(reply, 0);
        return true;
    }
}
