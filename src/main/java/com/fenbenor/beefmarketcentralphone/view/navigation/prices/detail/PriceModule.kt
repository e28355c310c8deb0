/*
 * Dagger module that builds a fragment-scoped injector for PriceFragment and binds that fragment
 * as the IPriceView the presenter receives.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail

import com.fenbenor.beefmarketcentralphone.di.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PriceModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun priceFragment(): PriceFragment

    @FragmentScope
    @Binds
    abstract fun providePriceView(fragment: PriceFragment): IPriceView

}
