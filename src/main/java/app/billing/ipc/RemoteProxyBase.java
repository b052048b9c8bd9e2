/*
 * Holds the remote IBinder and the interface descriptor that typed proxies build on. newRequest
 * starts each request Parcel with the descriptor token. transactAndRead sends the request and
 * hands back the reply. It owns the request Parcel from then on, and the caller owns the reply and
 * must recycle it.
 */
package app.billing.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxyBase(IBinder remote, String descriptor) {
        this.binder = remote;
        this.descriptor = descriptor;
    }

    protected final Parcel transactAndRead(int code, Parcel parcel) throws RemoteException
    {
        Parcel reply = Parcel.obtain();

        try {
            // Flags 0 makes this a two-way call that blocks until the remote side has written its
            // reply.
            this.binder.transact(code, parcel, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, and moves the read
            // position past the exception header.
            reply.readException();
        } catch (RuntimeException runtime) {
            // On a runtime failure the reply is recycled before rethrowing, because the caller
            // never receives it.
            reply.recycle();
            throw runtime;
        } finally {
            // The request is recycled on every path, so callers must not read or reuse it after
            // this call.
            parcel.recycle();
        }
        return reply;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel newRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }
}
