/*
 * Creates the PublishSubject that carries ReportEvent values. Each call makes a new subject, and
 * the @Singleton scope limits it to one per component.
 */
package com.elmerex.iverify.report.di;

import com.elmerex.iverify.report.models.ReportEvent;

import dagger.Module;
import dagger.Provides;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Singleton;

@Module
public class ReportSingletonModule {

    @Singleton
    @Provides
    public PublishSubject<ReportEvent> provideReportEventObservable() {
        return PublishSubject.create();
    }
}
