/*
 * Supplies ReportIssueFragment objects for Dagger injection: the shared factory from create()
 * returns a new fragment on every get(), by way of provideInstance().
 */
package com.elmerex.iverify.splash.intro;

import dagger.internal.Factory;

public final class ReportIssueFragment_Factory implements Factory<ReportIssueFragment> {
  private static final ReportIssueFragment_Factory INSTANCE = new ReportIssueFragment_Factory();

  @Override
  public ReportIssueFragment get() {
    return provideInstance();
  }

  public static ReportIssueFragment provideInstance() {
    return new ReportIssueFragment();
  }

  /**
   * Every caller gets the same factory object; it carries no state, so sharing it is harmless.
   */
  public static ReportIssueFragment_Factory create() {
    return INSTANCE;
  }

  public static ReportIssueFragment newReportIssueFragment() {
    return new ReportIssueFragment();
  }
}
