/*
 * Lets a user report a problem with a product. onCreate picks the report type from the product
 * data in the intent, the picture buttons open a camera fragment, and a captured frame lands in
 * the PhotoView. The submit button gathers the fields and hands them to ReportActivityPresenter.
 * The presenter answers through the view callbacks, which finish the screen on success or pass the
 * matching error container to Util.animateNotification. The buttons, the camera fragment and the
 * PhotoView are switched by toggles, so each show must be matched by the opposite toggle to keep
 * them in step.
 */
package com.elmerex.iverify.report.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.elmerex.iverify.R;
import com.elmerex.iverify.helpers.Util;
import com.elmerex.iverify.product.models.Product;
import com.elmerex.iverify.product.models.ProductDetail;
import com.elmerex.iverify.report.models.ReportType;
import com.github.chrisbanes.photoview.PhotoView;
import com.hannesdorfmann.mosby.mvp.MvpActivity;

import dagger.android.AndroidInjection;

import java.util.Locale;

import javax.inject.Inject;

public class ReportActivity extends MvpActivity<ReportActivityView, ReportActivityPresenter> implements ReportActivityView {

    private static final String TAG = ReportActivity.class.getSimpleName();

    @Inject
    ReportActivityPresenter reportActivityPresenter;

    @BindView(R.id.remark_field)
    EditText remarkField;
    @BindView(R.id.organization_name_field)
    EditText organizationNameField;
    @BindView(R.id.organization_address_field)
    EditText organizationAddressField;
    @BindView(R.id.item_name_field) EditText itemName;
    @BindView(R.id.report_picture_image_view) PhotoView photoView;
    @BindView(R.id.capture_picture_button) Button capturePictureButton;
    @BindView(R.id.item_picture_button) Button itemPictureButton;
    @BindView(R.id.network_error_container) View networkErrorContainer;
    @BindView(R.id.validation_error_container) View validationErrorContainer;
    @BindView(R.id.unknown_error_container) View unknownErrorContainer;
    @BindView(R.id.report_submitButton) CircularProgressButton reportSubmitButton;
    @BindView(R.id.report_label) TextView reportLabel;
    @BindView(R.id.footer) View footer;
    @BindView(R.id.report_issue_scroll_view) NestedScrollView nestedScrollView;

    /**
     * Hosted in the layout and looked up in onCreate; it stays hidden until the user asks to take
     * a photo.
     */
    ReportPictureFragment reportPictureFragment;
    /**
     * Chosen once in onCreate from the intent extras and sent with every submission.
     */
    ReportType reportType;
    /**
     * Null when no product detail came with the intent; submitReport then sends no product id.
     */
    ProductDetail productDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so reportActivityPresenter is already set when the
        // base class asks createPresenter for it.
        AndroidInjection.inject(this);
        // Switched before setContentView so the inflated layout picks up strings for this
        // language.
        changeLocale("am"); // Amharic
        super.onCreate(savedInstanceState);
        setTitle("");
        setContentView(R.layout.activity_report);

        Toolbar toolbar = findViewById(R.id.toolbar_overlay_report);
        setSupportActionBar(toolbar);
        // Binding must follow setContentView because the bound views exist only once the layout is
        // inflated.
        ButterKnife.bind(this);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The up arrow closes the screen through the overridden finish, which also plays the exit
        // animation.
        toolbar.setNavigationOnClickListener(v -> { finish(); });

        overridePendingTransition(R.animator.enter,  R.animator.exit);

        Intent intent = getIntent();

        productDetail = (ProductDetail) intent.getSerializableExtra("productDetail");
        Product.ProductInfo productInfo = (Product.ProductInfo) intent.getSerializableExtra("productInfo");

        // If either extra is missing, the report counts as a missing item, and the name comes from
        // a plain string extra and stays editable. Otherwise, an expired registration gives
        // REGISTRATION_EXPIRED, a current product with no import permit date gives
        // NO_IMPORT_PERMIT, and any other found product gives IMPORT_PERMIT_EXPIRED.
        if (productDetail == null || productInfo == null) {
            itemName.setText(intent.getStringExtra("missingItemName"));
            reportType = ReportType.ITEM_NOT_FOUND;
        } else {
            itemName.setText(productDetail.getBrandName());
            itemName.setEnabled(false);

            if (productInfo.isExpired()) {
                reportType = ReportType.REGISTRATION_EXPIRED;
            } else if (productInfo.getLatestImportPermitDate() == null) {
                reportType = ReportType.NO_IMPORT_PERMIT;
            } else {
                reportType = ReportType.IMPORT_PERMIT_EXPIRED;
            }
        }

        reportLabel.setText(reportType.getDisplayName());



        reportPictureFragment = (ReportPictureFragment) getSupportFragmentManager()
                .findFragmentById(R.id.report_picture_fragment);

