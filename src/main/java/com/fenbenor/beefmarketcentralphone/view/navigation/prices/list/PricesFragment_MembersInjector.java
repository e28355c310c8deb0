/*
 * Supplies a PricesFragment with its presenter: each injectMembers call pulls a PricesPresenter
 * from the stored provider and passes it, together with the fragment, to the shared
 * BaseFragment_MembersInjector.injectPresenter routine.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.list;

import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PricesFragment_MembersInjector implements MembersInjector<PricesFragment> {
  private final Provider<PricesPresenter> presenterProvider;

  public PricesFragment_MembersInjector(Provider<PricesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PricesFragment> create(
      Provider<PricesPresenter> presenterProvider) {
    return new PricesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PricesFragment instance) {
    // A fresh get() runs on every call, so whether two fragments end up with the same presenter
    // depends only on how the provider itself is scoped.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
