/*
 * Shows Manufacturer records as RecyclerView rows, each giving the manufacturer name, place name
 * and country. onCreateViewHolder inflates the row layout, ViewHolder looks up its three text
 * views once, and onBindViewHolder walks each element's manufacturerAddress to fill them. The
 * content fragment passes in a list it has already filtered to finished product manufacturers.
 */
package com.elmerex.iverify.product.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.iverify.R;
import com.elmerex.iverify.product.models.Manufacturer;

import java.util.List;

public class ManufacturerListAdapter extends RecyclerView.Adapter<ManufacturerListAdapter.ViewHolder> {

    private List<Manufacturer> manufacturers;

    public ManufacturerListAdapter(List<Manufacturer> manufacturers) {
        this.manufacturers = manufacturers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.manufacture_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All three values come through manufacturerAddress, so each element needs
        // manufacturerAddress, its manufacturer, its address and that address's country set.
        final Manufacturer manufacturer = manufacturers.get(position);
        holder.manufacturerName.setText(manufacturer.manufacturerAddress.manufacturer.name);
        holder.manufacturerAddress.setText(manufacturer.manufacturerAddress.address.placeName);
        holder.country.setText(manufacturer.manufacturerAddress.address.country.name);

    }

    @Override
    public int getItemCount() {
        return manufacturers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView manufacturerAddress;
        TextView country;
        TextView manufacturerName;


        ViewHolder(View itemView) {
            super(itemView);
            manufacturerAddress = itemView.findViewById(R.id.address_value);
            country = itemView.findViewById(R.id.country_value);
            manufacturerName = itemView.findViewById(R.id.manufacturer_name);
        }
    }
}
