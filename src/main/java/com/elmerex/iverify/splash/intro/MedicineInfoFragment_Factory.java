/*
 * Supplies MedicineInfoFragment objects for Dagger injection: the shared factory returned by
 * create() makes a new fragment each time get() calls provideInstance().
 */
package com.elmerex.iverify.splash.intro;

import dagger.internal.Factory;

public final class MedicineInfoFragment_Factory implements Factory<MedicineInfoFragment> {
  private static final MedicineInfoFragment_Factory INSTANCE = new MedicineInfoFragment_Factory();

  @Override
  public MedicineInfoFragment get() {
    return provideInstance();
  }

  public static MedicineInfoFragment provideInstance() {
    return new MedicineInfoFragment();
  }

  /**
   * A single shared instance is enough, since the factory holds no state of its own.
   */
  public static MedicineInfoFragment_Factory create() {
    return INSTANCE;
  }

  public static MedicineInfoFragment newMedicineInfoFragment() {
    return new MedicineInfoFragment();
  }
}
