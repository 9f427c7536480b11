/*
 * Creates ReportActivityPresenter instances. Each get builds a new presenter with its no-argument
 * constructor, then reads one ReportService and one event subject from the providers and passes
 * each, with the instance, to ReportActivityPresenter_MembersInjector. Whether presenters share a
 * service or subject depends on the providers given to create. When the subject provider is the
 * double-checked one from DaggerReportComponent, every presenter receives the same subject.
 */
package com.elmerex.iverify.report.ui;

import com.elmerex.iverify.report.models.ReportEvent;
import com.elmerex.iverify.report.services.ReportService;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class ReportActivityPresenter_Factory implements Factory<ReportActivityPresenter> {
  private final Provider<ReportService> reportServiceProvider;

  private final Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider;

  public ReportActivityPresenter_Factory(
      Provider<ReportService> reportServiceProvider,
      Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider) {
    this.reportServiceProvider = reportServiceProvider;
    this.reportEventPublishSubjectProvider = reportEventPublishSubjectProvider;
  }

  @Override
  public ReportActivityPresenter get() {
    return provideInstance(reportServiceProvider, reportEventPublishSubjectProvider);
  }

  public static ReportActivityPresenter provideInstance(
      Provider<ReportService> reportServiceProvider,
      Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider) {
    // Construction comes before injection, so the injected fields are still unset inside the
    // constructor.
    ReportActivityPresenter instance = newReportActivityPresenter();
    ReportActivityPresenter_MembersInjector.injectReportService(
        instance, reportServiceProvider.get());
    ReportActivityPresenter_MembersInjector.injectReportEventPublishSubject(
        instance, reportEventPublishSubjectProvider.get());
    return instance;
  }

  public static ReportActivityPresenter_Factory create(
      Provider<ReportService> reportServiceProvider,
      Provider<PublishSubject<ReportEvent>> reportEventPublishSubjectProvider) {
    return new ReportActivityPresenter_Factory(
        reportServiceProvider, reportEventPublishSubjectProvider);
  }

  public static ReportActivityPresenter newReportActivityPresenter() {
    return new ReportActivityPresenter();
  }
}
