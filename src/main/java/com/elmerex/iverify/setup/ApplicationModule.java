/*
 * Lists every activity and fragment that can receive members through Dagger's Android injection.
 * Each abstract method marked ContributesAndroidInjector adds a subcomponent for its class and an
 * injector factory keyed by that class, following the pattern of the ApplicationModule_Contributes
 * classes below. The methods themselves are never called. A class that is not listed here has no
 * injector, so Android injection fails at runtime when it is asked to inject that class.
 */
package com.elmerex.iverify.setup;

import com.elmerex.iverify.home.ui.HomeActivity;
import com.elmerex.iverify.home.ui.HomeFragment;
import com.elmerex.iverify.home.ui.ImageRecognitionFragment;
import com.elmerex.iverify.home.ui.InvalidGtinFragment;
import com.elmerex.iverify.home.ui.ItemNotFoundFragment;
import com.elmerex.iverify.home.ui.PlaceholderImageFragment;
import com.elmerex.iverify.imports.ui.permit.ImportPermitsActivity;
import com.elmerex.iverify.imports.ui.releases.ReleasesActivity;
import com.elmerex.iverify.product.ui.detail.ProductDetailActivity;
import com.elmerex.iverify.product.ui.detail.ProductDetailContentFragment;
import com.elmerex.iverify.product.ui.detail.ShimmerProductDetailFragment;
import com.elmerex.iverify.product.ui.list.ProductListFragment;
import com.elmerex.iverify.report.ui.ReportActivity;
import com.elmerex.iverify.report.ui.ReportPictureFragment;
import com.elmerex.iverify.splash.intro.CameraSearchFragment;
import com.elmerex.iverify.splash.intro.IntroActivity;
import com.elmerex.iverify.splash.intro.MedicineInfoFragment;
import com.elmerex.iverify.splash.intro.ReportIssueFragment;
import com.elmerex.iverify.splash.intro.TextSearchFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The class is package-private and abstract because Dagger only reads its annotations, so no
 * instance is ever made.
 */
@Module
abstract class ApplicationModule {
    /**
     * Each entry is keyed by its class. Listing one class twice would put a duplicate map key in
     * the graph, and the build would fail.
     */
    @ContributesAndroidInjector
    abstract HomeActivity contributesHomeActivityInjector();

    @ContributesAndroidInjector
    abstract ProductDetailActivity contributesProductDetailActivityInjector();

    /**
     * This entry lets ReportActivity be injected, which fills its reportActivityPresenter field
     * through ReportActivity_MembersInjector.
     */
    @ContributesAndroidInjector
    abstract ReportActivity contributesReportActivityInjector();

    @ContributesAndroidInjector
    abstract ReportIssueFragment contributesReportIssueFragmentInjector();

    @ContributesAndroidInjector
    abstract IntroActivity contributesIntroActivityInjector();

    @ContributesAndroidInjector
    abstract TextSearchFragment contributesTextSearchFragmentInjector();

    @ContributesAndroidInjector
    abstract CameraSearchFragment contributesCameraSearchFragmentInjector();

    @ContributesAndroidInjector
    abstract ImportPermitsActivity contributesImportPermitsActivityInjector();

    @ContributesAndroidInjector
    abstract ReleasesActivity contributesReleasesActivityInjector();

    @ContributesAndroidInjector
    abstract HomeFragment contributesHomeFragmentInjector();

    @ContributesAndroidInjector
    abstract InvalidGtinFragment contributesInvalidGtinFragmentInjector();

    @ContributesAndroidInjector
    abstract ItemNotFoundFragment contributesItemNotFoundFragmentInjector();

    @ContributesAndroidInjector
    abstract ImageRecognitionFragment contributesImageRecognitionFragmentInjector();

    @ContributesAndroidInjector
    abstract MedicineInfoFragment contributesMedicineInfoFragmentInjector();

    @ContributesAndroidInjector
    abstract PlaceholderImageFragment contributesPlaceholderImageFragmentInjector();

    @ContributesAndroidInjector
    abstract ProductDetailContentFragment contributesProductDetailContentFragmentInjector();

    @ContributesAndroidInjector
    abstract ShimmerProductDetailFragment contributesShimmerProductDetailFragmentInjector();

    @ContributesAndroidInjector
    abstract ProductListFragment contributesProductListFragmentInjector();

    /**
     * To add a new screen, add a method like this one. The component needs no other change because
     * ApplicationModule is already among its modules.
     */
    @ContributesAndroidInjector
    abstract ReportPictureFragment contributesReportPictureFragmentInjector();
}
