/*
 * Builds ImportPermitActivityPresenter for Dagger from an ImportService provider. get and
 * provideInstance ask the provider for a service on each call and return a new presenter. create
 * wraps a provider in a new factory, and newImportPermitActivityPresenter takes a service the
 * caller already holds.
 */
package com.elmerex.iverify.imports.ui.permit;

import com.elmerex.iverify.imports.services.ImportService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportPermitActivityPresenter_Factory implements Factory<ImportPermitActivityPresenter> {
  private final Provider<ImportService> importServiceProvider;

  public ImportPermitActivityPresenter_Factory(Provider<ImportService> importServiceProvider) {
    this.importServiceProvider = importServiceProvider;
  }

  @Override
  public ImportPermitActivityPresenter get() {
    return provideInstance(importServiceProvider);
  }

  public static ImportPermitActivityPresenter provideInstance(
      Provider<ImportService> importServiceProvider) {
    // The service is taken from the provider here, not when the factory is built.
    return new ImportPermitActivityPresenter(importServiceProvider.get());
  }

  public static ImportPermitActivityPresenter_Factory create(
      Provider<ImportService> importServiceProvider) {
    return new ImportPermitActivityPresenter_Factory(importServiceProvider);
  }

  public static ImportPermitActivityPresenter newImportPermitActivityPresenter(
      ImportService importService) {
    return new ImportPermitActivityPresenter(importService);
  }
}
