/*
 * Forwards every touch to a DragScaleImageView's onTouch and reports the event as consumed
 * whatever that call returns.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.gesture.DragScaleImageView;

public final class TouchListenerWrapper implements View.OnTouchListener {

  public final DragScaleImageView touchListener;
  public TouchListenerWrapper(DragScaleImageView touchListener) {
    this.touchListener = touchListener;
  }

  @Override
  public boolean
  onTouch(View v, MotionEvent event) {
    touchListener.onTouch(v, event);
    return true;
  }
}
