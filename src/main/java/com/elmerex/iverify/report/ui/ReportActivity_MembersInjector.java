/*
 * Puts a ReportActivityPresenter into a ReportActivity field. create wraps the presenter provider,
 * and injectMembers takes one presenter from it per call and stores it through the static setter.
 */
package com.elmerex.iverify.report.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportActivityPresenter> reportActivityPresenterProvider;

  public ReportActivity_MembersInjector(
      Provider<ReportActivityPresenter> reportActivityPresenterProvider) {
    this.reportActivityPresenterProvider = reportActivityPresenterProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<ReportActivityPresenter> reportActivityPresenterProvider) {
    return new ReportActivity_MembersInjector(reportActivityPresenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // get() runs again on every injection, so injecting the same activity a second time may
    // replace its presenter, depending on how the binding is scoped.
    injectReportActivityPresenter(instance, reportActivityPresenterProvider.get());
  }

  public static void injectReportActivityPresenter(
      ReportActivity instance, ReportActivityPresenter reportActivityPresenter) {
    instance.reportActivityPresenter = reportActivityPresenter;
  }
}
