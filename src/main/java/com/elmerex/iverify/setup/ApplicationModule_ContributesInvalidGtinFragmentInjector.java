/*
 * Sets up injection of InvalidGtinFragment with a subcomponent of its own, whose builder is
 * entered in the fragment injector map under the fragment's class.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.home.ui.InvalidGtinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApplicationModule_ContributesInvalidGtinFragmentInjector.InvalidGtinFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesInvalidGtinFragmentInjector {
  private ApplicationModule_ContributesInvalidGtinFragmentInjector() {}

  /**
   * The lookup uses the exact runtime class, so a subclass of InvalidGtinFragment would not match
   * this entry and would have no injector.
   */
  @Binds
  @IntoMap
  @FragmentKey(InvalidGtinFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InvalidGtinFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface InvalidGtinFragmentSubcomponent extends AndroidInjector<InvalidGtinFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InvalidGtinFragment> {}
  }
}
