/*
 * Shows each import permit as a row with its importer, port of entry, permit date and latest
 * release date. Dates are printed as month and year, and the permit date adds a relative age on
 * the line below; a null date shows "-". Each row's release dates button reports its position to
 * the RecyclerViewClickListener passed in, which maps that position back to a permit.
 */
package com.elmerex.iverify.imports.ui.permit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.iverify.R;
import com.elmerex.iverify.helpers.RecyclerViewClickListener;
import com.elmerex.iverify.imports.models.ImportPermit;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class ImportPermitsAdapter extends RecyclerView.Adapter<ImportPermitsAdapter.ViewHolder> {

    /**
     * The US locale gives English month abbreviations whatever the device language is. This one
     * formatter is shared by every adapter, and SimpleDateFormat is not thread-safe, so it should
     * only be used on the thread that binds the rows.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Locale.US);
    private List<ImportPermit> importPermitList;
    private RecyclerViewClickListener itemListener;

    public ImportPermitsAdapter(
            List<ImportPermit> importPermitList,
            RecyclerViewClickListener itemListener
    ) {
        this.importPermitList = importPermitList;
        this.itemListener = itemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.import_permit_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ImportPermit importPermit = importPermitList.get(position);
        viewHolder.portOfEntry.setText(importPermit.portOfEntry);
        viewHolder.importer.setText(importPermit.importer);
        // A new PrettyTime on each bind measures the relative age against the current time at the
        // moment the row is bound.
        PrettyTime prettyTime = new PrettyTime();
        viewHolder.importPermitDate.setText(importPermit.importPermitDate != null
                ? dateFormat.format(importPermit.importPermitDate)+
                "\n(" + prettyTime.format(importPermit.importPermitDate) + ")"
                : "-");
        viewHolder.latestReleaseDate.setText(importPermit.latestReleaseDate != null
                ? dateFormat.format(importPermit.latestReleaseDate)
                : "-");
    }

    @Override
    public int getItemCount() {
        return importPermitList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView importPermitDate;
        TextView portOfEntry;
        TextView importer;
        TextView latestReleaseDate;
        Button releaseDatesButton;

        ViewHolder(View itemView) {
            super(itemView);
            importer = itemView.findViewById(R.id.importer_value);
            importPermitDate = itemView.findViewById(R.id.import_permit_value_1);
            portOfEntry = itemView.findViewById(R.id.port_of_entry_value);
            latestReleaseDate = itemView.findViewById(R.id.latest_release_date_value);
            releaseDatesButton = itemView.findViewById(R.id.release_dates_btn);
            releaseDatesButton.setOnClickListener((view) ->
                itemListener.itemClicked(view, getLayoutPosition())
            );
        }
    }
}
