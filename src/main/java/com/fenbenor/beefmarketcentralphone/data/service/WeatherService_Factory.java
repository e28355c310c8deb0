/*
 * Supplies WeatherService to Dagger from an ApiService provider and a CallHandler provider, both
 * resolved on every get() and wrapped in a new service. GeoService_Factory takes a WeatherService
 * provider, so each GeoService built through it also resolves one WeatherService.
 */
package com.fenbenor.beefmarketcentralphone.data.service;

import com.fenbenor.beefmarketcentralphone.data.ApiService;
import com.fenbenor.beefmarketcentralphone.data.CallHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherService_Factory implements Factory<WeatherService> {
  private final Provider<ApiService> apiProvider;

  private final Provider<CallHandler> callHandlerProvider;

  public WeatherService_Factory(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    this.apiProvider = apiProvider;
    this.callHandlerProvider = callHandlerProvider;
  }

  @Override
  public WeatherService get() {
    return provideInstance(apiProvider, callHandlerProvider);
  }

  public static WeatherService provideInstance(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    // ApiService is resolved before CallHandler, since Java evaluates arguments left to right.
    return new WeatherService(apiProvider.get(), callHandlerProvider.get());
  }

  public static WeatherService_Factory create(Provider<ApiService> apiProvider,
      Provider<CallHandler> callHandlerProvider) {
    return new WeatherService_Factory(apiProvider, callHandlerProvider);
  }

  public static WeatherService newWeatherService(ApiService api, CallHandler callHandler) {
    return new WeatherService(api, callHandler);
  }
}
