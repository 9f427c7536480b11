/*
 * Lets Dagger fill the activity's importPermitActivityPresenter field. injectMembers gets a
 * presenter from the provider on each call and assigns it to the field directly, so that field
 * cannot be private. The static inject method does the same assignment for callers that already
 * hold a presenter.
 */
package com.elmerex.iverify.imports.ui.permit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportPermitsActivity_MembersInjector implements MembersInjector<ImportPermitsActivity> {
  private final Provider<ImportPermitActivityPresenter> importPermitActivityPresenterProvider;

  public ImportPermitsActivity_MembersInjector(
      Provider<ImportPermitActivityPresenter> importPermitActivityPresenterProvider) {
    this.importPermitActivityPresenterProvider = importPermitActivityPresenterProvider;
  }

  public static MembersInjector<ImportPermitsActivity> create(
      Provider<ImportPermitActivityPresenter> importPermitActivityPresenterProvider) {
    return new ImportPermitsActivity_MembersInjector(importPermitActivityPresenterProvider);
  }

  @Override
  public void injectMembers(ImportPermitsActivity instance) {
    injectImportPermitActivityPresenter(instance, importPermitActivityPresenterProvider.get());
  }

  public static void injectImportPermitActivityPresenter(ImportPermitsActivity instance,
      ImportPermitActivityPresenter importPermitActivityPresenter) {
    // This runs inside AndroidInjection.inject, which the activity calls first, so the field is
    // set before createPresenter reads it.
    instance.importPermitActivityPresenter = importPermitActivityPresenter;
  }
}
