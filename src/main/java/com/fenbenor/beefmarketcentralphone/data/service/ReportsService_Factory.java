/*
 * Supplies ReportsService to Dagger by resolving an ApiService and a CallHandler from their
 * providers on each get() and passing them, in that order, to a new ReportsService.
 */
package com.fenbenor.beefmarketcentralphone.data.service;

import com.fenbenor.beefmarketcentralphone.data.ApiService;
import com.fenbenor.beefmarketcentralphone.data.CallHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Both provider fields are final and set once, so one factory always resolves from the same two
 * providers.
 */
public final class ReportsService_Factory implements Factory<ReportsService> {
  private final Provider<ApiService> apiProvider;

  private final Provider<CallHandler> callHandlerProvider;

  public ReportsService_Factory(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    this.apiProvider = apiProvider;
    this.callHandlerProvider = callHandlerProvider;
  }

  @Override
  public ReportsService get() {
    return provideInstance(apiProvider, callHandlerProvider);
  }

  public static ReportsService provideInstance(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    // Nothing is cached, so each call yields a separate ReportsService.
    return new ReportsService(apiProvider.get(), callHandlerProvider.get());
  }

  public static ReportsService_Factory create(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    return new ReportsService_Factory(apiProvider, callHandlerProvider);
  }

  /**
   * Static and provider-free: the caller hands in both dependencies.
   */
  public static ReportsService newReportsService(ApiService api, CallHandler callHandler) {
    return new ReportsService(api, callHandler);
  }
}
