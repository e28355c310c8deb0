/*
 * Dagger wiring for the radar screen. It binds the fragment as the IRadarView its presenter
 * receives, and it generates a fragment-scoped injector for the fragment.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar

import com.fenbenor.beefmarketcentralphone.di.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RadarModule {
    @Binds
    @FragmentScope
    abstract fun provideRadarView(fragment: RadarFragment): IRadarView

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun radarFragment(): RadarFragment
}
