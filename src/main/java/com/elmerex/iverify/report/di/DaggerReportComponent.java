/*
 * Builds the report dependency graph. The builder supplies a ReportSingletonModule, and initialize
 * wraps that module's factory in a double-checked provider. getReportEvent reads through that
 * provider, so every call on one component returns the same PublishSubject.
 */
package com.elmerex.iverify.report.di;

import com.elmerex.iverify.report.models.ReportEvent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class DaggerReportComponent implements ReportComponent {
  private Provider<PublishSubject<ReportEvent>> provideReportEventObservableProvider;

  private DaggerReportComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ReportComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first value the factory returns. Without it, each getReportEvent call
    // would create a separate subject and subscribers would miss events sent on another one.
    this.provideReportEventObservableProvider = DoubleCheck.provider(ReportSingletonModule_ProvideReportEventObservableFactory.create(builder.reportSingletonModule));

  }



  @Override
  public PublishSubject<ReportEvent> getReportEvent() {
    return provideReportEventObservableProvider.get();
  }

  public static final class Builder {
    private ReportSingletonModule reportSingletonModule;

    private Builder() {
    }

    public ReportComponent build() {
      // An unset module falls back to a fresh default one, while the setter below rejects null.
      if (reportSingletonModule == null) {
        this.reportSingletonModule = new ReportSingletonModule();
      }
      return new DaggerReportComponent(this);
    }

    public Builder reportSingletonModule(ReportSingletonModule reportSingletonModule) {
      this.reportSingletonModule = Preconditions.checkNotNull(reportSingletonModule);
      return this;
    }
  }
}
