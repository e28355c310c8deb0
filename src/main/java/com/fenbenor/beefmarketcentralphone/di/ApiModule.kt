/*
 * Supplies the singleton JSON mapper and Retrofit instance used for API calls. The mapper is
 * passed into Retrofit's converter, which is built together with the injected OkHttp client and
 * endpoint URL.
 */
package com.fenbenor.beefmarketcentralphone.di

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fenbenor.beefmarketcentralphone.data.ApiEndpoint
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Module containing objects for communicating to the API.
 */
@Module
class ApiModule {

    /**
     * Unknown JSON fields are skipped instead of failing the parse, and snake_case JSON names map
     * to camelCase properties, e.g. first_name to firstName.
     */
    @Provides
    @Singleton
    internal fun provideJackson(): ObjectMapper = jacksonObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)

    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash.
     */
    @Provides
    @Singleton
    internal fun provideRetrofit(
            client: OkHttpClient,
            jackson: ObjectMapper,
            endpoint: ApiEndpoint): Retrofit =
            Retrofit.Builder()
                    .client(client)
                    .baseUrl(endpoint.url)
                    .addConverterFactory(JacksonConverterFactory.create(jackson))
                    .build()

}
