/*
 * Runs the app headless under Robolectric, keeping the open activities as a stack of
 * ActivityControllers. open builds and sets up an activity and pushes it; follow pops finished
 * screens and opens whatever the current screen started; run turns each step word into clicks,
 * text or faked device events. Every wait goes through waitFor, which advances the main looper in
 * 50 ms slices while real time passes, so timed UI work and background results can land. The top
 * of the stack is the activity each step acts on.
 */
package com.elmerex.iverify;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.iverify.home.ui.HomeActivity;
import com.google.zxing.integration.android.IntentIntegrator;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start for the README's start command, not part of the test run: starts the launcher
 * activity that the manifest names, follows every activity it opens, does the steps given in the
 * app.steps property (separated by |) and prints each screen it reaches. The stub server must be
 * running (run.sh starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Newest screen on top; pushes and pops track the app's own navigation as seen through started
     * intents and isFinishing.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void start() {
        // Robolectric treats permissions as denied until the shadow application grants them, so
        // the camera paths need this grant.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the device's part: a device has an Android ID, which Robolectric leaves unset
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c81d07b6e45");
        // open also follows any screen the launcher starts right away, so the first printed screen
        // may not be the launcher itself.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print();
        // An unset property gives "", which splits into one empty step that the check below skips;
        // "next| |done" runs next and done and skips the blank.
        for (String step : System.getProperty("app.steps", "").split("\\|")) {
            if (!step.trim().isEmpty()) {
                System.out.println("\n>>> " + step.trim());
                run(step.trim());
                // A step that finishes the last activity empties the stack, and print needs a
                // current screen, so the run stops here.
                if (screens.isEmpty()) {
                    System.out.println("\n(the app closed)");
                    return;
                }
                print();
            }
        }
    }

    private void run(String step) {
        // Example: "type aspirin 500" gives verb "type" and argument "aspirin 500"; a step without
        // a space gets an empty argument.
        String verb = step.split(" ", 2)[0];
        String argument = step.contains(" ") ? step.split(" ", 2)[1] : "";
        Activity activity = current();
        switch (verb) {
            case "next":
                click(activity, "NEXT");
                break;
            case "done":
                // Clicks NEXT as long as a shown view with that text exists, idling 200 ms after
                // each click so the next page can appear, then clicks DONE.
                while (click(activity, "NEXT")) {
                    idle(200);
                }
                click(activity, "DONE");
                break;
            case "type":
                ((EditText) activity.findViewById(R.id.search_field)).setText(argument);
                awaitSearch(activity);
                break;
            case "scan":
                activity.findViewById(R.id.use_zxing).performClick();
                // Taking the scanner intent off the queue here keeps follow() from opening it as a
                // screen; the result is delivered by hand below.
                Intent scanner = shadowOf(activity).getNextStartedActivity();
                System.out.println("scanner opened: " + scanner.getComponent().getClassName());
                // Builds the result a scanner would return: each <GS> in the argument becomes the
                // ASCII group separator character, and the format is reported as Data Matrix.
                Intent result = new Intent()
                        .putExtra("SCAN_RESULT", argument.replace("<GS>", "\u001d"))
                        .putExtra("SCAN_RESULT_FORMAT", IntentIntegrator.DATA_MATRIX);
                // Delivers the result to the activity's onActivityResult with RESULT_OK, as if the
                // scanner had returned.
                shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, result);
                awaitSearch(activity);
                break;
            case "camera":
                activity.findViewById(R.id.use_camera).performClick();
                idle(500);
                break;
            // Text recognition is bypassed: each HomeFragment in the manager is handed the text as
            // if it had been detected, and after 200 ms for the button to appear it is clicked.
            case "read":
                ((HomeActivity) activity).getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof com.elmerex.iverify.home.ui.HomeFragment)
                        .forEach(f -> ((com.elmerex.iverify.home.ui.HomeFragment) f).showTextDetectedButton(argument));
                idle(200);
                activity.findViewById(R.id.detected_text_button).performClick();
                awaitSearch(activity);
                break;
            case "open":
                // The index counts the RecyclerView's attached child views, not adapter positions,
                // so only rows that are laid out can be opened.
                row(activity, R.id.recyclerView, Integer.parseInt(argument)).performClick();
                break;
            case "permits":
                activity.findViewById(R.id.import_permits_btn).performClick();
                break;
            case "releases":
                row(activity, R.id.import_permits_recycler, Integer.parseInt(argument))
                        .findViewById(R.id.release_dates_btn).performClick();
                break;
            case "report":
                // Uses report_btn when the current layout has one and the not-found report button
                // otherwise.
                View button = activity.findViewById(R.id.report_btn);
                (button != null ? button : activity.findViewById(R.id.report_item_not_found_btn)).performClick();
                break;
            case "fill":
                for (String pair : argument.split(",")) {
                    String[] field = pair.split("=", 2);
                    // Example: "brand=X, batch=42" looks up ids brand_field and batch_field and
                    // sets X and 42; a pair without = or a name with no matching id throws.
                    int id = activity.getResources().getIdentifier(field[0].trim() + "_field", "id", app.getPackageName());
                    ((EditText) activity.findViewById(id)).setText(field[1].trim());
                }
                break;
            case "photo":
                activity.findViewById(R.id.item_picture_button).performClick();
                // Robolectric never creates the surface by itself, so each registered callback,
                // ReportPictureFragment's among them, is sent surfaceCreated to open the camera
                // before the capture click.
                idle(500);
                // the device's part: the preview's surface is created, as the camera would
                ShadowSurfaceView.FakeSurfaceHolder holder =
                        shadowOf((SurfaceView) activity.findViewById(R.id.report_picture_surface_view)).getFakeSurfaceHolder();
                for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                    callback.surfaceCreated(holder);
                }
                activity.findViewById(R.id.capture_picture_button).performClick();
                break;
            case "submit":
                activity.findViewById(R.id.report_submitButton).performClick();
                // Either the screen finishing or the submit button being enabled ends the wait,
                // with 15 s as the limit.
                waitFor(() -> activity.isFinishing() || activity.findViewById(R.id.report_submitButton).isEnabled(), 15000);
                break;
            case "back":
                activity.onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        // Every step ends here, so screens the step opened or closed are reflected in the stack
        // before the next print.
        follow();
    }

    /** Opens what the current screen started, drops screens that finished, and waits for loads. */
    private void follow() {
        // Gives click handlers 300 ms to start or finish activities before the queue is read.
        idle(300);
        // Read from the screen that ran the step, before it may be popped below.
        Intent next = shadowOf(current()).getNextStartedActivity();
        // Several screens can finish in one step; each is taken through pause, stop and destroy,
        // and the uncovered screen is resumed only when no new activity is about to cover it.
        while (!screens.isEmpty() && current().isFinishing()) {
            screens.pop().pause().stop().destroy();
            if (next == null && !screens.isEmpty()) {
                screens.peek().resume();
            }
        }
        if (next != null) {
            open(next);
        } else {
            // With no new screen, one more second lets loads started by the step finish.
            idle(1000);
        }
    }

    private void open(Intent intent) {
        if (!screens.isEmpty()) {
            // The covered screen is paused and stopped, as Android does when another activity
            // comes in front.
            screens.peek().pause().stop();
        }
        try {
            // Only explicit intents work: the component's class is loaded by name and built with
            // the intent, so the activity sees the same extras it would on a device.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, postCreate, resume and visible, so
            // it is fully shown when pushed.
            screens.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity activity = current();
        // Waits up to 15 s until no shimmer layout is visible, so printed text comes from loaded
        // content.
        waitFor(() -> everyShimmerGone(activity.getWindow().getDecorView()), 15000);
        idle(1000);
        // A screen that finishes itself at once or starts another during setup is followed right
        // away; peek leaves the intent queued for follow to take.
        if (activity.isFinishing() || shadowOf(activity).peekNextStartedActivity() != null) {
            follow();
        }
    }

    private Activity current() {
        // peek() gives null on an empty stack, so this throws when no screen is open; start checks
        // for that before each step.
        return screens.peek().get();
    }

    private void awaitSearch(Activity activity) {
        // Waits 1.5 s so the loading view can appear, then until it is not VISIBLE (at most 15 s),
        // then 1 s for results to render; the activity must have a view with id loading.
        idle(1500);
        waitFor(() -> activity.findViewById(R.id.loading).getVisibility() != View.VISIBLE, 15000);
        idle(1000);
    }

    /**
     * Depth-first: a hidden parent counts as gone even if it holds a shimmer, and matching by
     * simple class name catches any ShimmerFrameLayout regardless of package.
     */
    private boolean everyShimmerGone(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return true;
        }
        if (view.getClass().getSimpleName().equals("ShimmerFrameLayout")) {
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!everyShimmerGone(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static View row(Activity activity, int listId, int index) {
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(index);
    }

    private static boolean click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching ignores case and accepts any text containing the word, so "NEXT" also finds
        // "Next"; only the first shown match is clicked.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                view.performClick();
                return true;
            }
        }
        return false;
    }

    private void print() {
        Activity activity = current();
        System.out.println("\n=== " + activity.getClass().getSimpleName() + " ===");
        if (activity instanceof FragmentActivity) {
            List<String> names = new ArrayList<>();
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only visible fragments are listed, so fragments that are hidden or have no view
                // on screen are left out.
                if (fragment.isVisible()) {
                    names.add(fragment.getClass().getSimpleName());
                }
            }
            System.out.println("fragments: " + names);
        }
        print(activity.getWindow().getDecorView());
        // The latest toast is printed once and then reset, so it appears only after the step that
        // raised it.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    /**
     * Hidden views and all their children are skipped. EditText shows as <text>, clickable text as
     * [text], other text plain with line breaks turned into spaces; images print only with an id
     * and a drawable, and web views by last loaded URL.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println("(web page " + shadowOf((WebView) view).getLastLoadedUrl() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace("\n", " ");
            System.out.println(view instanceof EditText ? "<" + text + ">" : view.isClickable() ? "[" + text + "]" : text);
        } else if (view instanceof ImageView && view.getId() != View.NO_ID && ((ImageView) view).getDrawable() != null) {
            System.out.println("(image " + view.getResources().getResourceEntryName(view.getId()) + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void idle(long millis) {
        // The condition never holds, so this always runs for the full time.
        waitFor(() -> false, millis);
    }

    /**
     * Each pass runs main-looper tasks due in the next 50 ms of virtual time, then sleeps 20 ms of
     * real time for background threads. The deadline is in real time, so 15000 ms allows at most
     * about 750 passes; a condition already true returns at once.
     */
    private static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
    }
}
