/*
 * Checks the product detail screen under Robolectric against scripted server answers: the fields,
 * manufacturers and agents it shows, how it picks and shows packaging documents, how the permit
 * line depends on the date passed in, and how failed loads are retried. Tests build
 * ProductDetailActivity from an intent carrying a Product.ProductInfo and register answers for the
 * product, agent and document paths. They poll with RegistryServer.until while the screen swaps
 * its shimmer fragment for the content fragment. detailIntent builds that intent and also
 * registers the product and agent answers, and the retry test relies on answers registered
 * afterwards replacing them.
 */
package com.elmerex.iverify.product.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.iverify.R;
import com.elmerex.iverify.RegistryServer;
import com.elmerex.iverify.home.ui.HomeActivity;
import com.elmerex.iverify.product.models.Product;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /**
     * Base64 PNG served as an attachment body. The packaging test only checks that the decoded
     * bitmap is 3 pixels wide.
     */
    private static final String PNG_3X2 =
            "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg==";

    @Rule
    public final RegistryServer server = new RegistryServer();

    @Test
    public void tappedSearchResultShowsTheDetailsTheServerSent() {
        // Search list answer. Its registration, expiry and permit dates are expected on the detail
        // screen even though the product answer below carries none of them, so they travel with
        // the tapped row.
        server.answer("/api/public/product/listAll", "{\"data\":[{\"id\":7,\"brandName\":\"Amoxil\","
                + "\"genericName\":\"Amoxicillin\",\"fullItemName\":\"Amoxicillin 500 mg capsule\","
                + "\"registrationDate\":\"2020-01-15T00:00:00\",\"expiryDate\":\"2030-01-15T00:00:00\","
                + "\"latestImportPermitDate\":\"2024-03-10T00:00:00\"}]}");
        // Delayed one second so the shimmer fragment is still shown when checked. Of the three
        // manufacturers, only the two FIN_PROD_MANUF entries are expected in the list, in answer
        // order.
        server.answer("/api/public/product/7", new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"id\":7,\"brandName\":\"Amoxil\",\"storageCondition\":\"Below 25 C\","
                        + "\"indication\":\"Bacterial infections\",\"posology\":\"500 mg every 8 hours\",\"ingredientStatement\":\"Same as Amoxil UK\","
                        + "\"description\":\"Red capsule\",\"productTypeStr\":\"Generic\",\"productManufacturers\":["
                        + manufacturer("FIN_PROD_MANUF", "Beecham Pharma", "Worthing", "United Kingdom") + ","
                        + manufacturer("API_MANUF", "Active Ingredients Ltd", "Mumbai", "India") + ","
                        + manufacturer("FIN_PROD_MANUF", "Sandoz", "Kundl", "Austria") + "]}")
                .setBodyDelay(1, TimeUnit.SECONDS));
        // The isActive flags, true then false, are expected as Active and Not Active in the status
        // column.
        server.answer("/api/Public/Agent/ByProduct/7", "[{\"agent\":{\"isActive\":true,\"name\":\"Pharma Agents PLC\"},"
                + "\"agentLevel\":{\"name\":\"First agent\"}},{\"agent\":{\"isActive\":false,\"name\":\"Old Agents\"},"
                + "\"agentLevel\":{\"name\":\"Second agent\"}}]");
        server.answer("/api/Public/Product/Documents/7", "[]");
        // Typing into the search field alone starts the search; no button is pressed.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TextView) home.findViewById(R.id.search_field)).setText("Amox");
        RegistryServer.until(() -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount() == 1);

        ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();

        assertEquals("Amoxil", text(detail, R.id.brand_name_title));
        assertEquals("Amoxicillin", text(detail, R.id.generic_name_title));
        // Checked straight after setup, while the delayed product answer is pending.
        assertTrue(shown(detail) instanceof ShimmerProductDetailFragment);
        // Also waits for the two agent rows, which load separately from the product itself.
        RegistryServer.until(() -> shown(detail) instanceof ProductDetailContentFragment
                && list(detail, R.id.applicant_list_recycler, R.id.applicant_name_value).size() == 2);

        assertEquals("Amoxil", text(detail, R.id.brand_name_value));
        assertEquals("Amoxicillin 500 mg capsule", text(detail, R.id.full_item_name_value));
        // From the search row, 2020-01-15 and 2030-01-15 become full month names with years,
        // joined by a dash.
        assertEquals("January 2020 - January 2030", text(detail, R.id.validation_period_value));
        // The permit date 2024-03-10 from the search row. Because it is set, the permit button is
        // visible too.
        assertEquals("March 2024", text(detail, R.id.import_permit_value));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.import_permits_btn).getVisibility());
        assertEquals("Below 25 C", text(detail, R.id.storage_conditions_value));
        assertEquals("Bacterial infections", text(detail, R.id.indication_for_use_value));
        assertEquals("500 mg every 8 hours", text(detail, R.id.propose_posology_value));
        assertEquals("Same as Amoxil UK", text(detail, R.id.statement_of_similarity_value));
        assertEquals("Red capsule", text(detail, R.id.product_description_value));
        assertEquals("Generic", text(detail, R.id.product_type_value));
        // The API_MANUF entry is left out; only finished-product manufacturers are expected.
        assertEquals(List.of("Beecham Pharma", "Sandoz"), list(detail, R.id.manufacturer_list_recycler, R.id.manufacturer_name));
        assertEquals(List.of("Worthing", "Kundl"), list(detail, R.id.manufacturer_list_recycler, R.id.address_value));
        assertEquals(List.of("United Kingdom", "Austria"), list(detail, R.id.manufacturer_list_recycler, R.id.country_value));
        assertEquals(List.of("Pharma Agents PLC", "Old Agents"), list(detail, R.id.applicant_list_recycler, R.id.applicant_name_value));
        assertEquals(List.of("First agent", "Second agent"), list(detail, R.id.applicant_list_recycler, R.id.type_value));
        assertEquals(List.of("Active", "Not Active"), list(detail, R.id.applicant_list_recycler, R.id.status_value));
        // The agent shimmer is hidden once the agents have loaded.
        assertEquals(View.GONE, detail.findViewById(R.id.applicant_shimmer_container).getVisibility());
    }

    @Test
    public void packagingShowsTheSecondaryImageOverThePrimaryAndTheScannedCode() {
        // The primary pack is a PDF (id 11) and the secondary pack an image (id 12). Only the
        // image is expected to be fetched and shown.
        server.answer("/api/Public/Product/Documents/8", "[" + document(11, "application/pdf", "PriPack") + ","
                + document(12, "image/png", "SecPack") + "]");
        // Raw PNG bytes with an image content type, as the attachment endpoint serves them.
        server.answer("/api/attachment/single/12", new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(Base64.getDecoder().decode(PNG_3X2))));
        Intent intent = detailIntent(8, null);
        Product.ProductPlus plus = new Product.ProductPlus();
        plus.setpackagingLevel("Secondary pack");
        intent.putExtra("productPlus", plus);
        // Scanned code passed in as text. The assertions below expect 06285096000842 and SN4711 to
        // be taken from it.
        intent.putExtra("encodedString", "\u001D0106285096000842" + "21SN4711\u001D" + "17270131" + "10LOT9");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();

        // The image becomes visible only after the attachment download completes and is decoded.
        RegistryServer.until(() -> detail.findViewById(R.id.product_attachment_image) != null
                && detail.findViewById(R.id.product_attachment_image).getVisibility() == View.VISIBLE);
        ImageView image = detail.findViewById(R.id.product_attachment_image);
        // A width of 3 shows the bitmap was decoded from the served bytes.
        assertEquals(3, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, detail.findViewById(R.id.shimmer_packaging).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.packaging_not_found).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.product_attachment_web_view_container).getVisibility());
        // One attachment request, so the primary PDF with id 11 was never downloaded.
        assertEquals(1, server.requestsTo("/api/attachment/single/").size());
        assertEquals("06285096000842", text(detail, R.id.gtin_number_value));
        assertEquals("SN4711", text(detail, R.id.serial_number_value));
        assertEquals("Secondary pack", text(detail, R.id.product_level_value));
    }

    @Test
    public void primaryPdfLoadsInTheViewerAndNoPackagingOrPermitSaysSo() {
        // Product 8 has a label image and a primary PDF. Product 9 has only a label, so it has no
        // packaging document at all.
        server.answer("/api/Public/Product/Documents/8", "[" + document(21, "image/png", "Label") + ","
                + document(22, "application/pdf", "PriPack") + "]");
        server.answer("/api/Public/Product/Documents/9", "[" + document(31, "image/png", "Label") + "]");
        ProductDetailActivity pdf = Robolectric.buildActivity(ProductDetailActivity.class,
                detailIntent(8, new GregorianCalendar(2024, 2, 10).getTime())).setup().get();
        // A null permit date is expected to read Not issued and to hide the permit button.
        ProductDetailActivity none = Robolectric.buildActivity(ProductDetailActivity.class, detailIntent(9, null)).setup().get();

        // Both screens load at once. The wait covers the PDF URL being loaded in one screen and
        // the packaging area appearing in the other.
        RegistryServer.until(() -> pdf.findViewById(R.id.product_attachment_web_view) != null
                && none.findViewById(R.id.packaging_value) != null
                && shadowOf((WebView) pdf.findViewById(R.id.product_attachment_web_view)).getLastLoadedUrl() != null
                && none.findViewById(R.id.packaging_value).getVisibility() == View.VISIBLE);
        // The PDF reaches the web view as a viewer URL that embeds the attachment path for id 22
        // under the API host.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://api.registry.example/api/attachment/single/22",
                shadowOf((WebView) pdf.findViewById(R.id.product_attachment_web_view)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.product_attachment_web_view_container).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.shimmer_packaging).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.packaging_value).getVisibility());
        assertEquals("March 2024", text(pdf, R.id.import_permit_value));
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.import_permits_btn).getVisibility());

        assertEquals(View.VISIBLE, none.findViewById(R.id.packaging_not_found).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.shimmer_packaging).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.product_attachment_image).getVisibility());
        assertEquals("Not issued", text(none, R.id.import_permit_value));
        assertEquals(View.GONE, none.findViewById(R.id.import_permits_btn).getVisibility());
        // No attachment request at all: the PDF goes through the viewer URL, and no label image is
        // fetched.
        assertTrue(server.requestsTo("/api/attachment/").isEmpty());
    }

    @Test
    public void failedRequestsAreRetriedAfterAPauseUntilTheScreenCloses() {
        String detailPath = "/api/public/product/7";
        String applicants = "/api/Public/Agent/ByProduct/7";
        String documents = "/api/Public/Product/Documents/7";
        Intent intent = detailIntent(7, null);
        // Runs after detailIntent, so these 500 answers replace the success answers it registered
        // for the product and agents.
        for (String path : List.of(detailPath, applicants, documents)) {
            server.answer(path, new MockResponse().setResponseCode(500));
        }
        ActivityController<ProductDetailActivity> screen = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
        // Waits for the first product request only.
        RegistryServer.until(() -> server.requestsTo(detailPath).size() == 1);
        // A full second of real time passes without a second product request, so the pause before
        // a retry is longer than that.
        settle();
        assertEquals(1, server.requestsTo(detailPath).size());
        // A failed product load keeps the shimmer fragment in place.
        assertTrue(shown(screen.get()) instanceof ShimmerProductDetailFragment);

        // The next product retry now succeeds. The wait then needs one agent request and one
        // document request, both still answered with 500.
        server.answer(detailPath, "{\"id\":7,\"brandName\":\"Amoxil\",\"productManufacturers\":[]}");
        RegistryServer.until(() -> shown(screen.get()) instanceof ProductDetailContentFragment
                && server.requestsTo(applicants).size() == 1 && server.requestsTo(documents).size() == 1);
        settle();
        // Product twice (a failure, then a success), agents and documents once each, one second
        // later.
        assertEquals(List.of(2, 1, 1), counts(detailPath, applicants, documents));

        // Agents and documents are each requested once more after their pause.
        RegistryServer.until(() -> counts(detailPath, applicants, documents).equals(List.of(2, 2, 2)));
        settle();
        // Once the screen is destroyed, ten seconds of looper time plus one second of real time
        // bring no new request.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        settle();
        assertEquals(List.of(2, 2, 2), counts(detailPath, applicants, documents));
    }

    /** Runs the main looper for a second of real time, so answers in flight arrive. */
    private static void settle() {
        // Wall-clock time, because the mock server answers over a real connection that looper time
        // does not advance.
        long end = System.currentTimeMillis() + 1000;
        RegistryServer.until(() -> System.currentTimeMillis() > end);
    }

    /**
     * Request counts in argument order, so comparing one List checks every path at once.
     */
    private List<Integer> counts(String... paths) {
        List<Integer> counts = new ArrayList<>();
        for (String path : paths) {
            counts.add(server.requestsTo(path).size());
        }
        return counts;
    }

    /**
     * Registers the product and agent answers for the id and returns an intent with a ProductInfo
     * holding the id, brand name and the given permit date. Documents are left for the caller to
     * answer.
     */
    private Intent detailIntent(int id, Date latestImportPermitDate) {
        server.answer("/api/public/product/" + id, "{\"id\":" + id + ",\"brandName\":\"Amoxil\",\"productManufacturers\":[]}");
        server.answer("/api/Public/Agent/ByProduct/" + id, "[]");
        Product.ProductInfo info = new Product.ProductInfo();
        info.setId(id);
        info.setBrandName("Amoxil");
        info.setLatestImportPermitDate(latestImportPermitDate);
        return new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productInfo", info);
    }

    /**
     * One productManufacturers entry, nested the way the screen reads it. The values are not
     * escaped, so they must contain no quotes.
     */
    private static String manufacturer(String type, String name, String place, String country) {
        return "{\"manufacturerType\":{\"manufacturerTypeCode\":\"" + type + "\"},\"manufacturerAddress\":{"
                + "\"manufacturer\":{\"name\":\"" + name + "\"},\"address\":{\"placeName\":\"" + place + "\","
                + "\"country\":{\"name\":\"" + country + "\"}}}}";
    }

    /**
     * One document entry: the id goes into the attachment path, the file type separates image from
     * PDF, and the code names the document type, such as PriPack or SecPack.
     */
    private static String document(int id, String fileType, String documentTypeCode) {
        return "{\"id\":" + id + ",\"fileType\":\"" + fileType + "\",\"moduleDocument\":{\"documentType\":"
                + "{\"documentTypeCode\":\"" + documentTypeCode + "\"}}}";
    }

    /**
     * The fragment currently in the detail container: the shimmer while loading, then the content.
     */
    private static Fragment shown(ProductDetailActivity detail) {
        return detail.getSupportFragmentManager().findFragmentById(R.id.product_detail_activity_container);
    }

    private static String text(ProductDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Returns an empty list while the recycler is absent, so it can be polled before the content
     * fragment exists.
     */
    private static List<String> list(ProductDetailActivity detail, int recyclerId, int fieldId) {
        List<String> texts = new ArrayList<>();
        RecyclerView recycler = detail.findViewById(recyclerId);
        for (int i = 0; recycler != null && i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i).findViewById(fieldId)).getText().toString());
        }
        return texts;
    }
}
