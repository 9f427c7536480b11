/*
 * Dagger module that registers a subcomponent for ProductDetailContentFragment and puts its
 * builder into the support-fragment injector factory map under that class key. When the fragment
 * asks AndroidSupportInjection to inject it, the dispatching injector finds this entry and builds
 * the subcomponent.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.product.ui.detail.ProductDetailContentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds ProductDetailContentFragment's injector factory to the support fragment map.
 */
@Module(subcomponents = ApplicationModule_ContributesProductDetailContentFragmentInjector.ProductDetailContentFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesProductDetailContentFragmentInjector {
  private ApplicationModule_ContributesProductDetailContentFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ProductDetailContentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProductDetailContentFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ProductDetailContentFragmentSubcomponent extends AndroidInjector<ProductDetailContentFragment> {
    /**
     * The builder gets a new subcomponent for every fragment instance it injects.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductDetailContentFragment> {}
  }
}
