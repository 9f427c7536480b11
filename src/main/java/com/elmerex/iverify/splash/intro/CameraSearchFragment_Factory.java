/*
 * Supplies CameraSearchFragment objects for Dagger injection: the single shared factory from
 * create() builds a new fragment on each get(), through provideInstance().
 */
package com.elmerex.iverify.splash.intro;

import dagger.internal.Factory;

public final class CameraSearchFragment_Factory implements Factory<CameraSearchFragment> {
  private static final CameraSearchFragment_Factory INSTANCE = new CameraSearchFragment_Factory();

  @Override
  public CameraSearchFragment get() {
    return provideInstance();
  }

  public static CameraSearchFragment provideInstance() {
    return new CameraSearchFragment();
  }

  /**
   * The factory has no fields of its own, so one shared instance serves every caller.
   */
  public static CameraSearchFragment_Factory create() {
    return INSTANCE;
  }

  public static CameraSearchFragment newCameraSearchFragment() {
    return new CameraSearchFragment();
  }
}
