package com.fenbenor.beefmarketcentralphone.di

import android.app.Application
import com.fenbenor.beefmarketcentralphone.BeefMarketCentralApp
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Bind the BeefMarketCentralApp instance to the Dagger graph as an
 * Application object so that it can be injected elsewhere in the graph.
 */
@Module
abstract class AppModule {

    /**
     * Binds reuses the supplied app instance. Requests for Application receive that same object.
     */
    @Binds
    @Singleton
    abstract fun provideApp(app: BeefMarketCentralApp): Application
}
