/*
 * Checks the Custom Tabs binder classes from both sides. On the service side it covers the stub's
 * asInterface and a proxy talking to a Binder that plays the browser; on the callback side it
 * covers the stub dispatching raw transactions to its methods. BrowserBinder records each incoming
 * code and argument and writes back either an int answer or an exception, so the proxy's
 * marshalling and reply parsing can both be checked. Recorder logs each callback it receives as a
 * string, and the transact helper builds parcels by hand so each callback transaction code can be
 * driven without a proxy.
 */
package app.customtabs.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The Custom Tabs binder contracts; a plain Binder stands in for a browser's service.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTabsBinderTest {

    /**
     * Interface descriptors; the token written by the caller must equal the one the receiver
     * enforces, or enforceInterface throws.
     */
    private static final String SERVICE = "android.support.customtabs.ICustomTabsService";
    private static final String CALLBACK = "android.support.customtabs.ICustomTabsCallback";

    /** The browser's side: records what arrives and answers with the given int, or an exception. */
    private static final class BrowserBinder extends Binder {
        /**
         * Each entry is code:argument in arrival order, and the proxy test compares the whole
         * list.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Written as the reply int, which the test expects the proxy to read as a boolean, so 1
         * reads true and 0 false.
         */
        int answer = 1;
        /**
         * When set, every later transaction answers with this exception instead of an int.
         */
        RuntimeException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Reads past the interface token first, so the argument read below starts at the right
            // place.
            data.enforceInterface(SERVICE);
            // Code 3 carries a binder and any other code a long, matching what the proxy writes
            // for newSession and warmUp; for example warmUp(42L) records 2:42.
            calls.add(code + ":" + (code == 3 ? String.valueOf(data.readStrongBinder()) : String.valueOf(data.readLong())));
            if (failure != null) {
                // writeException puts the exception in the reply header, where the proxy's
                // readException rethrows it on the caller's side.
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                reply.writeInt(answer);
            }
            // Every code is claimed as handled, whatever its value.
            return true;
        }
    }

    /**
     * Callback stub whose five methods append their name and arguments, so a test can see which
     * method a transaction code reached and with what values.
     */
    private static final class Recorder extends CustomTabsCallback.CustomTabsCallbackStub {
        final List<String> calls = new ArrayList<>();

        @Override
        public void extraCallback(String string, Bundle bundle) {
            calls.add("extraCallback " + string + " " + bundle);
        }

        @Override
        public void onMessageChannelReady(Bundle bundle) {
            calls.add("onMessageChannelReady " + bundle);
        }

        @Override
        public void onNavigationEvent(int navigationEvent, Bundle extras) {
            calls.add("onNavigationEvent " + navigationEvent + " " + extras);
        }

        @Override
        public void onPostMessage(String message, Bundle extras) {
            calls.add("onPostMessage " + message + " " + extras);
        }

        @Override
        public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) {
            calls.add("onRelationshipValidationResult " + relation + " " + requestedOrigin + " " + result + " " + extras);
        }
    }

    @Test
    public void asInterfaceGivesNullTheLocalObjectOrAProxy() {
        // A null binder gives a null interface rather than a proxy.
        assertNull(CustomTabsService.CustomTabsServiceStub.asInterface(null));
        CustomTabsService local = new CustomTabsService() {
            @Override
            public boolean newSession(CustomTabsCallback callback) {
                return true;
            }

            @Override
            public boolean warmUp(long value) {
                return true;
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        Binder holder = new Binder();
        // attachInterface makes queryLocalInterface return local for this descriptor, so
        // asInterface hands back that same object with no proxy.
        holder.attachInterface(local, SERVICE);
        assertSame(local, CustomTabsService.CustomTabsServiceStub.asInterface(holder));
        BrowserBinder browser = new BrowserBinder();
        // BrowserBinder has no local interface attached, so asInterface wraps it in a proxy whose
        // asBinder is the binder itself.
        assertSame(browser, CustomTabsService.CustomTabsServiceStub.asInterface(browser).asBinder());
    }

    @Test
    public void theProxyCallsTheServiceAndReadsItsAnswer() throws RemoteException {
        BrowserBinder browser = new BrowserBinder();
        CustomTabsService service = CustomTabsService.CustomTabsServiceStub.asInterface(browser);
        Recorder callback = new Recorder();
        // BrowserBinder's default answer of 1 comes back as true.
        assertTrue(service.newSession(callback));
        browser.answer = 0;
        assertFalse(service.warmUp(42L));
        // The order shows newSession went out as code 3 with the callback binder, and warmUp as
        // code 2 with its long.
        assertEquals(List.of("3:" + callback, "2:42"), browser.calls);

        // From here on the browser answers with an exception, which must surface on the caller
        // with the same type and message rather than as a false.
        browser.failure = new IllegalStateException("busy");
        try {
            service.warmUp(1L);
            fail("the service's exception is rethrown");
        } catch (IllegalStateException expected) {
            assertEquals("busy", expected.getMessage());
        }
    }

    /**
     * Sends one raw transaction to the recorder as a remote caller would: the callback descriptor
     * token, then each String or Integer argument in order. Returns whether the stub claimed the
     * code.
     */
    private static boolean transact(Recorder recorder, int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(CALLBACK);
        for (Object arg : args) {
            if (arg instanceof String) {
                data.writeString((String) arg);
            } else {
                data.writeInt((Integer) arg);
            }
        }
        // Rewinds the data parcel so onTransact reads from the token onward instead of from the
        // end of what was written.
        data.setDataPosition(0);
        boolean handled = recorder.transact(code, data, reply, 0);
        reply.setDataPosition(0);
        // An unclaimed code leaves the reply empty, so the exception header is read only when the
        // code was handled.
        if (handled) {
            reply.readException();
        }
        data.recycle();
        reply.recycle();
        return handled;
    }

    @Test
    public void eachCallbackCodeReachesItsMethod() throws RemoteException {
        Recorder recorder = new Recorder();
        // Code 2 takes 5 as the navigation event, and the trailing 0 is read as an absent Bundle,
        // which is why the extras log as null.
        assertTrue(transact(recorder, 2, 5, 0));
        assertTrue(transact(recorder, 3, "extra", 0));
        assertTrue(transact(recorder, 4, 0));
        assertTrue(transact(recorder, 5, "hello", 0));
        // Code 6 takes relation 2, a 0 read as a null Uri, 1 read as true, and a 0 for absent
        // extras.
        assertTrue(transact(recorder, 6, 2, 0, 1, 0));
        assertEquals(List.of("onNavigationEvent 5 null", "extraCallback extra null", "onMessageChannelReady null",
                "onPostMessage hello null", "onRelationshipValidationResult 2 null true null"), recorder.calls);

        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION asks the binder for its descriptor, which comes back as a plain
        // string in the reply.
        assertTrue(recorder.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals(CALLBACK, reply.readString());
        // An unknown code is not claimed, so transact returns false.
        assertFalse(transact(recorder, 99));
    }
}
