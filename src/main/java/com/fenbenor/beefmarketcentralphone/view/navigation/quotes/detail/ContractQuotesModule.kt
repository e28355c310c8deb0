/*
 * Dagger module that generates a fragment-scoped injector for ContractQuotesFragment and binds
 * that fragment wherever IContractQuotesView is requested in fragment scope.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail

import com.fenbenor.beefmarketcentralphone.di.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ContractQuotesModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contractQuotesFragment(): ContractQuotesFragment

    @FragmentScope
    @Binds
    abstract fun provideContractQuotesView(fragment: ContractQuotesFragment): IContractQuotesView
}
