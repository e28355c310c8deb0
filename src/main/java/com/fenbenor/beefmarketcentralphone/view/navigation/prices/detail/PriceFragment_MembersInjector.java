/*
 * Sets the presenter on a PriceFragment for Dagger; the provider is kept at construction or
 * create() and read only when injectMembers runs.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail;

import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceFragment_MembersInjector implements MembersInjector<PriceFragment> {
  private final Provider<PricePresenter> presenterProvider;

  public PriceFragment_MembersInjector(Provider<PricePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PriceFragment> create(Provider<PricePresenter> presenterProvider) {
    return new PriceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PriceFragment instance) {
    // Stored through the BaseFragment injector, with one provider get() per injection, in the same
    // way as for the home fragment.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
