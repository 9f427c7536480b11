/*
 * Fills the product detail screen from its arguments bundle. onCreateView binds views, writes the
 * product info, detail and packaging fields, lists finished product manufacturers, and asks the
 * presenter for applicants and the packaging attachment by product id. Those requests return
 * through the view methods: showProductApplicants replaces the applicant shimmer with a list, and
 * showAttachment, showPackageImageView or showAttachmentNotAvailableText replace the packaging
 * shimmer with a web view, an image or a not-available notice. The report and import permit
 * buttons open other screens, and the report screen receives the same arguments.
 */
package com.elmerex.iverify.product.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elmerex.iverify.R;
import com.elmerex.iverify.helpers.ParseGS1;
import com.elmerex.iverify.imports.ui.permit.ImportPermitsActivity;
import com.elmerex.iverify.product.models.Applicant;
import com.elmerex.iverify.product.models.FileType;
import com.elmerex.iverify.product.models.Manufacturer;
import com.elmerex.iverify.product.models.Product;
import com.elmerex.iverify.product.models.ProductDetail;
import com.elmerex.iverify.product.ui.list.ProductListAdapter;
import com.elmerex.iverify.report.ui.ReportActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.hannesdorfmann.mosby.mvp.MvpFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/*
* Shows the product details: product info, applicants, packaging attachment and
* finished product manufacturers.
* */

