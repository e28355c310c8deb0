/*
 * Supplies Dagger with ConnectivityInterceptor instances built from a provided Application; each
 * get() delegates to provideInstance, which constructs a new interceptor per call, while
 * newConnectivityInterceptor skips the provider.
 */
package com.fenbenor.beefmarketcentralphone.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  private final Provider<Application> appProvider;

  public ConnectivityInterceptor_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    return provideInstance(appProvider);
  }

  public static ConnectivityInterceptor provideInstance(Provider<Application> appProvider) {
    // The provider is read here, at each construction, not when create() wraps it.
    return new ConnectivityInterceptor(appProvider.get());
  }

  public static ConnectivityInterceptor_Factory create(Provider<Application> appProvider) {
    return new ConnectivityInterceptor_Factory(appProvider);
  }

  public static ConnectivityInterceptor newConnectivityInterceptor(Application app) {
    return new ConnectivityInterceptor(app);
  }
}
