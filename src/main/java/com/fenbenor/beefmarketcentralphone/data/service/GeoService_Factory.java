/*
 * Builds a new GeoService for Dagger on each get() from the WeatherService its provider returns;
 * when that provider is backed by WeatherService_Factory, one GeoService also resolves an
 * ApiService and a CallHandler.
 */
package com.fenbenor.beefmarketcentralphone.data.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoService_Factory implements Factory<GeoService> {
  private final Provider<WeatherService> weatherServiceProvider;

  public GeoService_Factory(Provider<WeatherService> weatherServiceProvider) {
    this.weatherServiceProvider = weatherServiceProvider;
  }

  @Override
  public GeoService get() {
    return provideInstance(weatherServiceProvider);
  }

  public static GeoService provideInstance(Provider<WeatherService> weatherServiceProvider) {
    return new GeoService(weatherServiceProvider.get());
  }

  /**
   * Keeps the provider unresolved; nothing is built until get().
   */
  public static GeoService_Factory create(Provider<WeatherService> weatherServiceProvider) {
    return new GeoService_Factory(weatherServiceProvider);
  }

  public static GeoService newGeoService(WeatherService weatherService) {
    return new GeoService(weatherService);
  }
}
