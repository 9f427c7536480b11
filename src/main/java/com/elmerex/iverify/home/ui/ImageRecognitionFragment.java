/*
 * Shows a live back-camera preview and runs on-device text recognition over it, passing the first
 * line of the first detected text block to HomeFragment. onCreateView binds the SurfaceView and
 * builds the recognizer and camera source. The camera starts once the surface exists, stops when
 * the surface is destroyed, and is released in onDestroyView. Detections arrive on the
 * recognizer's thread and reach the UI through HomeActivity's homeFragment, which posts the change
 * to the UI thread. The two request-code constants are shared with HomeFragment.
 */
package com.elmerex.iverify.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elmerex.iverify.R;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import dagger.android.support.AndroidSupportInjection;

import java.io.IOException;

import javax.inject.Inject;

public class ImageRecognitionFragment extends Fragment {

    @BindView(R.id.surface_view)
    SurfaceView mCameraView;

    Unbinder unbinder;
    /**
     * Stays null when the recognizer is not operational, which is why onDestroyView checks it.
     */
    CameraSource mCameraSource;

    private static final String TAG = ImageRecognitionFragment.class.getSimpleName();

    /**
     * 101 and 102 must differ so that HomeFragment can tell which camera action to resume after a
     * grant.
     */
    public static final int requestPermissionID = 101;
    public static final int gtinRequestPermissionID = 102;

    @Inject
    public ImageRecognitionFragment() {
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.camera_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // startCameraSource uses mCameraView, so it must run after binding.
        startCameraSource();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view builds its own camera source; releasing it frees the camera and the recognizer.
        if (mCameraSource != null) {
            mCameraSource.release();
        }
    }

    private void startCameraSource() {

        //Create the TextRecognizer
        final TextRecognizer textRecognizer = new TextRecognizer.Builder(getContext()).build();

        // While the recognizer's dependencies are unavailable, no camera source is built and this
        // view's preview stays empty. The next onCreateView tries again.
        if (!textRecognizer.isOperational()) {
            Log.w(TAG, "Detector dependencies not loaded yet");
        } else {

            //Initialize cameraSource with the back camera and set Auto Focus on.
            mCameraSource = new CameraSource.Builder(getContext(), textRecognizer)
                    .setFacing(CameraSource.CAMERA_FACING_BACK)
                    .setRequestedPreviewSize(800, 800)
                    .setAutoFocusEnabled(true)
                    .setRequestedFps(2.0f)
                    .build();

            // The camera can only draw once the surface exists, so start waits for surfaceCreated.
            // An IOException is only printed, which leaves the preview empty.
            mCameraView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    try {
                        mCameraSource.start(mCameraView.getHolder());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Stopping here pauses the preview only. release in onDestroyView frees the
                    // camera and the recognizer.
                    mCameraSource.stop();
                }
            });


            textRecognizer.setProcessor(new Detector.Processor<TextBlock>() {
                @Override
                public void release() {
                }

                @Override
                public void receiveDetections(Detector.Detections<TextBlock> detections) {
                    final SparseArray<TextBlock> items = detections.getDetectedItems();
                    // Frames without any detected text are ignored.
                    if (items.size() != 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // Every block is appended after a newline, and the joined text is only
                        // written to the log.
                        for (int i = 0; i < items.size(); i++) {
                            stringBuilder.append("\n");
                            stringBuilder.append(items.valueAt(i).getValue());
                        }
                        Log.i(TAG, stringBuilder.toString());
                        HomeActivity homeActivity = (HomeActivity) getActivity();
                        // Only the first line of the block at index 0 is used. For example, a
                        // block "ABC 123\nXYZ" yields "ABC 123".
                        String text = items.valueAt(0).getValue().split("\n")[0];
                        // The text needs at least 3 characters, matching the presenter's minimum
                        // search length. The recognizer fragment must also still be visible, so
                        // frames processed after the user leaves the camera are dropped. The cast
                        // assumes the host is HomeActivity, and getActivity is null once the
                        // fragment detaches.
                        if (homeActivity != null && text.length() >= 3 &&  homeActivity.homeFragment.imageRecognitionFragment.isVisible()) {
                            homeActivity.homeFragment.showTextDetectedButton(text);
                        }
                    }
                }
            });
        }
    }

}
