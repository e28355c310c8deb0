/*
 * Supplies ReportDetailService to Dagger. get() passes the stored providers to the static
 * provideInstance, which resolves the ApiService and then the CallHandler and constructs a new
 * service; create and the constructor only store the providers.
 */
package com.fenbenor.beefmarketcentralphone.data.service;

import com.fenbenor.beefmarketcentralphone.data.ApiService;
import com.fenbenor.beefmarketcentralphone.data.CallHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailService_Factory implements Factory<ReportDetailService> {
  private final Provider<ApiService> apiProvider;

  private final Provider<CallHandler> callHandlerProvider;

  public ReportDetailService_Factory(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    this.apiProvider = apiProvider;
    this.callHandlerProvider = callHandlerProvider;
  }

  @Override
  public ReportDetailService get() {
    return provideInstance(apiProvider, callHandlerProvider);
  }

  public static ReportDetailService provideInstance(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    // A provider that throws stops the call before the constructor runs, and the factory keeps no
    // partial state.
    return new ReportDetailService(apiProvider.get(), callHandlerProvider.get());
  }

  public static ReportDetailService_Factory create(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    return new ReportDetailService_Factory(apiProvider, callHandlerProvider);
  }

  /**
   * For callers holding both dependencies; no provider is touched.
   */
  public static ReportDetailService newReportDetailService(ApiService api, CallHandler callHandler) {
    return new ReportDetailService(api, callHandler);
  }
}
