/*
 * Shows the import permits of one product, whose id and name arrive as intent extras. onCreate
 * injects the presenter, binds the views and asks the presenter to load the permits, and the
 * presenter answers through showImportPermits or notifyError. Shimmer placeholders animate while
 * loading and are hidden once a list arrives. Tapping a permit's button opens ReleasesActivity
 * with that permit's id and every extra this screen received.
 */
package com.elmerex.iverify.imports.ui.permit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmerex.iverify.R;
import com.elmerex.iverify.helpers.RecyclerViewClickListener;
import com.elmerex.iverify.imports.models.ImportPermit;
import com.elmerex.iverify.imports.ui.releases.ReleasesActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.hannesdorfmann.mosby.mvp.MvpActivity;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class ImportPermitsActivity extends MvpActivity<ImportPermitActivityView,
        ImportPermitActivityPresenter>
        implements ImportPermitActivityView, RecyclerViewClickListener {

    @BindView(R.id.import_permits_recycler)
    protected RecyclerView importPermitRecyclerView;

    @BindView(R.id.product_name_title)
    protected TextView productBrandName;

    @BindView(R.id.import_permits_shimmer_container)
    protected LinearLayout importPermitShimmerContainer;

    @Inject
    ImportPermitActivityPresenter importPermitActivityPresenter;

    /**
     * Set by showImportPermits and read by itemClicked to turn a clicked position into a permit;
     * it is null until the first list arrives.
     */
    List<ImportPermit> importPermitList;

    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate, because MvpActivity asks createPresenter
        // for the presenter during creation, and createPresenter returns this injected field.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        this.setTitle("");
        setContentView(R.layout.activity_import_permits);
        Toolbar myToolbar = findViewById(R.id.toolbar_overlay_import_permit);
        setSupportActionBar(myToolbar);
        // Binding follows setContentView, since the views are looked up in the inflated layout.
        ButterKnife.bind(this);

        // apply overlay slide animation
        overridePendingTransition(R.animator.enter, R.animator.exit);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        myToolbar.setNavigationOnClickListener((v) -> finish());

        importPermitRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        productBrandName.setText(intent.getStringExtra("productName"));
        // A missing productId extra falls back to 0, and that 0 is still sent as the request's
        // product id.
        importPermitActivityPresenter.fetchAndShowImportPermitsByProductId(
            intent.getIntExtra("productId", 0)
        );
    }

    @Override
    public ImportPermitActivityPresenter createPresenter() {
        return importPermitActivityPresenter;
    }

    @Override
    public void finish() {
        super.finish();
        // The closing slide animation is applied after every finish, including the one from the
        // toolbar back arrow.
        overridePendingTransition(R.animator.left_to_right, R.animator.right_to_left); }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts each shimmer child on every resume; a child that is not a ShimmerFrameLayout
        // only prints its cast error and is skipped.
        int childCount = importPermitShimmerContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {

            try {
                ShimmerFrameLayout container = (ShimmerFrameLayout) importPermitShimmerContainer
                        .getChildAt(i);
                container.startShimmerAnimation();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void itemClicked(View view, int position) {
        ImportPermit importPermit = importPermitList.get(position);
        Intent intent = new Intent(this, ReleasesActivity.class);
        intent.putExtra("importPermitId", importPermit.id);
        // Copying all incoming extras forwards productId and productName to the releases screen
        // together with the new importPermitId.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        overridePendingTransition(R.animator.enter, R.animator.exit);
    }

    @Override
    public void showImportPermits(List<ImportPermit> importPermitList) {
        this.importPermitList = importPermitList;
        importPermitShimmerContainer.setVisibility(View.GONE);
        ImportPermitsAdapter importPermitsAdapter = new ImportPermitsAdapter(importPermitList, this);
        // Once an adapter exists, swapAdapter replaces it so that a reload shows the new list;
        // true makes RecyclerView remove and recycle the item views that are already shown.
        if (importPermitRecyclerView.getAdapter() != null) {
            importPermitRecyclerView.swapAdapter(importPermitsAdapter, true);
        } else {
            importPermitRecyclerView.setAdapter(importPermitsAdapter);
        }
    }

    @Override
    public void notifyError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }
}
