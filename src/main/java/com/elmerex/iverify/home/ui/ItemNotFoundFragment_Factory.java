/*
 * Gives Dagger one shared, stateless factory for ItemNotFoundFragment; get and provideInstance
 * create a new fragment on each call, and create always hands back the same static factory.
 */
package com.elmerex.iverify.home.ui;

import dagger.internal.Factory;

public final class ItemNotFoundFragment_Factory implements Factory<ItemNotFoundFragment> {
  private static final ItemNotFoundFragment_Factory INSTANCE = new ItemNotFoundFragment_Factory();

  @Override
  public ItemNotFoundFragment get() {
    return provideInstance();
  }

  public static ItemNotFoundFragment provideInstance() {
    return new ItemNotFoundFragment();
  }

  public static ItemNotFoundFragment_Factory create() {
    return INSTANCE;
  }

  public static ItemNotFoundFragment newItemNotFoundFragment() {
    return new ItemNotFoundFragment();
  }
}
