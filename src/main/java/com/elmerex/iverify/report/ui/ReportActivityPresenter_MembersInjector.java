/*
 * Fills the two injectable fields of a ReportActivityPresenter, a ReportService and a
 * PublishSubject of ReportEvent, from Dagger providers. The instance returned by create holds both
 * providers. Each injectMembers call asks each provider for a value and passes it to the matching
 * static setter, which writes the field directly. A caller that already holds the values can use
 * the static setters on their own.
 */
package com.elmerex.iverify.report.ui;

import com.elmerex.iverify.report.models.ReportEvent;
import com.elmerex.iverify.report.services.ReportService;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class ReportActivityPresenter_MembersInjector implements MembersInjector<ReportActivityPresenter> {
  private final Provider<ReportService> reportServiceProvider;

  private final Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider;

  public ReportActivityPresenter_MembersInjector(Provider<ReportService> reportServiceProvider,
      Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider) {
    this.reportServiceProvider = reportServiceProvider;
    this.reportEventPublishSubjectProvider = reportEventPublishSubjectProvider;
  }

  public static MembersInjector<ReportActivityPresenter> create(
      Provider<ReportService> reportServiceProvider,
      Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider) {
    return new ReportActivityPresenter_MembersInjector(
        reportServiceProvider, reportEventPublishSubjectProvider);
  }

  @Override
  public void injectMembers(ReportActivityPresenter instance) {
    // The service is set before the subject. Whether each get() returns a new or a shared object
    // depends on the scope of the binding, which this class does not decide.
    injectReportService(instance, reportServiceProvider.get());
    injectReportEventPublishSubject(instance, reportEventPublishSubjectProvider.get());
  }

  public static void injectReportService(
      ReportActivityPresenter instance, ReportService reportService) {
    // This is a direct field write, so reportService on the presenter must be visible within this
    // package.
    instance.reportService = reportService;
  }

  public static void injectReportEventPublishSubject(
      ReportActivityPresenter instance,
      PublishSubject<ReportEvent> reportEventPublishSubject) {
    instance.reportEventPublishSubject = reportEventPublishSubject;
  }
}
