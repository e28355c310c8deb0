/*
 * Puts a ReportsPresenter into a ReportsFragment: injectMembers asks the stored provider for a
 * presenter and forwards it, with the fragment, to BaseFragment_MembersInjector.injectPresenter.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list;

import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<ReportsPresenter> presenterProvider;

  public ReportsFragment_MembersInjector(Provider<ReportsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<ReportsPresenter> presenterProvider) {
    return new ReportsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // The provider is asked anew on each injection, so a reinjected fragment may receive a
    // different presenter unless the binding is scoped.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
