/*
 * Builds HomeFragment for Dagger. get and provideInstance create the fragment with its empty
 * constructor and then set imageRecognitionFragment through HomeFragment_MembersInjector, drawing
 * a new value from the provider on each call. create wraps a provider in a factory.
 * newHomeFragment returns a fragment whose imageRecognitionFragment field has not been set.
 */
package com.elmerex.iverify.home.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragment_Factory implements Factory<HomeFragment> {
  private final Provider<ImageRecognitionFragment> imageRecognitionFragmentProvider;

  public HomeFragment_Factory(Provider<ImageRecognitionFragment> imageRecognitionFragmentProvider) {
    this.imageRecognitionFragmentProvider = imageRecognitionFragmentProvider;
  }

  @Override
  public HomeFragment get() {
    return provideInstance(imageRecognitionFragmentProvider);
  }

  public static HomeFragment provideInstance(
      Provider<ImageRecognitionFragment> imageRecognitionFragmentProvider) {
    HomeFragment instance = new HomeFragment();
    // Whether each built fragment gets a distinct recognizer fragment depends on the scope of the
    // provider passed in.
    HomeFragment_MembersInjector.injectImageRecognitionFragment(instance, imageRecognitionFragmentProvider.get());
    return instance;
  }

  public static HomeFragment_Factory create(
      Provider<ImageRecognitionFragment> imageRecognitionFragmentProvider) {
    return new HomeFragment_Factory(imageRecognitionFragmentProvider);
  }

  public static HomeFragment newHomeFragment() {
    return new HomeFragment();
  }
}
