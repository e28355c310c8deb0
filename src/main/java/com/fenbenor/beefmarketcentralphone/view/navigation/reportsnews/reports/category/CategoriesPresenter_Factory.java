/*
 * Builds CategoriesPresenter objects from two providers, one for the ICategoriesView and one for
 * the ReportCategoryService. get() hands both providers to the static provideInstance, which
 * resolves them only when called and passes the results to the constructor. create wraps given
 * providers in a factory, while newCategoriesPresenter skips providers and takes ready values.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category;

import com.fenbenor.beefmarketcentralphone.data.service.ReportCategoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesPresenter_Factory implements Factory<CategoriesPresenter> {
  private final Provider<ICategoriesView> viewProvider;

  private final Provider<ReportCategoryService> serviceProvider;

  public CategoriesPresenter_Factory(Provider<ICategoriesView> viewProvider,
      Provider<ReportCategoryService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CategoriesPresenter get() {
    return provideInstance(viewProvider, serviceProvider);
  }

  public static CategoriesPresenter provideInstance(Provider<ICategoriesView> viewProvider,
      Provider<ReportCategoryService> serviceProvider) {
    // The view provider is asked before the service provider, and a new presenter comes back on
    // every call because nothing here keeps one.
    return new CategoriesPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static CategoriesPresenter_Factory create(Provider<ICategoriesView> viewProvider,
      Provider<ReportCategoryService> serviceProvider) {
    return new CategoriesPresenter_Factory(viewProvider, serviceProvider);
  }

  /**
   * Builds from values the caller already holds, so no provider is consulted.
   */
  public static CategoriesPresenter newCategoriesPresenter(ICategoriesView view,
      ReportCategoryService service) {
    return new CategoriesPresenter(view, service);
  }
}
