/*
 * Gives a WeatherFragment its presenter by asking the stored provider for a WeatherPresenter on
 * each injectMembers call and passing it to BaseFragment_MembersInjector.injectPresenter.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather;

import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherFragment_MembersInjector implements MembersInjector<WeatherFragment> {
  private final Provider<WeatherPresenter> presenterProvider;

  public WeatherFragment_MembersInjector(Provider<WeatherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeatherFragment> create(
      Provider<WeatherPresenter> presenterProvider) {
    return new WeatherFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeatherFragment instance) {
    // The provider is queried on every injection, so whether presenters are reused depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
