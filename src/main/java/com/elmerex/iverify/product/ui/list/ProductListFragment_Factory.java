/*
 * Dagger factory for ProductListFragment. get, provideInstance and newProductListFragment each
 * build a new fragment with its no-argument constructor, while create returns one shared,
 * stateless factory instance.
 */
package com.elmerex.iverify.product.ui.list;

import dagger.internal.Factory;

public final class ProductListFragment_Factory implements Factory<ProductListFragment> {
  private static final ProductListFragment_Factory INSTANCE = new ProductListFragment_Factory();

  @Override
  public ProductListFragment get() {
    return provideInstance();
  }

  public static ProductListFragment provideInstance() {
    return new ProductListFragment();
  }

  public static ProductListFragment_Factory create() {
    return INSTANCE;
  }

  public static ProductListFragment newProductListFragment() {
    return new ProductListFragment();
  }
}
