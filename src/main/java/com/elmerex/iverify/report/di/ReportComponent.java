/*
 * Exposes the one PublishSubject of report events that a ReportComponent instance holds for its
 * lifetime.
 */
package com.elmerex.iverify.report.di;

import com.elmerex.iverify.report.models.ReportEvent;

import dagger.Component;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Singleton;

@Singleton
@Component(modules = ReportSingletonModule.class)
public interface ReportComponent {

    PublishSubject<ReportEvent> getReportEvent();
}
