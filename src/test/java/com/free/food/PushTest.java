/*
 * Drives the app's Firebase messaging service the way the platform would: it resolves the service
 * from the manifest and starts it with a messaging intent, then checks what the service logs and
 * stores. A token event stores the token in the MyPref preferences. A message event logs its
 * sender and data payload, plus the notification body when one is present. The last test swaps the
 * remote source's network interface for one backed by a recording OkHttp interceptor, then shows
 * that the enter screen uploads nothing until a token is stored and then sends it once.
 */
package com.free.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.free.food.data.source.remote.RemoteServices;
import com.free.food.data.source.remote.RemoteSource;
import com.free.food.data.source.remote.RemoteSource_MembersInjector;
import com.free.food.enter.EnterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The push service as the host runs it, and the token upload.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh app graph, so a token or database from an earlier test
        // does not leak in.
        TestSupport.resetApp();
    }

    /**
     * Asserts that the manifest routes MESSAGING_EVENT in this package to
     * MyFirebaseMessagingService, then creates that service and starts it with the given intent;
     * token intents go through the same service.
     */
    private static void deliver(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent(MESSAGING_EVENT).setPackage(app.getPackageName()), 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
        // startCommand(0, 1) passes no flags and start id 1, running the service's start path with
        // the intent.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static List<String> logged() {
        // Keeps only the message texts under the service's log tag, in order, so assertions can
        // compare whole sequences.
        return ShadowLog.getLogsForTag("MyFirebaseMsgService").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void aNewTokenIsStoredInMyPref() {
        // The token extra of a NEW_TOKEN intent should end up under the key token in the private
        // MyPref preferences.
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-123"));
        assertEquals("token-123", RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("token", null));
    }

    @Test
    public void aMessageLogsItsSenderDataAndNotificationBody() {
        Bundle message = new Bundle();
        message.putString("from", "sender-1");
        message.putString("listing", "101");
        // The gcm.notification key gives the message a notification, from becomes the sender, and
        // the remaining key listing forms the data payload, logged as {listing=101}.
        message.putString("gcm.notification.body", "A new studio");
        deliver(new Intent(MESSAGING_EVENT).putExtras(message));
        // The body line is expected after the short task's line.
        assertEquals(List.of("From: sender-1", "Message data payload: {listing=101}", "Short lived task is done.",
                "Message Notification Body: A new studio"), logged());
    }

    @Test
    public void aMessageWithoutNotificationSkipsTheBody() {
        Bundle message = new Bundle();
        message.putString("from", "sender-2");
        message.putString("listing", "102");
        deliver(new Intent(MESSAGING_EVENT).putExtras(message));
        // Without a notification key, the log stops after the task line.
        assertEquals(List.of("From: sender-2", "Message data payload: {listing=102}", "Short lived task is done."), logged());
    }

    @Test
    public void theLauncherSendsOnlyAStoredToken() throws Exception {
        List<String> requested = new CopyOnWriteArrayList<>();
        // Every request is recorded and answered 200 with a JSON string body, so nothing leaves
        // the test. The list is copy-on-write because requests may be made off the test thread
        // while the test reads it.
        OkHttpClient recording = new OkHttpClient.Builder().addInterceptor(chain -> {
            requested.add(chain.request().url().toString());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), "\"ok\"")).build();
        }).build();
        // Builds the app's repository graph before the remote source is fetched and its services
        // replaced.
        TestSupport.repository();
        RemoteSource remote = RemoteSource.getInstance(RuntimeEnvironment.getApplication(), null);
        // Replaces the remote source's service interface with one that uses a local base URL and
        // the recording client.
        RemoteSource_MembersInjector.injectMRemoteServices(remote, new Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .client(recording).addConverterFactory(GsonConverterFactory.create()).build().create(RemoteServices.class));

        Robolectric.buildActivity(EnterActivity.class).setup();
        TestSupport.settle();
        // With no token stored, the launcher sends nothing.
        assertEquals(List.of(), requested);

        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-42"));
        Robolectric.buildActivity(EnterActivity.class).setup();
        // The upload is asynchronous, so the test waits until the interceptor has seen it, then
        // settles so that any second request would also be recorded before counting.
        TestSupport.await(() -> !requested.isEmpty());
        TestSupport.settle();
        assertEquals(1, requested.size());
        // The token and device type must appear together in the request URL.
        assertTrue(requested.get(0), requested.get(0).contains("device_token=device-42&device_type=android"));
    }
}
