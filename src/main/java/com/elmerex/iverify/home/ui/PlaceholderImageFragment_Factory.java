/*
 * Supplies Dagger with PlaceholderImageFragment instances through one shared, stateless factory;
 * get and provideInstance build a new fragment on every call, and create always returns the same
 * static factory.
 */
package com.elmerex.iverify.home.ui;

import dagger.internal.Factory;

public final class PlaceholderImageFragment_Factory implements Factory<PlaceholderImageFragment> {
  private static final PlaceholderImageFragment_Factory INSTANCE = new PlaceholderImageFragment_Factory();

  @Override
  public PlaceholderImageFragment get() {
    return provideInstance();
  }

  public static PlaceholderImageFragment provideInstance() {
    return new PlaceholderImageFragment();
  }

  public static PlaceholderImageFragment_Factory create() {
    return INSTANCE;
  }

  public static PlaceholderImageFragment newPlaceholderImageFragment() {
    return new PlaceholderImageFragment();
  }
}
