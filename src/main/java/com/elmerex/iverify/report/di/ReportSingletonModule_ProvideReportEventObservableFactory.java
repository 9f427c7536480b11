/*
 * Wraps ReportSingletonModule.provideReportEventObservable as a Factory. get, provideInstance and
 * the static proxy all end in the module call, which builds a new subject each time, so sharing
 * comes only from the DoubleCheck wrapper in DaggerReportComponent.
 */
package com.elmerex.iverify.report.di;

import com.elmerex.iverify.report.models.ReportEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class ReportSingletonModule_ProvideReportEventObservableFactory implements Factory<PublishSubject<ReportEvent>> {
  private final ReportSingletonModule module;

  public ReportSingletonModule_ProvideReportEventObservableFactory(ReportSingletonModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<ReportEvent> get() {
    return provideInstance(module);
  }

  public static PublishSubject<ReportEvent> provideInstance(ReportSingletonModule module) {
    return proxyProvideReportEventObservable(module);
  }

  public static ReportSingletonModule_ProvideReportEventObservableFactory create(ReportSingletonModule module) {
    return new ReportSingletonModule_ProvideReportEventObservableFactory(module);
  }

  public static PublishSubject<ReportEvent> proxyProvideReportEventObservable(
      ReportSingletonModule instance) {
    // A null subject from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideReportEventObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
