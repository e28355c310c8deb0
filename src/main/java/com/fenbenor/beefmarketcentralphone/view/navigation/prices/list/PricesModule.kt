/*
 * Dagger module that generates a fragment-scoped injector for PricesFragment and binds that same
 * fragment wherever IPricesView is requested.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.list

import com.fenbenor.beefmarketcentralphone.di.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PricesModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun pricesFragment(): PricesFragment

    @FragmentScope
    @Binds
    abstract fun providePricesView(fragment: PricesFragment): IPricesView
}
