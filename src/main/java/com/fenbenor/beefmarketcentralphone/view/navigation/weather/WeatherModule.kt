/*
 * Dagger wiring for the weather screen: binds WeatherFragment as the IWeatherView that
 * WeatherPresenter receives, and generates the fragment's injector in fragment scope.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather

import com.fenbenor.beefmarketcentralphone.di.FragmentScope

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WeatherModule {
    @FragmentScope
    @Binds
    abstract fun provideWeatherView(fragment: WeatherFragment): IWeatherView

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun weatherFragment(): WeatherFragment
}
