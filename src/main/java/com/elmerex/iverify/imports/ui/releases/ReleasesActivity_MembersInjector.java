/*
 * Assigns the releases screen's injected presenter field from a provider, which is what lets
 * createPresenter return a ready presenter.
 */
package com.elmerex.iverify.imports.ui.releases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleasesActivity_MembersInjector implements MembersInjector<ReleasesActivity> {
  private final Provider<ReleasesActivityPresenter> releasesActivityPresenterProvider;

  public ReleasesActivity_MembersInjector(
      Provider<ReleasesActivityPresenter> releasesActivityPresenterProvider) {
    this.releasesActivityPresenterProvider = releasesActivityPresenterProvider;
  }

  public static MembersInjector<ReleasesActivity> create(
      Provider<ReleasesActivityPresenter> releasesActivityPresenterProvider) {
    return new ReleasesActivity_MembersInjector(releasesActivityPresenterProvider);
  }

  @Override
  public void injectMembers(ReleasesActivity instance) {
    injectReleasesActivityPresenter(instance, releasesActivityPresenterProvider.get());
  }

  /**
   * Takes Object and casts, so a value of another type fails with ClassCastException; the direct
   * field write works because the field is package-private and this class shares its package.
   */
  public static void injectReleasesActivityPresenter(ReleasesActivity instance, Object presenter) {
    instance.releasesActivityPresenter = (ReleasesActivityPresenter) presenter;
  }
}
