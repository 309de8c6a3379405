package com.free.food.di.component;

import com.free.food.data.source.remote.RemoteSource;

/**
 * The app's dependency graph; it fills the injected fields of RemoteSource.
 */
public interface AppComponent {

    /**
     * RemoteSource gets its RemoteServices field through this method.
     */
    void inject(RemoteSource remoteSource);
}
