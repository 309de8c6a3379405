/*
 * Provides the client side of the Custom Tabs service. asInterface turns an IBinder into a
 * CustomTabsService, and the proxy packs each call into a Parcel and sends it with a transaction
 * code. It then reads back an exception header and an int result. The descriptor and the codes 2
 * and 3 must match what the receiving side expects.
 */
package app.customtabs.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    boolean newSession(CustomTabsCallback callback)
            throws RemoteException;

    boolean warmUp(long flags)
            throws RemoteException;

    public abstract static class CustomTabsServiceStub
            extends Binder
            implements CustomTabsService {
        public static CustomTabsService asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy wrapping nothing.
            if (binder == null) {
                return null;
            }
            // When the binder is in this process and was attached under this descriptor, that
            // object itself is returned and calls skip parceling; otherwise a proxy wraps the
            // remote binder.
            IInterface localInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if ((localInterface != null) && ((localInterface instanceof CustomTabsService))) {
                return (CustomTabsService) localInterface;
            }
            return new CustomTabsServiceProxy(binder);
        }

        private static class CustomTabsServiceProxy
                implements CustomTabsService {
            private IBinder remote;

            CustomTabsServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean newSession(CustomTabsCallback callback)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder; otherwise the callback's Binder is
                    // written so the service can call back through it.
                    IBinder callbackBinder = callback != null ? callback.asBinder() : null;
                    data.writeStrongBinder(callbackBinder);
                    // Flags of 0 make this a two-way call that waits until the reply is filled in.
                    this.remote.transact(3, data, reply, 0);
                    // Rethrows an exception that the remote side wrote into the reply, before the
                    // result int is read.
                    reply.readException();
                    // The service answers with an int, where any nonzero value means true.
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels come from a shared pool, so they are recycled in finally even
                    // when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean warmUp(long flags)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
