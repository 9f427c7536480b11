/*
 * Dagger module that registers a subcomponent for TextSearchFragment and binds its builder into
 * the support-fragment injector factory map under that class key, so support injection can find it
 * when the fragment attaches.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.splash.intro.TextSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds TextSearchFragment's injector factory to the support fragment map.
 */
@Module(subcomponents = ApplicationModule_ContributesTextSearchFragmentInjector.TextSearchFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesTextSearchFragmentInjector {
  private ApplicationModule_ContributesTextSearchFragmentInjector() {}

  /**
   * Each class key may be bound only once in the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(TextSearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TextSearchFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TextSearchFragmentSubcomponent extends AndroidInjector<TextSearchFragment> {
    /**
     * A fresh subcomponent is built for each injected fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TextSearchFragment> {}
  }
}
