/*
 * Supplies QuotesService to Dagger: get() delegates to provideInstance, which asks each provider
 * for its current value and wraps both in a new QuotesService.
 */
package com.fenbenor.beefmarketcentralphone.data.service;

import com.fenbenor.beefmarketcentralphone.data.ApiService;
import com.fenbenor.beefmarketcentralphone.data.CallHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no built service, so it never hands out the same QuotesService twice.
 */
public final class QuotesService_Factory implements Factory<QuotesService> {
  private final Provider<ApiService> apiProvider;

  private final Provider<CallHandler> callHandlerProvider;

  public QuotesService_Factory(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    this.apiProvider = apiProvider;
    this.callHandlerProvider = callHandlerProvider;
  }

  @Override
  public QuotesService get() {
    return provideInstance(apiProvider, callHandlerProvider);
  }

  public static QuotesService provideInstance(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    // The providers are resolved in constructor order: ApiService first, CallHandler second.
    return new QuotesService(apiProvider.get(), callHandlerProvider.get());
  }

  public static QuotesService_Factory create(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    return new QuotesService_Factory(apiProvider, callHandlerProvider);
  }

  /**
   * Constructs directly from the given dependencies, skipping both providers.
   */
  public static QuotesService newQuotesService(ApiService api, CallHandler callHandler) {
    return new QuotesService(api, callHandler);
  }
}
