/*
 * Supplies a ContractQuotesFragment with its presenter. Each injectMembers call fetches a
 * ContractQuotesPresenter from the stored provider and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail;

import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractQuotesFragment_MembersInjector
    implements MembersInjector<ContractQuotesFragment> {
  private final Provider<ContractQuotesPresenter> presenterProvider;

  public ContractQuotesFragment_MembersInjector(
      Provider<ContractQuotesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContractQuotesFragment> create(
      Provider<ContractQuotesPresenter> presenterProvider) {
    return new ContractQuotesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContractQuotesFragment instance) {
    // The presenter is fetched at injection time rather than at construction time, so the provider
    // is consulted only once a fragment instance exists and asks to be filled.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
