/*
 * Receives Custom Tabs callback events over Binder. A caller sends a numbered transaction, and
 * CustomTabsCallbackStub.onTransact unpacks the Parcel in a fixed field order. It then forwards
 * the values to one of the five abstract event methods, which a subclass implements. Each optional
 * Bundle or Uri is preceded by an int flag, so a null value survives the trip. The stub registers
 * itself under one descriptor string, which is used both for the interface check on every call and
 * for the reply to an interface query.
 */
package app.customtabs.aidl;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsCallback extends IInterface {
    void extraCallback(String callbackName, Bundle args);

    void onMessageChannelReady(Bundle bundle);

    void onNavigationEvent(int navigationEvent, Bundle extras);

    void onPostMessage(String message, Bundle extras);

    void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras);

    /**
     * Makes the callback object its own Binder, so asBinder hands out this instance and
     * same-process lookups by descriptor get it back without parceling.
     */
    public abstract static class CustomTabsCallbackStub
            extends Binder
            implements CustomTabsCallback {
        public CustomTabsCallbackStub() {
            // attachInterface makes queryLocalInterface with this descriptor return this instance;
            // the same string must match the one every enforceInterface below checks and the one
            // the sender writes.
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // INTERFACE_TRANSACTION skips the switch and only writes the descriptor, answering a
            // caller that asks which interface this Binder implements.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    default:
                        // Codes without a case, including 1, go to Binder's default handling,
                        // which calls none of the event methods.
                        return super.onTransact(code, data, reply, flags);
                    // Reads must follow the sender's write order exactly: the relation int, a
                    // presence flag and then the Uri, the boolean as an int, then a presence flag
                    // and then the Bundle. Reordering these reads misaligns every later field.
                    case 6: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        int relation = data.readInt();
                        Uri requestedOrigin;
                        // A flag of 0 means the sender wrote no Uri, so nothing is read and null
                        // is passed on; any nonzero flag, such as 1, means a Uri follows.
                        if (data.readInt() != 0) {
                            requestedOrigin = Uri.CREATOR.createFromParcel(data);
                        } else {
                            requestedOrigin = null;
                        }
                        // Booleans travel as ints: 0 is false and any other value, such as 1, is
                        // true.
                        boolean result = data.readInt() != 0;
                        Bundle extras;
                        if (data.readInt() != 0) {
                            extras = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            extras = null;
                        }
                        onRelationshipValidationResult(relation, requestedOrigin, result, extras);
                        // Writes the success header that the caller reads back; the event methods
                        // return void, so no result follows it.
                        reply.writeNoException();
                        return true;
                    }
                    // Code 3 carries a callback name string and then an optional args Bundle,
                    // decoded with the same presence-flag rule.
                    case 3: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String callbackName = data.readString();
                        Bundle args;
                        if (data.readInt() != 0) {
                            args = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            args = null;
                        }
                        extraCallback(callbackName, args);
                        reply.writeNoException();
                        return true;
                    }
                    case 4: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        Bundle bundle;
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            bundle = null;
                        }
                        onMessageChannelReady(bundle);
                        reply.writeNoException();
                        return true;
                    }
                    case 5: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String message = data.readString();
                        Bundle extras;
                        if (data.readInt() != 0) {
                            extras = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            extras = null;
                        }
                        onPostMessage(message, extras);
                        reply.writeNoException();
                        return true;
                    }
                    // Code 2 carries the navigation event number followed by an optional extras
                    // Bundle.
                    case 2: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        int navigationEvent = data.readInt();
                        Bundle extras;
                        if (data.readInt() != 0) {
                            extras = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            extras = null;
                        }
                        onNavigationEvent(navigationEvent, extras);
                        reply.writeNoException();
                        return true;
                    }
                }
            }
            reply.writeString("android.support.customtabs.ICustomTabsCallback");
            return true;
        }
    }
}
