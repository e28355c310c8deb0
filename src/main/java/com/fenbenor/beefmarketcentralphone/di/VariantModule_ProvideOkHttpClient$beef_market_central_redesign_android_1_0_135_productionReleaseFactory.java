/*
 * Provides the OkHttpClient binding, which VariantModule builds from a ConnectivityInterceptor
 * resolved through a provider. Each get resolves the interceptor first and then calls the module's
 * client method through the static proxy, so the interceptor's own dependencies are built before
 * the client. The proxy rejects a null client with a NullPointerException, so a null never reaches
 * consumers such as the Retrofit factory that takes this client.
 */
package com.fenbenor.beefmarketcentralphone.di;

import com.fenbenor.beefmarketcentralphone.utils.ConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class VariantModule_ProvideOkHttpClient$beef_market_central_redesign_android_1_0_135_productionReleaseFactory
    implements Factory<OkHttpClient> {
  private final VariantModule module;

  /**
   * This provider is resolved on every get, so whether clients share one interceptor depends on
   * how the provider is bound, not on this class.
   */
  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  public VariantModule_ProvideOkHttpClient$beef_market_central_redesign_android_1_0_135_productionReleaseFactory(
      VariantModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    this.module = module;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, connectivityInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      VariantModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    return proxyProvideOkHttpClient$beef_market_central_redesign_android_1_0_135_productionRelease(module, connectivityInterceptorProvider.get());
  }

  public static VariantModule_ProvideOkHttpClient$beef_market_central_redesign_android_1_0_135_productionReleaseFactory create(
      VariantModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    return new VariantModule_ProvideOkHttpClient$beef_market_central_redesign_android_1_0_135_productionReleaseFactory(module, connectivityInterceptorProvider);
  }

  /**
   * This static entry point skips the provider, for callers that already hold an interceptor, and
   * still applies the null check to the result.
   */
  public static OkHttpClient proxyProvideOkHttpClient$beef_market_central_redesign_android_1_0_135_productionRelease(
      VariantModule instance,
      ConnectivityInterceptor connectivityInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient$beef_market_central_redesign_android_1_0_135_productionRelease(connectivityInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
