/*
 * Builds the Retrofit instance from three other bindings: an OkHttpClient, the Jackson
 * ObjectMapper and an ApiEndpoint. The factory stores providers rather than values, so each get
 * resolves all three afresh. It hands them to ApiModule's Retrofit provider method through the
 * static proxy, which turns a null result into a NullPointerException.
 */
package com.fenbenor.beefmarketcentralphone.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenbenor.beefmarketcentralphone.data.ApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofit$beef_market_central_redesign_android_1_0_135_productionReleaseFactory
    implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * Providers are held instead of resolved instances, so constructing this factory never builds
   * the client, mapper or endpoint; that happens only in get.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  private final Provider<ApiEndpoint> endpointProvider;

  public ApiModule_ProvideRetrofit$beef_market_central_redesign_android_1_0_135_productionReleaseFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> jacksonProvider,
      Provider<ApiEndpoint> endpointProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jacksonProvider = jacksonProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider, jacksonProvider, endpointProvider);
  }

  public static Retrofit provideInstance(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> jacksonProvider,
      Provider<ApiEndpoint> endpointProvider) {
    // Java evaluates arguments left to right, so the client provider is resolved first, then the
    // mapper, then the endpoint. If an earlier provider throws, the later ones are never called.
    return proxyProvideRetrofit$beef_market_central_redesign_android_1_0_135_productionRelease(module, clientProvider.get(), jacksonProvider.get(), endpointProvider.get());
  }

  public static ApiModule_ProvideRetrofit$beef_market_central_redesign_android_1_0_135_productionReleaseFactory create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> jacksonProvider,
      Provider<ApiEndpoint> endpointProvider) {
    return new ApiModule_ProvideRetrofit$beef_market_central_redesign_android_1_0_135_productionReleaseFactory(module, clientProvider, jacksonProvider, endpointProvider);
  }

  public static Retrofit proxyProvideRetrofit$beef_market_central_redesign_android_1_0_135_productionRelease(
      ApiModule instance,
      OkHttpClient client,
      ObjectMapper jackson,
      ApiEndpoint endpoint) {
    // Taking the module and values explicitly lets callers that already hold a client, mapper and
    // endpoint call the module method directly, while keeping the same null check on the result.
    return Preconditions.checkNotNull(
        instance.provideRetrofit$beef_market_central_redesign_android_1_0_135_productionRelease(client, jackson, endpoint), "Cannot return null from a non-@Nullable @Provides method");
  }
}
