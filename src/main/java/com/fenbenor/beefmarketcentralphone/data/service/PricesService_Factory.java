/*
 * Builds PricesService for Dagger from two providers, an ApiService and a CallHandler. create
 * stores the providers, get() routes through provideInstance, and provideInstance resolves both
 * and constructs a new service on every call.
 */
package com.fenbenor.beefmarketcentralphone.data.service;

import com.fenbenor.beefmarketcentralphone.data.ApiService;
import com.fenbenor.beefmarketcentralphone.data.CallHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricesService_Factory implements Factory<PricesService> {
  private final Provider<ApiService> apiProvider;

  private final Provider<CallHandler> callHandlerProvider;

  public PricesService_Factory(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    this.apiProvider = apiProvider;
    this.callHandlerProvider = callHandlerProvider;
  }

  /**
   * The factory keeps no built service, so two calls give two PricesService objects.
   */
  @Override
  public PricesService get() {
    return provideInstance(apiProvider, callHandlerProvider);
  }

  public static PricesService provideInstance(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    return new PricesService(apiProvider.get(), callHandlerProvider.get());
  }

  public static PricesService_Factory create(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    return new PricesService_Factory(apiProvider, callHandlerProvider);
  }

  /**
   * For callers that already hold both dependencies.
   */
  public static PricesService newPricesService(ApiService api, CallHandler callHandler) {
    return new PricesService(api, callHandler);
  }
}
