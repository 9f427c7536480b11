/*
 * Dagger module that declares a subcomponent for ProductDetailActivity and binds its builder,
 * keyed by that activity class, into the map of activity injector factories. IVerifyApplication's
 * DispatchingAndroidInjector<Activity> is the kind of dispatcher that reads this map.
 */
package com.elmerex.iverify.setup;

import android.app.Activity;

import com.elmerex.iverify.product.ui.detail.ProductDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds ProductDetailActivity's injector factory to the activity map used by AndroidInjection.
 */
@Module(subcomponents = ApplicationModule_ContributesProductDetailActivityInjector.ProductDetailActivitySubcomponent.class)
public abstract class ApplicationModule_ContributesProductDetailActivityInjector {
  private ApplicationModule_ContributesProductDetailActivityInjector() {}

  /**
   * The builder itself serves as the factory; a duplicate key for the same activity would break
   * the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(ProductDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProductDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ProductDetailActivitySubcomponent extends AndroidInjector<ProductDetailActivity> {
    /**
     * One subcomponent is built per injected activity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductDetailActivity> {}
  }
}
