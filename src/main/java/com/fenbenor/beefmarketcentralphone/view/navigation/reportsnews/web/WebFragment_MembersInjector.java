/*
 * Injects a WebFragment with a WebPresenter taken from the stored provider, using
 * BaseFragment_MembersInjector.injectPresenter to set it on the fragment's base class.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web;

import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<WebPresenter> presenterProvider;

  public WebFragment_MembersInjector(Provider<WebPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<WebPresenter> presenterProvider) {
    return new WebFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // The provider is asked on every call, so presenter sharing between injections comes only from
    // the provider's own scoping.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
