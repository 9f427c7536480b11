/*
 * Lets the injection graph obtain a ProductService on demand: get() pulls a Retrofit from the
 * supplied provider and passes it through ProductModule's provider method. A null result is
 * rejected rather than returned.
 */
package com.elmerex.iverify.product.di;

import com.elmerex.iverify.product.services.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductModule_ProvideProductServiceFactory implements Factory<ProductService> {
  private final ProductModule module;

  /**
   * Resolved on every get() call with no caching here, so each call runs the module method again.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProductModule_ProvideProductServiceFactory(
      ProductModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ProductService provideInstance(
      ProductModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideProductService(module, retrofitProvider.get());
  }

  public static ProductModule_ProvideProductServiceFactory create(
      ProductModule module, Provider<Retrofit> retrofitProvider) {
    return new ProductModule_ProvideProductServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException with this message if the module method returns null, so callers
   * never receive a null service.
   */
  public static ProductService proxyProvideProductService(ProductModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideProductService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
