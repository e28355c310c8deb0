/*
 * Supplies a ReportsNewsFragment with its presenter. Each injectMembers call gets a
 * ReportsNewsPresenter from the stored provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews;

import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsNewsFragment_MembersInjector
    implements MembersInjector<ReportsNewsFragment> {
  private final Provider<ReportsNewsPresenter> presenterProvider;

  public ReportsNewsFragment_MembersInjector(Provider<ReportsNewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportsNewsFragment> create(
      Provider<ReportsNewsPresenter> presenterProvider) {
    return new ReportsNewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportsNewsFragment instance) {
    // The presenter is requested only when injection runs, not when this injector is built, so
    // each call gets whatever the provider returns at that moment.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
