/*
 * Supplies the ApiEndpoint binding by calling VariantModule's endpoint provider method, with no
 * inputs of its own. get, provideInstance and the static proxy all lead to that single module
 * call.
 */
package com.fenbenor.beefmarketcentralphone.di;

import com.fenbenor.beefmarketcentralphone.data.ApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariantModule_ProvideEndpoint$beef_market_central_redesign_android_1_0_135_productionReleaseFactory
    implements Factory<ApiEndpoint> {
  /**
   * The module's endpoint method runs again on each get, since this factory stores no result.
   */
  private final VariantModule module;

  public VariantModule_ProvideEndpoint$beef_market_central_redesign_android_1_0_135_productionReleaseFactory(
      VariantModule module) {
    this.module = module;
  }

  @Override
  public ApiEndpoint get() {
    return provideInstance(module);
  }

  public static ApiEndpoint provideInstance(VariantModule module) {
    return proxyProvideEndpoint$beef_market_central_redesign_android_1_0_135_productionRelease(module);
  }

  public static VariantModule_ProvideEndpoint$beef_market_central_redesign_android_1_0_135_productionReleaseFactory create(
      VariantModule module) {
    return new VariantModule_ProvideEndpoint$beef_market_central_redesign_android_1_0_135_productionReleaseFactory(module);
  }

  public static ApiEndpoint proxyProvideEndpoint$beef_market_central_redesign_android_1_0_135_productionRelease(
      VariantModule instance) {
    // A null endpoint from the module fails here with a NullPointerException instead of being
    // passed on to consumers such as the endpoint argument of the Retrofit factory.
    return Preconditions.checkNotNull(
        instance.provideEndpoint$beef_market_central_redesign_android_1_0_135_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
