/*
 * Tests the import-permit screens under Robolectric against a scripted registry server. A
 * product's detail screen opens the permit list, and each row in that list opens the release list
 * for one permit. Each test first registers JSON answers by request path. It then builds each
 * activity from the intent the previous screen started, and polls with RegistryServer.until until
 * the asynchronous loads have filled the recyclers. The private helpers read the shown text out of
 * laid-out RecyclerView rows, including the nested batch list inside each release row.
 */
package com.elmerex.iverify.imports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.iverify.R;
import com.elmerex.iverify.RegistryServer;
import com.elmerex.iverify.imports.ui.permit.ImportPermitsActivity;
import com.elmerex.iverify.imports.ui.releases.ReleasesActivity;
import com.elmerex.iverify.product.models.Product;
import com.elmerex.iverify.product.ui.detail.ProductDetailActivity;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImportPermitsTest {

    /**
     * Common prefix of the summary and release endpoints. The failure test answers this bare
     * prefix and expects both the summary request and the later release request under it to fail.
     */
    private static final String SHIPMENTS = "/api/Public/Product/ImportPermits/Shipment/";

    /**
     * As an instance field, the server is created anew for each test, so answers registered in one
     * test do not carry over to the next.
     */
    @Rule
    public final RegistryServer server = new RegistryServer();

    @Test
    public void productPermitsListTheirImportsAndAPermitListsItsReleases() {
        // The detail screen also loads the product, its agents and its documents. These get
        // minimal answers, because only the permit button matters here.
        server.answer("/api/public/product/7", "{\"id\":7,\"brandName\":\"Amoxil\",\"productManufacturers\":[]}");
        server.answer("/api/Public/Agent/ByProduct/7", "[]");
        server.answer("/api/Public/Product/Documents/7", "[]");
        // The one-second body delay keeps the list loading long enough for the shimmer check made
        // straight after setup.
        server.answer(SHIPMENTS + "SummaryByProduct/7", new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("[{\"id\":31,\"importer\":\"Pharma Import PLC\",\"portOfEntry\":\"Bole Airport\","
                        + "\"importPermitDate\":\"2021-03-10T00:00:00\",\"latestReleaseDate\":\"2021-05-02T00:00:00\"},"
                        + "{\"id\":32,\"importer\":\"Medi Trade\",\"portOfEntry\":\"Moyale\","
                        + "\"importPermitDate\":\"2022-11-20T00:00:00\"}]")
                .setBodyDelay(1, TimeUnit.SECONDS));
        // The release path is permit id then product id, so 32/7 serves the second permit, whose
        // button the test presses. It holds two releases, with two batches and one batch.
        server.answer(SHIPMENTS + "DetailByImportPermit/32/7", "[{\"releaseDate\":\"2023-01-05T00:00:00\",\"releaseDetails\":["
                + "{\"batchNumber\":\"B-100\",\"expiryDate\":\"2025-06-30T00:00:00\"},{\"batchNumber\":\"B-101\",\"expiryDate\":\"2025-07-31T00:00:00\"}]},"
                + "{\"releaseDate\":\"2023-02-14T00:00:00\",\"releaseDetails\":[{\"batchNumber\":\"C-7\",\"expiryDate\":\"2026-01-31T00:00:00\"}]}]");
        Product.ProductInfo info = new Product.ProductInfo();
        info.setId(7);
        info.setBrandName("Amoxil");
        // Calendar months count from zero, so 10 is November, giving 20 Nov 2022. A non-null date
        // here is what the detail tests show makes the permit button appear.
        info.setLatestImportPermitDate(new GregorianCalendar(2022, 10, 20).getTime());
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productInfo", info)).setup().get();
        // Polls until the detail screen's layout includes the permit button, which is not there
        // straight after setup.
        RegistryServer.until(() -> detail.findViewById(R.id.import_permits_btn) != null);

        detail.findViewById(R.id.import_permits_btn).performClick();
        // The click only records the intent under Robolectric. The test reads that intent and
        // builds the next screen from it itself.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImportPermitsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("productId", 0));
        ImportPermitsActivity permits = Robolectric.buildActivity(ImportPermitsActivity.class, next).setup().get();
        // Read straight after setup, while the delayed summary answer is still pending.
        assertEquals("Amoxil", text(permits, R.id.product_name_title));
        assertEquals(View.VISIBLE, permits.findViewById(R.id.import_permits_shimmer_container).getVisibility());
        // Waits for both summary rows, by which time the shimmer is expected to be hidden.
        RegistryServer.until(() -> rows(permits, R.id.import_permits_recycler).size() == 2);

        assertEquals(View.GONE, permits.findViewById(R.id.import_permits_shimmer_container).getVisibility());
        assertEquals(List.of("Pharma Import PLC", "Medi Trade"), texts(permits, R.id.import_permits_recycler, R.id.importer_value));
        assertEquals(List.of("Bole Airport", "Moyale"), texts(permits, R.id.import_permits_recycler, R.id.port_of_entry_value));
        List<String> permitDates = texts(permits, R.id.import_permits_recycler, R.id.import_permit_value_1);
        // The age in years depends on today's date, so only its shape is matched. The message
        // argument prints the actual text if the match fails.
        assertTrue(permitDates.get(0), permitDates.get(0).matches("Mar 2021\n\\(\\d+ years ago\\)"));
        assertTrue(permitDates.get(1), permitDates.get(1).matches("Nov 2022\n\\(\\d+ years ago\\)"));
        // The second permit has no latestReleaseDate in the answer, so its cell shows a dash,
        // while 2021-05-02 shows as May 2021.
        assertEquals(List.of("May 2021", "-"), texts(permits, R.id.import_permits_recycler, R.id.latest_release_date_value));

        // Row index 1 is permit 32, the second entry of the summary answer.
        rows(permits, R.id.import_permits_recycler).get(1).findViewById(R.id.release_dates_btn).performClick();
        next = shadowOf(permits).getNextStartedActivity();
        assertEquals(ReleasesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(32, next.getIntExtra("importPermitId", 0));
        ReleasesActivity releases = Robolectric.buildActivity(ReleasesActivity.class, next).setup().get();
        RegistryServer.until(() -> rows(releases, R.id.releases_recycler).size() == 2);

        assertEquals("Amoxil", text(releases, R.id.releases_product_name_title));
        assertEquals(View.GONE, releases.findViewById(R.id.releases_shimmer_container).getVisibility());
        // Release dates show day, full month and year. Batch expiry dates use a short month and
        // year, so 2025-06-30 becomes Jun 2025.
        assertEquals(List.of("05 January 2023", "14 February 2023"), texts(releases, R.id.releases_recycler, R.id.release_date_label));
        // Reads the nested batch list inside release row 0, which holds B-100 and B-101.
        assertEquals(List.of("B-100", "B-101"), batches(releases, 0, R.id.release_batch_number));
        assertEquals(List.of("Jun 2025", "Jul 2025"), batches(releases, 0, R.id.release_expiry));
        assertEquals(List.of("C-7"), batches(releases, 1, R.id.release_batch_number));
        assertEquals(List.of("Jan 2026"), batches(releases, 1, R.id.release_expiry));
    }

    @Test
    public void failedRequestsSayTheConnectionFailedAndListNothing() {
        // A 500 on the shared prefix, so the summary request and, later, the release request both
        // fail.
        server.answer(SHIPMENTS, new MockResponse().setResponseCode(500));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportPermitsActivity.class)
                .putExtra("productId", 7).putExtra("productName", "Amoxil");
        ImportPermitsActivity failed = Robolectric.buildActivity(ImportPermitsActivity.class, intent).setup().get();
        RegistryServer.until(() -> failed.findViewById(R.id.import_permits_shimmer_container).getVisibility() == View.GONE);

        assertEquals(0, rows(failed, R.id.import_permits_recycler).size());
        assertEquals("Couldn't find a network connection!", ShadowToast.getTextOfLatestToast());
        // Exactly one summary request had been made by the time the shimmer hid, so the failure
        // brought no repeat.
        assertEquals(1, server.requestsTo(SHIPMENTS + "SummaryByProduct/7").size());

        // The longer summary path now answers with one permit, while the release path stays under
        // the failing prefix answer.
        server.answer(SHIPMENTS + "SummaryByProduct/7", "[{\"id\":31,\"importer\":\"Pharma Import PLC\"}]");
        ImportPermitsActivity permits = Robolectric.buildActivity(ImportPermitsActivity.class, intent).setup().get();
        RegistryServer.until(() -> rows(permits, R.id.import_permits_recycler).size() == 1);
        // Clears the earlier toast, so the check below can only pass if the releases screen shows
        // its own toast.
        ShadowToast.reset();
        rows(permits, R.id.import_permits_recycler).get(0).findViewById(R.id.release_dates_btn).performClick();
        ReleasesActivity releases = Robolectric.buildActivity(ReleasesActivity.class,
                shadowOf(permits).getNextStartedActivity()).setup().get();
        RegistryServer.until(() -> releases.findViewById(R.id.releases_shimmer_container).getVisibility() == View.GONE);

        assertEquals(0, rows(releases, R.id.releases_recycler).size());
        assertEquals("Couldn't find a network connection!", ShadowToast.getTextOfLatestToast());
        // The release path uses permit 31 from the tapped row and product 7 from the intent extra.
        assertEquals(1, server.requestsTo(SHIPMENTS + "DetailByImportPermit/31/7").size());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Empty when the recycler is not in the layout yet, so the polling conditions can call this
     * before the screen has loaded.
     */
    private static List<View> rows(Activity activity, int recyclerId) {
        return rows((RecyclerView) activity.findViewById(recyclerId));
    }

    /**
     * Collects the child views the recycler has laid out, which are the visible rows rather than
     * the adapter's item count.
     */
    private static List<View> rows(RecyclerView recycler) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; recycler != null && i < recycler.getChildCount(); i++) {
            rows.add(recycler.getChildAt(i));
        }
        return rows;
    }

    private static List<String> texts(Activity activity, int recyclerId, int fieldId) {
        return texts(rows(activity, recyclerId), fieldId);
    }

    /**
     * Every row must contain the field view; a row without it fails with a NullPointerException on
     * the text read.
     */
    private static List<String> texts(List<View> rows, int fieldId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows) {
            texts.add(((TextView) row.findViewById(fieldId)).getText().toString());
        }
        return texts;
    }

    /**
     * The release index picks the outer row. That row's recyclerView_release_detail holds one row
     * per batch.
     */
    private static List<String> batches(ReleasesActivity releases, int release, int fieldId) {
        View row = rows(releases, R.id.releases_recycler).get(release);
        return texts(rows((RecyclerView) row.findViewById(R.id.recyclerView_release_detail)), fieldId);
    }
}
