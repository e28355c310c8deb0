/*
 * Produces QuotesPresenter instances from providers of an IQuotesView and a QuotesService. get()
 * routes through the static provideInstance, which resolves both providers on each call and passes
 * the results to the presenter constructor.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list;

import com.fenbenor.beefmarketcentralphone.data.service.QuotesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesPresenter_Factory implements Factory<QuotesPresenter> {
  private final Provider<IQuotesView> viewProvider;

  private final Provider<QuotesService> serviceProvider;

  public QuotesPresenter_Factory(
      Provider<IQuotesView> viewProvider,
      Provider<QuotesService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public QuotesPresenter get() {
    return provideInstance(viewProvider, serviceProvider);
  }

  public static QuotesPresenter provideInstance(
      Provider<IQuotesView> viewProvider,
      Provider<QuotesService> serviceProvider) {
    // Arguments are evaluated left to right, so the view is resolved before the service, and a
    // failing view lookup stops the service from being requested.
    return new QuotesPresenter(
        viewProvider.get(),
        serviceProvider.get());
  }

  /**
   * Only stores the two providers. Nothing is resolved until get() is called.
   */
  public static QuotesPresenter_Factory create(
      Provider<IQuotesView> viewProvider,
      Provider<QuotesService> serviceProvider) {
    return new QuotesPresenter_Factory(viewProvider, serviceProvider);
  }

  /**
   * Constructs a presenter from an already resolved view and service, skipping both providers.
   */
  public static QuotesPresenter newQuotesPresenter(
      IQuotesView view,
      QuotesService service) {
    return new QuotesPresenter(view, service);
  }
}
