/*
 * Builds the dependency component once, when the process's Application starts, and makes it
 * available to the rest of the app through getAppComponent.
 */
package com.free.food;

import android.app.Application;

import com.free.food.di.component.AppComponent;
import com.free.food.di.component.AppComponentFactory;
import com.free.food.di.module.AppServiceModule;
import com.free.food.di.module.ContextModule;

public class MyApplication extends Application {

    private AppComponent appComponent;

    /**
     * Returns null if called before onCreate has run.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Both modules are given this Application before build, since the component is built from
        // them.
        AppComponentFactory.AppComponentBuilder builder = AppComponentFactory.builder();

        builder.contextModule(new ContextModule(this));
        builder.appServiceModule(new AppServiceModule(this));

        appComponent = builder.build();
    }
}
