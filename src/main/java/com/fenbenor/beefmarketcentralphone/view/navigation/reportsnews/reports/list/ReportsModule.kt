/*
 * Dagger module that generates a fragment-scoped injector for ReportsFragment and binds that same
 * fragment as the IReportsView the presenter requests.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list

import com.fenbenor.beefmarketcentralphone.di.FragmentScope

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReportsModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun reportsFragment(): ReportsFragment

    @Binds
    @FragmentScope
    abstract fun provideReportsView(fragment: ReportsFragment): IReportsView
}
