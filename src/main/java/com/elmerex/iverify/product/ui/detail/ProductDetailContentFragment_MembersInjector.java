/*
 * Injects a ProductDetailContentFragmentPresenter into an existing ProductDetailContentFragment by
 * writing its presenter field. injectMembers takes a presenter from the provider on each call,
 * while the static setter, which the fragment factory also uses, assigns a presenter it is given.
 */
package com.elmerex.iverify.product.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailContentFragment_MembersInjector implements MembersInjector<ProductDetailContentFragment> {
  private final Provider<ProductDetailContentFragmentPresenter> productDetailContentFragmentPresenterProvider;

  public ProductDetailContentFragment_MembersInjector(
      Provider<ProductDetailContentFragmentPresenter> productDetailContentFragmentPresenterProvider) {
    this.productDetailContentFragmentPresenterProvider = productDetailContentFragmentPresenterProvider;
  }

  public static MembersInjector<ProductDetailContentFragment> create(
      Provider<ProductDetailContentFragmentPresenter> productDetailContentFragmentPresenterProvider) {
    return new ProductDetailContentFragment_MembersInjector(productDetailContentFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailContentFragment instance) {
    injectProductDetailContentFragmentPresenter(instance, productDetailContentFragmentPresenterProvider.get());
  }

  public static void injectProductDetailContentFragmentPresenter(
      ProductDetailContentFragment instance,
      ProductDetailContentFragmentPresenter productDetailContentFragmentPresenter) {
    // This is a direct field write, so the fragment's field must stay non-private and visible
    // within this package.
    instance.productDetailContentFragmentPresenter = productDetailContentFragmentPresenter;
  }
}
