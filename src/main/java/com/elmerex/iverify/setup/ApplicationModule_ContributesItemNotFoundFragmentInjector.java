/*
 * Maps ItemNotFoundFragment.class to the builder of a subcomponent made only for that fragment.
 * The support fragment injector can then build the subcomponent and inject the fragment's fields.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.home.ui.ItemNotFoundFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApplicationModule_ContributesItemNotFoundFragmentInjector.ItemNotFoundFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesItemNotFoundFragmentInjector {
  private ApplicationModule_ContributesItemNotFoundFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ItemNotFoundFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ItemNotFoundFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent is declared inside the module and listed in its subcomponents attribute, and
   * that is what makes the Builder available to the binding above.
   */
  @Subcomponent
  public interface ItemNotFoundFragmentSubcomponent extends AndroidInjector<ItemNotFoundFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ItemNotFoundFragment> {}
  }
}
