/*
 * Lets the user drag an ImageView inside a RelativeLayout with one finger, and scale and rotate it
 * with two. onTouch is a small state machine keyed on mode. ACTION_DOWN stores the grab offset and
 * starts a drag, and a second finger placed far enough away switches to pinch mode. ACTION_MOVE
 * then rewrites the view's margins, scale and rotation. The layout params captured on ACTION_DOWN
 * are reused by every later move.
 */
package app.gesture;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.p_2;

public final class DragScaleImageView extends p_2 implements View.OnTouchListener{

  /**
   * Params of the view as of the last ACTION_DOWN; the cast there requires the view's parent to be
   * a RelativeLayout.
   */
  public RelativeLayout.LayoutParams layoutParams;
  public float scale;

  /**
   * 0 means idle, 1 means a one-finger drag, and 2 means a two-finger scale and rotate.
   */
  public int mode = 0;
  /**
   * The startOffset values are the finger's distance from the view's left and top margins at
   * touch-down, so a drag keeps the grab point under the finger.
   */
  public float initialDistance = 1, startOffsetX = 0, startOffsetY = 0,  currentX = 0, rotationDelta = 0;
  public float initialAngle = 0;

  /**
   * Calculate the distance between two touch points.
   * @param event MotionEvent
   * @return Distance
   */
  public static float calculateDistance(MotionEvent event) {
    // Reads pointers 0 and 1, so the event must carry at least two; e.g. (0,0) and (3,4) give 5.
    float x = event.getX(0) - event.getX(1);
    float y = event.getY(0) - event.getY(1);
    return (float) Math.sqrt(x * x + y * y);
  }

  /**
   * Calculate the Angle between two touch points.
   * @param event MotionEvent
   * @return Angle
   */
  public static float calculateAngle(MotionEvent event) {
    double delta_x = (event.getX(0) - event.getX(1));
    double delta_y = (event.getY(0) - event.getY(1));
    // atan2 gives the direction from pointer 1 to pointer 0 in degrees within (-180, 180]; e.g.
    // pointer 0 at (10,10) and pointer 1 at (0,0) give 45.
    double radians = Math.atan2(delta_y, delta_x);
    return (float) Math.toDegrees(radians);
  }


  public DragScaleImageView(Context context){
    super(context,null);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // The casts require an ImageView whose drawable is a BitmapDrawable.
    ImageView view = (ImageView) v;
    ((BitmapDrawable) view.getDrawable()).setAntiAlias(true);

    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_POINTER_UP:
        // Lifting any finger ends the gesture, and later moves are ignored until a new
        // ACTION_DOWN.
        mode = 0;
        break;

      case MotionEvent.ACTION_DOWN:
        layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        startOffsetX = event.getRawX() - layoutParams.leftMargin;
        startOffsetY = event.getRawY() - layoutParams.topMargin;
        mode = 1;
        break;

      case MotionEvent.ACTION_POINTER_DOWN:
        initialDistance = calculateDistance(event);
        // Fingers 10 px or less apart don't start pinch mode, which keeps the divisor used for the
        // scale ratio from being tiny; the angle is recorded either way.
        if (initialDistance > 10f) {
          mode = 2;
        }
        initialAngle = calculateAngle(event);
        break;

      case MotionEvent.ACTION_MOVE:
        if (mode == 1) {
          currentX = event.getRawX();
          // E.g. a margin of 100 and a touch at raw x 150 give an offset of 50; moving to 200 sets
          // the margin to 150.
          layoutParams.leftMargin = (int) (currentX - startOffsetX);
          layoutParams.topMargin = (int) (event.getRawY() - startOffsetY);
        } else if (mode == 2) {
          if (event.getPointerCount() == 2) {

            rotationDelta = calculateAngle(event) - initialAngle;
            // Advancing the base angle makes each move rotate only by the change since the
            // previous event.
            initialAngle += rotationDelta;

            float distance = calculateDistance(event);
            if (distance > 10f) {
              // The ratio is also per event: a base of 100 px, a current distance of 150 px and
              // scaleX 1.0 give 1.5. Results of 0.6 or less are skipped, but the base still
              // advances.
              float scaleRatio = distance / initialDistance;
              float newScale = view.getScaleX() * scaleRatio;
              if(newScale>0.6) {
                view.setScaleX(newScale);
                view.setScaleY(newScale);
                scale = newScale;
              }
              initialDistance = distance;
            }

            // A zero-duration animation applies the rotation increment at once.
            view.animate().rotationBy(rotationDelta).setDuration(0).setInterpolator(new LinearInterpolator()).start();

            currentX = event.getRawX();
            float currentY = event.getRawY();

            layoutParams.leftMargin = (int) (currentX - startOffsetX + scale);
            layoutParams.topMargin = (int) (currentY - startOffsetY + scale);
          } else {
            return true;
          }
        } else {
          // Idle moves end here, before layoutParams is used; it stays unset until the first
          // ACTION_DOWN.
          return true;
        }
        layoutParams.rightMargin = layoutParams.leftMargin + (5 * layoutParams.width);
        layoutParams.bottomMargin = layoutParams.topMargin + (10 * layoutParams.height);
        // Changed margins only take effect once the params are set back on the view, which
        // requests a new layout.
        view.setLayoutParams(layoutParams);
        break;
    }
    // Every event is reported as consumed, including actions not handled above.
    return true;
  }

}
