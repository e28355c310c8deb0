/*
 * Sets the presenter on a HomeFragment for Dagger; the provider is kept at construction or
 * create() and is read only when injectMembers runs.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.home;

import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Assigned through the BaseFragment injector, with one provider get() per injection.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
