/*
 * Pages the slides with buttons alone. The AppIntro library instead shows them in a swipeable
 * pager with a page indicator; this stub has neither swiping nor an indicator.
 */
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppIntro library, which no package registry here serves. It shows the slides
 * given to addSlide one at a time; Next pages forward, and the last slide offers Done, which calls
 * onDonePressed with the slide shown.
 */
public abstract class AppIntro extends AppCompatActivity {

    private final List<Fragment> slides = new ArrayList<>();
    private int current;
    private FrameLayout slideContainer;
    private View separator;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        slideContainer = new FrameLayout(this);
        slideContainer.setId(View.generateViewId());
        root.addView(slideContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        separator = new View(this);
        separator.setBackgroundColor(0xFF9E9E9E);
        root.addView(separator, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        LinearLayout buttons = new LinearLayout(this);
        // SKIP here only jumps to the last slide.
        skipButton = addButton(buttons, "SKIP", v -> showSlide(slides.size() - 1));
        nextButton = addButton(buttons, "NEXT", v -> showSlide(current + 1));
        doneButton = addButton(buttons, "DONE", v -> onDonePressed(slides.get(current)));
        root.addView(buttons);
        setContentView(root);
    }

    private Button addButton(LinearLayout parent, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (slides.size() == 1) {
            showSlide(0);
        } else {
            updateButtons();
        }
    }

    private void showSlide(int index) {
        current = index;
        getSupportFragmentManager().beginTransaction()
                .replace(slideContainer.getId(), slides.get(index))
                .commitAllowingStateLoss();
        updateButtons();
    }

    private void updateButtons() {
        boolean last = current == slides.size() - 1;
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    public void showSkipButton(boolean show) {
        skipButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void showSeparator(boolean show) {
        separator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing unless a subclass overrides it, so DONE has no effect of its own.
     */
    public void onDonePressed(Fragment currentFragment) {
    }
}
