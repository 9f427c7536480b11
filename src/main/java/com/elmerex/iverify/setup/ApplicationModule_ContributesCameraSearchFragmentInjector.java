/*
 * Registers how CameraSearchFragment gets injected. It declares a subcomponent for that fragment
 * alone and a binding that places the subcomponent's builder in the support-fragment injector map,
 * under the CameraSearchFragment class key.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.splash.intro.CameraSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApplicationModule_ContributesCameraSearchFragmentInjector.CameraSearchFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesCameraSearchFragmentInjector {
  private ApplicationModule_ContributesCameraSearchFragmentInjector() {}

  /**
   * Binds maps the builder to the factory type it extends, so the builder itself is the map value,
   * with no wrapper object in between.
   */
  @Binds
  @IntoMap
  @FragmentKey(CameraSearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CameraSearchFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CameraSearchFragmentSubcomponent extends AndroidInjector<CameraSearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraSearchFragment> {}
  }
}
