/*
 * Dagger module that declares a subcomponent for ProductListFragment and binds its builder into
 * the support-fragment injector factory map, keyed by the fragment class. A dispatching injector
 * for support fragments uses that entry when the fragment is injected.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.product.ui.list.ProductListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds ProductListFragment's injector factory to the support fragment map.
 */
@Module(subcomponents = ApplicationModule_ContributesProductListFragmentInjector.ProductListFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesProductListFragmentInjector {
  private ApplicationModule_ContributesProductListFragmentInjector() {}

  /**
   * The key must be unique in the map; another module keyed on ProductListFragment would break the
   * graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(ProductListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProductListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ProductListFragmentSubcomponent extends AndroidInjector<ProductListFragment> {
    /**
     * Builds one subcomponent per fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductListFragment> {}
  }
}
