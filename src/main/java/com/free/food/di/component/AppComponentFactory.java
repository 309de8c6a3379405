/*
 * Hand-written Dagger component. A builder collects a ContextModule and an AppServiceModule, and
 * the component then fills RemoteSource's service field from the service module. Both modules must
 * be set before build().
 */
package com.free.food.di.component;

import com.free.food.data.source.remote.RemoteServices;
import com.free.food.data.source.remote.RemoteSource;
import com.free.food.data.source.remote.RemoteSource_MembersInjector;
import com.free.food.di.module.AppServiceModule;
import com.free.food.di.module.ContextModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * AppComponent built from its two modules; RemoteServices is created once per component.
 */
public final class AppComponentFactory implements AppComponent {
  private Provider<RemoteServices> provideRemoteServicesProvider;

  private AppComponentFactory(ContextModule contextModule, AppServiceModule appServiceModule) {
    initialize(contextModule, appServiceModule);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  private void initialize(final ContextModule contextModule, final AppServiceModule appServiceModule) {
    // DoubleCheck wraps the module method, so the first get() creates the service and every later
    // call returns that same instance, across threads.
    this.provideRemoteServicesProvider = DoubleCheck.provider(appServiceModule::provideRemoteServices);
  }

  @Override
  public void inject(RemoteSource remoteSource) {
    injectRemoteSource(remoteSource);
  }

  private RemoteSource injectRemoteSource(RemoteSource instance) {
    // Sets the field through the generated members injector, using the cached service.
    RemoteSource_MembersInjector.injectMRemoteServices(instance, provideRemoteServicesProvider.get());
    return instance;
  }

  public static final class AppComponentBuilder {
    private ContextModule contextModule;

    private AppServiceModule appServiceModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder contextModule(ContextModule contextModule) {
      // A null module fails here with NullPointerException, before build() is reached.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public AppComponentBuilder appServiceModule(AppServiceModule appServiceModule) {
      this.appServiceModule = Preconditions.checkNotNull(appServiceModule);
      return this;
    }

    public AppComponent build() {
      // build() throws IllegalStateException if either module was never set.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      Preconditions.checkBuilderRequirement(appServiceModule, AppServiceModule.class);
      return new AppComponentFactory(contextModule, appServiceModule);
    }
  }
}
