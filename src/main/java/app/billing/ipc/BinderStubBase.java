/*
 * Gives a Binder a default asBinder that returns the object itself, so a local service object and
 * its IBinder are one instance.
 */
package app.billing.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStubBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
