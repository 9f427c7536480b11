/*
 * Dagger module that declares a subcomponent for ShimmerProductDetailFragment and puts its builder
 * into the support-fragment injector factory map, keyed by the fragment class. When the fragment
 * injects itself in onAttach, a dispatching injector for support fragments finds this entry and
 * builds the subcomponent.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.product.ui.detail.ShimmerProductDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds ShimmerProductDetailFragment's injector factory to the support fragment map.
 */
@Module(subcomponents = ApplicationModule_ContributesShimmerProductDetailFragmentInjector.ShimmerProductDetailFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesShimmerProductDetailFragmentInjector {
  private ApplicationModule_ContributesShimmerProductDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ShimmerProductDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShimmerProductDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ShimmerProductDetailFragmentSubcomponent extends AndroidInjector<ShimmerProductDetailFragment> {
    /**
     * Builds a separate subcomponent for each fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShimmerProductDetailFragment> {}
  }
}