        // Starts with the camera hidden until the item picture button is pressed.
        hidePictureFragment();

    }

    @Override
    public ReportActivityPresenter createPresenter() {
        return reportActivityPresenter;
    }

    /**
     * Opens the camera only with camera permission. Without it, asks with request code 101, and
     * the result handler calls this method again once permission is granted.
     */
    @OnClick(R.id.item_picture_button)
    public void showReportPictureFragment() {

        if(ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{
                    Manifest.permission.CAMERA
            }, 101);
        } else  {

            toggleCameraButtonGroup();

            getSupportFragmentManager().beginTransaction().show(reportPictureFragment)
                    .commitAllowingStateLoss();

            // Clearing the bitmap means a later submit finds no photo unless a new one is
            // captured, so a retake replaces the old image.
            photoView.setVisibility(View.GONE);
            photoView.setImageBitmap(null);

           footer.requestFocus();

        }
    }

    /**
     * Receives the captured frame: it shows the decoded bitmap, swaps the buttons back, and
     * through toggleCameraViewGroup shows the PhotoView and hides the camera. Null data leaves the
     * screen in camera mode.
     */
    Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            if (data != null) {
                Bitmap bmp = BitmapFactory.decodeByteArray(data, 0,data.length);
                photoView.setImageBitmap(bmp);
                toggleCameraButtonGroup();
                toggleCameraViewGroup();
            }
        }
    };

    @OnClick(R.id.capture_picture_button)
    public void capturePicture() {
        // The fragment delivers its result through mPictureCallback instead of returning it.
        reportPictureFragment.capturePicture(mPictureCallback);
    }

    @OnClick(R.id.report_submitButton)
    public void submitReport() {

        // The photo is optional; with no bitmap in the PhotoView, the report is sent without an
        // image.
        Bitmap bitmap = null;

        BitmapDrawable drawable = (BitmapDrawable) photoView.getDrawable();
        if ( drawable != null) {
            bitmap = drawable.getBitmap();
        }


        String remark = remarkField.getText().toString();
        String organizationName = organizationNameField.getText().toString();
        String itemNameText = itemName.getText().toString();
        // Null when no product detail came with the intent, as for a missing item.
        Integer productId = productDetail != null ? Integer.valueOf(productDetail.getId()) : null;
        String organizationAddress = organizationAddressField.getText().toString();

        // The device key is the device's Android ID, and the type is sent by its localized
        // display name.
        reportActivityPresenter.sendReport(
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                bitmap,
                remark,
                organizationName,
                organizationAddress,
                reportType.getDisplayName(),
                itemNameText,
                productId
        );
    }

    @OnTouch(R.id.report_issue_scroll_view)
    public boolean hideKeyBoard() {
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
        Util.hideKeyboard(this);
        return false;
    }

    /**
     * Success only closes the screen; the presenter also publishes a success event for other
     * listeners.
     */
    @Override
    public void showSuccess() {
        finish();
    }

    @Override
    public void showNetworkError() {
        Util.animateNotification(this, networkErrorContainer);
    }

    @Override
    public void showAmbiguousError() {
        Util.animateNotification(this, unknownErrorContainer);
    }

    @Override
    public void showValidationError() {
        Util.animateNotification(this, validationErrorContainer);
    }

    /**
     * Starting the progress animation stands for disabling. The presenter calls this before
     * validating and calls enableSubmitButton on every failure path.
     */
    @Override
    public void disableSubmitButton() {
        reportSubmitButton.startAnimation();
    }

    @Override
    public void enableSubmitButton() {
        reportSubmitButton.revertAnimation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101:

                // An interrupted permission request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Permission is checked again before reopening the camera, and
                    // showReportPictureFragment repeats the check itself.
                    if (ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }

                    showReportPictureFragment();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish so the closing animation replaces the default
        // one.
        overridePendingTransition(R.animator.left_to_right,  R.animator.right_to_left);
    }

    @Override
    public void onBackPressed() {

        // Back first closes the camera and restores the buttons, and leaves the screen only when
        // the camera is already hidden.
        if(reportPictureFragment.isVisible()) {
            hidePictureFragment();
            toggleCameraButtonGroup();
        } else {
            finish();
        }
    }

    /**
     * Flips the PhotoView and the camera fragment together. After a capture, the PhotoView was
     * hidden by showReportPictureFragment, so it becomes visible and the visible fragment is
     * hidden. If the fragment is already hidden, this reopens it through
     * showReportPictureFragment.
     */
    private void toggleCameraViewGroup() {
        photoView.setVisibility(photoView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if(reportPictureFragment.isVisible())
            hidePictureFragment();
        else
            showReportPictureFragment();
    }

    /**
     * Each button is flipped on its own, so the two stay opposite only if they start that way in
     * the layout.
     */
    private void toggleCameraButtonGroup() {
        capturePictureButton.setVisibility(capturePictureButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        itemPictureButton.setVisibility(itemPictureButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void hidePictureFragment() {
        // commitAllowingStateLoss lets this run even after the activity state is saved, at the
        // cost of losing the change if that state is restored.
        getSupportFragmentManager().beginTransaction().hide(reportPictureFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Sets the default locale and updates the base context's resources, so strings resolved
     * through them afterwards use this language.
     */
    public void changeLocale(String language) {

        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(
                config, getBaseContext().getResources().getDisplayMetrics());

    }

}
