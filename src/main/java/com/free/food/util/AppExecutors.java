package com.free.food.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's threads: one for the database, a pool for network requests, and the main thread for
 * results.
 */
public class AppExecutors {

    /**
     * One thread, so database work runs in the order it is submitted.
     */
    private final Executor diskIO = Executors.newSingleThreadExecutor();
    /**
     * At most three network requests run at once; the rest queue.
     */
    private final Executor background = Executors.newFixedThreadPool(3);
    private final Executor mainThread = new Executor() {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Always posted to the main looper, never run inline, even when called from the main
            // thread.
            mainHandler.post(command);
        }
    };

    public Executor diskIO() {
        return diskIO;
    }

    public Executor getBackgroundExecutor() {
        return background;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
