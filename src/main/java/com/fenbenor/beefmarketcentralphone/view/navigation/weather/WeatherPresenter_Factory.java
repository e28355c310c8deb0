/*
 * Creates WeatherPresenter objects from an IWeatherView provider alone. get() calls
 * provideInstance, which resolves the view at call time and passes it to the constructor. create
 * wraps the provider, and newWeatherPresenter takes a ready view.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  private final Provider<IWeatherView> viewProvider;

  public WeatherPresenter_Factory(Provider<IWeatherView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WeatherPresenter get() {
    return provideInstance(viewProvider);
  }

  public static WeatherPresenter provideInstance(Provider<IWeatherView> viewProvider) {
    // A new presenter is made on every call, since nothing here holds one.
    return new WeatherPresenter(viewProvider.get());
  }

  public static WeatherPresenter_Factory create(Provider<IWeatherView> viewProvider) {
    return new WeatherPresenter_Factory(viewProvider);
  }

  public static WeatherPresenter newWeatherPresenter(IWeatherView view) {
    return new WeatherPresenter(view);
  }
}
