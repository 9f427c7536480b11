/*
 * Runs the home screen's two camera entry points: an in-app text recognizer swapped into the
 * fragment's container, and a barcode scan launched through IntentIntegrator. Both actions check
 * the CAMERA permission first. If it is missing, they request it with a code that
 * onRequestPermissionsResult maps back to the same action, so a grant resumes the flow the user
 * tapped. Recognized text arrives from ImageRecognitionFragment through showTextDetectedButton,
 * which swaps the camera button for a button holding that text; tapping that button copies the
 * text into HomeActivity's search field. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.elmerex.iverify.home.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.elmerex.iverify.R;
import com.elmerex.iverify.helpers.Util;
import com.google.zxing.integration.android.IntentIntegrator;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Home Fragment class with search function.
 */

public class HomeFragment extends Fragment {

    public static final String TAG = HomeFragment.class.getSimpleName();

    @BindView(R.id.use_camera)
    Button useCameraButton;

    @BindView(R.id.use_zxing)
    Button useGtin;

    @BindView(R.id.detected_text_button)
    Button textDetectedButton;

    /**
     * The same injected instance goes into the container every time the camera is opened.
     */
    @Inject
    ImageRecognitionFragment imageRecognitionFragment;

    /**
     * Holds the binding made in onCreateView. Unbinding sets the button fields back to null, which
     * is why the methods below null-check them.
     */
    Unbinder unbinder;

    @Inject
    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before attachPlaceHolderImage, which reads the bound buttons.
        unbinder = ButterKnife.bind(this, view);
        attachPlaceHolderImage();
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Code 101 comes from takePictureAction. grantResults is empty when the user cancels
            // the dialog, so the length test guards the read of index 0.
            case ImageRecognitionFragment.requestPermissionID: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Before the camera opens, the live permission state is checked again as well
                    // as the callback result.
                    if (ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    takePictureAction();
                }
                break;
            }

            // Code 102 comes from takeGtinCode, so a grant resumes the barcode scan.
            case ImageRecognitionFragment.gtinRequestPermissionID: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    takeGtinCode();
                }
                break;
            }

            default:
                Log.d(TAG, "Got unexpected permission result: " + requestCode);
                // Codes this fragment did not issue are logged and passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @OnTouch(R.id.home_fragment_layout)
    public boolean hideKeyboard()
    {
        Util.hideKeyboard(getActivity());
        // Returning false leaves the touch unconsumed, so child views still receive it.
        return false;
    }

    /**
     * Resets the home screen. It puts a new placeholder in the container on each call, shows the
     * camera button and hides the detected-text button. The fragment swap is skipped while the
     * fragment is detached. commitAllowingStateLoss lets it run even after state was saved, but
     * the change may then be lost on restore.
     */
    public void attachPlaceHolderImage()
    {
        if(getActivity()!=null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.home_fragment_container, new PlaceholderImageFragment());

            fragmentTransaction.commitAllowingStateLoss();
        }
        if (useCameraButton != null) {
            useCameraButton.setVisibility(View.VISIBLE);
        }
        if (textDetectedButton != null) {
            textDetectedButton.setVisibility(View.GONE);
        }
    }

    /**
     * ImageRecognitionFragment calls this from the recognizer's processing thread, so the changes
     * are posted with runOnUiThread. If either button has already been unbound, the update is
     * dropped.
     */
    public void showTextDetectedButton(String text)
    {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (useCameraButton != null && textDetectedButton != null) {
                        useCameraButton.setVisibility(View.GONE);
                        textDetectedButton.setText(text);
                        textDetectedButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @OnClick(R.id.detected_text_button)
    public void detectedTextButtonClicked()
    {
        // The cast assumes the host activity is HomeActivity. The search field is written directly
        // with the button's current text.
        HomeActivity homeActivity = (HomeActivity) getActivity();
        if (homeActivity != null) {
            homeActivity.searchField.setText(textDetectedButton.getText());
        }
    }

    /**
     * Runs on a camera-button click and again from onRequestPermissionsResult once the permission
     * is granted.
     */
    @OnClick(R.id.use_camera)
    public void takePictureAction() {
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        ImageRecognitionFragment.requestPermissionID);
            } else {
                FragmentTransaction fragmentTransaction = getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction();
                // The injected recognizer fragment replaces the container's content, and its
                // onCreateView starts the camera.
                fragmentTransaction.replace(R.id.home_fragment_container, imageRecognitionFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    @OnClick(R.id.use_zxing)
    public void takeGtinCode() {
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        ImageRecognitionFragment.gtinRequestPermissionID);
            } else {
                IntentIntegrator integrator = new IntentIntegrator(getActivity());
                integrator.addExtra("SCAN_TYPE", 2);
                // initiateScan launches the scanner activity from the host activity, so the scan
                // result is delivered to that activity, not to this fragment.
                integrator.initiateScan();
                // Right after the scan is launched, the placeholder is restored and this fragment
                // is put into home_activity_container.
                getActivity().runOnUiThread(() ->{
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    attachPlaceHolderImage();
                    fragmentTransaction.show(this);
                    fragmentTransaction.replace(R.id.home_activity_container, this);
                    fragmentTransaction.commitAllowingStateLoss();
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding twice throws IllegalStateException, so this must run once per created view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so imageRecognitionFragment is set before any
        // later lifecycle step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
