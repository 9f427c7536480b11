/*
 * Wires the app's dependency graph for dagger.android injection. A Builder collects four modules
 * and a required ReportComponent, and the private constructor copies them and creates one provider
 * of a fresh subcomponent builder for each injectable activity and support fragment.
 * inject(IVerifyApplication) gives the application three dispatching injectors built from
 * class-keyed maps of those providers. When an activity or fragment is injected, its provider
 * yields a new builder; seedInstance records the target, build() checks it was seeded, and the
 * subcomponent's inject fills that target's fields. Presenters and the product and import services
 * are rebuilt per injection, while the report service is memoized once per component and the
 * report event is read from ReportComponent each time it is needed.
 */
package com.elmerex.iverify.setup;

import android.app.Activity;
import android.app.Fragment;

import com.elmerex.iverify.home.ui.HomeActivity;
import com.elmerex.iverify.home.ui.HomeActivity_MembersInjector;
import com.elmerex.iverify.home.ui.HomeFragment;
import com.elmerex.iverify.home.ui.HomeFragment_Factory;
import com.elmerex.iverify.home.ui.HomeFragment_MembersInjector;
import com.elmerex.iverify.home.ui.HomePresenter;
import com.elmerex.iverify.home.ui.HomePresenter_Factory;
import com.elmerex.iverify.home.ui.ImageRecognitionFragment;
import com.elmerex.iverify.home.ui.InvalidGtinFragment;
import com.elmerex.iverify.home.ui.ItemNotFoundFragment;
import com.elmerex.iverify.home.ui.PlaceholderImageFragment;
import com.elmerex.iverify.imports.di.ImportModule;
import com.elmerex.iverify.imports.di.ImportModule_ProvidesImportServiceFactory;
import com.elmerex.iverify.imports.services.ImportService;
import com.elmerex.iverify.imports.ui.permit.ImportPermitActivityPresenter;
import com.elmerex.iverify.imports.ui.permit.ImportPermitsActivity;
import com.elmerex.iverify.imports.ui.permit.ImportPermitsActivity_MembersInjector;
import com.elmerex.iverify.imports.ui.releases.ReleasesActivity;
import com.elmerex.iverify.imports.ui.releases.ReleasesActivityPresenter_Factory;
import com.elmerex.iverify.imports.ui.releases.ReleasesActivity_MembersInjector;
import com.elmerex.iverify.product.di.ProductModule;
import com.elmerex.iverify.product.di.ProductModule_ProvideProductServiceFactory;
import com.elmerex.iverify.product.services.ProductService;
import com.elmerex.iverify.product.ui.detail.ProductDetailActivity;
import com.elmerex.iverify.product.ui.detail.ProductDetailActivityPresenter;
import com.elmerex.iverify.product.ui.detail.ProductDetailActivityPresenter_Factory;
import com.elmerex.iverify.product.ui.detail.ProductDetailActivity_MembersInjector;
import com.elmerex.iverify.product.ui.detail.ProductDetailContentFragment;
import com.elmerex.iverify.product.ui.detail.ProductDetailContentFragmentPresenter;
import com.elmerex.iverify.product.ui.detail.ProductDetailContentFragmentPresenter_Factory;
import com.elmerex.iverify.product.ui.detail.ProductDetailContentFragment_Factory;
import com.elmerex.iverify.product.ui.detail.ProductDetailContentFragment_MembersInjector;
import com.elmerex.iverify.product.ui.detail.ShimmerProductDetailFragment;
import com.elmerex.iverify.product.ui.list.ProductListFragment;
import com.elmerex.iverify.report.di.ReportComponent;
import com.elmerex.iverify.report.di.ReportModule;
import com.elmerex.iverify.report.di.ReportModule_ProvideReportServiceFactory;
import com.elmerex.iverify.report.services.ReportService;
import com.elmerex.iverify.report.ui.ReportActivity;
import com.elmerex.iverify.report.ui.ReportActivityPresenter;
import com.elmerex.iverify.report.ui.ReportActivityPresenter_Factory;
import com.elmerex.iverify.report.ui.ReportActivityPresenter_MembersInjector;
import com.elmerex.iverify.report.ui.ReportActivity_MembersInjector;
import com.elmerex.iverify.report.ui.ReportPictureFragment;
import com.elmerex.iverify.splash.intro.CameraSearchFragment;
import com.elmerex.iverify.splash.intro.IntroActivity;
import com.elmerex.iverify.splash.intro.IntroActivity_MembersInjector;
import com.elmerex.iverify.splash.intro.MedicineInfoFragment;
import com.elmerex.iverify.splash.intro.ReportIssueFragment;
import com.elmerex.iverify.splash.intro.TextSearchFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Only Builder.build() can create an instance, because the constructor is private. Each instance
 * owns its own DoubleCheck-wrapped report service, so two built components never share one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Copied from the builder in initialize and never replaced. getProductService passes it,
   * together with a Retrofit value taken from networkModule, to the module's provider method on
   * every call.
   */
  private ProductModule productModule;

  /**
   * Source of the Retrofit value for product and import services. Those two read it directly
   * through proxyGetRetrofit rather than through getRetrofitProvider.
   */
  private NetworkModule networkModule;

  /**
   * Set only from Builder.reportComponent, which build() requires. Presenters call its
   * getReportEvent() on every injection, and each result is null-checked before use.
   */
  private ReportComponent reportComponent;

  /**
   * The nineteen provider fields from here to reportPictureFragment (six activities, thirteen
   * support fragments) each return a brand-new builder on every get(). A seeded target is
   * therefore never shared between two injections.
   */
  private Provider<ApplicationModule_ContributesHomeActivityInjector.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesProductDetailActivityInjector.ProductDetailActivitySubcomponent.Builder>
      productDetailActivitySubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesIntroActivityInjector.IntroActivitySubcomponent.Builder>
      introActivitySubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesReportActivityInjector.ReportActivitySubcomponent.Builder>
      reportActivitySubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesImportPermitsActivityInjector.ImportPermitsActivitySubcomponent.Builder>
      importPermitsActivitySubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesReleasesActivityInjector.ReleasesActivitySubcomponent.Builder>
      releasesActivitySubcomponentBuilderProvider;

  /**
   * First of the thirteen support-fragment providers. These are keyed in
   * getSupportFragmentInjectorMap, not in the activity map or the empty framework-fragment map.
   */
  private Provider<ApplicationModule_ContributesProductDetailContentFragmentInjector.ProductDetailContentFragmentSubcomponent.Builder>
      productDetailContentFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesShimmerProductDetailFragmentInjector.ShimmerProductDetailFragmentSubcomponent.Builder>
      shimmerProductDetailFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesHomeFragmentInjector.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesImageRecognitionFragmentInjector.ImageRecognitionFragmentSubcomponent.Builder>
      imageRecognitionFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesPlaceholderImageFragmentInjector.PlaceholderImageFragmentSubcomponent.Builder>
      placeholderImageFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesProductListFragmentInjector.ProductListFragmentSubcomponent.Builder>
      productListFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesItemNotFoundFragmentInjector.ItemNotFoundFragmentSubcomponent.Builder>
      itemNotFoundFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesInvalidGtinFragmentInjector.InvalidGtinFragmentSubcomponent.Builder>
      invalidGtinFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesCameraSearchFragmentInjector.CameraSearchFragmentSubcomponent.Builder>
      cameraSearchFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesMedicineInfoFragmentInjector.MedicineInfoFragmentSubcomponent.Builder>
      medicineInfoFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesReportIssueFragmentInjector.ReportIssueFragmentSubcomponent.Builder>
      reportIssueFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesTextSearchFragmentInjector.TextSearchFragmentSubcomponent.Builder>
      textSearchFragmentSubcomponentBuilderProvider;

  private Provider<ApplicationModule_ContributesReportPictureFragmentInjector.ReportPictureFragmentSubcomponent.Builder>
      reportPictureFragmentSubcomponentBuilderProvider;

  /**
   * Bound to networkModule in initialize. Only the report-service factory consumes it.
   */
  private NetworkModule_GetRetrofitFactory getRetrofitProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the report service and every later get()
   * returns that same instance for the component's lifetime.
   */
  private Provider<ReportService> provideReportServiceProvider;

  /**
   * Assigned last in initialize. Nothing reads it until getImportService runs during an activity
   * injection, which can only happen after construction completes.
   */
  private ImportModule importModule;

  /**
   * Called only by Builder.build() after defaults are filled and reportComponent is checked.
   * initialize can therefore copy builder fields without null checks of its own.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start here, call the module setters as needed (reportComponent at minimum), then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Maps six activity classes to their builder providers. The raw Provider casts are needed
   * because Java generics are invariant: a Provider of a specific Builder type is not a
   * Provider<AndroidInjector.Factory<? extends Activity>>. A fresh map is built on every call.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getActivityInjectorMap() {
    // The 6 is the expected entry count and matches the six put calls below. Registering another
    // activity means adding a put and raising this number.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
            6)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(ProductDetailActivity.class, (Provider) productDetailActivitySubcomponentBuilderProvider)
        .put(IntroActivity.class, (Provider) introActivitySubcomponentBuilderProvider)
        .put(ReportActivity.class, (Provider) reportActivitySubcomponentBuilderProvider)
        .put(ImportPermitsActivity.class, (Provider) importPermitsActivitySubcomponentBuilderProvider)
        .put(ReleasesActivity.class, (Provider) releasesActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in dagger.android's DispatchingAndroidInjector. It looks up an activity
   * by its class and uses that entry's builder to inject it, so an activity class that is not a
   * key here gets no injector.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getActivityInjectorMap());
  }

  /**
   * The map is empty, so no android.app.Fragment subclass can be injected through this injector.
   * All thirteen fragment entries live in the androidx support map instead.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
            emptyMap());
  }

  /**
   * Keys thirteen androidx fragment classes to their builder providers. The same raw casts as the
   * activity map are used for the same generic-invariance reason.
   */
  private Map<
          Class<? extends androidx.fragment.app.Fragment>,
          Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
      getSupportFragmentInjectorMap() {
    // The 13 matches the put calls that follow. Keep the two in step when adding or removing a
    // fragment.
    return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(
            13)
        .put(
            ProductDetailContentFragment.class,
            (Provider) productDetailContentFragmentSubcomponentBuilderProvider)
        .put(
            ShimmerProductDetailFragment.class,
            (Provider) shimmerProductDetailFragmentSubcomponentBuilderProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(ImageRecognitionFragment.class, (Provider) imageRecognitionFragmentSubcomponentBuilderProvider)
        .put(PlaceholderImageFragment.class, (Provider) placeholderImageFragmentSubcomponentBuilderProvider)
        .put(ProductListFragment.class, (Provider) productListFragmentSubcomponentBuilderProvider)
        .put(ItemNotFoundFragment.class, (Provider) itemNotFoundFragmentSubcomponentBuilderProvider)
        .put(InvalidGtinFragment.class, (Provider) invalidGtinFragmentSubcomponentBuilderProvider)
        .put(CameraSearchFragment.class, (Provider) cameraSearchFragmentSubcomponentBuilderProvider)
        .put(MedicineInfoFragment.class, (Provider) medicineInfoFragmentSubcomponentBuilderProvider)
        .put(ReportIssueFragment.class, (Provider) reportIssueFragmentSubcomponentBuilderProvider)
        .put(TextSearchFragment.class, (Provider) textSearchFragmentSubcomponentBuilderProvider)
        .put(ReportPictureFragment.class, (Provider) reportPictureFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Support-fragment counterpart of getDispatchingAndroidInjectorOfActivity. It is rebuilt from a
   * new map each time it is called.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
      getDispatchingAndroidInjectorOfSupportFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getSupportFragmentInjectorMap());
  }

  /**
   * Runs on every presenter creation that needs it. It asks networkModule for a Retrofit value and
   * hands that and productModule to the module's provider method, and nothing in this class caches
   * the result.
   */
  private ProductService getProductService() {
    return ProductModule_ProvideProductServiceFactory.proxyProvideProductService(
        productModule, NetworkModule_GetRetrofitFactory.proxyGetRetrofit(networkModule));
  }

  /**
   * Same pattern as getProductService but with importModule. Each import-permit or releases
   * presenter receives the result of its own call.
   */
  private ImportService getImportService() {
    return ImportModule_ProvidesImportServiceFactory.proxyProvidesImportService(importModule, NetworkModule_GetRetrofitFactory.proxyGetRetrofit(networkModule));
  }

  /**
   * Creates the nineteen builder providers first; they capture nothing from the builder and only
   * instantiate inner builder classes. The module fields and the report-service provider are then
   * copied or derived from a builder whose defaults build() has already filled.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Provider here returns a new inner builder per get(), so repeated injections
    // of the same class never reuse seed state.
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesHomeActivityInjector.HomeActivitySubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesHomeActivityInjector.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcompBuilder();
          }
        };
    this.productDetailActivitySubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesProductDetailActivityInjector.ProductDetailActivitySubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesProductDetailActivityInjector.ProductDetailActivitySubcomponent.Builder get() {
            return new ProductDetailActivitySubcompBuilder();
          }
        };
    this.introActivitySubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesIntroActivityInjector.IntroActivitySubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesIntroActivityInjector.IntroActivitySubcomponent.Builder get() {
            return new IntroActivitySubcompBuilder();
          }
        };
    this.reportActivitySubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesReportActivityInjector.ReportActivitySubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesReportActivityInjector.ReportActivitySubcomponent.Builder get() {
            return new ReportActivitySubcompBuilder();
          }
        };
    this.importPermitsActivitySubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesImportPermitsActivityInjector.ImportPermitsActivitySubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesImportPermitsActivityInjector.ImportPermitsActivitySubcomponent.Builder get() {
            return new ImportPermitsActivitySubcompBuilder();
          }
        };
    this.releasesActivitySubcomponentBuilderProvider =
            new Provider<ApplicationModule_ContributesReleasesActivityInjector.ReleasesActivitySubcomponent.Builder>() {
              @Override
              public ApplicationModule_ContributesReleasesActivityInjector.ReleasesActivitySubcomponent.Builder get() {
                return new ReleasesActivitySubcompBuilder();
              }
            };
    this.productDetailContentFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesProductDetailContentFragmentInjector.ProductDetailContentFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesProductDetailContentFragmentInjector.ProductDetailContentFragmentSubcomponent.Builder get() {
            return new ProductDetailContentFragmentSubcompBuilder();
          }
        };
    this.shimmerProductDetailFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesShimmerProductDetailFragmentInjector.ShimmerProductDetailFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesShimmerProductDetailFragmentInjector.ShimmerProductDetailFragmentSubcomponent.Builder get() {
            return new ShimmerProductDetailFragmentSubcompBuilder();
          }
        };
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesHomeFragmentInjector.HomeFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesHomeFragmentInjector.HomeFragmentSubcomponent.Builder get() {
            return new HomeFragSubcompBuilder();
          }
        };
    this.imageRecognitionFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesImageRecognitionFragmentInjector.ImageRecognitionFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesImageRecognitionFragmentInjector.ImageRecognitionFragmentSubcomponent.Builder get() {
            return new ImageRecognitionFragSubcompBuilder();
          }
        };
    this.placeholderImageFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesPlaceholderImageFragmentInjector.PlaceholderImageFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesPlaceholderImageFragmentInjector.PlaceholderImageFragmentSubcomponent.Builder get() {
            return new PlaceholderImageFragmentSubcompBuilder();
          }
        };
    this.productListFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesProductListFragmentInjector.ProductListFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesProductListFragmentInjector.ProductListFragmentSubcomponent.Builder get() {
            return new ProductListFragSubcompBuilder();
          }
        };
    this.itemNotFoundFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesItemNotFoundFragmentInjector.ItemNotFoundFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesItemNotFoundFragmentInjector.ItemNotFoundFragmentSubcomponent.Builder get() {
            return new ItemNotFoundFragSubcompBuilder();
          }
        };
    this.invalidGtinFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesInvalidGtinFragmentInjector.InvalidGtinFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesInvalidGtinFragmentInjector.InvalidGtinFragmentSubcomponent.Builder get() {
            return new InvalidGtinFragSubcompBuilder();
          }
        };
    this.cameraSearchFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesCameraSearchFragmentInjector.CameraSearchFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesCameraSearchFragmentInjector.CameraSearchFragmentSubcomponent.Builder get() {
            return new CameraSearchFragSubcompBuilder();
          }
        };
    this.medicineInfoFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesMedicineInfoFragmentInjector.MedicineInfoFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesMedicineInfoFragmentInjector.MedicineInfoFragmentSubcomponent.Builder get() {
            return new MedicineInfoFragSubcompBuilder();
          }
        };
    this.reportIssueFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesReportIssueFragmentInjector.ReportIssueFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesReportIssueFragmentInjector.ReportIssueFragmentSubcomponent.Builder get() {
            return new ReportIssueFragSubcompBuilder();
          }
        };
    this.textSearchFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesTextSearchFragmentInjector.TextSearchFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesTextSearchFragmentInjector.TextSearchFragmentSubcomponent.Builder get() {
            return new TextSearchFragSubcompBuilder();
          }
        };
    this.reportPictureFragmentSubcomponentBuilderProvider =
        new Provider<ApplicationModule_ContributesReportPictureFragmentInjector.ReportPictureFragmentSubcomponent.Builder>() {
          @Override
          public ApplicationModule_ContributesReportPictureFragmentInjector.ReportPictureFragmentSubcomponent.Builder get() {
            return new ReportPictureFragSubcompBuilder();
          }
        };
    // These module references are read lazily by getProductService, getImportService and the
    // subcomponents. They are guaranteed set before any inject call because initialize runs inside
    // the constructor.
    this.productModule = builder.productModule;
    this.networkModule = builder.networkModule;
    // Stored as given. setReportComponent does not touch this field later.
    this.reportComponent = builder.reportComponent;
    this.getRetrofitProvider = NetworkModule_GetRetrofitFactory.create(builder.networkModule);
    // DoubleCheck memoizes the factory's result: the report service is built on the first
    // ReportActivity injection, and later ones reuse it.
    this.provideReportServiceProvider =
        DoubleCheck.provider(
            ReportModule_ProvideReportServiceFactory.create(
                builder.reportModule, getRetrofitProvider));
    this.importModule = builder.importModule;
  }

  /**
   * Fills the application's three injector fields. Each call builds fresh maps and dispatchers,
   * but all of them share this component's providers and memoized report service.
   */
  @Override
  public void inject(IVerifyApplication iVerifyApplication) {
    injectIVerifyApplication(iVerifyApplication);
  }

  /**
   * Returns the argument unchanged and leaves the reportComponent field as set by the builder.
   * Callers get back exactly what they pass in.
   */
  @Override
  public ReportComponent setReportComponent(ReportComponent reportComponent) {
    return reportComponent;
  }

  /**
   * The three injections are independent of one another. Each stores a dispatcher in the
   * application through IVerifyApplication_MembersInjector and then returns the same instance.
   */
  private IVerifyApplication injectIVerifyApplication(IVerifyApplication instance) {
    IVerifyApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    IVerifyApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    IVerifyApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfSupportFragment());
    return instance;
  }

  /**
   * Collects configuration for one component. Modules are optional and defaulted in build(), while
   * reportComponent is mandatory.
   */
  public static final class Builder {
    /**
     * Null until productModule(...) is called or build() assigns a default ProductModule.
     */
    private ProductModule productModule;

    /**
     * Used only to create the report-service factory in initialize, so it is not kept as a
     * component field.
     */
    private ReportModule reportModule;

    private ImportModule importModule;

    /**
     * Defaults to a no-argument NetworkModule. The same instance feeds the product, import and
     * report services.
     */
    private NetworkModule networkModule;

    /**
     * Has no default; build() throws if it was never set.
     */
    private ReportComponent reportComponent;

    private Builder() {}

    /**
     * Fills missing modules with no-argument instances, then checks reportComponent. For example,
     * builder().reportComponent(rc).build() yields a component with four default modules, while
     * builder().build() throws IllegalStateException naming ReportComponent. The defaults are
     * assigned before the throw, so a retried build() on the same builder keeps them.
     */
    public ApplicationComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (reportModule == null) {
        this.reportModule = new ReportModule();
      }
      if (importModule == null) {
        this.importModule = new ImportModule();
      }
      // Since the setter rejects null, reaching this throw means reportComponent(...) was never
      // called at all.
      if (reportComponent == null) {
        throw new IllegalStateException(ReportComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module is refused
     * immediately rather than silently replaced by a default in build().
     */
    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    /**
     * Same null rule. This module is consumed once in initialize by
     * ReportModule_ProvideReportServiceFactory.
     */
    public Builder reportModule(ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    /**
     * Same null rule. The value ends up in the importModule field used by getImportService.
     */
    public Builder importModule(ImportModule importModule) {
      this.importModule = Preconditions.checkNotNull(importModule);
      return this;
    }

    /**
     * Same null rule. Supplying one here prevents build() from creating a default NetworkModule.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Required before build(). A null argument fails here with NullPointerException instead of
     * later with IllegalStateException.
     */
    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }
  }

  /**
   * Holds the activity between seedInstance and build(). dagger.android's builder-based factory
   * seeds first and builds second, so build() throwing means the target was never supplied.
   */
  private final class HomeActivitySubcompBuilder
      extends ApplicationModule_ContributesHomeActivityInjector.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ApplicationModule_ContributesHomeActivityInjector.HomeActivitySubcomponent build() {
      // Guards against build() being called on an unseeded builder. The message uses the canonical
      // class name so the failing type is clear.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcompImpl(this);
    }

    /**
     * A null activity is rejected here, so seedInstance is non-null whenever build() passes its
     * check.
     */
    @Override
    public void seedInstance(HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Same seed-then-build rule as HomeActivitySubcompBuilder, for ProductDetailActivity.
   */
  private final class ProductDetailActivitySubcompBuilder
      extends ApplicationModule_ContributesProductDetailActivityInjector
          .ProductDetailActivitySubcomponent.Builder {
    private ProductDetailActivity seedInstance;

    @Override
    public ApplicationModule_ContributesProductDetailActivityInjector
            .ProductDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProductDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailActivitySubcompImpl(this);
    }

    @Override
    public void seedInstance(ProductDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Same seed-then-build rule, for IntroActivity. The subcomponent it builds injects four
   * fragments.
   */
  private final class IntroActivitySubcompBuilder
      extends ApplicationModule_ContributesIntroActivityInjector.IntroActivitySubcomponent.Builder {
    private IntroActivity seedInstance;

    @Override
    public ApplicationModule_ContributesIntroActivityInjector.IntroActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IntroActivity.class.getCanonicalName() + " must be set");
      }
      return new IntroActivitySubcompImpl(this);
    }

    @Override
    public void seedInstance(IntroActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Same seed-then-build rule, for ReportActivity. The built subcomponent draws on the memoized
   * report service.
   */
  private final class ReportActivitySubcompBuilder
      extends ApplicationModule_ContributesReportActivityInjector.ReportActivitySubcomponent
          .Builder {
    private ReportActivity seedInstance;

    @Override
    public ApplicationModule_ContributesReportActivityInjector.ReportActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReportActivity.class.getCanonicalName() + " must be set");
      }
      return new ReportActivitySubcompImpl(this);
    }

    @Override
    public void seedInstance(ReportActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Same seed-then-build rule, for ImportPermitsActivity.
   */
  private final class ImportPermitsActivitySubcompBuilder
      extends ApplicationModule_ContributesImportPermitsActivityInjector
          .ImportPermitsActivitySubcomponent.Builder {
    private ImportPermitsActivity seedInstance;

    @Override
    public ApplicationModule_ContributesImportPermitsActivityInjector
            .ImportPermitsActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ImportPermitsActivity.class.getCanonicalName() + " must be set");
      }
      return new ImportPermitsActivitySubcompImpl(this);
    }

    @Override
    public void seedInstance(ImportPermitsActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Same seed-then-build rule, for ReleasesActivity.
   */
  private final class ReleasesActivitySubcompBuilder
          extends ApplicationModule_ContributesReleasesActivityInjector.ReleasesActivitySubcomponent.Builder {
    private ReleasesActivity seedInstance;

    @Override
    public ApplicationModule_ContributesReleasesActivityInjector.ReleasesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
                ReleasesActivity.class.getCanonicalName() + " must be set");
      }
      return new ReleasesActivitySubcompImpl(this);
    }

    @Override
    public void seedInstance(ReleasesActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * First of the thirteen fragment builders. Each one follows the activity builders' rule:
   * seedInstance rejects null, and build() throws if nothing was seeded.
   */
  private final class ProductDetailContentFragmentSubcompBuilder
      extends ApplicationModule_ContributesProductDetailContentFragmentInjector
          .ProductDetailContentFragmentSubcomponent.Builder {
    private ProductDetailContentFragment seedInstance;

    @Override
    public ApplicationModule_ContributesProductDetailContentFragmentInjector
            .ProductDetailContentFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProductDetailContentFragment.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailContentFragmentSubcompImpl(this);
    }

    @Override
    public void seedInstance(ProductDetailContentFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Its subcomponent's inject does nothing, but the builder still enforces seeding before build().
   */
  private final class ShimmerProductDetailFragmentSubcompBuilder
      extends ApplicationModule_ContributesShimmerProductDetailFragmentInjector
          .ShimmerProductDetailFragmentSubcomponent.Builder {
    private ShimmerProductDetailFragment seedInstance;

    @Override
    public ApplicationModule_ContributesShimmerProductDetailFragmentInjector
            .ShimmerProductDetailFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ShimmerProductDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new ShimmerProductDetailFragmentSubcompImpl(this);
    }

    @Override
    public void seedInstance(ShimmerProductDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Produces HomeFragSubcompImpl, which gives the fragment a new ImageRecognitionFragment.
   */
  private final class HomeFragSubcompBuilder
      extends ApplicationModule_ContributesHomeFragmentInjector.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public ApplicationModule_ContributesHomeFragmentInjector.HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragSubcompImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Builder for an ImageRecognitionFragment subcomponent whose inject is empty.
   */
  private final class ImageRecognitionFragSubcompBuilder
      extends ApplicationModule_ContributesImageRecognitionFragmentInjector
          .ImageRecognitionFragmentSubcomponent.Builder {
    private ImageRecognitionFragment seedInstance;

    @Override
    public ApplicationModule_ContributesImageRecognitionFragmentInjector
            .ImageRecognitionFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ImageRecognitionFragment.class.getCanonicalName() + " must be set");
      }
      return new ImageRecognitionFragSubcompImpl(this);
    }

    @Override
    public void seedInstance(ImageRecognitionFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Builder for PlaceholderImageFragment. Note that the class name says Fragment while the impl it
   * builds is PlaceholderImageFragSubcompImpl.
   */
  private final class PlaceholderImageFragmentSubcompBuilder
      extends ApplicationModule_ContributesPlaceholderImageFragmentInjector
          .PlaceholderImageFragmentSubcomponent.Builder {
    private PlaceholderImageFragment seedInstance;

    @Override
    public ApplicationModule_ContributesPlaceholderImageFragmentInjector
            .PlaceholderImageFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PlaceholderImageFragment.class.getCanonicalName() + " must be set");
      }
      return new PlaceholderImageFragSubcompImpl(this);
    }

    @Override
    public void seedInstance(PlaceholderImageFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Builder for ProductListFragment. Its subcomponent injects nothing.
   */
  private final class ProductListFragSubcompBuilder
      extends ApplicationModule_ContributesProductListFragmentInjector
          .ProductListFragmentSubcomponent.Builder {
    private ProductListFragment seedInstance;

    @Override
    public ApplicationModule_ContributesProductListFragmentInjector.ProductListFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProductListFragment.class.getCanonicalName() + " must be set");
      }
      return new ProductListFragSubcompImpl(this);
    }

    @Override
    public void seedInstance(ProductListFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Builder for ItemNotFoundFragment. Its subcomponent injects nothing.
   */
  private final class ItemNotFoundFragSubcompBuilder
      extends ApplicationModule_ContributesItemNotFoundFragmentInjector
          .ItemNotFoundFragmentSubcomponent.Builder {
    private ItemNotFoundFragment seedInstance;

    @Override
    public ApplicationModule_ContributesItemNotFoundFragmentInjector.ItemNotFoundFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ItemNotFoundFragment.class.getCanonicalName() + " must be set");
      }
      return new ItemNotFoundFragSubcompImpl(this);
    }

    @Override
    public void seedInstance(ItemNotFoundFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Builder for InvalidGtinFragment. Its subcomponent injects nothing.
   */
  private final class InvalidGtinFragSubcompBuilder
      extends ApplicationModule_ContributesInvalidGtinFragmentInjector
          .InvalidGtinFragmentSubcomponent.Builder {
    private InvalidGtinFragment seedInstance;

    @Override
    public ApplicationModule_ContributesInvalidGtinFragmentInjector.InvalidGtinFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InvalidGtinFragment.class.getCanonicalName() + " must be set");
      }
      return new InvalidGtinFragSubcompImpl(this);
    }

    @Override
    public void seedInstance(InvalidGtinFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Builder for CameraSearchFragment. Its subcomponent injects nothing.
   */
  private final class CameraSearchFragSubcompBuilder
      extends ApplicationModule_ContributesCameraSearchFragmentInjector
          .CameraSearchFragmentSubcomponent.Builder {
    private CameraSearchFragment seedInstance;

    @Override
    public ApplicationModule_ContributesCameraSearchFragmentInjector
            .CameraSearchFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CameraSearchFragment.class.getCanonicalName() + " must be set");
      }
      return new CameraSearchFragSubcompImpl(this);
    }

    @Override
    public void seedInstance(CameraSearchFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Builder for MedicineInfoFragment. Its subcomponent injects nothing.
   */
  private final class MedicineInfoFragSubcompBuilder
      extends ApplicationModule_ContributesMedicineInfoFragmentInjector
          .MedicineInfoFragmentSubcomponent.Builder {
    private MedicineInfoFragment seedInstance;

    @Override
    public ApplicationModule_ContributesMedicineInfoFragmentInjector.MedicineInfoFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MedicineInfoFragment.class.getCanonicalName() + " must be set");
      }
      return new MedicineInfoFragSubcompImpl(this);
    }

    @Override
    public void seedInstance(MedicineInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Builder for ReportIssueFragment. Its subcomponent injects nothing.
   */
  private final class ReportIssueFragSubcompBuilder
      extends ApplicationModule_ContributesReportIssueFragmentInjector
          .ReportIssueFragmentSubcomponent.Builder {
    private ReportIssueFragment seedInstance;

    @Override
    public ApplicationModule_ContributesReportIssueFragmentInjector.ReportIssueFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReportIssueFragment.class.getCanonicalName() + " must be set");
      }
      return new ReportIssueFragSubcompImpl(this);
    }

    @Override
    public void seedInstance(ReportIssueFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Builder for TextSearchFragment. Its subcomponent injects nothing.
   */
  private final class TextSearchFragSubcompBuilder
      extends ApplicationModule_ContributesTextSearchFragmentInjector
          .TextSearchFragmentSubcomponent.Builder {
    private TextSearchFragment seedInstance;

    @Override
    public ApplicationModule_ContributesTextSearchFragmentInjector.TextSearchFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TextSearchFragment.class.getCanonicalName() + " must be set");
      }
      return new TextSearchFragSubcompImpl(this);
    }

    @Override
    public void seedInstance(TextSearchFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Builder for ReportPictureFragment, the last entry in the support-fragment map. Its
   * subcomponent injects nothing.
   */
  private final class ReportPictureFragSubcompBuilder
      extends ApplicationModule_ContributesReportPictureFragmentInjector
          .ReportPictureFragmentSubcomponent.Builder {
    private ReportPictureFragment seedInstance;

    @Override
    public ApplicationModule_ContributesReportPictureFragmentInjector
            .ReportPictureFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReportPictureFragment.class.getCanonicalName() + " must be set");
      }
      return new ReportPictureFragSubcompImpl(this);
    }

    @Override
    public void seedInstance(ReportPictureFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Its constructor ignores the builder: the seeded activity arrives again through inject(), so
   * the subcomponent keeps no state of its own.
   */
  private final class HomeActivitySubcompImpl
      implements ApplicationModule_ContributesHomeActivityInjector.HomeActivitySubcomponent {
    private HomeActivitySubcompImpl(HomeActivitySubcompBuilder builder) {}

    /**
     * Each call builds a presenter around a fresh product service and the current report event. A
     * null event throws NullPointerException with the given message instead of reaching the
     * presenter.
     */
    private HomePresenter getHomePresenter() {
      return HomePresenter_Factory.newHomePresenter(
          DaggerApplicationComponent.this.getProductService(),
          Preconditions.checkNotNull(
              DaggerApplicationComponent.this.reportComponent.getReportEvent(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Creates the fragment and fills its ImageRecognitionFragment here, so the activity receives a
     * ready HomeFragment without waiting for fragment injection. If the framework later injects it
     * through HomeFragSubcompImpl, that sets another new ImageRecognitionFragment.
     */
    private HomeFragment getHomeFragment() {
      return injectHomeFragment(HomeFragment_Factory.newHomeFragment());
    }

      @Override
      public void inject(HomeActivity activity) {
          injectHomeActivity(activity);
      }

      /**
       * Sets only the one field. Every call creates a new ImageRecognitionFragment.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
          HomeFragment_MembersInjector.injectImageRecognitionFragment(instance, new ImageRecognitionFragment());
          return instance;
      }

    /**
     * Sets five fields: the presenter first, then the home fragment, then three plain fragments
     * created with new and left uninjected here. No step depends on another, so the order is free.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectHomePresenter(instance, getHomePresenter());
      HomeActivity_MembersInjector.injectHomeFragment(instance, getHomeFragment());
      HomeActivity_MembersInjector.injectProductListFragment(
          instance, new ProductListFragment());
      HomeActivity_MembersInjector.injectItemNotFoundFragment(
          instance, new ItemNotFoundFragment());
      HomeActivity_MembersInjector.injectInvalidGtinFragment(
          instance, new InvalidGtinFragment());
      return instance;
    }
  }

  /**
   * Injects both the activity presenter and a ready content fragment. Each needs its own product
   * service.
   */
  private final class ProductDetailActivitySubcompImpl
      implements ApplicationModule_ContributesProductDetailActivityInjector
          .ProductDetailActivitySubcomponent {
    private ProductDetailActivitySubcompImpl(ProductDetailActivitySubcompBuilder builder) {}

    /**
     * Like getHomePresenter, it pairs a new product service with the null-checked report event
     * from reportComponent.
     */
    private ProductDetailActivityPresenter getProductDetailActivityPresenter() {
      return ProductDetailActivityPresenter_Factory.newProductDetailActivityPresenter(
          DaggerApplicationComponent.this.getProductService(),
          Preconditions.checkNotNull(
              DaggerApplicationComponent.this.reportComponent.getReportEvent(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call creates a presenter with yet another product service, separate from the one behind
     * the activity presenter.
     */
    private ProductDetailContentFragmentPresenter getProductDetailContentFragmentPresenter() {
      return ProductDetailContentFragmentPresenter_Factory.newProductDetailContentFragmentPresenter(
          DaggerApplicationComponent.this.getProductService());
    }

    /**
     * The content fragment returned is already wired with its presenter, so the activity can use
     * it before any fragment injection happens.
     */
    private ProductDetailContentFragment getProductDetailContentFragment() {
      return injectProductDetailContentFragment(
          ProductDetailContentFragment_Factory.newProductDetailContentFragment());
    }

      @Override
      public void inject(ProductDetailActivity activity) {
          injectProductDetailActivity(activity);
      }

    /**
     * Mirrors ProductDetailContentFragmentSubcompImpl. The same fragment type is wired identically
     * whether the activity or the framework does it.
     */
    private ProductDetailContentFragment injectProductDetailContentFragment(
        ProductDetailContentFragment instance) {
      ProductDetailContentFragment_MembersInjector
          .injectProductDetailContentFragmentPresenter(
              instance, getProductDetailContentFragmentPresenter());
      return instance;
    }

    /**
     * The presenter is set first and the content fragment second. Two distinct product services
     * end up behind the two presenters.
     */
    private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
      ProductDetailActivity_MembersInjector.injectProductDetailPresenter(
          instance, getProductDetailActivityPresenter());
      ProductDetailActivity_MembersInjector.injectProductDetailContentFragment(
          instance, getProductDetailContentFragment());
      return instance;
    }
  }

  /**
   * Needs no presenter or service; injection only supplies four fragment instances.
   */
  private final class IntroActivitySubcompImpl
      implements ApplicationModule_ContributesIntroActivityInjector.IntroActivitySubcomponent {
    private IntroActivitySubcompImpl(IntroActivitySubcompBuilder builder) {}

      @Override
      public void inject(IntroActivity activity) {
          injectIntroActivity(activity);
      }

      /**
       * Each fragment is created with new and gets no injection here; injecting the activity twice
       * replaces all four with new instances.
       */
      private IntroActivity injectIntroActivity(IntroActivity instance) {
      IntroActivity_MembersInjector.injectTextSearchFragment(instance, new TextSearchFragment());
      IntroActivity_MembersInjector.injectCameraSearchFragment(instance, new CameraSearchFragment());
      IntroActivity_MembersInjector.injectMedicineInfoFragment(instance, new MedicineInfoFragment());
      IntroActivity_MembersInjector.injectReportIssueFragment(instance, new ReportIssueFragment());
      return instance;
    }
  }

  /**
   * The only subcomponent that uses the memoized report service.
   */
  private final class ReportActivitySubcompImpl
      implements ApplicationModule_ContributesReportActivityInjector.ReportActivitySubcomponent {
    private ReportActivitySubcompImpl(ReportActivitySubcompBuilder builder) {}

    /**
     * Builds the presenter with the no-argument factory and then field-injects it, unlike the home
     * and detail presenters, which receive their dependencies through the factory.
     */
    private ReportActivityPresenter getReportActivityPresenter() {
      return injectReportActivityPresenter(ReportActivityPresenter_Factory.newReportActivityPresenter());
    }

      @Override
      public void inject(ReportActivity activity) {
          injectReportActivity(activity);
      }

      /**
       * The report service comes from the DoubleCheck provider, so every ReportActivity of this
       * component shares one service instance. The report event, by contrast, is fetched again and
       * null-checked each time.
       */
      private ReportActivityPresenter injectReportActivityPresenter(ReportActivityPresenter instance) {
          ReportActivityPresenter_MembersInjector.injectReportService(instance, provideReportServiceProvider.get());
          ReportActivityPresenter_MembersInjector.injectReportEventPublishSubject(instance, Preconditions.checkNotNull(
                  DaggerApplicationComponent.this.reportComponent.getReportEvent(), "Cannot return null from a non-@Nullable component method"));
          return instance;
      }

    /**
     * A single field is set, the presenter, which is fully injected before the activity receives
     * it.
     */
    private ReportActivity injectReportActivity(ReportActivity instance) {
      ReportActivity_MembersInjector.injectReportActivityPresenter(instance, getReportActivityPresenter());
      return instance;
    }
  }

  /**
   * Gets its presenter from a direct constructor call rather than a factory class.
   */
  private final class ImportPermitsActivitySubcompImpl
      implements ApplicationModule_ContributesImportPermitsActivityInjector
          .ImportPermitsActivitySubcomponent {
    private ImportPermitsActivitySubcompImpl(ImportPermitsActivitySubcompBuilder builder) {}

    /**
     * Each call wraps a new import service obtained through networkModule and importModule.
     */
    private ImportPermitActivityPresenter getImportPermitActivityPresenter() {
      return new ImportPermitActivityPresenter(
          DaggerApplicationComponent.this.getImportService());
    }

      @Override
      public void inject(ImportPermitsActivity activity) {
          injectImportPermitsActivity(activity);
      }

      /**
       * Sets only the presenter field. A second injection replaces it with a fresh presenter and
       * service.
       */
      private ImportPermitsActivity injectImportPermitsActivity(ImportPermitsActivity instance) {
      ImportPermitsActivity_MembersInjector.injectImportPermitActivityPresenter(
          instance, getImportPermitActivityPresenter());
      return instance;
    }
  }

  /**
   * Shares the import-service path with ImportPermitsActivitySubcompImpl, but each activity gets
   * its own service instance.
   */
  private final class ReleasesActivitySubcompImpl
          implements ApplicationModule_ContributesReleasesActivityInjector
          .ReleasesActivitySubcomponent {
    private ReleasesActivitySubcompImpl(ReleasesActivitySubcompBuilder builder) {}

    // The presenter type is not visible from this package.
    private Object getReleasesActivityPresenter() {
      // Each call returns a new presenter built around a fresh import service, passed back as
      // Object.
      return ReleasesActivityPresenter_Factory.newReleasesActivityPresenter(
              DaggerApplicationComponent.this.getImportService());
    }

    @Override
    public void inject(ReleasesActivity activity) {
      injectReleasesActivity(activity);
    }

    /**
     * Passes the Object-typed presenter to ReleasesActivity_MembersInjector, which takes it from
     * there.
     */
    private ReleasesActivity injectReleasesActivity(ReleasesActivity instance) {
      ReleasesActivity_MembersInjector.injectReleasesActivityPresenter(
              instance, getReleasesActivityPresenter());
      return instance;
    }
  }

  /**
   * Performs the same wiring as the activity path for this fragment. If both run on one fragment,
   * the later presenter replaces the earlier one.
   */
  private final class ProductDetailContentFragmentSubcompImpl
      implements ApplicationModule_ContributesProductDetailContentFragmentInjector
          .ProductDetailContentFragmentSubcomponent {
    private ProductDetailContentFragmentSubcompImpl(
        ProductDetailContentFragmentSubcompBuilder builder) {}

    /**
     * A separate copy of the detail subcomponent's method. Each call creates a presenter with a
     * fresh product service.
     */
    private ProductDetailContentFragmentPresenter getProductDetailContentFragmentPresenter() {
      return ProductDetailContentFragmentPresenter_Factory.newProductDetailContentFragmentPresenter(
          DaggerApplicationComponent.this.getProductService());
    }

      @Override
      public void inject(ProductDetailContentFragment fragment) {
          injectProductDetailContentFragment(fragment);
      }

      private ProductDetailContentFragment injectProductDetailContentFragment(ProductDetailContentFragment instance) {
          ProductDetailContentFragment_MembersInjector.injectProductDetailContentFragmentPresenter(instance, getProductDetailContentFragmentPresenter());
          return instance;
      }
  }

  /**
   * Still needs its map entry and builder so the dispatcher finds an injector for this class, even
   * though injection itself does nothing.
   */
  private final class ShimmerProductDetailFragmentSubcompImpl
      implements ApplicationModule_ContributesShimmerProductDetailFragmentInjector
          .ShimmerProductDetailFragmentSubcomponent {
    private ShimmerProductDetailFragmentSubcompImpl(
        ShimmerProductDetailFragmentSubcompBuilder builder) {}

      /**
       * Intentionally empty: this fragment receives no dependencies.
       */
      @Override
      public void inject(ShimmerProductDetailFragment fragment) {}
  }

  /**
   * Used when the framework injects a HomeFragment, as opposed to the copy HomeActivitySubcompImpl
   * creates and wires itself.
   */
  private final class HomeFragSubcompImpl
      implements ApplicationModule_ContributesHomeFragmentInjector.HomeFragmentSubcomponent {
    private HomeFragSubcompImpl(HomeFragSubcompBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
          injectHomeFragment(fragment);
      }

      /**
       * Same single field as the activity-side helper. Each call supplies a newly created
       * ImageRecognitionFragment.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
          HomeFragment_MembersInjector.injectImageRecognitionFragment(instance, new ImageRecognitionFragment());
          return instance;
      }
  }

  /**
   * Registered so dispatch succeeds for this class; its inject has nothing to supply.
   */
  private final class ImageRecognitionFragSubcompImpl
      implements ApplicationModule_ContributesImageRecognitionFragmentInjector
          .ImageRecognitionFragmentSubcomponent {
    private ImageRecognitionFragSubcompImpl(ImageRecognitionFragSubcompBuilder builder) {}

      /**
       * Empty: no fields to inject.
       */
      @Override
      public void inject(ImageRecognitionFragment fragment) {}
  }

  /**
   * Built by PlaceholderImageFragmentSubcompBuilder. Its inject is likewise a no-op.
   */
  private final class PlaceholderImageFragSubcompImpl
      implements ApplicationModule_ContributesPlaceholderImageFragmentInjector
          .PlaceholderImageFragmentSubcomponent {
    private PlaceholderImageFragSubcompImpl(PlaceholderImageFragmentSubcompBuilder builder) {}

      @Override
      public void inject(PlaceholderImageFragment fragment) {}
  }

  /**
   * ProductListFragment gets no dependencies here; HomeActivity receives it as a plain new
   * instance.
   */
  private final class ProductListFragSubcompImpl
      implements ApplicationModule_ContributesProductListFragmentInjector
          .ProductListFragmentSubcomponent {
    private ProductListFragSubcompImpl(ProductListFragSubcompBuilder builder) {}

      @Override
      public void inject(ProductListFragment fragment) {}
  }

  /**
   * A no-op subcomponent. HomeActivity also gets this fragment through a plain constructor call.
   */
  private final class ItemNotFoundFragSubcompImpl
      implements ApplicationModule_ContributesItemNotFoundFragmentInjector
          .ItemNotFoundFragmentSubcomponent {
    private ItemNotFoundFragSubcompImpl(ItemNotFoundFragSubcompBuilder builder) {}

      @Override
      public void inject(ItemNotFoundFragment fragment) {}
  }

  /**
   * A no-op subcomponent for the fragment HomeActivity receives as a plain new instance.
   */
  private final class InvalidGtinFragSubcompImpl
      implements ApplicationModule_ContributesInvalidGtinFragmentInjector
          .InvalidGtinFragmentSubcomponent {
    private InvalidGtinFragSubcompImpl(InvalidGtinFragSubcompBuilder builder) {}

      @Override
      public void inject(InvalidGtinFragment fragment) {}
  }

  /**
   * A no-op subcomponent for the fragment IntroActivity receives as a plain new instance.
   */
  private final class CameraSearchFragSubcompImpl
      implements ApplicationModule_ContributesCameraSearchFragmentInjector
          .CameraSearchFragmentSubcomponent {
    private CameraSearchFragSubcompImpl(CameraSearchFragSubcompBuilder builder) {}

      @Override
      public void inject(CameraSearchFragment fragment) {}
  }

  /**
   * A no-op subcomponent. IntroActivity creates this fragment itself during injection.
   */
  private final class MedicineInfoFragSubcompImpl
      implements ApplicationModule_ContributesMedicineInfoFragmentInjector
          .MedicineInfoFragmentSubcomponent {
    private MedicineInfoFragSubcompImpl(MedicineInfoFragSubcompBuilder builder) {}

      @Override
      public void inject(MedicineInfoFragment fragment) {}
  }

  /**
   * A no-op subcomponent. IntroActivity creates this fragment itself during injection.
   */
  private final class ReportIssueFragSubcompImpl
      implements ApplicationModule_ContributesReportIssueFragmentInjector
          .ReportIssueFragmentSubcomponent {
    private ReportIssueFragSubcompImpl(ReportIssueFragSubcompBuilder builder) {}

      @Override
      public void inject(ReportIssueFragment fragment) {}
  }

  /**
   * A no-op subcomponent. IntroActivity creates this fragment itself during injection.
   */
  private final class TextSearchFragSubcompImpl
      implements ApplicationModule_ContributesTextSearchFragmentInjector
          .TextSearchFragmentSubcomponent {
    private TextSearchFragSubcompImpl(TextSearchFragSubcompBuilder builder) {}

      @Override
      public void inject(TextSearchFragment fragment) {}
  }

  /**
   * The last of the thirteen fragment subcomponents. Like the others with empty inject, it exists
   * only so dispatch finds a match.
   */
  private final class ReportPictureFragSubcompImpl
      implements ApplicationModule_ContributesReportPictureFragmentInjector
          .ReportPictureFragmentSubcomponent {
    private ReportPictureFragSubcompImpl(ReportPictureFragSubcompBuilder builder) {}

      @Override
      public void inject(ReportPictureFragment fragment) {}
  }
}
