/*
 * Creates ReportsPresenter objects from a provider of the IReportsView and a provider of the
 * ReportsService. get() passes the stored providers to provideInstance, which resolves each one at
 * call time and calls the constructor. create builds a factory around providers, and
 * newReportsPresenter constructs straight from values already in hand.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list;

import com.fenbenor.beefmarketcentralphone.data.service.ReportsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsPresenter_Factory implements Factory<ReportsPresenter> {
  private final Provider<IReportsView> viewProvider;

  private final Provider<ReportsService> serviceProvider;

  public ReportsPresenter_Factory(Provider<IReportsView> viewProvider,
      Provider<ReportsService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReportsPresenter get() {
    return provideInstance(viewProvider, serviceProvider);
  }

  public static ReportsPresenter provideInstance(Provider<IReportsView> viewProvider,
      Provider<ReportsService> serviceProvider) {
    // The view is resolved before the service, and each call makes a new ReportsPresenter since
    // none is cached here.
    return new ReportsPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static ReportsPresenter_Factory create(Provider<IReportsView> viewProvider,
      Provider<ReportsService> serviceProvider) {
    return new ReportsPresenter_Factory(viewProvider, serviceProvider);
  }

  /**
   * No provider is involved; the caller supplies both constructor arguments.
   */
  public static ReportsPresenter newReportsPresenter(IReportsView view, ReportsService service) {
    return new ReportsPresenter(view, service);
  }
}
