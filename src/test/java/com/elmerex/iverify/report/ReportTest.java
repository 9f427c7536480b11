/*
 * Tests the issue-report screen under Robolectric. It covers opening the screen from an empty
 * search and from the detail screen, the report type and item name each route supplies, field
 * validation, the multipart POST it sends, the error states on a server failure and a refused
 * connection, and the in-screen camera. Tests fill the three text fields with fill, press buttons
 * with click so the main looper runs after each press, and read the recorded request back through
 * parts. A fixed Android ID is set before each test and is expected back as the deviceUniqueKey
 * part.
 */
package com.elmerex.iverify.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.R;
import com.elmerex.iverify.RegistryServer;
import com.elmerex.iverify.home.ui.HomeActivity;
import com.elmerex.iverify.product.models.Product;
import com.elmerex.iverify.product.ui.detail.ProductDetailActivity;
import com.elmerex.iverify.report.ui.ReportActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private static final String REPORT = "/api/IVerify/ReportIssue";

    /** Lets the refused-connection case take the server away mid-test. */
    static class Server extends RegistryServer {
        /**
         * Calls the rule's after() partway through a test. The offline case then expects the
         * network-error panel.
         */
        void stop() {
            after();
        }
    }

    @Rule
    public final Server server = new Server();

    /** The device's part: a device has an Android ID, which Robolectric leaves unset. */
    @Before
    public void deviceId() {
        // Written before any activity is built, so the report screen can read it when it sends.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c81d07b6e45");
    }

    @Test
    public void missingItemIsReportedFromTheNotFoundOverlayAndHomeConfirmsIt() {
        // An empty search result is what brings up the not-found overlay with its report button.
        server.answer("/api/public/product/listAll", "{\"data\":[]}");
        server.answer(REPORT, "{}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.search_field)).setText("Zyloprim");
        // isShown also requires every ancestor to be visible, so this waits for the overlay itself
        // to appear.
        RegistryServer.until(() -> home.findViewById(R.id.report_item_not_found_btn) != null
                && home.findViewById(R.id.report_item_not_found_btn).isShown());

        click(home.findViewById(R.id.report_item_not_found_btn));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        // Opened from the overlay, the report takes the not-found type, and its item name comes
        // from the search text and stays editable.
        assertEquals(string(R.string.item_not_found), text(report, R.id.report_label));
        assertEquals("Zyloprim", text(report, R.id.item_name_field));
        assertTrue(report.findViewById(R.id.item_name_field).isEnabled());

        fill(report, "Sold over the counter", "Merkato Pharmacy", "Addis Ababa");
        click(report.findViewById(R.id.report_submitButton));
        // Submit is disabled while the request is in flight.
        assertFalse(report.findViewById(R.id.report_submitButton).isEnabled());
        // The screen finishes itself once the server has answered with success.
        RegistryServer.until(report::isFinishing);

        RecordedRequest request = server.requestsTo(REPORT).get(0);
        assertEquals("POST", request.getMethod());
        // Sent as multipart form data, which is the format parts splits.
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        // Exact map equality, so no productId part may be sent for an item that was not found.
        assertEquals(Map.of("deviceUniqueKey", "3f2a9c81d07b6e45", "remark", "Sold over the counter",
                "productName", "Zyloprim", "facilityName", "Merkato Pharmacy",
                "facilityAddress", "Addis Ababa", "reportType", string(R.string.item_not_found)), parts(request));
        // Back on the home screen, a success panel confirms the report.
        RegistryServer.until(() -> home.findViewById(R.id.report_success_container).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anEmptyFieldIsRefusedWithoutSendingUntilFilledIn() {
        server.answer(REPORT, "{}");
        // Each case blanks one field in turn: the item name from the intent extra, the remark, the
        // organization name, then the address.
        String[][] cases = {{"", "r", "o", "a"}, {"Item", "", "o", "a"}, {"Item", "r", "", "a"}, {"Item", "r", "o", ""}};
        ReportActivity report = null;
        for (String[] fields : cases) {
            report = Robolectric.buildActivity(ReportActivity.class,
                    new Intent().putExtra("missingItemName", fields[0])).setup().get();
            fill(report, fields[1], fields[2], fields[3]);
            click(report.findViewById(R.id.report_submitButton));
            // For every blank field, the validation panel shows and submit stays enabled.
            assertEquals(View.VISIBLE, report.findViewById(R.id.validation_error_container).getVisibility());
            assertTrue(report.findViewById(R.id.report_submitButton).isEnabled());
        }
        ((EditText) report.findViewById(R.id.organization_address_field)).setText("a");
        // The address left blank in the last case is now filled in on that same screen, so this
        // submit goes through.
        click(report.findViewById(R.id.report_submitButton));
        RegistryServer.until(report::isFinishing);
        // Only this last submit reached the server; none of the four refused ones did.
        assertEquals(1, server.requests.size());
    }

    @Test
    public void reportFromTheDetailScreenNamesTheProductAndPicksTheTypeFromItsState() {
        server.answer("/api/public/product/7", "{\"id\":7,\"brandName\":\"Amoxil\",\"productManufacturers\":[]}");
        server.answer("/api/Public/Agent/ByProduct/7", "[]");
        server.answer("/api/Public/Product/Documents/7", "[]");
        server.answer(REPORT, "{}");

        // An expired registration gives the registration-expired type. A product that is not
        // expired and has no permit date gives no-import-permit. With a permit date, the type is
        // import-permit-expired. Each call builds a new detail screen.
        assertEquals(string(R.string.item_registration_expired), text(fromDetail(true, null), R.id.report_label));
        assertEquals(string(R.string.no_import_permit), text(fromDetail(false, null), R.id.report_label));
        ReportActivity report = fromDetail(false, new Date());
        assertEquals(string(R.string.import_permit_expired), text(report, R.id.report_label));
        assertEquals("Amoxil", text(report, R.id.item_name_field));
        // From the detail screen, the item name is fixed to the product's brand name.
        assertFalse(report.findViewById(R.id.item_name_field).isEnabled());

        fill(report, "Expired stock on shelf", "Bole Pharmacy", "Bole Road");
        click(report.findViewById(R.id.report_submitButton));
        RegistryServer.until(report::isFinishing);
        Map<String, String> sent = parts(server.requestsTo(REPORT).get(0));
        // productId is sent here, taken from ProductInfo id 7, unlike the not-found report.
        assertEquals("7", sent.get("productId"));
        assertEquals("Amoxil", sent.get("productName"));
        assertEquals(string(R.string.import_permit_expired), sent.get("reportType"));
    }

    @Test
    public void failedSubmitShowsTheErrorAndLetsTheUserRetry() {
        // A 500 answer shows the unknown-error panel, not the network one.
        server.answer(REPORT, new MockResponse().setResponseCode(500));
        ReportActivity report = filledReport();
        click(report.findViewById(R.id.report_submitButton));
        RegistryServer.until(() -> report.findViewById(R.id.unknown_error_container).getVisibility() == View.VISIBLE);
        assertTrue(report.findViewById(R.id.report_submitButton).isEnabled());
        assertEquals(View.GONE, report.findViewById(R.id.network_error_container).getVisibility());
        assertFalse(report.isFinishing());

        // With the server gone, the connection is refused, and the screen reports that as a
        // network error.
        server.stop();
        ReportActivity offline = filledReport();
        click(offline.findViewById(R.id.report_submitButton));
        RegistryServer.until(() -> offline.findViewById(R.id.network_error_container).getVisibility() == View.VISIBLE);
        assertTrue(offline.findViewById(R.id.report_submitButton).isEnabled());
        assertEquals(View.GONE, offline.findViewById(R.id.unknown_error_container).getVisibility());
        assertFalse(offline.isFinishing());
    }

    @Test
    public void cameraOpensClosesOnBackAndCapturesIntoThePreview() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ReportActivity report = filledReport();
        // The camera is a fragment inside the report layout, hidden until the picture button is
        // pressed.
        Fragment camera = report.getSupportFragmentManager().findFragmentById(R.id.report_picture_fragment);
        View open = report.findViewById(R.id.item_picture_button);
        View capture = report.findViewById(R.id.capture_picture_button);
        assertFalse(camera.isVisible());

        click(open);
        assertTrue(camera.isVisible());
        assertEquals(View.VISIBLE, capture.getVisibility());
        assertEquals(View.GONE, open.getVisibility());
        // Back while the camera is open hides the camera and brings back the open button, instead
        // of leaving the screen.
        report.onBackPressed();
        // Runs pending main-looper work so the fragment change takes effect before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(camera.isVisible());
        assertEquals(View.VISIBLE, open.getVisibility());
        assertFalse(report.isFinishing());

        click(open);
        SurfaceView surface = camera.getView().findViewById(R.id.report_picture_surface_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Robolectric creates no real surface, so the test calls surfaceCreated on every
        // registered callback itself before capturing.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        click(capture);
        // Robolectric's camera delivers 0 bytes; its legacy graphics decode them to a 100x100 stand-in.
        ImageView preview = report.findViewById(R.id.report_picture_image_view);
        assertNotNull(((BitmapDrawable) preview.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertFalse(camera.isVisible());
        assertEquals(View.VISIBLE, open.getVisibility());
        assertEquals(View.GONE, capture.getVisibility());

        server.answer(REPORT, "{}");
        click(report.findViewById(R.id.report_submitButton));
        RegistryServer.until(report::isFinishing);
        // The captured picture is sent as a file part named image with a JPEG content type.
        assertTrue(server.requestsTo(REPORT).get(0).getBody().readUtf8()
                .contains("name=\"image\"; filename=\"filename.jpg\"\r\nContent-Type: image/jpeg"));
    }

    /**
     * Builds a detail screen for product 7 with the given expiry flag and permit date, presses its
     * report button, and builds the report screen from the started intent.
     */
    private ReportActivity fromDetail(boolean expired, Date latestImportPermit) {
        Product.ProductInfo info = new Product.ProductInfo();
        info.setId(7);
        info.setBrandName("Amoxil");
        info.setExpired(expired);
        info.setLatestImportPermitDate(latestImportPermit);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("productInfo", info)).setup().get();
        // The button is not in the layout straight after setup, so this polls until it appears.
        RegistryServer.until(() -> detail.findViewById(R.id.report_btn) != null);
        click(detail.findViewById(R.id.report_btn));
        Intent next = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(ReportActivity.class, next).setup().get();
    }

    /**
     * A not-found report with all three text fields filled, ready to submit.
     */
    private static ReportActivity filledReport() {
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                new Intent().putExtra("missingItemName", "Zyloprim")).setup().get();
        fill(report, "Sold over the counter", "Merkato Pharmacy", "Addis Ababa");
        return report;
    }

    private static void fill(Activity report, String remark, String organization, String address) {
        ((EditText) report.findViewById(R.id.remark_field)).setText(remark);
        ((EditText) report.findViewById(R.id.organization_name_field)).setText(organization);
        ((EditText) report.findViewById(R.id.organization_address_field)).setText(address);
    }

    /** Clicks, then runs the main looper so ButterKnife's shared click debounce is reset. */
    private static void click(View view) {
        // performClick returns true only when a click listener ran, so a button without a listener
        // fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The text parts of a multipart body, by name. */
    private static Map<String, String> parts(RecordedRequest request) {
        Map<String, String> parts = new HashMap<>();
        // Matches each part whose name is followed directly by a line break, skips its header
        // lines up to the blank line, and takes a single-line value. The image part has a filename
        // after its name, so it is left out. readUtf8 drains the body buffer, so a request can be
        // read this way only once.
        Matcher part = Pattern.compile("name=\"(\\w+)\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)\r\n").matcher(request.getBody().readUtf8());
        while (part.find()) {
            parts.put(part.group(1), part.group(2));
        }
        return parts;
    }
}
