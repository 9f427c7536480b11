/*
 * Dagger module that declares a subcomponent for PlaceholderImageFragment and binds its builder,
 * keyed by that class, into the multibound map of support-fragment injector factories. A
 * DispatchingAndroidInjector for support fragments picks the factory from this map when the
 * fragment calls AndroidSupportInjection.inject.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.home.ui.PlaceholderImageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds PlaceholderImageFragment's injector factory to the support fragment map.
 */
@Module(subcomponents = ApplicationModule_ContributesPlaceholderImageFragmentInjector.PlaceholderImageFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesPlaceholderImageFragmentInjector {
  private ApplicationModule_ContributesPlaceholderImageFragmentInjector() {}

  /**
   * A second binding under the same class key would be a duplicate map key and break the graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(PlaceholderImageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PlaceholderImageFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PlaceholderImageFragmentSubcomponent extends AndroidInjector<PlaceholderImageFragment> {
    /**
     * Each injection gets a fresh subcomponent built for that one instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlaceholderImageFragment> {}
  }
}
