/*
 * Dagger module that declares a subcomponent for ReleasesActivity and binds its builder, keyed by
 * the activity class, into the activity injector factory map that IVerifyApplication's
 * DispatchingAndroidInjector<Activity> dispatches from.
 */
package com.elmerex.iverify.setup;

import android.app.Activity;

import com.elmerex.iverify.imports.ui.releases.ReleasesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds ReleasesActivity's injector factory to the activity map used by AndroidInjection.
 */
@Module(subcomponents = ApplicationModule_ContributesReleasesActivityInjector.ReleasesActivitySubcomponent.class)
public abstract class ApplicationModule_ContributesReleasesActivityInjector {
  private ApplicationModule_ContributesReleasesActivityInjector() {}

  /**
   * The builder doubles as the injector factory; a second entry for ReleasesActivity would be a
   * duplicate key.
   */
  @Binds
  @IntoMap
  @ActivityKey(ReleasesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReleasesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ReleasesActivitySubcomponent extends AndroidInjector<ReleasesActivity> {
    /**
     * A fresh subcomponent is built for each activity instance injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReleasesActivity> {}
  }
}
