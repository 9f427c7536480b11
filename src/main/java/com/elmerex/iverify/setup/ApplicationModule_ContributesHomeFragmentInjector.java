/*
 * Follows the same pattern for HomeFragment, but on the androidx side. The builder goes into the
 * map under a FragmentKey and is typed as a factory for Fragment rather than Activity.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.home.ui.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApplicationModule_ContributesHomeFragmentInjector.HomeFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesHomeFragmentInjector {
  private ApplicationModule_ContributesHomeFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(HomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own, so it can only supply what the parent component
   * already binds.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
