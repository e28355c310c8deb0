/*
 * Makes WebPresenter objects from a provider of the IWebView and a provider of the
 * ReportDetailService. get() sends the stored providers to the static provideInstance, which
 * resolves both when called and constructs the presenter. create wraps providers in a factory, and
 * newWebPresenter builds from values already resolved.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web;

import com.fenbenor.beefmarketcentralphone.data.service.ReportDetailService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<IWebView> viewProvider;

  private final Provider<ReportDetailService> serviceProvider;

  public WebPresenter_Factory(Provider<IWebView> viewProvider,
      Provider<ReportDetailService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WebPresenter get() {
    return provideInstance(viewProvider, serviceProvider);
  }

  public static WebPresenter provideInstance(Provider<IWebView> viewProvider,
      Provider<ReportDetailService> serviceProvider) {
    // The view is fetched first, then the service, and a new presenter is returned on every call.
    return new WebPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static WebPresenter_Factory create(Provider<IWebView> viewProvider,
      Provider<ReportDetailService> serviceProvider) {
    return new WebPresenter_Factory(viewProvider, serviceProvider);
  }

  /**
   * The caller passes both arguments directly, so no provider is touched.
   */
  public static WebPresenter newWebPresenter(IWebView view, ReportDetailService service) {
    return new WebPresenter(view, service);
  }
}
