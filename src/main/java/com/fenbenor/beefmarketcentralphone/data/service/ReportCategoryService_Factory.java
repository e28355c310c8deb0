/*
 * Supplies ReportCategoryService to Dagger from an ApiService provider and a CallHandler provider.
 * The providers are stored by create or the constructor and resolved only in provideInstance,
 * which get() calls; every call builds a new service from whatever the providers return then.
 */
package com.fenbenor.beefmarketcentralphone.data.service;

import com.fenbenor.beefmarketcentralphone.data.ApiService;
import com.fenbenor.beefmarketcentralphone.data.CallHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportCategoryService_Factory implements Factory<ReportCategoryService> {
  private final Provider<ApiService> apiProvider;

  private final Provider<CallHandler> callHandlerProvider;

  public ReportCategoryService_Factory(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    this.apiProvider = apiProvider;
    this.callHandlerProvider = callHandlerProvider;
  }

  @Override
  public ReportCategoryService get() {
    return provideInstance(apiProvider, callHandlerProvider);
  }

  public static ReportCategoryService provideInstance(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    // If either provider returns a new object per call, two services made here share neither
    // dependency.
    return new ReportCategoryService(apiProvider.get(), callHandlerProvider.get());
  }

  public static ReportCategoryService_Factory create(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    return new ReportCategoryService_Factory(apiProvider, callHandlerProvider);
  }

  /**
   * Skips the providers entirely.
   */
  public static ReportCategoryService newReportCategoryService(ApiService api, CallHandler callHandler) {
    return new ReportCategoryService(api, callHandler);
  }
}
