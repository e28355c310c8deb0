/*
 * Gives a CategoriesFragment its presenter: each injectMembers call pulls a CategoriesPresenter
 * from the held provider and passes it to BaseFragment_MembersInjector.injectPresenter, which sets
 * it on the fragment's base class.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category;

import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<CategoriesPresenter> presenterProvider;

  public CategoriesFragment_MembersInjector(Provider<CategoriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<CategoriesPresenter> presenterProvider) {
    return new CategoriesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // get() runs on every injection, so whether the fragment gets a new or a shared presenter
    // depends only on how the provider is scoped.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
