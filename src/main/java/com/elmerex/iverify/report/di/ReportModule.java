/*
 * Supplies the ReportService API by having the injected Retrofit build an implementation of the
 * interface, kept once per CustomScope.
 */
package com.elmerex.iverify.report.di;

import com.elmerex.iverify.report.services.ReportService;
import com.elmerex.iverify.setup.CustomScope;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ReportModule {
    @CustomScope
    @Provides
    public ReportService provideReportService(Retrofit retrofit) {
        return retrofit.create(ReportService.class);
    }
}
