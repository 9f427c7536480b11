/*
 * Declares the Android injector for ImportPermitsActivity. A dedicated subcomponent is paired with
 * a map entry, keyed by ActivityKey, that hands out the subcomponent's builder as an Activity
 * injector factory.
 */
package com.elmerex.iverify.setup;

import android.app.Activity;

import com.elmerex.iverify.imports.ui.permit.ImportPermitsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApplicationModule_ContributesImportPermitsActivityInjector.ImportPermitsActivitySubcomponent.class)
public abstract class ApplicationModule_ContributesImportPermitsActivityInjector {
  private ApplicationModule_ContributesImportPermitsActivityInjector() {}

  /**
   * The wildcard return type lets entries for different activity classes share one map of
   * factories. The key alone tells which factory belongs to which class.
   */
  @Binds
  @IntoMap
  @ActivityKey(ImportPermitsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ImportPermitsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ImportPermitsActivitySubcomponent extends AndroidInjector<ImportPermitsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImportPermitsActivity> {}
  }
}