public class ProductDetailContentFragment
        extends MvpFragment<ProductDetailContentFragmentView, ProductDetailContentFragmentPresenter>
        implements ProductDetailContentFragmentView {

    /**
     * Set in onCreateView and used in onDestroy to release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.brand_name_value) TextView brandName;
    @BindView(R.id.full_item_name_value) TextView fullItemName;
    @BindView(R.id.validation_period_value) TextView validationPeriod;
    @BindView(R.id.import_permit_value) TextView importPermit;
    @BindView(R.id.applicant_list_recycler) RecyclerView applicantRecycler;
    @BindView(R.id.applicant_shimmer_container) ShimmerFrameLayout applicantShimmer;
    @BindView(R.id.product_attachment_web_view_container) LinearLayout webViewContainer;
    @BindView(R.id.product_attachment_web_view) WebView webView;
    @BindView(R.id.product_attachment_image) ImageView attachmentImage;
    @BindView(R.id.gtin_number_value) TextView gtin_number;
    @BindView(R.id.product_level_value) TextView productLevel;
    @BindView(R.id.shimmer_packaging) ShimmerFrameLayout packagingShimmer;
    @BindView(R.id.packaging_not_found) ImageView packageNotFoundImage;
    @BindView(R.id.packaging_value) TextView packagingNotAvailable;
    @BindView(R.id.serial_number_value) TextView serialNumber;
    @BindView(R.id.storage_conditions_value) TextView storageCondition;
    @BindView(R.id.indication_for_use_value) TextView indicationForUse;
    @BindView(R.id.statement_of_similarity_value) TextView statementOfSimilarity;
    @BindView(R.id.propose_posology_value) TextView proposedPosology;
    @BindView(R.id.import_permits_btn) Button importPermitBtn;
    @BindView(R.id.product_type_value) TextView productType;
    @BindView(R.id.product_description_value) TextView productDescription;
    @BindView(R.id.manufacturer_list_recycler) RecyclerView manufacturerRecycler;
    @BindView(R.id.package_loading_indicator) ProgressBar packageLoadingIndicator;


    /**
     * Read from the arguments in onCreateView; productDetail is also read later by the import
     * permit button handler.
     */
    Product.ProductPlus productPlus;
    ProductDetail productDetail;
    String encodedString;


    /**
     * Injected in onAttach and returned by createPresenter, so the MVP base class and this class
     * share one presenter.
     */
    @Inject ProductDetailContentFragmentPresenter productDetailContentFragmentPresenter;

    /**
     * The injectable no-argument constructor lets the activity receive this fragment through
     * injection; fragments also need a public no-argument constructor to be recreated by the
     * framework.
     */
    @Inject
    public ProductDetailContentFragment() {

    }

    @Override
    public ProductDetailContentFragmentPresenter createPresenter() {
        return productDetailContentFragmentPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_detail_content, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The activity puts productInfo, productDetail, productPlus and encodedString here before
        // the swap; with no arguments, nothing is bound or requested and the manufacturer recycler
        // gets no adapter.
        Bundle bundle = getArguments();

        if (bundle != null) {
            Product.ProductInfo productInfo = (Product.ProductInfo) bundle.getSerializable("productInfo");
            productDetail = (ProductDetail) bundle.getSerializable("productDetail");
            productPlus = (Product.ProductPlus) bundle.getSerializable("productPlus");
            encodedString = (String) bundle.getSerializable("encodedString");

            // Both presenter requests and the header fields depend on productInfo; without it, no
            // applicant or attachment request is made.
            if (productInfo != null) {
                // Get the applicants and display them below
                productDetailContentFragmentPresenter.getProductApplicants(productInfo.getId());
                // Get the product attachment content: image/pdf
                productDetailContentFragmentPresenter.getProductAttachment(productInfo.getId());

                // Bind this data belonging to the product info
                brandName.setText(productInfo.getBrandName());
                fullItemName.setText(productInfo.getFullItemName());

                // A missing date becomes an empty string. For example, with no registration date
                // the text reads " - <expiry>".
                String dateOfIssue = productInfo.getRegistrationDate() != null ?
                        ProductListAdapter.dateFormat.format(productInfo.getRegistrationDate()) : "";
                String dateValid = productInfo.getExpiryDate() != null ?
                        ProductListAdapter.dateFormat.format(productInfo.getExpiryDate()) : "";
                // Both dates use the product list's shared formatter; with neither date set, the
                // text is just " - ".
                String validationDatePeriodRange = dateOfIssue + " - " + dateValid;

                validationPeriod.setText(validationDatePeriodRange);

                // A null permit date also hides the import permits button, so showImportPermitList
                // can only be reached for products with a permit date.
                if (productInfo.getLatestImportPermitDate() != null) {
                    importPermit.setText(ProductListAdapter.dateFormat.format(productInfo.getLatestImportPermitDate()));
                } else {
                    importPermit.setText("Not issued");
                    importPermitBtn.setVisibility(View.GONE);

                }
            }

            // Starts empty so the recycler still gets an adapter, with no rows, when productDetail
            // is null.
            List<Manufacturer> maferList = new ArrayList<>();

            // bind some data resulting from the product detail object
            if (productDetail !=null) {
                storageCondition.setText(productDetail.getStorageCondition());
                indicationForUse.setText(productDetail.getIndication());
                proposedPosology.setText(productDetail.getPosology());
                statementOfSimilarity.setText(productDetail.getIngredientStatement());

                if (productPlus != null) {
                    // The serial number and GTIN come from encodedString through ParseGS1, while
                    // the packaging level comes from productPlus; all three are set only when
                    // productPlus is present.
                    ParseGS1 gs1 = new ParseGS1(encodedString);

                    serialNumber.setText(gs1.getSerialNumber());
                    productLevel.setText(productPlus.getpackagingLevel());
                    gtin_number.setText(gs1.getGtin());
                }

                productDescription.setText(productDetail.getDescription());

                productType.setText(productDetail.getProductTypeStr());

                maferList = getRelevantManufacturers(productDetail.getProductManufacturers());
            }

            // Bind this data as a list of to the recyclerview
            manufacturerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

            ManufacturerListAdapter adapter = new ManufacturerListAdapter(maferList);

            manufacturerRecycler.setAdapter(adapter);
        }

        return view;
    }

    // Keeps only the finished product manufacturers
    private List<Manufacturer> getRelevantManufacturers(List<Manufacturer> manufacturers) {
        List<Manufacturer> maferList = new ArrayList<>();
        // Order is kept and elements with any other type code are dropped; for example, codes X,
        // FIN_PROD_MANUF, Y, FIN_PROD_MANUF give a two-element list. The list and each element's
        // manufacturerType and code must be non-null.
        for (Manufacturer m : manufacturers) {
            if (m.manufacturerType.manufacturerTypeCode.equals("FIN_PROD_MANUF")) {
                maferList.add(m);
            }
        }
        return maferList;
    }

    @OnClick(R.id.report_btn)
    public void reportProductDiscrepancy() {
        Intent reportIntent = new Intent(getContext(), ReportActivity.class);
        if (getArguments() != null) {
            // The whole arguments bundle is forwarded, so the report screen gets productInfo,
            // productDetail, productPlus and encodedString under the same keys.
            reportIntent.putExtras(getArguments());
        }
        startActivity(reportIntent);
    }

    @OnClick(R.id.import_permits_btn)
    public void showImportPermitList() {
        Intent importPermitsIntent = new Intent(getContext(), ImportPermitsActivity.class);
        // Relies on productDetail having been read from the arguments in onCreateView.
        importPermitsIntent.putExtra("productId", productDetail.getId());
        importPermitsIntent.putExtra("productName", productDetail.getBrandName());
        startActivity(importPermitsIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The applicant shimmer restarts on every resume; showProductApplicants hides its
        // container once applicants arrive.
        applicantShimmer.startShimmerAnimation();
    }

    @Override
    public void showProductApplicants(List<Applicant> applicants) {
        applicantShimmer.setVisibility(View.GONE);

        // A new adapter and layout manager are set on each call, so a repeated result replaces the
        // earlier list rather than adding to it.
        ApplicantListAdapter adapter = new ApplicantListAdapter(applicants);
        applicantRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        applicantRecycler.setAdapter(adapter);


    }

    @Override
    public void showAttachment(String url, FileType fileType) {
        // IMAGE only hands the url to the presenter and leaves the packaging shimmer visible,
        // while PDF and OTHER hide the shimmer here.
        switch (fileType) {
            case IMAGE:
                productDetailContentFragmentPresenter.setImageBitmap(url);
                break;
            case PDF:
                packagingShimmer.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webViewContainer.setVisibility(View.VISIBLE);

                WebViewClient webViewClient = new WebViewClient();
                // A plain WebViewClient keeps page navigation inside this WebView instead of
                // handing it to a browser.
                webView.setWebViewClient(webViewClient);

                WebChromeClient webChromeClient = new WebChromeClient();
                webView.setWebChromeClient(webChromeClient);

                // JavaScript is enabled because the PDF is shown through an online document viewer
                // page rather than loaded directly; the attachment url is appended to that
                // viewer's address as its url parameter.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setBuiltInZoomControls(true);

                webView.setVerticalScrollBarEnabled(true);
                webView.setHorizontalScrollBarEnabled(true);
                String pdfUrl = "https://docs.google.com/gview?embedded=true&url=" + url;
                webView.loadUrl(pdfUrl);

                break;
            case OTHER:
                packagingShimmer.setVisibility(View.GONE);
                showAttachmentNotAvailableText();
                break;
        }
    }

    @Override
    public void showPackageImageView(Bitmap attachmentBitmap) {
        // Shows the packaging image and hides the shimmer; the web view and the not-available
        // views keep whatever visibility they had.
        attachmentImage.setImageBitmap(attachmentBitmap);
        attachmentImage.setVisibility(View.VISIBLE);
        packagingShimmer.setVisibility(View.GONE);
    }

    @Override
    public void showAttachmentNotAvailableText() {
        // Reached from the OTHER case above and through the view interface; it shows the not-found
        // image and text together.
        packagingShimmer.setVisibility(View.GONE);
        packageNotFoundImage.setVisibility(View.VISIBLE);
        packagingNotAvailable.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Unbinds before super.onDestroy, clearing the bound view fields that onCreateView set.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so the presenter field is set before the MVP base
        // class calls createPresenter.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
