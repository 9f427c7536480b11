/*
 * Drives a fresh app's splash screen under Robolectric and checks the first-start path. The splash
 * opens the intro, the intro pages through four slides with NEXT, and DONE finishes it, opens home
 * and stores the seen flag. A second splash start then goes straight to home. The helpers assert
 * as they go, so start(), currentSlide() or button() can fail the test by themselves.
 */
package com.elmerex.iverify.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.home.ui.HomeActivity;
import com.elmerex.iverify.splash.intro.CameraSearchFragment;
import com.elmerex.iverify.splash.intro.IntroActivity;
import com.elmerex.iverify.splash.intro.MedicineInfoFragment;
import com.elmerex.iverify.splash.intro.ReportIssueFragment;
import com.elmerex.iverify.splash.intro.TextSearchFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void firstStartShowsTheFourSlidesAndDoneOpensHome() {
        Intent next = start();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        List<Class<?>> shown = new ArrayList<>();
        shown.add(currentSlide(intro).getClass());
        // The first slide is shown once setup() finishes, so three NEXT clicks are enough to reach
        // the fourth and last slide.
        for (int i = 0; i < 3; i++) {
            button(intro, "NEXT").performClick();
            // The slide change is a committed fragment transaction that runs later on the main
            // looper. Idling the looper makes the new slide visible to currentSlide().
            shadowOf(intro.getMainLooper()).idle();
            shown.add(currentSlide(intro).getClass());
        }
        assertEquals(List.of(TextSearchFragment.class, CameraSearchFragment.class,
                MedicineInfoFragment.class, ReportIssueFragment.class), shown);

        // DONE is looked up only after the last slide, because button() accepts only a visible
        // view.
        button(intro, "DONE").performClick();
        assertTrue(intro.isFinishing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("defaultSharedPreferences", Context.MODE_PRIVATE)
                .getBoolean("isIntroActivitySeen", false));

        // This start reads the flag that DONE stored, so the splash now routes to home instead of
        // the intro.
        assertEquals(HomeActivity.class.getName(), start().getComponent().getClassName());
    }

    private static Intent start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static Fragment currentSlide(IntroActivity intro) {
        List<Fragment> fragments = intro.getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.size());
        // Each slide is expected to have a TextView as its first child, with non-empty text. A
        // different layout fails here on the cast or the assertion.
        assertTrue(((TextView) ((ViewGroup) fragments.get(0).getView()).getChildAt(0)).getText().length() > 0);
        return fragments.get(0);
    }

    private static Button button(IntroActivity intro, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The text match ignores case and also finds views that are GONE. That is why the loop
        // below keeps only the visible one.
        intro.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.getVisibility() == View.VISIBLE) {
                return (Button) view;
            }
        }
        throw new AssertionError("no visible button " + text);
    }
}
