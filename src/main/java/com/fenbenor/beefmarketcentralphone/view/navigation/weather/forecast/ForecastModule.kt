/*
 * Dagger module that generates a FragmentScope injector for ForecastFragment and binds that same
 * fragment as the IForecastView supplied wherever the view interface is requested.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast

import com.fenbenor.beefmarketcentralphone.di.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ForecastModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun forecastFragment(): ForecastFragment

    @FragmentScope
    @Binds
    abstract fun provideForecastView(fragment: ForecastFragment): IForecastView
}
