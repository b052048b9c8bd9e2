/*
 * Turns an IBinder into an IInAppBillingService. A null binder yields null. A binder whose local
 * interface for this descriptor implements the interface is returned directly, with no
 * marshalling. Any other binder is wrapped in a Proxy that sends calls through transactions.
 */
package app.billing.ipc;

import android.os.IBinder;
import android.os.IInterface;

public abstract class Stub extends BinderStubBase implements IInAppBillingService {
    public static IInAppBillingService asInterface(IBinder iBinder) {
        if (iBinder==null) return null;
        // queryLocalInterface returns the local object only when the binder lives in this process
        // and was registered under this descriptor.
        IInterface localInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        if (localInterface != null && localInterface instanceof IInAppBillingService) {
            return (IInAppBillingService) localInterface;
        } else {
            return new app.billing.ipc.Proxy(iBinder);
        }

    }
}
