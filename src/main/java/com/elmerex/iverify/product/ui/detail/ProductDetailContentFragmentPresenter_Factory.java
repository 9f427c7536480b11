/*
 * Builds ProductDetailContentFragmentPresenter instances for Dagger from a ProductService
 * provider. get and provideInstance ask the provider for a service on every call and return a new
 * presenter each time, with no caching. create wraps a provider in a new factory.
 */
package com.elmerex.iverify.product.ui.detail;

import com.elmerex.iverify.product.services.ProductService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailContentFragmentPresenter_Factory implements Factory<ProductDetailContentFragmentPresenter> {
  private final Provider<ProductService> productServiceProvider;

  public ProductDetailContentFragmentPresenter_Factory(Provider<ProductService> productServiceProvider) {
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public ProductDetailContentFragmentPresenter get() {
    return provideInstance(productServiceProvider);
  }

  public static ProductDetailContentFragmentPresenter provideInstance(
      Provider<ProductService> productServiceProvider) {
    return new ProductDetailContentFragmentPresenter(productServiceProvider.get());
  }

  public static ProductDetailContentFragmentPresenter_Factory create(
      Provider<ProductService> productServiceProvider) {
    return new ProductDetailContentFragmentPresenter_Factory(productServiceProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a ProductService.
   */
  public static ProductDetailContentFragmentPresenter newProductDetailContentFragmentPresenter(
      ProductService productService) {
    return new ProductDetailContentFragmentPresenter(productService);
  }
}
