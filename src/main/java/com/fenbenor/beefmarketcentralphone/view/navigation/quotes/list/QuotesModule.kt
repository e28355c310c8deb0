/*
 * Dagger module that binds QuotesFragment as the IQuotesView given to QuotesPresenter. It also
 * generates the fragment-scoped injector used in onAttach.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list

import com.fenbenor.beefmarketcentralphone.di.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class QuotesModule {
    @FragmentScope
    @Binds
    abstract fun provideQuotesView(fragment: QuotesFragment): IQuotesView

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun quotesFragment(): QuotesFragment
}
