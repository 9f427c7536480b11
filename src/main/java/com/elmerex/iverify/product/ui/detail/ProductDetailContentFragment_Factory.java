/*
 * Creates ProductDetailContentFragment instances for Dagger and fills in their presenter.
 * provideInstance builds the fragment with its no-argument constructor, then passes it and a
 * presenter from the provider to the members injector's static setter. Each fragment therefore
 * triggers its own provider call.
 */
package com.elmerex.iverify.product.ui.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailContentFragment_Factory implements Factory<ProductDetailContentFragment> {
  private final Provider<ProductDetailContentFragmentPresenter> productDetailContentFragmentPresenterProvider;

  public ProductDetailContentFragment_Factory(
      Provider<ProductDetailContentFragmentPresenter> productDetailContentFragmentPresenterProvider) {
    this.productDetailContentFragmentPresenterProvider = productDetailContentFragmentPresenterProvider;
  }

  @Override
  public ProductDetailContentFragment get() {
    return provideInstance(productDetailContentFragmentPresenterProvider);
  }

  public static ProductDetailContentFragment provideInstance(
      Provider<ProductDetailContentFragmentPresenter> productDetailContentFragmentPresenterProvider) {
    ProductDetailContentFragment instance = new ProductDetailContentFragment();
    ProductDetailContentFragment_MembersInjector.injectProductDetailContentFragmentPresenter(instance, productDetailContentFragmentPresenterProvider.get());
    return instance;
  }

  public static ProductDetailContentFragment_Factory create(
      Provider<ProductDetailContentFragmentPresenter> productDetailContentFragmentPresenterProvider) {
    return new ProductDetailContentFragment_Factory(productDetailContentFragmentPresenterProvider);
  }

  /**
   * Returns a fragment whose presenter field is unset until its members are injected separately.
   */
  public static ProductDetailContentFragment newProductDetailContentFragment() {
    return new ProductDetailContentFragment();
  }
}
