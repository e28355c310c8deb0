/*
 * Dagger wiring for the report web screen: binds WebFragment as the IWebView that WebPresenter
 * receives, and generates the fragment's injector in fragment scope.
 */
package com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web

import com.fenbenor.beefmarketcentralphone.di.FragmentScope

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WebModule {
    @FragmentScope
    @Binds
    abstract fun provideWebView(fragment: WebFragment): IWebView

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun webFragment(): WebFragment
}
