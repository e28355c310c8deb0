/*
 * Gives a RadarFragment its RadarPresenter by taking one from the held provider and storing it
 * through the base fragment's injector, which owns the presenter field.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar;

import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RadarFragment_MembersInjector implements MembersInjector<RadarFragment> {
  private final Provider<RadarPresenter> presenterProvider;

  public RadarFragment_MembersInjector(Provider<RadarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RadarFragment> create(Provider<RadarPresenter> presenterProvider) {
    return new RadarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RadarFragment instance) {
    // The provider is queried once per injectMembers call; instance reuse depends on its binding.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
