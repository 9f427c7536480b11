/*
 * Shows the not-found screen and lets the user open the report form for the missing item. Dagger
 * injects the fragment on attach, ButterKnife binds its button in onCreateView and releases it in
 * onDestroyView, and a click on that button starts ReportActivity. The isSearchByGtin flag is set
 * by the caller through its setter. It decides whether the host activity's search text is passed
 * on as the missing item's name or an empty name is sent.
 */
package com.elmerex.iverify.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elmerex.iverify.R;
import com.elmerex.iverify.report.ui.ReportActivity;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ItemNotFoundFragment extends Fragment {

    @Inject
    public ItemNotFoundFragment() {
        // Required empty public constructor
    }

    /**
     * Defaults to false, so a text search is assumed until setSearchByGtin(true) is called.
     */
    private boolean isSearchByGtin = false;

    Unbinder unbinder;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_item_not_found, container, false);
        // Kept so that onDestroyView can release the bindings made here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.report_item_not_found_btn)
    public void reportItemNotFoundForm() {
        // Opens report item not found activity ( form ) and sends the missing item name
        Intent intent = new Intent(getContext(), ReportActivity.class);

        // With no host activity, the report form opens without any missingItemName extra.
        if(getActivity() != null) {
            HomeActivity homeActivity = ((HomeActivity) getActivity());
            if(!isSearchByGtin)
                intent.putExtra("missingItemName", homeActivity.searchField.getText().toString());
            else
                intent.putExtra("missingItemName", "");
        }

        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {

        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public boolean isSearchByGtin() {
        return isSearchByGtin;
    }

    public void setSearchByGtin(boolean searchByGtin) {
        isSearchByGtin = searchByGtin;
    }
}
