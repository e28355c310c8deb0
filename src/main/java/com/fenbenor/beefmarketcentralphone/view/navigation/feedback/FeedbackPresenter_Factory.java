/*
 * Supplies Dagger with FeedbackPresenter instances bound to an IFeedbackView; get() goes through
 * provideInstance, which reads the view provider and constructs a new presenter on every call.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<IFeedbackView> viewProvider;

  public FeedbackPresenter_Factory(Provider<IFeedbackView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(viewProvider);
  }

  public static FeedbackPresenter provideInstance(Provider<IFeedbackView> viewProvider) {
    return new FeedbackPresenter(viewProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<IFeedbackView> viewProvider) {
    return new FeedbackPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter from a view already in hand, with no provider involved.
   */
  public static FeedbackPresenter newFeedbackPresenter(IFeedbackView view) {
    return new FeedbackPresenter(view);
  }
}
