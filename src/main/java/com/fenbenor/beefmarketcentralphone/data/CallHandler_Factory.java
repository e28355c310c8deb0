/*
 * Builds CallHandler instances for Dagger; each get() asks the ObjectMapper provider for a mapper
 * at that moment and constructs a new handler around it.
 */
package com.fenbenor.beefmarketcentralphone.data;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallHandler_Factory implements Factory<CallHandler> {
  private final Provider<ObjectMapper> mapperProvider;

  public CallHandler_Factory(Provider<ObjectMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CallHandler get() {
    return provideInstance(mapperProvider);
  }

  public static CallHandler provideInstance(Provider<ObjectMapper> mapperProvider) {
    return new CallHandler(mapperProvider.get());
  }

  public static CallHandler_Factory create(Provider<ObjectMapper> mapperProvider) {
    return new CallHandler_Factory(mapperProvider);
  }

  /**
   * Takes a mapper the caller already holds and skips the provider.
   */
  public static CallHandler newCallHandler(ObjectMapper mapper) {
    return new CallHandler(mapper);
  }
}
