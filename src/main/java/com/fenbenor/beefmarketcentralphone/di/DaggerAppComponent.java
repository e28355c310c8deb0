/*
 * Assembles the app's object graph with Dagger and hands activities and fragments their
 * dependencies. The nested Builder takes the application, and the constructor's initialize wires
 * providers for the network chain (connectivity interceptor, OkHttp client, Jackson mapper,
 * endpoint, Retrofit, ApiService) and for the data services built on it. Each of these is created
 * on first use and then cached for the component. inject(app) gives the application dispatching
 * injectors whose maps tie each activity or fragment class to a provider of a fresh subcomponent
 * builder. Each subcomponent is seeded with its screen, binds that screen as its view interface
 * and builds a new presenter that shares the outer component's services.
 */
package com.fenbenor.beefmarketcentralphone.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenbenor.beefmarketcentralphone.BaseDaggerApplication_MembersInjector;
import com.fenbenor.beefmarketcentralphone.BeefMarketCentralApp;
import com.fenbenor.beefmarketcentralphone.data.ApiEndpoint;
import com.fenbenor.beefmarketcentralphone.data.ApiService;
import com.fenbenor.beefmarketcentralphone.data.CallHandler;
import com.fenbenor.beefmarketcentralphone.data.CallHandler_Factory;
import com.fenbenor.beefmarketcentralphone.data.service.DashboardService;
import com.fenbenor.beefmarketcentralphone.data.service.DashboardService_Factory;
import com.fenbenor.beefmarketcentralphone.data.service.GeoService;
import com.fenbenor.beefmarketcentralphone.data.service.GeoService_Factory;
import com.fenbenor.beefmarketcentralphone.data.service.PricesService;
import com.fenbenor.beefmarketcentralphone.data.service.PricesService_Factory;
import com.fenbenor.beefmarketcentralphone.data.service.QuoteDetailWithChartsService;
import com.fenbenor.beefmarketcentralphone.data.service.QuoteDetailWithChartsService_Factory;
import com.fenbenor.beefmarketcentralphone.data.service.QuotesService;
import com.fenbenor.beefmarketcentralphone.data.service.QuotesService_Factory;
import com.fenbenor.beefmarketcentralphone.data.service.ReportCategoryService;
import com.fenbenor.beefmarketcentralphone.data.service.ReportCategoryService_Factory;
import com.fenbenor.beefmarketcentralphone.data.service.ReportDetailService;
import com.fenbenor.beefmarketcentralphone.data.service.ReportDetailService_Factory;
import com.fenbenor.beefmarketcentralphone.data.service.ReportsService;
import com.fenbenor.beefmarketcentralphone.data.service.ReportsService_Factory;
import com.fenbenor.beefmarketcentralphone.data.service.WeatherService;
import com.fenbenor.beefmarketcentralphone.data.service.WeatherService_Factory;
import com.fenbenor.beefmarketcentralphone.mvp.BaseActivity_MembersInjector;
import com.fenbenor.beefmarketcentralphone.mvp.BaseFragment_MembersInjector;
import com.fenbenor.beefmarketcentralphone.mvp.BaseMVPActivity_MembersInjector;
import com.fenbenor.beefmarketcentralphone.utils.ConnectivityInterceptor;
import com.fenbenor.beefmarketcentralphone.utils.ConnectivityInterceptor_Factory;
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity;
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationModule_HomeActivity;
import com.fenbenor.beefmarketcentralphone.view.navigation.feedback.FeedbackActivity;
import com.fenbenor.beefmarketcentralphone.view.navigation.feedback.FeedbackModule_FeedbackActivity;
import com.fenbenor.beefmarketcentralphone.view.navigation.feedback.FeedbackPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.feedback.IFeedbackView;
import com.fenbenor.beefmarketcentralphone.view.navigation.home.HomeFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.home.HomeModule_HomeFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.home.HomePresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.home.IHomeView;
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail.IPriceView;
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail.PriceFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail.PriceModule_PriceFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail.PricePresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.list.IPricesView;
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.list.PricesFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.list.PricesModule_PricesFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.list.PricesPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail.ContractQuotesFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail.ContractQuotesModule_ContractQuotesFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail.ContractQuotesPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail.IContractQuotesView;
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list.IQuotesView;
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list.QuotesFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list.QuotesModule_QuotesFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list.QuotesPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.IReportsNewsView;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.ReportsNewsFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.ReportsNewsModule_ReportsNewsFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.ReportsNewsPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category.CategoriesFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category.CategoriesModule_ReportsFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category.CategoriesPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category.ICategoriesView;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list.IReportsView;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list.ReportsFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list.ReportsModule_ReportsFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list.ReportsPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web.IWebView;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web.WebFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web.WebModule_WebFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web.WebPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.IWeatherView;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.WeatherFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.WeatherModule_WeatherFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.WeatherPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast.ForecastFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast.ForecastModule_ForecastFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast.ForecastPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast.IForecastView;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar.IRadarView;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar.RadarFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar.RadarModule_RadarFragment;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar.RadarPresenter;
import com.fenbenor.beefmarketcentralphone.view.terms.ITermsView;
import com.fenbenor.beefmarketcentralphone.view.terms.TermsActivity;
import com.fenbenor.beefmarketcentralphone.view.terms.TermsModule_TermsActivity;
import com.fenbenor.beefmarketcentralphone.view.terms.TermsPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent. One instance holds all shared provider fields, so a service is shared
 * only among screens injected through that same component instance. The subcomponent classes below
 * are non-static inner classes, which lets them read this instance's providers directly.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the exact application object passed to the builder. It is read only inside initialize,
   * where it backs provideAppProvider and, through it, the connectivity interceptor.
   */
  private Provider<BeefMarketCentralApp> applicationProvider;

  /**
   * The fifteen builder-provider fields from here down are three for activities and twelve for
   * fragments. They back the class-keyed maps. Each get() returns a new builder, so every injected
   * screen gets its own subcomponent and presenter.
   */
  private Provider<NavigationModule_HomeActivity.NavigationActivitySubcomponent.Builder> navigationActivitySubcomponentBuilderProvider;

  private Provider<TermsModule_TermsActivity.TermsActivitySubcomponent.Builder> termsActivitySubcomponentBuilderProvider;

  private Provider<FeedbackModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;

  private Provider<HomeModule_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<QuotesModule_QuotesFragment.QuotesFragmentSubcomponent.Builder> quotesFragmentSubcomponentBuilderProvider;

  private Provider<ContractQuotesModule_ContractQuotesFragment.ContractQuotesFragmentSubcomponent.Builder> contractQuotesFragmentSubcomponentBuilderProvider;

  private Provider<PricesModule_PricesFragment.PricesFragmentSubcomponent.Builder> pricesFragmentSubcomponentBuilderProvider;

  private Provider<PriceModule_PriceFragment.PriceFragmentSubcomponent.Builder> priceFragmentSubcomponentBuilderProvider;

  private Provider<ReportsNewsModule_ReportsNewsFragment.ReportsNewsFragmentSubcomponent.Builder> reportsNewsFragmentSubcomponentBuilderProvider;

  private Provider<CategoriesModule_ReportsFragment.CategoriesFragmentSubcomponent.Builder> categoriesFragmentSubcomponentBuilderProvider;

  private Provider<ReportsModule_ReportsFragment.ReportsFragmentSubcomponent.Builder> reportsFragmentSubcomponentBuilderProvider;

  private Provider<WeatherModule_WeatherFragment.WeatherFragmentSubcomponent.Builder> weatherFragmentSubcomponentBuilderProvider;

  private Provider<ForecastModule_ForecastFragment.ForecastFragmentSubcomponent.Builder> forecastFragmentSubcomponentBuilderProvider;

  private Provider<RadarModule_RadarFragment.RadarFragmentSubcomponent.Builder> radarFragmentSubcomponentBuilderProvider;

  private Provider<WebModule_WebFragment.WebFragmentSubcomponent.Builder> webFragmentSubcomponentBuilderProvider;

  /**
   * From here on each provider is wrapped in DoubleCheck. The object is constructed on the first
   * get() and the same instance is returned for the rest of this component's life.
   */
  private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  /**
   * Holds the same application instance as applicationProvider, typed as Application. It is
   * assigned inside the interceptor's wiring in initialize, and every activity subcomponent reads
   * it to fill BaseActivity's app field.
   */
  private Provider<Application> provideAppProvider;

  /**
   * Built from VariantModule together with the connectivity interceptor. Retrofit is its only
   * consumer in this component.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ObjectMapper> provideJacksonProvider;

  private Provider<ApiEndpoint> provideEndpointProvider;

  /**
   * Built from the client, mapper and endpoint providers. ApiService is derived from it, so
   * Retrofit sits under every data service.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideAppServiceProvider;

  /**
   * Built from the shared ObjectMapper provider. Because DoubleCheck caches the mapper,
   * CallHandler and Retrofit work with one mapper instance.
   */
  private Provider<CallHandler> callHandlerProvider;

  /**
   * Every data service field except geoServiceProvider is built from the same ApiService and
   * CallHandler pair.
   */
  private Provider<DashboardService> dashboardServiceProvider;

  private Provider<QuotesService> quotesServiceProvider;

  private Provider<QuoteDetailWithChartsService> quoteDetailWithChartsServiceProvider;

  private Provider<PricesService> pricesServiceProvider;

  private Provider<ReportCategoryService> reportCategoryServiceProvider;

  private Provider<ReportsService> reportsServiceProvider;

  private Provider<WeatherService> weatherServiceProvider;

  /**
   * Built from weatherServiceProvider rather than from ApiService directly. The forecast and radar
   * presenters both receive it.
   */
  private Provider<GeoService> geoServiceProvider;

  private Provider<ReportDetailService> reportDetailServiceProvider;

  /**
   * Private, so an instance can only come from Builder.build, which has already checked that the
   * application is present. initialize runs before the constructor returns, so no provider field
   * is still unset once a caller holds the component.
   */
  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Entry point for creating the component: set application on the returned builder, then call
   * build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new three-entry map on each call, keyed by activity class. The raw Provider casts let
   * a provider of a specific subcomponent builder fill a slot typed as a provider of an injector
   * factory, which Java's invariant generics would otherwise reject. The dispatcher later uses
   * each value as that factory.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOfActivity() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(3)
        .put(NavigationActivity.class, ((Provider) navigationActivitySubcomponentBuilderProvider))
        .put(TermsActivity.class, ((Provider) termsActivitySubcomponentBuilderProvider))
        .put(FeedbackActivity.class, ((Provider) feedbackActivitySubcomponentBuilderProvider))
        .build();
  }

  /**
   * Wraps the activity map in a dispatcher. Example for a NavigationActivity: the dispatcher finds
   * its class key and calls get() for a new NavigationActivitySubcomponentBuilder. It seeds the
   * builder with the activity, builds NavigationActivitySubcomponentImpl and calls inject. An
   * activity class with no entry cannot be injected through this dispatcher.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfActivity());
  }

  /**
   * Maps the twelve support-library (androidx) fragment classes to their builder providers. These
   * are a different fragment type from the framework android.app.Fragment used inside the activity
   * subcomponents. The raw casts serve the same purpose as in the activity map.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOfFragment() {
    return MapBuilder
        .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(12)
        .put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider))
        .put(QuotesFragment.class, ((Provider) quotesFragmentSubcomponentBuilderProvider))
        .put(ContractQuotesFragment.class, ((Provider) contractQuotesFragmentSubcomponentBuilderProvider))
        .put(PricesFragment.class, ((Provider) pricesFragmentSubcomponentBuilderProvider))
        .put(PriceFragment.class, ((Provider) priceFragmentSubcomponentBuilderProvider))
        .put(ReportsNewsFragment.class, ((Provider) reportsNewsFragmentSubcomponentBuilderProvider))
        .put(CategoriesFragment.class, ((Provider) categoriesFragmentSubcomponentBuilderProvider))
        .put(ReportsFragment.class, ((Provider) reportsFragmentSubcomponentBuilderProvider))
        .put(WeatherFragment.class, ((Provider) weatherFragmentSubcomponentBuilderProvider))
        .put(ForecastFragment.class, ((Provider) forecastFragmentSubcomponentBuilderProvider))
        .put(RadarFragment.class, ((Provider) radarFragmentSubcomponentBuilderProvider))
        .put(WebFragment.class, ((Provider) webFragmentSubcomponentBuilderProvider))
        .build();
  }

  /**
   * Serves the application and every activity subcomponent as the support fragment injector,
   * reached from the inner classes through DaggerAppComponent.this. Each call makes a new
   * dispatcher over a new map, but the providers inside are the same fields, so lookups behave
   * identically.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOfFragment());
  }

  /**
   * No broadcast receivers are bound, so the map is empty. The dispatcher exists only to fill the
   * application's receiver injector field.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * No services are bound either. This empty dispatcher fills the application's service injector
   * field, and an injection request through it finds no factory.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  /**
   * Assigns every provider field exactly once. The subcomponent builder providers come first: they
   * are plain anonymous classes with no caching, so each get() makes a new builder. The network
   * and service providers follow in dependency order, because each factory's create receives the
   * provider field as it is at that moment. Moving a line above the assignment it depends on would
   * hand the factory a null field value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Returns a brand-new builder on each get(), so two NavigationActivity instances, or two
    // creations of one activity, never share a subcomponent.
    this.navigationActivitySubcomponentBuilderProvider = new Provider<NavigationModule_HomeActivity.NavigationActivitySubcomponent.Builder>() {
      @Override
      public NavigationModule_HomeActivity.NavigationActivitySubcomponent.Builder get() {
        return new NavigationActivitySubcomponentBuilder();
      }
    };
    // Same pattern for the terms activity. The builder is a non-static inner class, so it belongs
    // to this component.
    this.termsActivitySubcomponentBuilderProvider = new Provider<TermsModule_TermsActivity.TermsActivitySubcomponent.Builder>() {
      @Override
      public TermsModule_TermsActivity.TermsActivitySubcomponent.Builder get() {
        return new TermsActivitySubcomponentBuilder();
      }
    };
    // Same pattern for the feedback activity. The presenter is created later, inside the
    // subcomponent, not here.
    this.feedbackActivitySubcomponentBuilderProvider = new Provider<FeedbackModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder>() {
      @Override
      public FeedbackModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder get() {
        return new FeedbackActivitySubcomponentBuilder();
      }
    };
    // The twelve fragment builder providers below follow the activity pattern. Because the
    // builders are inner classes, every subcomponent they build reads this component's cached
    // services.
    this.homeFragmentSubcomponentBuilderProvider = new Provider<HomeModule_HomeFragment.HomeFragmentSubcomponent.Builder>() {
      @Override
      public HomeModule_HomeFragment.HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    // Supplies builders for QuotesFragment. Its presenter reaches quotesServiceProvider, which is
    // assigned further down, but is only read when a fragment is injected.
    this.quotesFragmentSubcomponentBuilderProvider = new Provider<QuotesModule_QuotesFragment.QuotesFragmentSubcomponent.Builder>() {
      @Override
      public QuotesModule_QuotesFragment.QuotesFragmentSubcomponent.Builder get() {
        return new QuotesFragmentSubcomponentBuilder();
      }
    };
    // Supplies builders for ContractQuotesFragment. The provider is not read until the fragment is
    // attached, so referring to later-assigned service fields inside the subcomponent is fine.
    this.contractQuotesFragmentSubcomponentBuilderProvider = new Provider<ContractQuotesModule_ContractQuotesFragment.ContractQuotesFragmentSubcomponent.Builder>() {
      @Override
      public ContractQuotesModule_ContractQuotesFragment.ContractQuotesFragmentSubcomponent.Builder get() {
        return new ContractQuotesFragmentSubcomponentBuilder();
      }
    };
    // Supplies builders for PricesFragment.
    this.pricesFragmentSubcomponentBuilderProvider = new Provider<PricesModule_PricesFragment.PricesFragmentSubcomponent.Builder>() {
      @Override
      public PricesModule_PricesFragment.PricesFragmentSubcomponent.Builder get() {
        return new PricesFragmentSubcomponentBuilder();
      }
    };
    // Supplies builders for PriceFragment.
    this.priceFragmentSubcomponentBuilderProvider = new Provider<PriceModule_PriceFragment.PriceFragmentSubcomponent.Builder>() {
      @Override
      public PriceModule_PriceFragment.PriceFragmentSubcomponent.Builder get() {
        return new PriceFragmentSubcomponentBuilder();
      }
    };
    // Supplies builders for ReportsNewsFragment.
    this.reportsNewsFragmentSubcomponentBuilderProvider = new Provider<ReportsNewsModule_ReportsNewsFragment.ReportsNewsFragmentSubcomponent.Builder>() {
      @Override
      public ReportsNewsModule_ReportsNewsFragment.ReportsNewsFragmentSubcomponent.Builder get() {
        return new ReportsNewsFragmentSubcomponentBuilder();
      }
    };
    // Supplies builders for CategoriesFragment, stored under the field name that matches the map
    // key used in the fragment map.
    this.categoriesFragmentSubcomponentBuilderProvider = new Provider<CategoriesModule_ReportsFragment.CategoriesFragmentSubcomponent.Builder>() {
      @Override
      public CategoriesModule_ReportsFragment.CategoriesFragmentSubcomponent.Builder get() {
        return new CategoriesFragmentSubcomponentBuilder();
      }
    };
    // Supplies builders for ReportsFragment.
    this.reportsFragmentSubcomponentBuilderProvider = new Provider<ReportsModule_ReportsFragment.ReportsFragmentSubcomponent.Builder>() {
      @Override
      public ReportsModule_ReportsFragment.ReportsFragmentSubcomponent.Builder get() {
        return new ReportsFragmentSubcomponentBuilder();
      }
    };
    // Supplies builders for WeatherFragment.
    this.weatherFragmentSubcomponentBuilderProvider = new Provider<WeatherModule_WeatherFragment.WeatherFragmentSubcomponent.Builder>() {
      @Override
      public WeatherModule_WeatherFragment.WeatherFragmentSubcomponent.Builder get() {
        return new WeatherFragmentSubcomponentBuilder();
      }
    };
    // Supplies builders for ForecastFragment. Its subcomponent reads geoServiceProvider, which is
    // assigned near the end of initialize.
    this.forecastFragmentSubcomponentBuilderProvider = new Provider<ForecastModule_ForecastFragment.ForecastFragmentSubcomponent.Builder>() {
      @Override
      public ForecastModule_ForecastFragment.ForecastFragmentSubcomponent.Builder get() {
        return new ForecastFragmentSubcomponentBuilder();
      }
    };
    // Supplies builders for RadarFragment. It shares geoServiceProvider with the forecast screen.
    this.radarFragmentSubcomponentBuilderProvider = new Provider<RadarModule_RadarFragment.RadarFragmentSubcomponent.Builder>() {
      @Override
      public RadarModule_RadarFragment.RadarFragmentSubcomponent.Builder get() {
        return new RadarFragmentSubcomponentBuilder();
      }
    };
    // The last builder provider, for WebFragment. The shared service providers are assigned after
    // this point.
    this.webFragmentSubcomponentBuilderProvider = new Provider<WebModule_WebFragment.WebFragmentSubcomponent.Builder>() {
      @Override
      public WebModule_WebFragment.WebFragmentSubcomponent.Builder get() {
        return new WebFragmentSubcomponentBuilder();
      }
    };
    // InstanceFactory hands back this exact application object on every get(). This is the root of
    // every binding that needs the application.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Wraps the application provider in DoubleCheck and stores it in provideAppProvider within the
    // same expression. The raw cast is needed because the provider is typed to
    // BeefMarketCentralApp but the field wants Provider<Application>. The interceptor factory
    // receives that cached provider, so provideAppProvider is set before anything else reads it.
    this.connectivityInterceptorProvider =
        DoubleCheck.provider(ConnectivityInterceptor_Factory.create(provideAppProvider = DoubleCheck.provider((Provider) applicationProvider)));
    // The OkHttp client comes from VariantModule and is given the connectivity interceptor
    // provider, so that provider must be assigned on the line above.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(VariantModule_ProvideOkHttpClient$beef_market_central_redesign_android_1_0_135_productionReleaseFactory.create(builder.variantModule, connectivityInterceptorProvider));
    // The Jackson mapper depends only on ApiModule. It must be assigned before Retrofit and
    // CallHandler, both of which take this provider.
    this.provideJacksonProvider = DoubleCheck.provider(ApiModule_ProvideJackson$beef_market_central_redesign_android_1_0_135_productionReleaseFactory.create(builder.apiModule));
    // The endpoint depends only on VariantModule. It is grouped here because Retrofit on the next
    // line needs it.
    this.provideEndpointProvider = DoubleCheck.provider(VariantModule_ProvideEndpoint$beef_market_central_redesign_android_1_0_135_productionReleaseFactory.create(builder.variantModule));
    // Retrofit combines the client, mapper and endpoint providers assigned above. With
    // DoubleCheck, Retrofit's factory runs at most once per component, at the first get(), and
    // every service built on Retrofit then shares the result.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofit$beef_market_central_redesign_android_1_0_135_productionReleaseFactory.create(builder.apiModule, provideOkHttpClientProvider, provideJacksonProvider, provideEndpointProvider));
    // VariantModule turns Retrofit into ApiService. Every data service below except GeoService
    // receives this provider.
    this.provideAppServiceProvider = DoubleCheck.provider(VariantModule_ProvideAppService$beef_market_central_redesign_android_1_0_135_productionReleaseFactory.create(builder.variantModule, provideRetrofitProvider));
    // CallHandler shares the mapper provider with Retrofit, so both use one ObjectMapper instance.
    this.callHandlerProvider = DoubleCheck.provider(CallHandler_Factory.create(provideJacksonProvider));
    // Example: when the first HomeFragment is injected, getHomePresenter calls
    // dashboardServiceProvider.get(). That constructs DashboardService from the ApiService and
    // CallHandler providers, and whatever it pulls along that chain is built once and cached.
    // Later home fragments get the same DashboardService.
    this.dashboardServiceProvider = DoubleCheck.provider(DashboardService_Factory.create(provideAppServiceProvider, callHandlerProvider));
    // QuotesService is read by the quotes list presenter.
    this.quotesServiceProvider = DoubleCheck.provider(QuotesService_Factory.create(provideAppServiceProvider, callHandlerProvider));
    // QuoteDetailWithChartsService is read by the contract quotes presenter.
    this.quoteDetailWithChartsServiceProvider = DoubleCheck.provider(QuoteDetailWithChartsService_Factory.create(provideAppServiceProvider, callHandlerProvider));
    // PricesService is read by the single-price presenter, not by the prices list presenter.
    this.pricesServiceProvider = DoubleCheck.provider(PricesService_Factory.create(provideAppServiceProvider, callHandlerProvider));
    // ReportCategoryService is read by the categories presenter.
    this.reportCategoryServiceProvider = DoubleCheck.provider(ReportCategoryService_Factory.create(provideAppServiceProvider, callHandlerProvider));
    // ReportsService is read by the reports list presenter.
    this.reportsServiceProvider = DoubleCheck.provider(ReportsService_Factory.create(provideAppServiceProvider, callHandlerProvider));
    // WeatherService is not given to any presenter directly in this component. Only GeoService, on
    // the next line, takes it.
    this.weatherServiceProvider = DoubleCheck.provider(WeatherService_Factory.create(provideAppServiceProvider, callHandlerProvider));
    // GeoService is wired to the weather service provider, so it must follow that assignment.
    // ForecastPresenter and RadarPresenter both receive this single cached instance.
    this.geoServiceProvider = DoubleCheck.provider(GeoService_Factory.create(weatherServiceProvider));
    // The last assignment. WebPresenter reads this provider.
    this.reportDetailServiceProvider = DoubleCheck.provider(ReportDetailService_Factory.create(provideAppServiceProvider, callHandlerProvider));
  }

  /**
   * Called by the application to receive its four injectors. Nothing is cached between calls, so a
   * second call would give the application new dispatcher objects over equivalent maps.
   */
  @Override
  public void inject(BeefMarketCentralApp app) {
    injectBeefMarketCentralApp(app);
  }

  /**
   * Fills the four injector fields declared on BaseDaggerApplication through its members injector.
   * The activity and support fragment dispatchers carry the real maps, while the receiver and
   * service dispatchers are empty.
   */
  private BeefMarketCentralApp injectBeefMarketCentralApp(BeefMarketCentralApp instance) {
    BaseDaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    BaseDaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    BaseDaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    BaseDaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Collects what the component needs before construction. application is required; the two
   * modules are fields here because initialize reads them from the builder.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Source of the OkHttp client, endpoint and ApiService bindings.
     */
    private VariantModule variantModule;

    /**
     * Source of the Jackson mapper and Retrofit bindings.
     */
    private ApiModule apiModule;

    /**
     * Required. build throws if it is still null.
     */
    private BeefMarketCentralApp application;

    /**
     * Only application has a setter in this builder, so both modules are always created here with
     * their no-argument constructors. A missing application throws IllegalStateException naming
     * the app class before any wiring runs, so no half-built component can escape.
     */
    @Override
    public AppComponent build() {
      if (variantModule == null) {
        this.variantModule = new VariantModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (application == null) {
        throw new IllegalStateException(BeefMarketCentralApp.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null right at this call, so a null application fails here
     * rather than later in build. Returns this for chaining.
     */
    @Override
    public Builder application(BeefMarketCentralApp application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

   /**
    * Receives the activity through seedInstance from the dispatcher and builds the subcomponent
    * that injects it. seedInstance must come before build.
    */
   private final class NavigationActivitySubcomponentBuilder extends NavigationModule_HomeActivity.NavigationActivitySubcomponent.Builder {
    private NavigationActivity seedInstance;

    @Override
    public NavigationModule_HomeActivity.NavigationActivitySubcomponent build() {
      // The one required input. Without a seed, build throws IllegalStateException naming
      // NavigationActivity.
      if (seedInstance == null)  {
        throw new IllegalStateException(NavigationActivity.class.getCanonicalName() + " must be set");
      }
      return new NavigationActivitySubcomponentImpl(this);
    }

    /**
     * Null is rejected immediately by checkNotNull, so seedInstance can never leave the field set
     * to null.
     */
    @Override
    public void seedInstance(NavigationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * NavigationActivity gets no presenter, only the two fragment injectors and the application. The
   * builder argument is not read because no binding here depends on the seeded activity.
   */
  private final class NavigationActivitySubcomponentImpl implements NavigationModule_HomeActivity.NavigationActivitySubcomponent {
    private NavigationActivitySubcomponentImpl(NavigationActivitySubcomponentBuilder builder) {

    }

    /**
     * A framework android.app.Fragment dispatcher over an empty map. No framework fragments are
     * bound, so it only fills the activity's framework injector field.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    @Override
    public void inject(NavigationActivity activity) {
      injectNavigationActivity(activity);
    }

    /**
     * Support fragments use the outer component's twelve-entry dispatcher, reached through
     * DaggerAppComponent.this because this inner class declares a same-named method for framework
     * fragments. The app field gets the cached application from provideAppProvider.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectApp(instance, provideAppProvider.get());
      return instance;
    }
  }

   /**
    * Same contract as the navigation builder: seedInstance stores the activity, and build throws
    * IllegalStateException if it is still null.
    */
   private final class TermsActivitySubcomponentBuilder extends TermsModule_TermsActivity.TermsActivitySubcomponent.Builder {
    private TermsActivity seedInstance;

    @Override
    public TermsModule_TermsActivity.TermsActivitySubcomponent build() {
      // Guards against build being called without a seeded TermsActivity.
      if (seedInstance == null)  {
        throw new IllegalStateException(TermsActivity.class.getCanonicalName() + " must be set");
      }
      return new TermsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TermsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Binds the seeded TermsActivity as ITermsView and gives it a TermsPresenter, in addition to the
   * fragment injectors and app field that every activity here receives.
   */
  private final class TermsActivitySubcomponentImpl implements TermsModule_TermsActivity.TermsActivitySubcomponent {
    /**
     * Holds exactly the activity passed to seedInstance, for this one subcomponent.
     */
    private Provider<TermsActivity> seedInstanceProvider;

    /**
     * Exposes the same object as seedInstanceProvider, as ITermsView, through a raw cast. The cast
     * relies on TermsActivity being an ITermsView when the presenter's constructor receives it.
     */
    private Provider<ITermsView> provideTermsViewProvider;

    private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * Creates a new presenter on each call. injectTermsActivity calls it once, so each injection
     * gives the activity its own presenter bound to that activity.
     */
    private TermsPresenter getTermsPresenter() {
      return new TermsPresenter(provideTermsViewProvider.get());
    }

    /**
     * Order matters: the view provider wraps seedInstanceProvider, so the seed must be wrapped
     * first or the view provider would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TermsActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideTermsViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }

    /**
     * Fills, in order, the support fragment injector, the framework fragment injector and the
     * application, then the presenter, which is created last.
     */
    private TermsActivity injectTermsActivity(TermsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectApp(instance, provideAppProvider.get());
      BaseMVPActivity_MembersInjector.injectPresenter(instance, getTermsPresenter());
      return instance;
    }
  }

   /**
    * Seeded with a FeedbackActivity by the activity dispatcher. build refuses to run without that
    * seed.
    */
   private final class FeedbackActivitySubcomponentBuilder extends FeedbackModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder {
    private FeedbackActivity seedInstance;

    @Override
    public FeedbackModule_FeedbackActivity.FeedbackActivitySubcomponent build() {
      // A null seed ends here with IllegalStateException instead of producing a subcomponent with
      // no view to bind.
      if (seedInstance == null)  {
        throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Mirrors the terms subcomponent, using IFeedbackView and FeedbackPresenter. The presenter takes
   * only the view, no data service.
   */
  private final class FeedbackActivitySubcomponentImpl implements FeedbackModule_FeedbackActivity.FeedbackActivitySubcomponent {
    private Provider<FeedbackActivity> seedInstanceProvider;

    /**
     * Returns the seeded activity typed as IFeedbackView. DoubleCheck adds caching over an
     * instance that is already fixed.
     */
    private Provider<IFeedbackView> provideFeedbackViewProvider;

    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(
              Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * Builds a new FeedbackPresenter on each call from the seeded activity.
     */
    private FeedbackPresenter getFeedbackPresenter() {
      return new FeedbackPresenter(provideFeedbackViewProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeedbackActivitySubcomponentBuilder builder) {
      // Wraps the seed first, because the next line builds the view provider on top of it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideFeedbackViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    /**
     * Same four-step order as the terms activity: fragment injectors, application, then presenter.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectApp(instance, provideAppProvider.get());
      BaseMVPActivity_MembersInjector.injectPresenter(instance, getFeedbackPresenter());
      return instance;
    }
  }

   /**
    * Seeded by the support fragment dispatcher with the HomeFragment being injected. A missing
    * seed makes build throw.
    */
   private final class HomeFragmentSubcomponentBuilder extends HomeModule_HomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public HomeModule_HomeFragment.HomeFragmentSubcomponent build() {
      if (seedInstance == null)  {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Fragment subcomponents inject only the presenter field declared on BaseFragment. Unlike the
   * activity subcomponents, they set no fragment injectors and no application.
   */
  private final class HomeFragmentSubcomponentImpl implements HomeModule_HomeFragment.HomeFragmentSubcomponent {
    private Provider<HomeFragment> seedInstanceProvider;

    /**
     * Holds the seeded fragment typed as IHomeView.
     */
    private Provider<IHomeView> provideHomeViewProvider;

    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Pairs the fragment, as IHomeView, with the component-wide DashboardService. Each home
     * fragment instance gets a new presenter but the same service object.
     */
    private HomePresenter getHomePresenter() {
      return new HomePresenter(provideHomeViewProvider.get(), dashboardServiceProvider.get());
    }

    /**
     * Wraps the seed, then builds the view provider from it. Reversing the two lines would leave
     * the view provider holding null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideHomeViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Sets the fragment's presenter and returns the same instance. Nothing else on the fragment is
     * touched here.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getHomePresenter());
      return instance;
    }
  }

   /**
    * Builds the quotes subcomponent for one QuotesFragment. seedInstance must be called before
    * build.
    */
   private final class QuotesFragmentSubcomponentBuilder extends QuotesModule_QuotesFragment.QuotesFragmentSubcomponent.Builder {
    private QuotesFragment seedInstance;

    @Override
    public QuotesModule_QuotesFragment.QuotesFragmentSubcomponent build() {
      if (seedInstance == null)  {
        throw new IllegalStateException(QuotesFragment.class.getCanonicalName() + " must be set");
      }
      return new QuotesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuotesFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a QuotesFragment with a presenter backed by the shared QuotesService.
   */
  private final class QuotesFragmentSubcomponentImpl implements QuotesModule_QuotesFragment.QuotesFragmentSubcomponent {
    private Provider<QuotesFragment> seedInstanceProvider;

    private Provider<IQuotesView> provideQuotesViewProvider;

    private QuotesFragmentSubcomponentImpl(QuotesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new QuotesPresenter per injection. The QuotesService inside is the single cached instance
     * from the outer component.
     */
    private QuotesPresenter getQuotesPresenter() {
      return new QuotesPresenter(provideQuotesViewProvider.get(), quotesServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QuotesFragmentSubcomponentBuilder builder) {
      // The seed is wrapped before the view provider that depends on it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideQuotesViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(QuotesFragment fragment) {
      injectQuotesFragment(fragment);
    }

    /**
     * Only the BaseFragment presenter field is filled.
     */
    private QuotesFragment injectQuotesFragment(QuotesFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getQuotesPresenter());
      return instance;
    }
  }

   /**
    * Builds the subcomponent for one ContractQuotesFragment. A missing seed makes build throw
    * IllegalStateException.
    */
   private final class ContractQuotesFragmentSubcomponentBuilder extends ContractQuotesModule_ContractQuotesFragment.ContractQuotesFragmentSubcomponent.Builder {
    private ContractQuotesFragment seedInstance;

    @Override
    public ContractQuotesModule_ContractQuotesFragment.ContractQuotesFragmentSubcomponent build() {
      if (seedInstance == null)  {
        throw new IllegalStateException(ContractQuotesFragment.class.getCanonicalName() + " must be set");
      }
      return new ContractQuotesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContractQuotesFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects ContractQuotesFragment with a presenter that uses QuoteDetailWithChartsService rather
   * than the list screen's QuotesService.
   */
  private final class ContractQuotesFragmentSubcomponentImpl implements ContractQuotesModule_ContractQuotesFragment.ContractQuotesFragmentSubcomponent {
    private Provider<ContractQuotesFragment> seedInstanceProvider;

    private Provider<IContractQuotesView> provideContractQuotesViewProvider;

    private ContractQuotesFragmentSubcomponentImpl(ContractQuotesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private ContractQuotesPresenter getContractQuotesPresenter() {
      // The view comes from the seeded fragment, and the service comes from the outer component's
      // cached provider.
      return new ContractQuotesPresenter(provideContractQuotesViewProvider.get(), quoteDetailWithChartsServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContractQuotesFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view provider is layered on the seed provider assigned just above.
      this.provideContractQuotesViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(ContractQuotesFragment fragment) {
      injectContractQuotesFragment(fragment);
    }

    /**
     * Fills the presenter field and returns the fragment.
     */
    private ContractQuotesFragment injectContractQuotesFragment(ContractQuotesFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getContractQuotesPresenter());
      return instance;
    }
  }

   /**
    * Builds the subcomponent for one PricesFragment. The seed is required before build.
    */
   private final class PricesFragmentSubcomponentBuilder extends PricesModule_PricesFragment.PricesFragmentSubcomponent.Builder {
    private PricesFragment seedInstance;

    @Override
    public PricesModule_PricesFragment.PricesFragmentSubcomponent build() {
      if (seedInstance == null)  {
        throw new IllegalStateException(PricesFragment.class.getCanonicalName() + " must be set");
      }
      return new PricesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PricesFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects PricesFragment with a presenter that receives no data service.
   */
  private final class PricesFragmentSubcomponentImpl implements PricesModule_PricesFragment.PricesFragmentSubcomponent {
    private Provider<PricesFragment> seedInstanceProvider;

    private Provider<IPricesView> providePricesViewProvider;

    private PricesFragmentSubcomponentImpl(PricesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * PricesPresenter takes only the view. PricesService goes to the single-price presenter
     * instead.
     */
    private PricesPresenter getPricesPresenter() {
      return new PricesPresenter(providePricesViewProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PricesFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Binds the seeded fragment as IPricesView.
      this.providePricesViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(PricesFragment fragment) {
      injectPricesFragment(fragment);
    }

    /**
     * Sets the presenter field only.
     */
    private PricesFragment injectPricesFragment(PricesFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getPricesPresenter());
      return instance;
    }
  }

   /**
    * Builds the subcomponent for one PriceFragment, refusing to build without a seed.
    */
   private final class PriceFragmentSubcomponentBuilder extends PriceModule_PriceFragment.PriceFragmentSubcomponent.Builder {
    private PriceFragment seedInstance;

    @Override
    public PriceModule_PriceFragment.PriceFragmentSubcomponent build() {
      if (seedInstance == null)  {
        throw new IllegalStateException(PriceFragment.class.getCanonicalName() + " must be set");
      }
      return new PriceFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PriceFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects PriceFragment with a presenter backed by the shared PricesService.
   */
  private final class PriceFragmentSubcomponentImpl implements PriceModule_PriceFragment.PriceFragmentSubcomponent {
    private Provider<PriceFragment> seedInstanceProvider;

    private Provider<IPriceView> providePriceViewProvider;

    private PriceFragmentSubcomponentImpl(PriceFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private PricePresenter getPricePresenter() {
      // A new presenter per injection, holding the fragment as IPriceView and the component's
      // cached PricesService.
      return new PricePresenter(providePriceViewProvider.get(), pricesServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PriceFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Binds the seeded fragment as IPriceView, after the seed provider exists.
      this.providePriceViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(PriceFragment fragment) {
      injectPriceFragment(fragment);
    }

    /**
     * Fills the presenter field and returns the fragment.
     */
    private PriceFragment injectPriceFragment(PriceFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getPricePresenter());
      return instance;
    }
  }

   /**
    * Builds the subcomponent for one ReportsNewsFragment. A null seed is rejected by both
    * seedInstance and build.
    */
   private final class ReportsNewsFragmentSubcomponentBuilder extends ReportsNewsModule_ReportsNewsFragment.ReportsNewsFragmentSubcomponent.Builder {
    private ReportsNewsFragment seedInstance;

    @Override
    public ReportsNewsModule_ReportsNewsFragment.ReportsNewsFragmentSubcomponent build() {
      if (seedInstance == null)  {
        throw new IllegalStateException(ReportsNewsFragment.class.getCanonicalName() + " must be set");
      }
      return new ReportsNewsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReportsNewsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects ReportsNewsFragment with a view-only presenter.
   */
  private final class ReportsNewsFragmentSubcomponentImpl implements ReportsNewsModule_ReportsNewsFragment.ReportsNewsFragmentSubcomponent {
    private Provider<ReportsNewsFragment> seedInstanceProvider;

    private Provider<IReportsNewsView> provideReportsNewsViewProvider;

    private ReportsNewsFragmentSubcomponentImpl(ReportsNewsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * ReportsNewsPresenter receives just the fragment as IReportsNewsView; no service is passed.
     */
    private ReportsNewsPresenter getReportsNewsPresenter() {
      return new ReportsNewsPresenter(provideReportsNewsViewProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReportsNewsFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Binds the seeded fragment as IReportsNewsView.
      this.provideReportsNewsViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(ReportsNewsFragment fragment) {
      injectReportsNewsFragment(fragment);
    }

    /**
     * Sets the presenter field only.
     */
    private ReportsNewsFragment injectReportsNewsFragment(ReportsNewsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getReportsNewsPresenter());
      return instance;
    }
  }

   /**
    * Builds the subcomponent for one CategoriesFragment. It is reached through the
    * CategoriesFragment key in the fragment map.
    */
   private final class CategoriesFragmentSubcomponentBuilder extends CategoriesModule_ReportsFragment.CategoriesFragmentSubcomponent.Builder {
    private CategoriesFragment seedInstance;

    @Override
    public CategoriesModule_ReportsFragment.CategoriesFragmentSubcomponent build() {
      if (seedInstance == null)  {
        throw new IllegalStateException(CategoriesFragment.class.getCanonicalName() + " must be set");
      }
      return new CategoriesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CategoriesFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects CategoriesFragment with a presenter backed by ReportCategoryService.
   */
  private final class CategoriesFragmentSubcomponentImpl implements CategoriesModule_ReportsFragment.CategoriesFragmentSubcomponent {
    private Provider<CategoriesFragment> seedInstanceProvider;

    /**
     * Despite its name, this holds the seeded CategoriesFragment typed as ICategoriesView.
     */
    private Provider<ICategoriesView> provideReportsViewProvider;

    private CategoriesFragmentSubcomponentImpl(CategoriesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private CategoriesPresenter getCategoriesPresenter() {
      // A new presenter per injection, sharing the component's cached ReportCategoryService.
      return new CategoriesPresenter(provideReportsViewProvider.get(), reportCategoryServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoriesFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Builds the view provider on the seed provider assigned just above.
      this.provideReportsViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(CategoriesFragment fragment) {
      injectCategoriesFragment(fragment);
    }

    /**
     * Fills the presenter field and returns the fragment.
     */
    private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getCategoriesPresenter());
      return instance;
    }
  }

   /**
    * Builds the subcomponent for one ReportsFragment, requiring the seed first.
    */
   private final class ReportsFragmentSubcomponentBuilder extends ReportsModule_ReportsFragment.ReportsFragmentSubcomponent.Builder {
    private ReportsFragment seedInstance;

    @Override
    public ReportsModule_ReportsFragment.ReportsFragmentSubcomponent build() {
      if (seedInstance == null)  {
        throw new IllegalStateException(ReportsFragment.class.getCanonicalName() + " must be set");
      }
      return new ReportsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReportsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects ReportsFragment with a presenter backed by the shared ReportsService.
   */
  private final class ReportsFragmentSubcomponentImpl implements ReportsModule_ReportsFragment.ReportsFragmentSubcomponent {
    private Provider<ReportsFragment> seedInstanceProvider;

    private Provider<IReportsView> provideReportsViewProvider;

    private ReportsFragmentSubcomponentImpl(ReportsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private ReportsPresenter getReportsPresenter() {
      // Combines the fragment as IReportsView with the cached ReportsService.
      return new ReportsPresenter(provideReportsViewProvider.get(), reportsServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReportsFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Binds the seeded fragment as IReportsView.
      this.provideReportsViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(ReportsFragment fragment) {
      injectReportsFragment(fragment);
    }

    /**
     * Sets the presenter field only.
     */
    private ReportsFragment injectReportsFragment(ReportsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getReportsPresenter());
      return instance;
    }
  }

   /**
    * Builds the subcomponent for one WeatherFragment. build throws if no fragment was seeded.
    */
   private final class WeatherFragmentSubcomponentBuilder extends WeatherModule_WeatherFragment.WeatherFragmentSubcomponent.Builder {
    private WeatherFragment seedInstance;

    @Override
    public WeatherModule_WeatherFragment.WeatherFragmentSubcomponent build() {
      if (seedInstance == null)  {
        throw new IllegalStateException(WeatherFragment.class.getCanonicalName() + " must be set");
      }
      return new WeatherFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WeatherFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects WeatherFragment with a view-only presenter.
   */
  private final class WeatherFragmentSubcomponentImpl implements WeatherModule_WeatherFragment.WeatherFragmentSubcomponent {
    private Provider<WeatherFragment> seedInstanceProvider;

    private Provider<IWeatherView> provideWeatherViewProvider;

    private WeatherFragmentSubcomponentImpl(WeatherFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private WeatherPresenter getWeatherPresenter() {
      // WeatherPresenter gets only the view. Weather data reaches the forecast and radar screens
      // through GeoService instead.
      return new WeatherPresenter(provideWeatherViewProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WeatherFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Binds the seeded fragment as IWeatherView.
      this.provideWeatherViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(WeatherFragment fragment) {
      injectWeatherFragment(fragment);
    }

    /**
     * Fills the presenter field and returns the fragment.
     */
    private WeatherFragment injectWeatherFragment(WeatherFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getWeatherPresenter());
      return instance;
    }
  }

   /**
    * Builds the subcomponent for one ForecastFragment, requiring its seed.
    */
   private final class ForecastFragmentSubcomponentBuilder extends ForecastModule_ForecastFragment.ForecastFragmentSubcomponent.Builder {
    private ForecastFragment seedInstance;

    @Override
    public ForecastModule_ForecastFragment.ForecastFragmentSubcomponent build() {
      if (seedInstance == null)  {
        throw new IllegalStateException(ForecastFragment.class.getCanonicalName() + " must be set");
      }
      return new ForecastFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForecastFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects ForecastFragment with a presenter backed by GeoService.
   */
  private final class ForecastFragmentSubcomponentImpl implements ForecastModule_ForecastFragment.ForecastFragmentSubcomponent {
    private Provider<ForecastFragment> seedInstanceProvider;

    private Provider<IForecastView> provideForecastViewProvider;

    private ForecastFragmentSubcomponentImpl(ForecastFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private ForecastPresenter getForecastPresenter() {
      // The GeoService passed here is the same cached instance the radar presenter receives, so
      // both screens share its state.
      return new ForecastPresenter(provideForecastViewProvider.get(), geoServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForecastFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Binds the seeded fragment as IForecastView.
      this.provideForecastViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(ForecastFragment fragment) {
      injectForecastFragment(fragment);
    }

    /**
     * Sets the presenter field only.
     */
    private ForecastFragment injectForecastFragment(ForecastFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getForecastPresenter());
      return instance;
    }
  }

   /**
    * Builds the subcomponent for one RadarFragment. A missing seed makes build throw
    * IllegalStateException.
    */
   private final class RadarFragmentSubcomponentBuilder extends RadarModule_RadarFragment.RadarFragmentSubcomponent.Builder {
    private RadarFragment seedInstance;

    @Override
    public RadarModule_RadarFragment.RadarFragmentSubcomponent build() {
      if (seedInstance == null)  {
        throw new IllegalStateException(RadarFragment.class.getCanonicalName() + " must be set");
      }
      return new RadarFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RadarFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects RadarFragment with a presenter backed by the shared GeoService.
   */
  private final class RadarFragmentSubcomponentImpl implements RadarModule_RadarFragment.RadarFragmentSubcomponent {
    private Provider<RadarFragment> seedInstanceProvider;

    private Provider<IRadarView> provideRadarViewProvider;

    private RadarFragmentSubcomponentImpl(RadarFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private RadarPresenter getRadarPresenter() {
      // A new presenter per injection, holding the fragment as IRadarView and the cached
      // GeoService.
      return new RadarPresenter(provideRadarViewProvider.get(), geoServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RadarFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Binds the seeded fragment as IRadarView, after the seed provider exists.
      this.provideRadarViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(RadarFragment fragment) {
      injectRadarFragment(fragment);
    }

    /**
     * Fills the presenter field and returns the fragment.
     */
    private RadarFragment injectRadarFragment(RadarFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getRadarPresenter());
      return instance;
    }
  }

   /**
    * Builds the subcomponent for one WebFragment. Both seedInstance and build reject null.
    */
   private final class WebFragmentSubcomponentBuilder extends WebModule_WebFragment.WebFragmentSubcomponent.Builder {
    private WebFragment seedInstance;

    @Override
    public WebModule_WebFragment.WebFragmentSubcomponent build() {
      if (seedInstance == null)  {
        throw new IllegalStateException(WebFragment.class.getCanonicalName() + " must be set");
      }
      return new WebFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects WebFragment with a presenter backed by ReportDetailService.
   */
  private final class WebFragmentSubcomponentImpl implements WebModule_WebFragment.WebFragmentSubcomponent {
    private Provider<WebFragment> seedInstanceProvider;

    private Provider<IWebView> provideWebViewProvider;

    private WebFragmentSubcomponentImpl(WebFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private WebPresenter getWebPresenter() {
      // Combines the fragment as IWebView with the component's cached ReportDetailService, the
      // last service assigned in initialize.
      return new WebPresenter(provideWebViewProvider.get(), reportDetailServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Binds the seeded fragment as IWebView.
      this.provideWebViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
    }

    @Override
    public void inject(WebFragment fragment) {
      injectWebFragment(fragment);
    }

    /**
     * Sets the presenter field and returns the fragment, completing the dispatcher's lookup, seed,
     * build and inject sequence for this screen.
     */
    private WebFragment injectWebFragment(WebFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, getWebPresenter());
      return instance;
    }
  }
}
