/*
 * Registers NavigationActivity with Dagger Android injection through an activity-scoped generated
 * subcomponent.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation

import com.fenbenor.beefmarketcentralphone.di.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NavigationModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun homeActivity(): NavigationActivity
}
