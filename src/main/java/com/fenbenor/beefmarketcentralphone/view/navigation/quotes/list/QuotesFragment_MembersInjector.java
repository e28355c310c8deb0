/*
 * Supplies a QuotesFragment with its presenter by fetching a QuotesPresenter from the stored
 * provider on each injectMembers call and passing it, with the fragment, to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list;

import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotesFragment_MembersInjector implements MembersInjector<QuotesFragment> {
  private final Provider<QuotesPresenter> presenterProvider;

  public QuotesFragment_MembersInjector(Provider<QuotesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuotesFragment> create(Provider<QuotesPresenter> presenterProvider) {
    return new QuotesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuotesFragment instance) {
    // A new get() runs on every injection, so whether presenters are reused is decided only by the
    // provider's scoping.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
