/*
 * Fills the activity's two injected fields, the presenter and the content fragment, from providers
 * supplied at construction. injectMembers takes one value from each provider, presenter first, and
 * passes them to the static setters. Those setters assign the package-private fields directly, so
 * the fields cannot be private. Each setter can also be used alone to set one field with a ready
 * value.
 */
package com.elmerex.iverify.product.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<ProductDetailActivityPresenter> productDetailPresenterProvider;

  private final Provider<ProductDetailContentFragment> productDetailContentFragmentProvider;

  public ProductDetailActivity_MembersInjector(
      Provider<ProductDetailActivityPresenter> productDetailPresenterProvider,
      Provider<ProductDetailContentFragment> productDetailContentFragmentProvider) {
    this.productDetailPresenterProvider = productDetailPresenterProvider;
    this.productDetailContentFragmentProvider = productDetailContentFragmentProvider;
  }

  public static MembersInjector<ProductDetailActivity> create(
      Provider<ProductDetailActivityPresenter> productDetailPresenterProvider,
      Provider<ProductDetailContentFragment> productDetailContentFragmentProvider) {
    return new ProductDetailActivity_MembersInjector(
        productDetailPresenterProvider, productDetailContentFragmentProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    injectProductDetailPresenter(instance, productDetailPresenterProvider.get());
    // The fragment is taken once here and kept in the field, so showProductDetailFragment reuses
    // this same instance each time it runs.
    injectProductDetailContentFragment(instance, productDetailContentFragmentProvider.get());
  }

  public static void injectProductDetailPresenter(ProductDetailActivity instance,
      ProductDetailActivityPresenter productDetailPresenter) {
    instance.productDetailPresenter = productDetailPresenter;
  }

  public static void injectProductDetailContentFragment(ProductDetailActivity instance,
      ProductDetailContentFragment productDetailContentFragment) {
    instance.productDetailContentFragment = productDetailContentFragment;
  }
}
