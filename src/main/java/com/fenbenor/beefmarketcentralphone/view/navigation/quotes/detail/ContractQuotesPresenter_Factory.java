/*
 * Creates ContractQuotesPresenter instances from two providers, one for the IContractQuotesView
 * and one for the QuoteDetailWithChartsService. get() defers to the static provideInstance, which
 * resolves both providers on each call and passes the results to the presenter constructor.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail;

import com.fenbenor.beefmarketcentralphone.data.service.QuoteDetailWithChartsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractQuotesPresenter_Factory implements Factory<ContractQuotesPresenter> {
  private final Provider<IContractQuotesView> viewProvider;

  private final Provider<QuoteDetailWithChartsService> serviceProvider;

  public ContractQuotesPresenter_Factory(
      Provider<IContractQuotesView> viewProvider,
      Provider<QuoteDetailWithChartsService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ContractQuotesPresenter get() {
    return provideInstance(viewProvider, serviceProvider);
  }

  public static ContractQuotesPresenter provideInstance(
      Provider<IContractQuotesView> viewProvider,
      Provider<QuoteDetailWithChartsService> serviceProvider) {
    // Java evaluates arguments left to right, so the view provider is asked before the service
    // provider. If the view lookup throws, the service is never requested.
    return new ContractQuotesPresenter(
        viewProvider.get(),
        serviceProvider.get());
  }

  /**
   * Stores the providers without calling them, so no view or service is resolved until get() runs.
   */
  public static ContractQuotesPresenter_Factory create(
      Provider<IContractQuotesView> viewProvider,
      Provider<QuoteDetailWithChartsService> serviceProvider) {
    return new ContractQuotesPresenter_Factory(viewProvider, serviceProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, bypassing both
   * providers.
   */
  public static ContractQuotesPresenter newContractQuotesPresenter(
      IContractQuotesView view,
      QuoteDetailWithChartsService service) {
    return new ContractQuotesPresenter(view, service);
  }
}
