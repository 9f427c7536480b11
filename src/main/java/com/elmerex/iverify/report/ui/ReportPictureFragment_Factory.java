/*
 * Supplies ReportPictureFragment objects for Dagger. create returns one shared factory with no
 * state. get, provideInstance and newReportPictureFragment each build a new fragment with its
 * no-argument constructor, and nothing is cached.
 */
package com.elmerex.iverify.report.ui;

import dagger.internal.Factory;

public final class ReportPictureFragment_Factory implements Factory<ReportPictureFragment> {
  private static final ReportPictureFragment_Factory INSTANCE = new ReportPictureFragment_Factory();

  @Override
  public ReportPictureFragment get() {
    return provideInstance();
  }

  public static ReportPictureFragment provideInstance() {
    return new ReportPictureFragment();
  }

  public static ReportPictureFragment_Factory create() {
    return INSTANCE;
  }

  public static ReportPictureFragment newReportPictureFragment() {
    return new ReportPictureFragment();
  }
}
