/*
 * Dagger factory that turns NetworkModule.getRetrofit into a Provider: get() goes through
 * provideInstance to proxyGetRetrofit, which calls the module method and checks its result.
 */
package com.elmerex.iverify.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * No caching here: every get builds a new Retrofit through the module.
 */
public final class NetworkModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_GetRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static Retrofit provideInstance(NetworkModule module) {
    return proxyGetRetrofit(module);
  }

  public static NetworkModule_GetRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_GetRetrofitFactory(module);
  }

  public static Retrofit proxyGetRetrofit(NetworkModule instance) {
    // A null from getRetrofit throws NullPointerException with this message instead of entering
    // the graph.
    return Preconditions.checkNotNull(
        instance.getRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
