/*
 * Builds QuoteDetailWithChartsService for Dagger, holding an ApiService provider and a CallHandler
 * provider and resolving both only when get() is called. Each get() constructs a new service, with
 * the ApiService resolved before the CallHandler because Java evaluates arguments left to right.
 */
package com.fenbenor.beefmarketcentralphone.data.service;

import com.fenbenor.beefmarketcentralphone.data.ApiService;
import com.fenbenor.beefmarketcentralphone.data.CallHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteDetailWithChartsService_Factory implements Factory<QuoteDetailWithChartsService> {
  private final Provider<ApiService> apiProvider;

  private final Provider<CallHandler> callHandlerProvider;

  public QuoteDetailWithChartsService_Factory(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    this.apiProvider = apiProvider;
    this.callHandlerProvider = callHandlerProvider;
  }

  @Override
  public QuoteDetailWithChartsService get() {
    return provideInstance(apiProvider, callHandlerProvider);
  }

  public static QuoteDetailWithChartsService provideInstance(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    return new QuoteDetailWithChartsService(apiProvider.get(), callHandlerProvider.get());
  }

  /**
   * Wraps the providers without calling them, so a provider that throws does so only at get(), not
   * here.
   */
  public static QuoteDetailWithChartsService_Factory create(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    return new QuoteDetailWithChartsService_Factory(apiProvider, callHandlerProvider);
  }

  public static QuoteDetailWithChartsService newQuoteDetailWithChartsService(ApiService api, CallHandler callHandler) {
    return new QuoteDetailWithChartsService(api, callHandler);
  }
}
