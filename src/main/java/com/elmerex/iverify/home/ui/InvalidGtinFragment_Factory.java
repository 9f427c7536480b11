/*
 * Gives Dagger one shared, stateless factory for InvalidGtinFragment; each get or provideInstance
 * call builds a new fragment, and create always returns the same static factory.
 */
package com.elmerex.iverify.home.ui;

import dagger.internal.Factory;

public final class InvalidGtinFragment_Factory implements Factory<InvalidGtinFragment> {
  private static final InvalidGtinFragment_Factory INSTANCE = new InvalidGtinFragment_Factory();

  @Override
  public InvalidGtinFragment get() {
    return provideInstance();
  }

  public static InvalidGtinFragment provideInstance() {
    return new InvalidGtinFragment();
  }

  public static InvalidGtinFragment_Factory create() {
    return INSTANCE;
  }

  public static InvalidGtinFragment newInvalidGtinFragment() {
    return new InvalidGtinFragment();
  }
}
