/*
 * Gives the Robolectric tests a fresh app per test by clearing the app's static singletons through
 * reflection. It also provides helpers that let the main looper run while background threads
 * finish, shortcuts to follow a started activity and read list rows, and a canned JSON listings
 * response for a mock web server. Answer implements the repository's callback interfaces at once,
 * so a test can pass it to any repository loader and then wait until it reports a list or a
 * failure.
 */
package com.free.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.free.food.data.models.AlarmData;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.data.source.AppDataSource;
import com.free.food.data.source.AppRepository;
import com.free.food.data.source.local.LocalSource;
import com.free.food.data.source.local.ProductsDatabase;
import com.free.food.data.source.remote.RemoteSource;
import com.free.food.injection.RepositoryInjection;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;

/**
 * Shared by the tests: a fresh app graph per test, waiting on the app's threads, and answers.
 */
public final class TestSupport {

    /** The port of the app's base_url. */
    public static final int SITE_PORT = 8089;

    private TestSupport() {
    }

    /** The app's singletons outlive a test in Robolectric's sandbox: drop them. */
    public static void resetApp() throws Exception {
        // The database is closed after being detached, so the next test builds and opens its own.
        ProductsDatabase database = (ProductsDatabase) clear(ProductsDatabase.class);
        if (database != null) {
            database.close();
        }
        // Each class cleared here must declare a static field named INSTANCE, or clear throws
        // NoSuchFieldException.
        clear(LocalSource.class);
        clear(RemoteSource.class);
        clear(AppRepository.class);
        clear(AppViewModelFactory.class);
    }

    private static Object clear(Class<?> type) throws Exception {
        // Reads the private static INSTANCE, sets it to null and returns the old value, which is
        // null if nothing was built yet.
        Field field = type.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, null);
        return old;
    }

    public static AppRepository repository() {
        return RepositoryInjection.provideRepository(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper while the disk and network threads work, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after ten seconds by failing the assertion rather than looping on.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances the main looper's clock by 10 ms so posted and delayed callbacks run, then
            // sleeps so other threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Runs anything already queued on the main looper once the condition holds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets queued work finish when there is nothing to wait for. */
    public static void settle() throws InterruptedException {
        // A fixed twenty rounds give about 200 ms of both looper time and wall time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** The activity that `from` started, created and resumed. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes the next started intent, fails if it targets another class, and builds that
        // activity from the same intent so its extras reach it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The row's view as the list shows it. */
    public static View row(ListView list, int position) {
        // Builds a fresh row view with no recycled view to reuse, so it reflects the adapter's
        // data at call time.
        return list.getAdapter().getView(position, null, list);
    }

    public static String text(View row, int child) {
        // The row must be a ViewGroup whose child at that index is a TextView.
        return ((TextView) ((ViewGroup) row).getChildAt(child)).getText().toString();
    }

    /** The screen's list, which the binding maps by tag inside this container. */
    public static ListView listIn(android.app.Activity activity, int containerId) {
        // Returns the first ListView child of the container.
        ViewGroup container = activity.findViewById(containerId);
        for (int i = 0; ; i++) {
            if (container.getChildAt(i) instanceof ListView) {
                return (ListView) container.getChildAt(i);
            }
        }
    }

    /** A site answer: listings as the WordPress API gives them. */
    public static MockResponse listings(int... ids) {
        // Builds a JSON array with one object per id, each holding id, date, link and
        // title.rendered. The day digit is id % 9 + 1, so id 5 gives day 6 and id 6 gives day 7,
        // and the title reads Listing 5.
        StringBuilder json = new StringBuilder("[");
        for (int id : ids) {
            // A comma is added only once the buffer holds more than the opening bracket, so the
            // first object has none.
            json.append(json.length() > 1 ? "," : "").append("{\"id\":").append(id)
                    .append(",\"date\":\"2026-11-0").append(id % 9 + 1).append("T10:00:00\",\"link\":\"http://127.0.0.1/?p=")
                    .append(id).append("\",\"title\":{\"rendered\":\"Listing ").append(id).append("\"}}");
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(json.append(']').toString());
    }

    /** Every repository callback at once: the list it got, or that it failed. */
    public static final class Answer implements AppDataSource.GetCategoriesCallback, AppDataSource.GetFavoriteCallback,
            AppDataSource.GetSubCategoriesCallback, AppDataSource.GetAlarmCallback {
        /**
         * Volatile because the repository may answer from another thread while await polls on the
         * test thread.
         */
        public volatile List<?> list;
        public volatile boolean failed;

        @SuppressWarnings("unchecked")
        public <T> List<T> awaitList() throws InterruptedException {
            // Waits for either outcome, then fails with a message if the outcome was a failure.
            await(() -> list != null || failed);
            assertTrue("the repository answered onFailure", list != null);
            return (List<T>) list;
        }

        public void awaitFailure() throws InterruptedException {
            await(() -> list != null || failed);
            assertTrue("the repository answered with a list", failed);
        }

        /**
         * Every loaded callback stores its list, so one Answer serves whichever loader it is
         * passed to; both failure callbacks set failed instead.
         */
        @Override
        public void onCategoriesLoaded(List<CategoryData> list) {
            this.list = list;
        }

        @Override
        public void onFavoriteLoaded(List<CategoryData> list) {
            this.list = list;
        }

        @Override
        public void onSubCategoriesLoaded(List<SubCategoryData> list) {
            this.list = list;
        }

        @Override
        public void onAlarmLoaded(List<AlarmData> list) {
            this.list = list;
        }

        @Override
        public void onFailure() {
            failed = true;
        }

        @Override
        public void onSubCategoryFailure() {
            failed = true;
        }
    }
}
