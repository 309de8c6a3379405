/*
 * Dagger module that gives the Context passed to its constructor, unchanged, to any part of the
 * graph that requests one.
 */
package com.free.food.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application context to the graph.
 */
@Module
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}
