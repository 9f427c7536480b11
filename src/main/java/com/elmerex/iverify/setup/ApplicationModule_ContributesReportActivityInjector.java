/*
 * Dagger module that registers a subcomponent for ReportActivity and puts its builder into the
 * activity injector factory map under the ReportActivity class key, where a
 * DispatchingAndroidInjector<Activity> finds it at injection time.
 */
package com.elmerex.iverify.setup;

import android.app.Activity;

import com.elmerex.iverify.report.ui.ReportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds ReportActivity's injector factory to the activity map used by AndroidInjection.
 */
@Module(subcomponents = ApplicationModule_ContributesReportActivityInjector.ReportActivitySubcomponent.class)
public abstract class ApplicationModule_ContributesReportActivityInjector {
  private ApplicationModule_ContributesReportActivityInjector() {}

  /**
   * Binds the builder as the factory; the class key must not be bound twice.
   */
  @Binds
  @IntoMap
  @ActivityKey(ReportActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReportActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ReportActivitySubcomponent extends AndroidInjector<ReportActivity> {
    /**
     * Each injected ReportActivity gets its own subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportActivity> {}
  }
}
