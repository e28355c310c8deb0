/*
 * Dagger wiring that generates an injector for the categories fragment and binds it as the view
 * its presenter receives.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category

import com.fenbenor.beefmarketcentralphone.di.FragmentScope

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CategoriesModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun reportsFragment(): CategoriesFragment

    @FragmentScope
    @Binds
    abstract fun provideReportsView(fragment: CategoriesFragment): ICategoriesView
}
