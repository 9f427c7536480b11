/*
 * Supplies ShimmerProductDetailFragment instances, which need no dependencies. create always
 * returns the one shared factory, and get builds a new fragment on every call, since the factory
 * holds no state.
 */
package com.elmerex.iverify.product.ui.detail;

import dagger.internal.Factory;

public final class ShimmerProductDetailFragment_Factory implements Factory<ShimmerProductDetailFragment> {
  private static final ShimmerProductDetailFragment_Factory INSTANCE = new ShimmerProductDetailFragment_Factory();

  @Override
  public ShimmerProductDetailFragment get() {
    return provideInstance();
  }

  public static ShimmerProductDetailFragment provideInstance() {
    return new ShimmerProductDetailFragment();
  }

  public static ShimmerProductDetailFragment_Factory create() {
    return INSTANCE;
  }

  public static ShimmerProductDetailFragment newShimmerProductDetailFragment() {
    return new ShimmerProductDetailFragment();
  }
}
