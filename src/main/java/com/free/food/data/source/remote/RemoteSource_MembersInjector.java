/*
 * Dagger member injector for RemoteSource that holds a RemoteServices provider. On each call,
 * injectMembers takes one instance from the provider and assigns it to the public mRemoteServices
 * field through the static injectMRemoteServices. That static method can also be called on its own
 * with an instance that is already built.
 */
package com.free.food.data.source.remote;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteSource_MembersInjector implements MembersInjector<RemoteSource> {
  private final Provider<RemoteServices> mRemoteServicesProvider;

  public RemoteSource_MembersInjector(Provider<RemoteServices> mRemoteServicesProvider) {
    this.mRemoteServicesProvider = mRemoteServicesProvider;
  }

  public static MembersInjector<RemoteSource> create(Provider<RemoteServices> mRemoteServicesProvider) {
    return new RemoteSource_MembersInjector(mRemoteServicesProvider);
  }

  @Override
  public void injectMembers(RemoteSource instance) {
    injectMRemoteServices(instance, mRemoteServicesProvider.get());
  }

  public static void injectMRemoteServices(RemoteSource instance, RemoteServices mRemoteServices) {
    instance.mRemoteServices = mRemoteServices;
  }
}
