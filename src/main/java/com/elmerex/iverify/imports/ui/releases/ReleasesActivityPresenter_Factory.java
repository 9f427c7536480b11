/*
 * Builds ReleasesActivityPresenter instances for the dependency graph, each from an ImportService
 * fetched from the held provider.
 */
package com.elmerex.iverify.imports.ui.releases;

import com.elmerex.iverify.imports.services.ImportService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleasesActivityPresenter_Factory implements Factory<ReleasesActivityPresenter> {
  private final Provider<ImportService> importServiceProvider;

  public ReleasesActivityPresenter_Factory(Provider<ImportService> importServiceProvider) {
    this.importServiceProvider = importServiceProvider;
  }

  @Override
  public ReleasesActivityPresenter get() {
    // A new presenter is built on each call, so two callers never share one.
    return provideInstance(importServiceProvider);
  }

  /**
   * Static so the graph can build a presenter from any provider without holding an instance of
   * this factory.
   */
  public static ReleasesActivityPresenter provideInstance(
      Provider<ImportService> importServiceProvider) {
    return new ReleasesActivityPresenter(importServiceProvider.get());
  }

  public static ReleasesActivityPresenter_Factory create(
      Provider<ImportService> importServiceProvider) {
    return new ReleasesActivityPresenter_Factory(importServiceProvider);
  }

  /**
   * Builds a presenter straight from an existing service, bypassing the provider.
   */
  public static ReleasesActivityPresenter newReleasesActivityPresenter(
      ImportService importService) {
    return new ReleasesActivityPresenter(importService);
  }
}
