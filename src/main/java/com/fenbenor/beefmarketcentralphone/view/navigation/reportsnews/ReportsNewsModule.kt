/*
 * Dagger wiring that generates an injector for the reports and news fragment and binds it as its
 * view interface for the presenter.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews

import com.fenbenor.beefmarketcentralphone.di.FragmentScope

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReportsNewsModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun reportsNewsFragment(): ReportsNewsFragment

    @FragmentScope
    @Binds
    abstract fun provideReportsNewsView(fragment: ReportsNewsFragment): IReportsNewsView
}
