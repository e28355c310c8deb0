/*
 * Builds ReportsNewsPresenter instances from a provider of IReportsNewsView. get() delegates to
 * the static provideInstance, which fetches the view from the provider on every call and passes it
 * to the constructor.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsNewsPresenter_Factory implements Factory<ReportsNewsPresenter> {
  private final Provider<IReportsNewsView> viewProvider;

  public ReportsNewsPresenter_Factory(Provider<IReportsNewsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ReportsNewsPresenter get() {
    return provideInstance(viewProvider);
  }

  public static ReportsNewsPresenter provideInstance(Provider<IReportsNewsView> viewProvider) {
    return new ReportsNewsPresenter(viewProvider.get());
  }

  public static ReportsNewsPresenter_Factory create(Provider<IReportsNewsView> viewProvider) {
    return new ReportsNewsPresenter_Factory(viewProvider);
  }

  /**
   * Takes an already resolved view, so callers that hold the view can skip the provider lookup.
   */
  public static ReportsNewsPresenter newReportsNewsPresenter(IReportsNewsView view) {
    return new ReportsNewsPresenter(view);
  }
}
