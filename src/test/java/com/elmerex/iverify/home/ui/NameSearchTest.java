/*
 * Robolectric tests of the home screen's name search against RegistryServer. Text typed into
 * searchField is posted to the list path. The answer's products become RecyclerView rows, whose
 * colours, expired badge, dosage-form icon, validity period and import permit follow each
 * product's fields. The tests also cover short text, an empty answer, a server error and the order
 * in which back undoes each screen. A fresh HomeActivity is built before each test, and answers
 * are registered before typing because the search starts from the text change.
 */
package com.elmerex.iverify.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.iverify.R;
import com.elmerex.iverify.RegistryServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
// A tall screen, so that every row of a three-product answer is laid out.
@Config(qualifiers = "h2000dp")
public class NameSearchTest {

    private static final String LIST = "/api/public/product/listAll";
    /**
     * One product with registration and expiry dates but no latestImportPermitDate. It gives the
     * row "January 2020 - January 2030" and "Not issued".
     */
    private static final String AMOXIL = "{\"data\":[{\"id\":3,\"brandName\":\"Amoxil\","
            + "\"fullItemName\":\"Amoxicillin 500 mg capsule\",\"manufacturerName\":\"Beecham\","
            + "\"supplierName\":\"Pharma Supply\",\"dosageForm\":\"Capsule\","
            + "\"registrationDate\":\"2020-01-15T00:00:00\",\"expiryDate\":\"2030-01-15T00:00:00\"}]}";

    @Rule
    public final RegistryServer server = new RegistryServer();

    private HomeActivity home;

    @Before
    public void startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void typedNameListsTheProductsTheServerSent() {
        // The answer must be in place before the text changes, or the request would get the
        // server's 404.
        server.answer(LIST, AMOXIL);

        // search waits until the list shows exactly one row.
        View row = search("Amox", 1).getChildAt(0);

        assertEquals("Amoxil", text(row, R.id.product_brand_name));
        assertEquals("January 2020 - January 2030", text(row, R.id.validation_period));
        assertEquals("Not issued", text(row, R.id.import_permit));
        RecordedRequest request = server.requestsTo(LIST).get(0);
        // The path carries includeExpired=true, and the search terms travel in the form body.
        assertEquals(LIST + "?includeExpired=true", request.getPath());
        assertEquals("search%5Bvalue%5D=Amox&start=0&length=50&draw=1&submoduleTypeCode=MED", request.getBody().readUtf8());
    }

    @Test
    public void rowsShowExpiryTypeIconAndImportPermitAsTheProductSays() {
        // The first product is expired and tablet-like with a permit date. The second is an
        // injection that is not expired. The third has a dosage form that maps to no icon.
        server.answer(LIST, "{\"data\":["
                + "{\"brandName\":\"Old\",\"isExpired\":true,\"dosageForm\":\"Film coated tablet\","
                + "\"latestImportPermitDate\":\"2020-03-10T00:00:00\"},"
                + "{\"brandName\":\"Shot\",\"dosageForm\":\"Capsule for injection\"},"
                + "{\"brandName\":\"Powder\",\"dosageForm\":\"Powder for oral use\"}]}");
        // Three rows, which is why the class asks for a tall screen.
        RecyclerView list = search("Amox", 3);
        View expired = list.getChildAt(0);
        View injection = list.getChildAt(1);
        View none = list.getChildAt(2);

        assertEquals(color(R.color.expired), textColor(expired, R.id.product_brand_name));
        assertEquals(color(R.color.light_red), textColor(expired, R.id.product_generic_name));
        assertEquals(View.VISIBLE, expired.findViewById(R.id.expired).getVisibility());
        assertEquals(R.drawable.tablet_incorrect, icon(expired));
        // This is a regex because the number of years since March 2020 depends on the day the test
        // runs.
        assertTrue(text(expired, R.id.import_permit), text(expired, R.id.import_permit).matches("March 2020\n\\(\\d+ years ago\\)"));

        assertEquals(color(R.color.default_text), textColor(injection, R.id.product_brand_name));
        assertEquals(color(R.color.default_text), textColor(injection, R.id.product_generic_name));
        // The badge is INVISIBLE rather than GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, injection.findViewById(R.id.expired).getVisibility());
        assertEquals(R.drawable.injection_correct, icon(injection));
        assertEquals("Not issued", text(injection, R.id.import_permit));

        assertEquals(View.GONE, none.findViewById(R.id.product_indicator_icon).getVisibility());
    }

    @Test
    public void textShorterThanThreeCharactersSendsNothingAndShowsHome() {
        server.answer(LIST, AMOXIL);
        search("Amox", 1);

        // Two characters is below the three-character minimum.
        home.searchField.setText("Am");
        // Home is back once the list is gone and the camera button is attached again.
        RegistryServer.until(() -> home.findViewById(R.id.recyclerView) == null
                && home.findViewById(R.id.use_camera) != null);

        // Still one request, so the short text sent nothing.
        assertEquals(1, server.requestsTo(LIST).size());
    }

    @Test
    public void emptyAnswerShowsTheNotFoundOverlayForFourSeconds() {
        server.answer(LIST, "{\"data\":[]}");

        home.searchField.setText("Zzzz");
        RegistryServer.until(() -> overlay() != null && overlay().getVisibility() == View.VISIBLE);
        // Timing starts only once the overlay is visible.
        long shown = System.currentTimeMillis();
        RegistryServer.until(() -> overlay() == null);

        // The overlay had to stay more than 3000 ms before it went away on its own.
        assertTrue(System.currentTimeMillis() - shown > 3000);
    }

    @Test
    public void failedRequestShowsTheNetworkToastAndHidesTheLoadingBar() {
        // A 500 answer stands for a failed request.
        server.answer(LIST, new MockResponse().setResponseCode(500));

        home.searchField.setText("Amox");
        RegistryServer.until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Couldn't find a network connection!", ShadowToast.getTextOfLatestToast());
        // The bar is INVISIBLE, not GONE, after the failure.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void backClosesTheOverlayThenLeavesTheListThenTheApp() {
        server.answer(LIST, "{\"data\":[]}");
        home.searchField.setText("Zzzz");
        RegistryServer.until(() -> overlay() != null && overlay().getVisibility() == View.VISIBLE);

        home.onBackPressed();
        // Closing the overlay needs no network, so running the due looper tasks is enough.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(overlay());
        assertFalse(home.isFinishing());

        server.answer(LIST, AMOXIL);
        search("Amox", 1);
        home.onBackPressed();
        RegistryServer.until(() -> home.findViewById(R.id.recyclerView) == null);
        assertTrue(home.findViewById(R.id.use_camera).isShown());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * This waits for the exact row count, because rows are added after the list itself appears.
     */
    private RecyclerView search(String text, int rows) {
        home.searchField.setText(text);
        RegistryServer.until(() -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount() == rows);
        return home.findViewById(R.id.recyclerView);
    }

    private View overlay() {
        // This is null whenever the overlay is not attached, which the waits above use.
        return home.findViewById(R.id.item_not_found_layout);
    }

    private int color(int id) {
        // It passes no theme, so it returns the plain resource colour that the rows are compared
        // against.
        return home.getResources().getColor(id, null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int textColor(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    /**
     * It asserts the icon is shown and returns the drawable's resource id for comparison with
     * R.drawable values.
     */
    private static int icon(View row) {
        ImageView icon = row.findViewById(R.id.product_indicator_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
