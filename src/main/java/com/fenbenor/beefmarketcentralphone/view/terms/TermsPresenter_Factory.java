/*
 * Builds TermsPresenter objects from an ITermsView. get() asks the provider for a view on every
 * call, while newTermsPresenter takes a view the caller already holds.
 */
package com.fenbenor.beefmarketcentralphone.view.terms;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final Provider<ITermsView> viewProvider;

  public TermsPresenter_Factory(Provider<ITermsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TermsPresenter get() {
    return provideInstance(viewProvider);
  }

  public static TermsPresenter provideInstance(Provider<ITermsView> viewProvider) {
    // A new presenter is created on every call; nothing is cached here.
    return new TermsPresenter(viewProvider.get());
  }

  public static TermsPresenter_Factory create(Provider<ITermsView> viewProvider) {
    return new TermsPresenter_Factory(viewProvider);
  }

  public static TermsPresenter newTermsPresenter(ITermsView view) {
    return new TermsPresenter(view);
  }
}
