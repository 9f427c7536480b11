/*
 * Lets IntroActivity be injected through Dagger's Android support. Its subcomponent's builder is
 * bound into the activity-keyed injector map under IntroActivity.class.
 */
package com.elmerex.iverify.setup;

import android.app.Activity;

import com.elmerex.iverify.splash.intro.IntroActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApplicationModule_ContributesIntroActivityInjector.IntroActivitySubcomponent.class)
public abstract class ApplicationModule_ContributesIntroActivityInjector {
  private ApplicationModule_ContributesIntroActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(IntroActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IntroActivitySubcomponent.Builder builder);

  /**
   * Each inject call builds one subcomponent instance, and that instance covers only the
   * IntroActivity passed in.
   */
  @Subcomponent
  public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IntroActivity> {}
  }
}
