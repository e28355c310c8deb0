package com.fenbenor.beefmarketcentralphone.di

import com.fenbenor.beefmarketcentralphone.data.ApiEndpoint
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.utils.AuthInterceptor
import com.fenbenor.beefmarketcentralphone.utils.ConnectivityInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Module for objects that vary between build flavors
 */
@Module
class VariantModule {

    /**
     * This variant always points at the production endpoint.
     */
    @Provides
    @Singleton
    internal fun provideEndpoint(): ApiEndpoint = ApiEndpoint.PROD

    @Provides
    @Singleton
    internal fun provideOkHttpClient(connectivityInterceptor: ConnectivityInterceptor): OkHttpClient {
        // The connectivity check runs on every request, then the bearer token is added. Reads and
        // writes may wait 60 seconds, longer than OkHttp's 10-second default.
        return OkHttpClient.Builder()
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(AuthInterceptor())
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
    }

    /**
     * One Retrofit-generated ApiService is shared app-wide.
     */
    @Provides
    @Singleton
    internal fun provideAppService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
