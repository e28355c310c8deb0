/*
 * Provides the ApiService by taking a Retrofit instance from its provider and passing it to
 * VariantModule's service provider method. get and provideInstance resolve Retrofit on each call
 * and go through the static proxy. The proxy's null check turns a null service into a
 * NullPointerException with a fixed message.
 */
package com.fenbenor.beefmarketcentralphone.di;

import com.fenbenor.beefmarketcentralphone.data.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VariantModule_ProvideAppService$beef_market_central_redesign_android_1_0_135_productionReleaseFactory
    implements Factory<ApiService> {
  private final VariantModule module;

  /**
   * Retrofit is resolved through this provider once per get, so building this factory does not
   * build the Retrofit chain behind it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public VariantModule_ProvideAppService$beef_market_central_redesign_android_1_0_135_productionReleaseFactory(
      VariantModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiService provideInstance(
      VariantModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideAppService$beef_market_central_redesign_android_1_0_135_productionRelease(module, retrofitProvider.get());
  }

  public static VariantModule_ProvideAppService$beef_market_central_redesign_android_1_0_135_productionReleaseFactory create(
      VariantModule module, Provider<Retrofit> retrofitProvider) {
    return new VariantModule_ProvideAppService$beef_market_central_redesign_android_1_0_135_productionReleaseFactory(module, retrofitProvider);
  }

  public static ApiService proxyProvideAppService$beef_market_central_redesign_android_1_0_135_productionRelease(
      VariantModule instance, Retrofit retrofit) {
    // The module receives the Retrofit instance as given; this class checks only the returned
    // service for null, not the argument.
    return Preconditions.checkNotNull(
        instance.provideAppService$beef_market_central_redesign_android_1_0_135_productionRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
