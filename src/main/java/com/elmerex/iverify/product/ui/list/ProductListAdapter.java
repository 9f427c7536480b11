/*
 * Binds product rows into a RecyclerView, in one of two modes chosen by whether the product list
 * is null. With a list, each record fills one row with names, validity range, expiry colouring, a
 * dosage-form icon and import-permit age. With a null list, a single row shows fixed vaccine names
 * and a manufacturer looked up by GS1 company prefix from the GTIN in the encoded string. In both
 * modes the batch and expiry section is shown on every bound row unless the lot number is the
 * empty string. Row clicks go to the listener given to the constructor.
 */
package com.elmerex.iverify.product.ui.list;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.iverify.R;
import com.elmerex.iverify.helpers.ParseGS1;
import com.elmerex.iverify.helpers.RecyclerViewClickListener;
import com.elmerex.iverify.product.models.ExpiryData;
import com.elmerex.iverify.product.models.Product;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Manages the display of products and their details, including batch and expiry data
 * for Janssen vaccines
 */

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    /**
     * Each ViewHolder reports its clicks to the listener of the adapter that created it.
     */
    private RecyclerViewClickListener itemListener;

    /**
     * A null list selects single-row mode: getItemCount returns 1 and the product sections are
     * hidden.
     */
    private List<Product.ProductInfo> productInfos;
    private Product.ProductPlus productPlus;
    /**
     * Only the exact empty string hides the batch section, so a null lot number still shows it.
     */
    private String janssenLotNumber;
    /**
     * When null, the expiry text view keeps whatever text it already had.
     */
    private ExpiryData.Details janssenExpiryDetails;
    /**
     * Both formatters are static and shared by every adapter; the US locale gives English month
     * names, here the full month name then the four-digit year.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
    /**
     * Like dateFormat but with a two-digit day between month and year, and no commas.
     */
    public static final SimpleDateFormat dateFormatTwo = new SimpleDateFormat("MMMM dd yyyy", Locale.US);
    /**
     * This table and the company table are parallel: index i of one pairs with index i of the
     * other. Both hold 14 entries, and the lookup loop indexes the company table with this table's
     * length.
     */
    String[]  janssenGs1Prefixes = new String[]{"0089666", "0350458", "0095981", "0850033569" , "0359676", "0706320", "0718174",
            "5012946","5012674", "5012674","9317376", "937777805186","93431050", "5413868"};
    String [] janssenCompany = new String[]{"John L. Janssen & Associates C/O PAN ALASKA FISHERIES",
            "Janssen Pharmaceutical Inc. 1125 BEAR TAVERN RD TITUSVILLE", "Janssen Pharmaceutical Inc. 1125 BEAR TAVERN RD TITUSVILLE",
            "Janssen Pharmaceutical Inc. 1125 BEAR TAVERN RD TITUSVILLE", "Janssen Products LP 425 HOES LN PISCATAWAY", "David Janssen Publishing PO BOX 7223 WILMINGTON", "Janssen Importers, Inc. 2000 CEDAR KNOLL CIR ROSWELL",
            "Janssen-Cilag Limited 50 - 100 Holmers Farm Way Saunderton Wycombe", "Janssen-Cilag Limited 50 - 100 Holmers Farm Way Saunderton Wycombe ", "Janssen-Cilag Limited 50 - 100 Holmers Farm Way Saunderton Wycombe", "Janssen-Cilag Pty Ltd Locked Bag 2070 NORTH RYDE", "Janssen-Cilag Pty Ltd Locked Bag 2070 NORTH RYDE",
            "Janssen-Cilag Pty Ltd Locked Bag 2070 NORTH RYDE", "JANSSEN-CILAG N.V./S.A. Antwerpseweg 15-17 Beerse 2340"};
        /**
         * Parsed with ParseGS1 only in single-row mode, to get the GTIN for the manufacturer
         * lookup.
         */
        private String encodedParsed;

    /**
     * Stores the caller's references directly, so the adapter reads the same list object the
     * fragment later indexes on click.
     */
    ProductListAdapter(List<Product.ProductInfo> productInfos, Product.ProductPlus productPlus, String encodedParsed, String janssenLotNumber, ExpiryData.Details janssenExpiryDetails, RecyclerViewClickListener itemListener) {
        this.productInfos = productInfos;
        this.productPlus = productPlus;
        this.encodedParsed = encodedParsed;
        this.janssenLotNumber = janssenLotNumber;
        this.janssenExpiryDetails = janssenExpiryDetails;
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ProductListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (productInfos != null) {
            Product.ProductInfo productInfo = productInfos.get(position);
            // A holder reused from a GS1-only row comes with these sections hidden.
            holder.productInfoLayout.setVisibility(View.VISIBLE);
            holder.importPermitLabel.setVisibility(View.VISIBLE);
            holder.importPermit.setVisibility(View.VISIBLE);
            // A missing date becomes an empty side, so a record with only an expiry date shows " -
            // " followed by that month and year.
            String dateRange = (productInfo.getRegistrationDate() != null ? dateFormat.format(productInfo.getRegistrationDate()) : "") +
                    " - " + (productInfo.getExpiryDate() != null ? dateFormat.format(productInfo.getExpiryDate()) : "");

            holder.brandName.setText(productInfo.getBrandName());
            holder.genericName.setText(productInfo.getFullItemName());
            holder.manufacturerName.setText(productInfo.getManufacturerName());
            holder.validationPeriod.setText(dateRange);
            holder.supplierName.setText(productInfo.getSupplierName());

            // Colours are read from the row's own context.
            Resources resources = holder.brandName.getContext().getResources();
            // Null when no dosage-form keyword matches or the dosage form is null.
            ProductTypeIcon productTypeIcon = getProductIcon(productInfo.getDosageForm());

            if(productTypeIcon == null) {
                holder.productIndicatorIcon.setVisibility(View.GONE);
            } else {
                holder.productIndicatorIcon.setVisibility(View.VISIBLE);
            }

            // Both branches set text colour, badge visibility and icon, because a reused holder
            // would otherwise keep the previous row's state.
            if (productInfo.isExpired()) {
                holder.brandName.setTextColor(resources.getColor(R.color.expired));
                holder.genericName.setTextColor(resources.getColor(R.color.light_red));
                holder.expired.setVisibility(View.VISIBLE);
                // With no matching icon the id is 0, which leaves the hidden indicator without an
                // image.
                holder.productIndicatorIcon.setImageResource(productTypeIcon != null ? productTypeIcon.errorIcon : 0);
            } else {
                holder.brandName.setTextColor(resources.getColor(R.color.default_text));
                holder.genericName.setTextColor(resources.getColor(R.color.default_text));
                holder.productIndicatorIcon.setImageResource(productTypeIcon != null ? productTypeIcon.successIcon : 0);
                holder.expired.setVisibility(View.INVISIBLE);
            }

            // PrettyTime renders how long ago the permit date was, such as "3 months ago".
            PrettyTime prettyTime = new PrettyTime();
            if (productInfo.getLatestImportPermitDate() != null) {
                // Two lines: the permit's month and year, then its relative age in parentheses.
                String latestImportPermit = dateFormat.format(productInfo.getLatestImportPermitDate()) + "\n(" + prettyTime.format(productInfo.getLatestImportPermitDate()) + ")";
                holder.importPermit.setText(latestImportPermit);
            } else {
                holder.importPermit.setText("Not issued");
            }
        }else {
            // Single-row mode: the list sections are hidden, and the batch block below fills this
            // row.
            holder.productInfoLayout.setVisibility(View.GONE);
            holder.importPermitLabel.setVisibility(View.GONE);
            holder.importPermit.setVisibility(View.GONE);
        }

        if(!"".equals(janssenLotNumber)){
            holder.batchExpiryLayout.setVisibility(View.VISIBLE);

            // Only in single-row mode are the names replaced with fixed text and the manufacturer
            // looked up from the GTIN.
            if(productInfos == null) {
                ParseGS1 parseGS1 = new ParseGS1(encodedParsed);
                holder.brandName.setText("Covid- 19 Vaccine Janssen");
                holder.genericName.setText("Covid- 19 Vaccine Suspension (With out VVM)");
                // Match the GTIN (without its leading digit) against known GS1 company prefixes
                for (int index = 0; index < janssenGs1Prefixes.length; index++){
                    // The loop keeps going after a hit, so the last matching prefix in table order
                    // wins; with no match, the manufacturer view keeps its previous text.
                    String gtin = parseGS1.getGtin().substring(1);
                    if(gtin.startsWith(janssenGs1Prefixes[index]))
                        holder.manufacturerName.setText(janssenCompany[index]);
                }
            }
            // Shown in both modes, as the same lot number on every row.
            holder.batchNumber.setText(janssenLotNumber);
            if(janssenExpiryDetails != null) {
                holder.janssenExpiryDate.setText(dateFormatTwo.format(janssenExpiryDetails.getExpiration_date()));
            }
             } else{
            // An empty lot number hides the batch section on every row.
            holder.batchExpiryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so neither the product nor the batch section appears.
        if (productInfos != null) {
            return productInfos.size();
        }
        // Single-row mode always has exactly one row.
        return 1;
    }

    /**
     * Upper-cases the dosage form and returns the first constant, in declaration order, whose name
     * it contains. For example, "FILM-COATED TABLET" gives TABLET, and "AEROSOL SPRAY" gives
     * AEROSOL because it is declared before SPRAY.
     */
    private ProductTypeIcon getProductIcon(String dosageForm) {
        if (dosageForm != null) {
            dosageForm = dosageForm.toUpperCase();
            for (ProductTypeIcon productTypeIcon : ProductTypeIcon.values()) {
                if (dosageForm.contains(productTypeIcon.name().toUpperCase())) {
                    return productTypeIcon;
                }
            }
        }

        return null;
    }

    /**
     * The whole row is clickable. Clicks report the row's layout position to the adapter's
     * itemListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView genericName;
        TextView brandName;
        TextView manufacturerName;
        TextView validationPeriod;
        TextView expired;
        ImageView productIndicatorIcon;
        TextView importPermitLabel;
        TextView importPermit;
        TextView supplierName;
        TextView batchNumber;
        TextView janssenExpiryDate;
        LinearLayout productInfoLayout;
        LinearLayout batchExpiryLayout;

        /**
         * Each view is looked up once here and reused on every bind; an id missing from
         * product_list_item leaves its field null.
         */
        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            genericName = itemView.findViewById(R.id.product_generic_name);
            brandName = itemView.findViewById(R.id.product_brand_name);
            manufacturerName = itemView.findViewById(R.id.manufacturer);
            validationPeriod = itemView.findViewById(R.id.validation_period);
            expired = itemView.findViewById(R.id.expired);
            productIndicatorIcon = itemView.findViewById(R.id.product_indicator_icon);
            importPermitLabel = itemView.findViewById(R.id.import_permit_label);
            importPermit = itemView.findViewById(R.id.import_permit);
            supplierName = itemView.findViewById(R.id.supplier_name);
            batchNumber = itemView.findViewById(R.id.batch_number_value);
            janssenExpiryDate = itemView.findViewById(R.id.expiry_date_value);
            productInfoLayout = itemView.findViewById(R.id.product_info_layout);
            batchExpiryLayout = itemView.findViewById(R.id.batch_expiry_layout);

    }

        @Override
        public void onClick(View view) {
            // The layout position is what the fragment uses to index its product list.
            itemListener.itemClicked(view, getLayoutPosition());
        }
    }



}
