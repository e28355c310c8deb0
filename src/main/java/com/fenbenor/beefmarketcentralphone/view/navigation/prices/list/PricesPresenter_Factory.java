/*
 * Builds PricesPresenter instances from a provider of IPricesView. get() delegates to the static
 * provideInstance, which fetches the view on every call and passes it to the constructor.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricesPresenter_Factory implements Factory<PricesPresenter> {
  private final Provider<IPricesView> viewProvider;

  public PricesPresenter_Factory(Provider<IPricesView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PricesPresenter get() {
    return provideInstance(viewProvider);
  }

  public static PricesPresenter provideInstance(Provider<IPricesView> viewProvider) {
    return new PricesPresenter(viewProvider.get());
  }

  public static PricesPresenter_Factory create(Provider<IPricesView> viewProvider) {
    return new PricesPresenter_Factory(viewProvider);
  }

  /**
   * Takes an already resolved view instead of a provider, so callers skip the provider lookup
   * entirely.
   */
  public static PricesPresenter newPricesPresenter(IPricesView view) {
    return new PricesPresenter(view);
  }
}
