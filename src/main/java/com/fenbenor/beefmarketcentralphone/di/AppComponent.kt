/*
 * Defines the root singleton Dagger component that injects the application object. It gathers the
 * app, API and variant modules plus one module per screen, and AndroidSupportInjectionModule
 * supplies the framework injector support. The application instance enters the graph only through
 * the builder, so application() must be called before build().
 */
package com.fenbenor.beefmarketcentralphone.di

import com.fenbenor.beefmarketcentralphone.BeefMarketCentralApp
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationModule
import com.fenbenor.beefmarketcentralphone.view.navigation.feedback.FeedbackModule
import com.fenbenor.beefmarketcentralphone.view.navigation.home.HomeModule
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail.PriceModule
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.list.PricesModule
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail.ContractQuotesModule
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list.QuotesModule
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.ReportsNewsModule
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category.CategoriesModule
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list.ReportsModule
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web.WebModule
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.WeatherModule
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast.ForecastModule
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar.RadarModule
import com.fenbenor.beefmarketcentralphone.view.terms.TermsModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    AppModule::class,
    VariantModule::class,
    ApiModule::class,
    NavigationModule::class,
    TermsModule::class,
    HomeModule::class,
    QuotesModule::class,
    ContractQuotesModule::class,
    PricesModule::class,
    PriceModule::class,
    ReportsNewsModule::class,
    CategoriesModule::class,
    ReportsModule::class,
    WeatherModule::class,
    ForecastModule::class,
    RadarModule::class,
    WebModule::class,
    FeedbackModule::class
])
interface AppComponent : AndroidInjector<BeefMarketCentralApp> {
    /**
     * Overridden from AndroidInjector to fill the app's injected members once the component is
     * built.
     */
    override fun inject(instance: BeefMarketCentralApp)

    @Component.Builder
    interface Builder {
        // Places the given app in the graph, where AppModule re-exposes it as Application.
        @BindsInstance
        fun application(app: BeefMarketCentralApp): Builder
        // Fails if application() was not called first, since the bound instance is required.
        fun build(): AppComponent
    }
}
