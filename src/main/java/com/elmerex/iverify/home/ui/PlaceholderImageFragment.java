/*
 * Inflates a fixed layout into the container it is given and keeps no state of its own; the only
 * other work is Dagger support injection when the fragment attaches.
 */
package com.elmerex.iverify.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Shown in the home screen's container while the camera is not in use.
 */
public class PlaceholderImageFragment extends Fragment {

    /**
     * Dagger can build it through this constructor, and the framework also needs a public
     * no-argument constructor to recreate the fragment from saved state.
     */
    @Inject
    public PlaceholderImageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_placeholder_image, container, false);
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so members are set before any later lifecycle
        // callback runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
