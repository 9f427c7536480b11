/*
 * Inflates a fixed layout and holds no state; the only other work is Dagger support injection on
 * attach.
 */
package com.elmerex.iverify.splash.intro;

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
 * Intro slide: searching a medicine by typing its name.
 */
public class TextSearchFragment extends Fragment {

    /**
     * Dagger builds the fragment through this constructor, and the framework needs a public
     * no-argument one for recreation.
     */
    @Inject
    public TextSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text_search, container, false);
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach means members are set before later callbacks.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
