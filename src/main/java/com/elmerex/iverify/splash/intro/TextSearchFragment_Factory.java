/*
 * Supplies TextSearchFragment objects for Dagger injection: the shared factory from create()
 * builds a new fragment whenever get() calls provideInstance().
 */
package com.elmerex.iverify.splash.intro;

import dagger.internal.Factory;

public final class TextSearchFragment_Factory implements Factory<TextSearchFragment> {
  private static final TextSearchFragment_Factory INSTANCE = new TextSearchFragment_Factory();

  @Override
  public TextSearchFragment get() {
    return provideInstance();
  }

  public static TextSearchFragment provideInstance() {
    return new TextSearchFragment();
  }

  /**
   * The factory holds no fields, so one shared instance serves all injection sites.
   */
  public static TextSearchFragment_Factory create() {
    return INSTANCE;
  }

  public static TextSearchFragment newTextSearchFragment() {
    return new TextSearchFragment();
  }
}
