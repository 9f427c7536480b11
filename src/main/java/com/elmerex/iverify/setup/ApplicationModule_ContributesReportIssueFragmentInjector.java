/*
 * Dagger module that declares a subcomponent for ReportIssueFragment and binds its builder into
 * the support-fragment injector factory map under that class key. The fragment's
 * AndroidSupportInjection.inject call reaches this entry through a dispatching injector.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.splash.intro.ReportIssueFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds ReportIssueFragment's injector factory to the support fragment map.
 */
@Module(subcomponents = ApplicationModule_ContributesReportIssueFragmentInjector.ReportIssueFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesReportIssueFragmentInjector {
  private ApplicationModule_ContributesReportIssueFragmentInjector() {}

  /**
   * The builder serves as the factory; only one binding per class key is allowed in the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(ReportIssueFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ReportIssueFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReportIssueFragmentSubcomponent extends AndroidInjector<ReportIssueFragment> {
    /**
     * A new subcomponent is made for every fragment instance injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportIssueFragment> {}
  }
}
