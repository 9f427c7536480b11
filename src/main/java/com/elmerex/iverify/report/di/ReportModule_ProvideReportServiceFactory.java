/*
 * Produces ReportService instances for injection. get pulls a Retrofit from its provider and
 * passes it to ReportModule.provideReportService, and the static helpers run the same path without
 * a factory instance.
 */
package com.elmerex.iverify.report.di;

import com.elmerex.iverify.report.services.ReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReportModule_ProvideReportServiceFactory implements Factory<ReportService> {
  private final ReportModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReportModule_ProvideReportServiceFactory(
      ReportModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ReportService provideInstance(
      ReportModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is read again on every call and nothing is cached here, so any reuse
    // depends on the provider passed in.
    return proxyProvideReportService(module, retrofitProvider.get());
  }

  public static ReportModule_ProvideReportServiceFactory create(
      ReportModule module, Provider<Retrofit> retrofitProvider) {
    return new ReportModule_ProvideReportServiceFactory(module, retrofitProvider);
  }

  public static ReportService proxyProvideReportService(ReportModule instance, Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideReportService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
