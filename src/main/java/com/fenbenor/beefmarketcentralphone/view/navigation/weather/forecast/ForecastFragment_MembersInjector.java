/*
 * Gives a ForecastFragment its ForecastPresenter by taking one from the held provider and storing
 * it through the base fragment's injector, since the presenter field belongs to the base fragment
 * type.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast;

import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForecastFragment_MembersInjector implements MembersInjector<ForecastFragment> {
  private final Provider<ForecastPresenter> presenterProvider;

  public ForecastFragment_MembersInjector(Provider<ForecastPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForecastFragment> create(
      Provider<ForecastPresenter> presenterProvider) {
    return new ForecastFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForecastFragment instance) {
    // get() runs on every injection; whether it yields a fresh presenter depends on how the
    // provider is bound.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
