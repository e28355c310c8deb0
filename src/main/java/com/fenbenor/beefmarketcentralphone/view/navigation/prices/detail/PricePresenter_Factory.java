/*
 * Supplies Dagger with PricePresenter instances built from an IPriceView and a PricesService;
 * get() goes through provideInstance, which reads both providers and constructs a new presenter
 * each time, and newPricePresenter skips the providers.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail;

import com.fenbenor.beefmarketcentralphone.data.service.PricesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricePresenter_Factory implements Factory<PricePresenter> {
  private final Provider<IPriceView> viewProvider;

  private final Provider<PricesService> serviceProvider;

  public PricePresenter_Factory(Provider<IPriceView> viewProvider,
      Provider<PricesService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PricePresenter get() {
    return provideInstance(viewProvider, serviceProvider);
  }

  public static PricePresenter provideInstance(Provider<IPriceView> viewProvider,
      Provider<PricesService> serviceProvider) {
    // View first, then service, as the constructor takes them; this factory caches neither value,
    // so a repeated get() gives a new presenter.
    return new PricePresenter(viewProvider.get(), serviceProvider.get());
  }

  public static PricePresenter_Factory create(Provider<IPriceView> viewProvider,
      Provider<PricesService> serviceProvider) {
    return new PricePresenter_Factory(viewProvider, serviceProvider);
  }

  public static PricePresenter newPricePresenter(IPriceView view, PricesService service) {
    return new PricePresenter(view, service);
  }
}
