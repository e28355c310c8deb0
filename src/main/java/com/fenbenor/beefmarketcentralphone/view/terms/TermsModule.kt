/*
 * Dagger module that creates an activity-scoped injector for TermsActivity and binds that activity
 * as the ITermsView that TermsPresenter receives.
 */
package com.fenbenor.beefmarketcentralphone.view.terms

import com.fenbenor.beefmarketcentralphone.di.ActivityScope

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module for the Terms and Definitions ITermsView
 */
@Module
abstract class TermsModule {
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun termsActivity(): TermsActivity

    @Binds
    @ActivityScope
    abstract fun provideTermsView(termsActivity: TermsActivity): ITermsView

}
