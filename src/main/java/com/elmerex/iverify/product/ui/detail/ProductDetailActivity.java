/*
 * Hosts the product detail screen. onCreate reads the product info, packaging info and encoded
 * string from the launching intent, shows the brand and generic names in the header, and asks the
 * presenter to load the product detail by id. The presenter then drives the container through this
 * class's view methods: first the shimmer placeholder, then the injected content fragment, which
 * receives the intent extras plus the loaded detail. A report success event from the presenter
 * animates a notification card.
 */
package com.elmerex.iverify.product.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmerex.iverify.R;
import com.elmerex.iverify.helpers.Util;
import com.elmerex.iverify.product.models.Product;
import com.elmerex.iverify.product.models.ProductDetail;
import com.hannesdorfmann.mosby.mvp.MvpActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/*
* Displays the brand and generic name of the product above a container that first shows a
* shimmer placeholder and then the product detail content fragment.
* */

public class ProductDetailActivity
        extends MvpActivity<ProductDetailActivityView, ProductDetailActivityPresenter>
        implements ProductDetailActivityView {

    private static final String TAG = ProductDetailActivity.class.getSimpleName();

    @Inject ProductDetailActivityPresenter productDetailPresenter;
    @Inject ProductDetailContentFragment productDetailContentFragment;

    @BindView(R.id.brand_name_title) TextView brandNameTitle;
    @BindView(R.id.generic_name_title) TextView genericNameTitle;
    @BindView(R.id.report_success_container) View reportSuccessContainer;

    Product.ProductInfo productInfo;
    Product.ProductPlus productPlus;
    String encodedParsed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter field is already set when the MVP
        // base class asks createPresenter for it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setTitle("");
        setContentView(R.layout.activity_product_detail);

        Toolbar toolbar = findViewById(R.id.toolbar_overlay);
        setSupportActionBar(toolbar);

        // Binding follows setContentView because the bound views exist only once the layout is
        // inflated.
        ButterKnife.bind(this);

        // Show the up/home button in the toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Intent intent = getIntent();
        // The intent must carry productInfo, since setContent and the detail request below both
        // read it; the other two extras stay null if absent.
        productInfo = (Product.ProductInfo) intent.getSerializableExtra("productInfo");
        productPlus = (Product.ProductPlus) intent.getSerializableExtra("productPlus");
        encodedParsed = (String) intent.getSerializableExtra("encodedString");

        setContent();

        toolbar.setNavigationOnClickListener(view -> finish());

        // The presenter fetches the product detail in the background and then shows it
        productDetailPresenter.getProductDetail(productInfo.getId());
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animation replaces the default exit transition;
        // onBackPressed and the toolbar up button both route here, so every exit animates the same
        // way.
        overridePendingTransition(R.animator.left_to_right, R.animator.right_to_left);
    }

    // Handle the back button
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public ProductDetailActivityPresenter createPresenter() {
        return productDetailPresenter;
    }

    private void setContent() {
        brandNameTitle.setText(productInfo.getBrandName());
        genericNameTitle.setText(productInfo.getGenericName());
    }

    @Override
    public void showShimmerFragment() {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        ShimmerProductDetailFragment shimmerProductDetailFragment = new ShimmerProductDetailFragment();
        mFragmentTransaction.replace(R.id.product_detail_activity_container, shimmerProductDetailFragment);
        // Allowing state loss lets the swap run without an exception even after the activity has
        // saved its state, for example when the presenter's result arrives while the screen is in
        // the background; such a swap is not kept if the activity is later restored.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showProductDetailFragment(ProductDetail productDetail) {
        Log.i(TAG, ""+productDetail.getId());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        // All intent extras are copied first, which is how productInfo reaches the fragment; the
        // puts that follow add productDetail and overwrite productPlus and encodedString with the
        // values read in onCreate.
        args.putAll(getIntent().getExtras());
        args.putSerializable("productDetail", productDetail);
        args.putSerializable("productPlus", productPlus);
        args.putSerializable("encodedString", encodedParsed);

        // add the product detail object to the bundle as a serializable reference.
        productDetailContentFragment.setArguments(args);
        fragmentTransaction.replace(R.id.product_detail_activity_container, productDetailContentFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showReportSubmittedNotificationCard() {
        Util.animateNotification(ProductDetailActivity.this, reportSuccessContainer);
    }
}
