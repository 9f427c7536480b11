/*
 * Gives HomeActivity a Dagger subcomponent of its own and enters that subcomponent's builder in
 * the activity injector map under HomeActivity.class, so injecting a HomeActivity finds it by
 * class.
 */
package com.elmerex.iverify.setup;

import android.app.Activity;

import com.elmerex.iverify.home.ui.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApplicationModule_ContributesHomeActivityInjector.HomeActivitySubcomponent.class)
public abstract class ApplicationModule_ContributesHomeActivityInjector {
  /**
   * The constructor is private because the class is only read for its annotations and is never
   * instantiated.
   */
  private ApplicationModule_ContributesHomeActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
