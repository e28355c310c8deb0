/*
 * Sets up Dagger injection for FeedbackActivity and binds IFeedbackView to that activity, so
 * FeedbackPresenter's constructor can receive it as its view.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.feedback

import com.fenbenor.beefmarketcentralphone.di.ActivityScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeedbackModule {
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun feedbackActivity(): FeedbackActivity

    @ActivityScope
    @Binds
    abstract fun provideFeedbackView(activity: FeedbackActivity): IFeedbackView
}
