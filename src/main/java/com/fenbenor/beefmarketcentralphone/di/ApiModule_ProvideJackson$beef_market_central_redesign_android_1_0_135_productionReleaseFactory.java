/*
 * Supplies the shared Jackson ObjectMapper to the dependency graph by delegating to ApiModule,
 * which builds the mapper. get, provideInstance and the static proxy method all lead to one call
 * on the module. A null result from the module is rejected with a NullPointerException carrying a
 * fixed message.
 */
package com.fenbenor.beefmarketcentralphone.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideJackson$beef_market_central_redesign_android_1_0_135_productionReleaseFactory
    implements Factory<ObjectMapper> {
  /**
   * The module's provider method runs again on every get, because this class keeps no cached
   * mapper of its own.
   */
  private final ApiModule module;

  public ApiModule_ProvideJackson$beef_market_central_redesign_android_1_0_135_productionReleaseFactory(
      ApiModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideInstance(module);
  }

  public static ObjectMapper provideInstance(ApiModule module) {
    return proxyProvideJackson$beef_market_central_redesign_android_1_0_135_productionRelease(
        module);
  }

  public static ApiModule_ProvideJackson$beef_market_central_redesign_android_1_0_135_productionReleaseFactory create(
      ApiModule module) {
    return new ApiModule_ProvideJackson$beef_market_central_redesign_android_1_0_135_productionReleaseFactory(
        module);
  }

  public static ObjectMapper proxyProvideJackson$beef_market_central_redesign_android_1_0_135_productionRelease(
      ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideJackson$beef_market_central_redesign_android_1_0_135_productionRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
