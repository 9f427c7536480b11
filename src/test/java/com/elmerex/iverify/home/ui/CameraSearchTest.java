/*
 * Robolectric tests of HomeActivity's camera button and the text that the camera reads. With the
 * camera permission granted, a click puts ImageRecognitionFragment, with its surface view, into
 * the home container. A detected word then takes the place of the camera button, and clicking it
 * fills the search field, which sends a name search to the registry. Without the permission, the
 * click starts the system permission request, and only a granted answer swaps the placeholder for
 * the camera.
 */
package com.elmerex.iverify.home.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.R;
import com.elmerex.iverify.RegistryServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraSearchTest {

    /**
     * This is the name-search path that RegistryServer matches by prefix, the same one that
     * NameSearchTest uses.
     */
    private static final String LIST = "/api/public/product/listAll";
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    @Rule
    public final RegistryServer server = new RegistryServer();

    @Test
    public void textTheCameraReadsGoesOutAsANameSearch() {
        // The permission is granted before the activity is built, so the first click goes straight
        // to the camera with no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.use_camera).performClick();
        idle();
        assertTrue(cameraPreview(home).isShown());

        // This calls the fragment's hook directly, in place of text recognition on camera frames.
        home.homeFragment.showTextDetectedButton("Amoxicillin");
        idle();
        Button detected = home.findViewById(R.id.detected_text_button);
        assertEquals(View.GONE, home.findViewById(R.id.use_camera).getVisibility());
        assertTrue(detected.isShown());
        assertEquals("Amoxicillin", detected.getText().toString());

        detected.performClick();
        assertEquals("Amoxicillin", home.searchField.getText().toString());
        // The search goes out over the network on another thread, so the test runs the looper
        // until the server has recorded it.
        RegistryServer.until(() -> !server.requestsTo(LIST).isEmpty());
        // The body is form-encoded: "search%5Bvalue%5D" is the URL-encoded "search[value]",
        // followed by paging values 0 and 50 and the MED submodule code.
        assertEquals("search%5Bvalue%5D=Amoxicillin&start=0&length=50&draw=1&submoduleTypeCode=MED",
                server.requestsTo(LIST).get(0).getBody().readUtf8());
    }

    @Test
    public void withoutPermissionTheCameraButtonAsksAndOnlyAGrantOpensTheCamera() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.use_camera).performClick();
        idle();
        // Only CAMERA is asked for, and just one activity (the request dialog) was started.
        assertArrayEquals(CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        Intent dialog = shadowOf(home).getNextStartedActivity();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNoCamera(home);

        // A denied answer leaves the placeholder in place and starts nothing more.
        answer(home, dialog, PackageManager.PERMISSION_DENIED);
        assertNoCamera(home);
        assertNull(shadowOf(home).getNextStartedActivity());

        // The second click starts a new request. The grant is set on the application before that
        // request's answer is delivered.
        home.findViewById(R.id.use_camera).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        answer(home, shadowOf(home).getNextStartedActivity(), PackageManager.PERMISSION_GRANTED);
        assertTrue(cameraPreview(home).isShown());
    }

    // The permission dialog returns; the activity passes the answer on to HomeFragment under its request code 101.
    private static void answer(HomeActivity home, Intent dialog, int result) {
        // The names and results arrays pair up by index, so CAMERA gets the single result.
        shadowOf(home).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, CAMERA)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
        idle();
    }

    /**
     * The placeholder must be the fragment in the container, and no surface view may exist
     * anywhere in the activity.
     */
    private static void assertNoCamera(HomeActivity home) {
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container)
                instanceof PlaceholderImageFragment);
        assertNull(home.findViewById(R.id.surface_view));
    }

    /**
     * This fails unless the container holds ImageRecognitionFragment, then returns that fragment's
     * preview view.
     */
    private static View cameraPreview(HomeActivity home) {
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
        assertTrue(shown instanceof ImageRecognitionFragment);
        return shown.getView().findViewById(R.id.surface_view);
    }

    /**
     * This runs only the main-looper tasks that are already due, without moving the looper clock
     * forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
