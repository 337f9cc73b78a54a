/*
 * Lets its child be dragged straight down and reports progress, completion or cancellation through
 * PullDownCallback. Touches go to a ViewDragHelper only when a single pointer is down and the view
 * is enabled. DragCallback captures any child, holds it at left 0 and keeps its top at or below 0.
 * On release it either reports completion and leaves the child in place, or reports cancellation
 * and animates it back to the top through computeScroll.
 */
package com.priledor.pulldown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public final class PullDownLayout extends FrameLayout {

  /**
   * A sensitivity below 1 makes the helper wait for a larger movement than the default touch slop
   * before it starts a drag.
   */
  private final ViewDragHelper dragHelper = ViewDragHelper.create(this, 0.125f, new DragCallback());
  /**
   * A downward release faster than this uses the shorter completion threshold.
   */
  private final int minFlingVelocity;

  private PullDownCallback callback;

  public PullDownLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PullDownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
    minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
  }

  @Override
  public void computeScroll() {
    // Advances the settle started in onViewReleased and asks for another frame until it finishes.
    if (dragHelper.continueSettling(true)) {
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Multi-touch gestures are not intercepted and go to the children.
    if (ev.getPointerCount() <= 1 && isEnabled()) {
      return dragHelper.shouldInterceptTouchEvent(ev);
    }

    return false;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getPointerCount() <= 1 && isEnabled()) {
      // Exceptions from the helper are swallowed, and true is still returned so this view keeps
      // receiving the gesture.
      try {
        dragHelper.processTouchEvent(event);
      } catch (Exception ignored) {

      }
      return true;
    }

    return false;
  }

  public void setCallback(PullDownCallback callback) {
    this.callback = callback;
  }

  public interface PullDownCallback {

    void onPull(float percent);

    void onPullCancel();

    void onPullComplete();

    void onPullStart();
  }

  private class DragCallback extends ViewDragHelper.Callback {
    @Override
    public boolean tryCaptureView(View child, int pointerId) {
      return true;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
      return 0;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
      // Keeps the child from moving above its starting position.
      return Math.max(0, top);
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
      return 0;
    }

    @Override
    public int getViewVerticalDragRange(View child) {
      // A nonzero range lets the helper treat vertical movement as a drag.
      return PullDownLayout.this.getHeight();
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
      if (callback != null) {
        callback.onPullStart();
      }
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
      if (callback != null) {
        // For example, top 300 in a 1200-pixel layout reports 0.25.
        callback.onPull((float) top / getHeight());
      }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
      // A fast downward fling needs less distance to complete the pull.
      final int threshold;
      // For a height of 1200, a fast fling completes past 200 pixels and a slow release past 400,
      // so a release at 300 completes only when flung.
      if (yvel > minFlingVelocity) {
        threshold = getHeight() / 6;
      } else {
        threshold = getHeight() / 3;
      }
      if (releasedChild.getTop() > threshold) {
        if (callback != null) {
          // No settle is started here, so the child stays where it was released.
          callback.onPullComplete();
        }
      } else {
        if (callback != null) {
          callback.onPullCancel();
        }
        // The helper animates the child back to (0, 0), and invalidate starts the computeScroll
        // loop.
        dragHelper.settleCapturedViewAt(0, 0);
        invalidate();
      }
    }
  }
}
