/*
 * Supplies Dagger with ImageRecognitionFragment instances through one shared, stateless factory;
 * get and provideInstance build a new fragment on every call, while create always returns the same
 * static factory.
 */
package com.elmerex.iverify.home.ui;

import dagger.internal.Factory;

public final class ImageRecognitionFragment_Factory implements Factory<ImageRecognitionFragment> {
  private static final ImageRecognitionFragment_Factory INSTANCE = new ImageRecognitionFragment_Factory();

  @Override
  public ImageRecognitionFragment get() {
    return provideInstance();
  }

  public static ImageRecognitionFragment provideInstance() {
    return new ImageRecognitionFragment();
  }

  public static ImageRecognitionFragment_Factory create() {
    return INSTANCE;
  }

  public static ImageRecognitionFragment newImageRecognitionFragment() {
    return new ImageRecognitionFragment();
  }
}
