/*
 * Lists release dates, each row showing the date and a nested vertical list of that date's release
 * details. Binding a row builds a fresh ReleaseDetailAdapter from the row's details, while the
 * row's ViewHolder sets up the nested list's layout manager once, when the row view is created.
 */
package com.elmerex.iverify.imports.ui.releases;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.iverify.R;
import com.elmerex.iverify.imports.models.ReleaseDates;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ReleaseListAdapter extends RecyclerView.Adapter<ReleaseListAdapter.ViewHolder> {

    private List<ReleaseDates> releaseDatesList;

    /**
     * The pattern gives a two-digit day, the full month name and a four-digit year, and Locale.US
     * keeps the month name in English whatever the device language.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.US);


    ReleaseListAdapter(List<ReleaseDates> releaseDatesList) {
        this.releaseDatesList = releaseDatesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.release_list_item, viewGroup,  false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ReleaseDates releaseDates = releaseDatesList.get(position);

        // A new nested adapter is made on every bind because a recycled row may still hold another
        // date's details.
        ReleaseDetailAdapter releaseDetailAdapter = new ReleaseDetailAdapter(releaseDates.releaseDetails);
        viewHolder.releaseDate.setText(dateFormat.format(releaseDates.releaseDate));
        viewHolder.releaseDetailRecycler.setAdapter(releaseDetailAdapter);

    }

    @Override
    public int getItemCount() {
        return releaseDatesList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView releaseDate;
        RecyclerView releaseDetailRecycler;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            releaseDate = itemView.findViewById(R.id.release_date_label);
            releaseDetailRecycler = itemView.findViewById(R.id.recyclerView_release_detail);
            // The layout manager is set here, once per row view, so rebinding only has to attach a
            // new adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            releaseDetailRecycler.setLayoutManager(layoutManager);
        }
    }
}
