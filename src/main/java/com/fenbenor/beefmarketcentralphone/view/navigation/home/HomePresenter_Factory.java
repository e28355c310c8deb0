/*
 * Supplies Dagger with HomePresenter instances built from an IHomeView and a DashboardService;
 * get() delegates to provideInstance, which reads both providers and constructs a new presenter
 * per call, while newHomePresenter takes both values directly.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.home;

import com.fenbenor.beefmarketcentralphone.data.service.DashboardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<IHomeView> viewProvider;

  private final Provider<DashboardService> serviceProvider;

  public HomePresenter_Factory(Provider<IHomeView> viewProvider,
      Provider<DashboardService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(viewProvider, serviceProvider);
  }

  public static HomePresenter provideInstance(Provider<IHomeView> viewProvider,
      Provider<DashboardService> serviceProvider) {
    // The view is fetched before the service, matching the constructor's argument order, and both
    // are read anew on every construction.
    return new HomePresenter(viewProvider.get(), serviceProvider.get());
  }

  public static HomePresenter_Factory create(Provider<IHomeView> viewProvider,
      Provider<DashboardService> serviceProvider) {
    return new HomePresenter_Factory(viewProvider, serviceProvider);
  }

  public static HomePresenter newHomePresenter(IHomeView view, DashboardService service) {
    return new HomePresenter(view, service);
  }
}
