/*
 * Fills the four fragment fields of IntroActivity for Dagger. The constructor, or create(), stores
 * one Provider per field. injectMembers takes one object from each provider and passes it to the
 * matching static setter, which writes it straight into the field. The fields are not private,
 * which is what lets these setters reach them from the same package.
 */
package com.elmerex.iverify.splash.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  /**
   * Holding providers instead of fragments puts off creation until injectMembers runs, and each
   * call asks the provider again; whether that returns a new fragment depends on the provider
   * passed in.
   */
  private final Provider<TextSearchFragment> textSearchFragmentProvider;

  private final Provider<CameraSearchFragment> cameraSearchFragmentProvider;

  private final Provider<MedicineInfoFragment> medicineInfoFragmentProvider;

  private final Provider<ReportIssueFragment> reportIssueFragmentProvider;

  public IntroActivity_MembersInjector(
      Provider<TextSearchFragment> textSearchFragmentProvider,
      Provider<CameraSearchFragment> cameraSearchFragmentProvider,
      Provider<MedicineInfoFragment> medicineInfoFragmentProvider,
      Provider<ReportIssueFragment> reportIssueFragmentProvider) {
    this.textSearchFragmentProvider = textSearchFragmentProvider;
    this.cameraSearchFragmentProvider = cameraSearchFragmentProvider;
    this.medicineInfoFragmentProvider = medicineInfoFragmentProvider;
    this.reportIssueFragmentProvider = reportIssueFragmentProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<TextSearchFragment> textSearchFragmentProvider,
      Provider<CameraSearchFragment> cameraSearchFragmentProvider,
      Provider<MedicineInfoFragment> medicineInfoFragmentProvider,
      Provider<ReportIssueFragment> reportIssueFragmentProvider) {
    return new IntroActivity_MembersInjector(
        textSearchFragmentProvider, cameraSearchFragmentProvider, medicineInfoFragmentProvider,
            reportIssueFragmentProvider);
  }

  /**
   * Fields are filled in the same order the activity adds its slides; if a provider throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(IntroActivity instance) {
    injectTextSearchFragment(instance, textSearchFragmentProvider.get());
    injectCameraSearchFragment(instance, cameraSearchFragmentProvider.get());
    injectMedicineInfoFragment(instance, medicineInfoFragmentProvider.get());
    injectReportIssueFragment(instance, reportIssueFragmentProvider.get());
  }

  /**
   * Each static setter assigns one field on its own, so a single field can be set without building
   * a whole injector.
   */
  public static void injectTextSearchFragment(
      IntroActivity instance, TextSearchFragment textSearchFragment) {
    instance.textSearchFragment = textSearchFragment;
  }

  public static void injectCameraSearchFragment(
      IntroActivity instance, CameraSearchFragment cameraSearchFragment) {
    instance.cameraSearchFragment = cameraSearchFragment;
  }

  public static void injectMedicineInfoFragment(
      IntroActivity instance, MedicineInfoFragment medicineInfoFragment) {
    instance.medicineInfoFragment = medicineInfoFragment;
  }

  public static void injectReportIssueFragment(
      IntroActivity instance, ReportIssueFragment reportIssueFragment) {
    instance.reportIssueFragment = reportIssueFragment;
  }
}
