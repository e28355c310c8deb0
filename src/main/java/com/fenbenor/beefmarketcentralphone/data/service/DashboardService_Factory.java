/*
 * Builds a new DashboardService for Dagger on every get(), asking the ApiService provider and then
 * the CallHandler provider for one value each at call time, not when the factory is created.
 */
package com.fenbenor.beefmarketcentralphone.data.service;

import com.fenbenor.beefmarketcentralphone.data.ApiService;
import com.fenbenor.beefmarketcentralphone.data.CallHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardService_Factory implements Factory<DashboardService> {
  private final Provider<ApiService> apiProvider;

  private final Provider<CallHandler> callHandlerProvider;

  public DashboardService_Factory(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    this.apiProvider = apiProvider;
    this.callHandlerProvider = callHandlerProvider;
  }

  @Override
  public DashboardService get() {
    return provideInstance(apiProvider, callHandlerProvider);
  }

  public static DashboardService provideInstance(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    // Java evaluates arguments left to right, so the ApiService is resolved before the
    // CallHandler, and a provider that throws stops construction before the service exists.
    return new DashboardService(apiProvider.get(), callHandlerProvider.get());
  }

  public static DashboardService_Factory create(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    return new DashboardService_Factory(apiProvider, callHandlerProvider);
  }

  /**
   * Needs no providers; the caller supplies both dependencies.
   */
  public static DashboardService newDashboardService(ApiService api, CallHandler callHandler) {
    return new DashboardService(api, callHandler);
  }
}
