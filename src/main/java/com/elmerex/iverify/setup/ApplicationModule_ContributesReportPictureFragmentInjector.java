/*
 * Dagger module that registers a subcomponent for ReportPictureFragment and binds its builder,
 * keyed by the fragment class, into the support-fragment injector factory map. The dispatching
 * injector picks this entry when ReportPictureFragment injects itself in onAttach.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.report.ui.ReportPictureFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds ReportPictureFragment's injector factory to the support fragment map.
 */
@Module(subcomponents = ApplicationModule_ContributesReportPictureFragmentInjector.ReportPictureFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesReportPictureFragmentInjector {
  private ApplicationModule_ContributesReportPictureFragmentInjector() {}

  /**
   * The class key must be unique across all modules feeding the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(ReportPictureFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ReportPictureFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReportPictureFragmentSubcomponent extends AndroidInjector<ReportPictureFragment> {
    /**
     * One subcomponent is created per injected fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportPictureFragment> {}
  }
}
