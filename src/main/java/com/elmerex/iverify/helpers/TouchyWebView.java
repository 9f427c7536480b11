/*
 * WebView whose every touch first asks its ancestors not to intercept the gesture, then reports a
 * click, then lets WebView handle the event as usual.
 */
package com.elmerex.iverify.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class TouchyWebView extends WebView {
  
  public TouchyWebView(final Context context) {
    super(context);
  }
  
  public TouchyWebView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }
  
  public TouchyWebView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Keep parent views from intercepting touches meant for the web view.
  @Override
  public boolean onTouchEvent(final MotionEvent event) {
    requestDisallowInterceptTouchEvent(true);
    // Called for every event of the gesture, down, move and up alike, not only at the end of a
    // finished tap.
    performClick();
    return super.onTouchEvent(event);
  }
}
