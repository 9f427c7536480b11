/*
 * Sets HomeFragment's imageRecognitionFragment field. injectMembers draws one value from the
 * provider per call and hands it to the static injectImageRecognitionFragment, which does the
 * plain assignment. HomeFragment_Factory calls that static method directly.
 */
package com.elmerex.iverify.home.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ImageRecognitionFragment> imageRecognitionFragmentProvider;

  public HomeFragment_MembersInjector(
      Provider<ImageRecognitionFragment> imageRecognitionFragmentProvider) {
    this.imageRecognitionFragmentProvider = imageRecognitionFragmentProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ImageRecognitionFragment> imageRecognitionFragmentProvider) {
    return new HomeFragment_MembersInjector(imageRecognitionFragmentProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectImageRecognitionFragment(instance, imageRecognitionFragmentProvider.get());
  }

  public static void injectImageRecognitionFragment(HomeFragment instance,
      ImageRecognitionFragment imageRecognitionFragment) {
    // The field is package-private in HomeFragment, so this assignment only compiles from within
    // the same package.
    instance.imageRecognitionFragment = imageRecognitionFragment;
  }
}
