/*
 * Dagger module that generates a fragment-scoped injector for HomeFragment and binds that fragment
 * wherever IHomeView is injected.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.home

import com.fenbenor.beefmarketcentralphone.di.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun homeFragment(): HomeFragment

    @FragmentScope
    @Binds
    abstract fun provideHomeView(fragment: HomeFragment): IHomeView
}
