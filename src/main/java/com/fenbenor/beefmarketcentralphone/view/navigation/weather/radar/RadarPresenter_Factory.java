/*
 * Builds RadarPresenter objects from an IRadarView and a GeoService. get() fetches both from
 * providers on every call and caches nothing. newRadarPresenter accepts ready instances for
 * callers that already have them.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar;

import com.fenbenor.beefmarketcentralphone.data.service.GeoService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RadarPresenter_Factory implements Factory<RadarPresenter> {
  private final Provider<IRadarView> viewProvider;

  private final Provider<GeoService> serviceProvider;

  public RadarPresenter_Factory(Provider<IRadarView> viewProvider,
      Provider<GeoService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RadarPresenter get() {
    return provideInstance(viewProvider, serviceProvider);
  }

  public static RadarPresenter provideInstance(Provider<IRadarView> viewProvider,
      Provider<GeoService> serviceProvider) {
    // The view is fetched before the service, and both are fetched again on every call.
    return new RadarPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static RadarPresenter_Factory create(Provider<IRadarView> viewProvider,
      Provider<GeoService> serviceProvider) {
    return new RadarPresenter_Factory(viewProvider, serviceProvider);
  }

  // Bypasses the providers and uses the given view and service directly.
  public static RadarPresenter newRadarPresenter(IRadarView view, GeoService service) {
    return new RadarPresenter(view, service);
  }
}
