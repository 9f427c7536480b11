/*
 * Wires MedicineInfoFragment into fragment injection. The module declares a subcomponent for the
 * fragment and binds that subcomponent's Builder as the injector factory stored under
 * MedicineInfoFragment.class.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.splash.intro.MedicineInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApplicationModule_ContributesMedicineInfoFragmentInjector.MedicineInfoFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesMedicineInfoFragmentInjector {
  private ApplicationModule_ContributesMedicineInfoFragmentInjector() {}

  /**
   * IntoMap with FragmentKey makes this binding one entry in a map shared by all the fragment
   * modules, so a second entry with the same key would be a duplicate.
   */
  @Binds
  @IntoMap
  @FragmentKey(MedicineInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MedicineInfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MedicineInfoFragmentSubcomponent extends AndroidInjector<MedicineInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MedicineInfoFragment> {}
  }
}
