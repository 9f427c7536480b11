package com.elmerex.iverify.home.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.iverify.R;
import com.elmerex.iverify.RegistryServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NameSearchTest {

    @Rule
    public final RegistryServer server = new RegistryServer();

    @Test
    public void typedNameListsTheProductsTheServerSent() throws Exception {
        server.answer("/api/public/product/listAll", "{\"data\":[{\"id\":3,\"brandName\":\"Amoxil\","
                + "\"fullItemName\":\"Amoxicillin 500 mg capsule\",\"manufacturerName\":\"Beecham\","
                + "\"supplierName\":\"Pharma Supply\",\"dosageForm\":\"Capsule\","
                + "\"registrationDate\":\"2020-01-15T00:00:00\",\"expiryDate\":\"2030-01-15T00:00:00\"}]}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.searchField.setText("Amox");
        RegistryServer.until(() -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount() == 1);

        View row = ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("Amoxil", ((TextView) row.findViewById(R.id.product_brand_name)).getText().toString());
        assertEquals("January 2020 - January 2030", ((TextView) row.findViewById(R.id.validation_period)).getText().toString());
        assertEquals("Not issued", ((TextView) row.findViewById(R.id.import_permit)).getText().toString());
        RecordedRequest request = server.requestsTo("/api/public/product/listAll").get(0);
        assertEquals("/api/public/product/listAll?includeExpired=true", request.getPath());
        assertEquals("search%5Bvalue%5D=Amox&start=0&length=50&draw=1&submoduleTypeCode=MED", request.getBody().readUtf8());
    }
}
