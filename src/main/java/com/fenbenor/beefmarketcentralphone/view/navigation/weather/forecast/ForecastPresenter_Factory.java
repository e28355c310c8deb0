/*
 * Builds ForecastPresenter objects from an IForecastView and a GeoService. get() pulls both from
 * providers on every call, so nothing is cached here. newForecastPresenter takes the two values
 * directly, for callers that already hold them.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast;

import com.fenbenor.beefmarketcentralphone.data.service.GeoService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForecastPresenter_Factory implements Factory<ForecastPresenter> {
  private final Provider<IForecastView> viewProvider;

  private final Provider<GeoService> serviceProvider;

  public ForecastPresenter_Factory(Provider<IForecastView> viewProvider,
      Provider<GeoService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ForecastPresenter get() {
    return provideInstance(viewProvider, serviceProvider);
  }

  public static ForecastPresenter provideInstance(Provider<IForecastView> viewProvider,
      Provider<GeoService> serviceProvider) {
    // The view provider is queried before the service provider; both lookups repeat on each call.
    return new ForecastPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static ForecastPresenter_Factory create(Provider<IForecastView> viewProvider,
      Provider<GeoService> serviceProvider) {
    return new ForecastPresenter_Factory(viewProvider, serviceProvider);
  }

  // Skips the providers entirely and uses the given instances as they are.
  public static ForecastPresenter newForecastPresenter(IForecastView view, GeoService service) {
    return new ForecastPresenter(view, service);
  }
}
