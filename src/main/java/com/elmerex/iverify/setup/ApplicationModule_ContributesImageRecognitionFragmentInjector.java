/*
 * Declares the injector for ImageRecognitionFragment: a module that installs a subcomponent for
 * this fragment and maps ImageRecognitionFragment.class to that subcomponent's builder in the
 * support-fragment injector map.
 */
package com.elmerex.iverify.setup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.home.ui.ImageRecognitionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApplicationModule_ContributesImageRecognitionFragmentInjector.ImageRecognitionFragmentSubcomponent.class)
public abstract class ApplicationModule_ContributesImageRecognitionFragmentInjector {
  private ApplicationModule_ContributesImageRecognitionFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ImageRecognitionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ImageRecognitionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ImageRecognitionFragmentSubcomponent extends AndroidInjector<ImageRecognitionFragment> {
    /**
     * Extending AndroidInjector.Builder supplies the seedInstance step, which binds the fragment
     * being injected into the subcomponent before build is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageRecognitionFragment> {}
  }
}
