/*
 * Robolectric tests of the scan button. scan checks that the ZXing capture activity was started,
 * then hands HomeActivity the code as that activity's result. The app looks the code up at the
 * by-GTIN path with separators and the serial removed. For some GTINs it also asks the expiry
 * service about the lot and shows batch and expiry in the row. Codes with no GTIN, or with no
 * leading separator, show the invalid overlay instead and send nothing. firstRow and paths read
 * the results back from the single-row list and RegistryServer's recorded requests.
 */
package com.elmerex.iverify.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.iverify.R;
import com.elmerex.iverify.RegistryServer;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    private static final String GS = "\u001d";
    /**
     * BY_GTIN is capitalised differently from SEARCH. RegistryServer's prefix match is
     * case-sensitive, so answers for the two paths never overlap.
     */
    private static final String BY_GTIN = "/api/Public/Product/ListAll/ByGtin/";
    private static final String EXPIRY = "/covid-19-tracker";
    private static final String SEARCH = "/api/public/product/listAll";

    @Rule
    public final RegistryServer server = new RegistryServer();

    private HomeActivity home;

    @Before
    public void openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void scannedCodeSearchesByItsGs1StringWithoutSerialAndListsTheProducts() {
        server.answer(BY_GTIN, "{\"products\":[" + product("Panadol", "GSK") + "],\"packagingLevel\":\"unit\",\"sn\":\"SER123\"}");

        // The GS1 code carries a GTIN, expiry 270331, lot AMX2507A and serial SER123.
        scan(GS + "0106291100000012" + "17270331" + "10AMX2507A" + GS + "21SER123");

        // The search field shows a fixed "searching" string, not the scanned code.
        assertEquals(home.getString(R.string.searching_by_qr), home.searchField.getText().toString());
        View row = firstRow(r -> true);
        assertEquals("Panadol", text(row, R.id.product_brand_name));
        assertEquals("GSK", text(row, R.id.manufacturer));
        // The batch and expiry section stays hidden because this GTIN makes no expiry lookup.
        assertEquals(View.GONE, row.findViewById(R.id.batch_expiry_layout).getVisibility());
        // The separators and "21SER123" are gone, so the path is 01+GTIN, 17+270331 and
        // 10+AMX2507A joined together.
        assertEquals(List.of(BY_GTIN + "01062911000000121727033110AMX2507A"), paths(BY_GTIN));
        assertEquals(0, server.requestsTo(EXPIRY).size());

        // an AI the parser doesn't know ends its walk; the code is searched as it came
        home.onBackPressed();
        // Back takes the list away. Running the looper lets home return before the next scan.
        shadowOf(Looper.getMainLooper()).idle();
        scan(GS + "0106291100000012" + "91INTERNAL" + GS + "10AMX2507A");
        // The predicate waits for the second by-GTIN request, because the old row from the first
        // scan could still match.
        firstRow(r -> paths(BY_GTIN).size() == 2);
        // Only the separators are removed, and "91INTERNAL" stays in the path.
        assertEquals(BY_GTIN + "010629110000001291INTERNAL10AMX2507A", paths(BY_GTIN).get(1));
    }

    @Test
    public void codeWithoutGtinOrLeadingSeparatorShowsTheInvalidOverlayForFourSeconds() {
        // The first code has a separator but no 01 GTIN. The second has a GTIN but no leading
        // separator, which the parser reads as empty.
        for (String code : List.of(GS + "17270331" + "10BAD1", "0106291100000012" + "10BAD2")) {
            scan(code);
            shadowOf(Looper.getMainLooper()).idle();
            long shown = System.currentTimeMillis();
            View overlay = home.findViewById(R.id.invalid_gtin_layout);
            assertTrue(code, overlay != null && overlay.getVisibility() == View.VISIBLE);

            RegistryServer.until(() -> home.findViewById(R.id.invalid_gtin_layout) == null);
            // The overlay had to stay more than 3500 ms before it went away on its own.
            assertTrue(System.currentTimeMillis() - shown > 3500);
        }
        // An invalid scan leaves the search field untouched.
        assertEquals("", home.searchField.getText().toString());
        // only this test's codes: a search timer left by an earlier failed test may still reach the server
        assertTrue(server.requests.stream().noneMatch(r -> r.getPath().contains("BAD")));
    }

    @Test
    public void prefixedGtinSendsTheLotAndShowsBatchAndExpiryWithTheProductOrTheVaccine() {
        // The expiry answer gives batch AMX2507A and expiry 2027-03-31.
        server.answer(EXPIRY, "{\"details\":{\"batch\":\"AMX2507A\",\"expiration_date\":\"2027-03-31T00:00:00\"}}");
        server.answer(BY_GTIN, "{\"products\":[" + product("Jcovden", "Janssen Biologics") + "]}");

        scan(GS + "0100350458000016" + "17270331" + "10AMX2507A" + GS + "21SER123");

        // This GTIN gets its own "searching" string.
        assertEquals(home.getString(R.string.searching_by_qr_janssen), home.searchField.getText().toString());
        View row = firstRow(r -> true);
        assertEquals("Jcovden", text(row, R.id.product_brand_name));
        assertEquals("Janssen Biologics", text(row, R.id.manufacturer));
        assertEquals("AMX2507A", text(row, R.id.batch_number_value));
        // The row shows batch and expiry taken from the expiry service.
        assertEquals("March 31 2027", text(row, R.id.expiry_date_value));
        assertEquals(List.of(BY_GTIN + "01003504580000161727033110AMX2507A"), paths(BY_GTIN));
        // The expiry query sends the scanned lot from AI 10 as batch, along with fixed locale and
        // source values.
        assertEquals(List.of(EXPIRY + "?locale=US&source=vaxcheck-prod&batch=AMX2507A"), paths(EXPIRY));

        // No products for the next scan, so the row has to come from the vaccine lookup alone.
        server.answer(BY_GTIN, "{\"products\":[]}");
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // This code has no 17 AI, and its serial comes before the lot.
        scan(GS + "0105413868000017" + "21SER9" + GS + "10BX99");

        // The row shows batch BX99, the scanned lot, even though the expiry answer still names
        // AMX2507A.
        row = firstRow(r -> text(r, R.id.batch_number_value).equals("BX99"));
        // With no products the row shows a fixed vaccine name and manufacturer, and it hides the
        // product info section.
        assertEquals("Covid- 19 Vaccine Janssen", text(row, R.id.product_brand_name));
        assertEquals("JANSSEN-CILAG N.V./S.A. Antwerpseweg 15-17 Beerse 2340", text(row, R.id.manufacturer));
        assertEquals(View.GONE, row.findViewById(R.id.product_info_layout).getVisibility());
        // The code has no expiry AI, so "March 31 2027" can only come from the expiry service.
        assertEquals("March 31 2027", text(row, R.id.expiry_date_value));
        assertEquals(EXPIRY + "?locale=US&source=vaxcheck-prod&batch=BX99", paths(EXPIRY).get(1));

        // a lot the expiry service doesn't know: the product alone, and the loading bar goes away
        server.answer(EXPIRY, new MockResponse().setResponseCode(404));
        server.answer(BY_GTIN, "{\"products\":[" + product("Jcovden", "Janssen Biologics") + "]}");
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The expiry service now answers 404 and the code has a GTIN and lot only.
        scan(GS + "0100350458000016" + "10NOLOT1");

        row = firstRow(r -> text(r, R.id.product_brand_name).equals("Jcovden"));
        assertEquals("NOLOT1", text(row, R.id.batch_number_value));
        // The third expiry request still goes out with lot NOLOT1.
        assertEquals(EXPIRY + "?locale=US&source=vaxcheck-prod&batch=NOLOT1", paths(EXPIRY).get(2));
        assertTrue(home.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
    }

    @Test
    public void productsFoundAfterAScannedVaccineShowTheirDetailsAgain() {
        // Setup: a vaccine row built from the expiry service alone, with its product info hidden.
        server.answer(EXPIRY, "{\"details\":{\"batch\":\"BX99\",\"expiration_date\":\"2027-03-31T00:00:00\"}}");
        server.answer(BY_GTIN, "{\"products\":[]}");
        scan(GS + "0105413868000017" + "10BX99");
        View row = firstRow(r -> text(r, R.id.batch_number_value).equals("BX99"));
        assertEquals(View.GONE, row.findViewById(R.id.product_info_layout).getVisibility());

        // The name search then answers on the lower-case list path.
        server.answer(SEARCH, "{\"data\":[" + product("Panadol", "GSK") + "]}");
        home.searchField.setText("Panadol");
        row = firstRow(r -> text(r, R.id.product_brand_name).equals("Panadol"));
        // In the new product row the product info and import permit show again, and the batch
        // section is hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.product_info_layout).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.import_permit).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.batch_expiry_layout).getVisibility());
    }

    /** Presses the scan button, checks the scanner was started and hands back what it returns. */
    private void scan(String contents) {
        // This clicks the scan button.
        home.findViewById(R.id.use_zxing).performClick();
        // runs ButterKnife's static re-enable of clicks now, so a failure below cannot disable later tests' clicks
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric keeps the intent the app started for a result, so the test can check what
        // was started and with which request code.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(IntentIntegrator.REQUEST_CODE, started.requestCode);
        // No scanner runs. The test calls onActivityResult directly with the extras ZXing returns,
        // with the bytes encoded in ISO-8859-1.
        home.onActivityResult(started.requestCode, Activity.RESULT_OK,
                new Intent("com.google.zxing.client.android.SCAN")
                        .putExtra(Intents.Scan.RESULT, contents)
                        .putExtra(Intents.Scan.RESULT_FORMAT, "DATA_MATRIX")
                        .putExtra(Intents.Scan.RESULT_BYTES, contents.getBytes(StandardCharsets.ISO_8859_1))
                        .putExtra(Intents.Scan.RESULT_ORIENTATION, 0));
    }

    /**
     * This waits until the list has exactly one row and ready accepts it, so a stale row left from
     * an earlier scan or search is not returned.
     */
    private View firstRow(Predicate<View> ready) {
        RegistryServer.until(() -> {
            RecyclerView list = home.findViewById(R.id.recyclerView);
            return list != null && list.getChildCount() == 1 && ready.test(list.getChildAt(0));
        });
        return ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    private List<String> paths(String prefix) {
        // These are the recorded request paths in the order they arrived, filtered by prefix.
        return server.requestsTo(prefix).stream().map(r -> r.getPath()).collect(Collectors.toList());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String product(String brand, String manufacturer) {
        // The product JSON always has id 7, a "tablet" full name, a Tablet dosage form, and
        // registration and expiry dates in 2020 and 2030.
        return "{\"id\":7,\"brandName\":\"" + brand + "\",\"fullItemName\":\"" + brand + " tablet\",\"manufacturerName\":\""
                + manufacturer + "\",\"dosageForm\":\"Tablet\",\"registrationDate\":\"2020-01-15T00:00:00\","
                + "\"expiryDate\":\"2030-01-15T00:00:00\"}";
    }
}
