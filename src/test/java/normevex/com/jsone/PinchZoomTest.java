/*
 * Feeds synthetic two-finger MotionEvents straight to the touch listener of each screen in
 * Course.LESSONS, then checks the text size in px. Zoom opens a screen, finds the text view whose
 * id is in the entry's second slot, and can set a start size. The tests expect a half-pixel step
 * per move, limits of 20 to 36 px, a new baseline spread at each second-finger down, and
 * one-finger events left unconsumed.
 */
package normevex.com.jsone;

import android.app.Activity;
import android.util.TypedValue;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each lesson class holds its own copy of the pinch handler, so every lesson screen is checked. */
@RunWith(RobolectricTestRunner.class)
public class PinchZoomTest {

    /**
     * Packs pointer index 1 above ACTION_POINTER_INDEX_SHIFT, so the event reports the second
     * finger landing, which sets the baseline spread.
     */
    private static final int SECOND_FINGER_DOWN =
            MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    @Test
    public void spreadGrowsHalfAPixelPerEventUpTo36() {
        for (Object[] lesson : Course.LESSONS) {
            Zoom zoom = new Zoom(lesson, 30f);
            zoom.twoFingers(SECOND_FINGER_DOWN, 100);
            zoom.assertSize(30f);
            zoom.twoFingers(MotionEvent.ACTION_MOVE, 150);
            zoom.assertSize(30.5f);
            // The size stays at 30.5 rather than shrinking, so each step compares the spread with
            // the 100 px baseline, not with the previous move.
            zoom.twoFingers(MotionEvent.ACTION_MOVE, 100);
            zoom.assertSize(30.5f);
            // 30.5 plus 20 steps of 0.5 would be 40.5; eleven steps reach 36 and the rest check
            // the cap.
            for (int i = 0; i < 20; i++) {
                zoom.twoFingers(MotionEvent.ACTION_MOVE, 150);
            }
            zoom.assertSize(36f);
        }
    }

    @Test
    public void pinchFromABaselineAt36ShrinksDownTo20() {
        for (Object[] lesson : Course.LESSONS) {
            Zoom zoom = new Zoom(lesson, 36f);
            zoom.twoFingers(SECOND_FINGER_DOWN, 100);
            zoom.twoFingers(MotionEvent.ACTION_MOVE, 60);
            zoom.assertSize(35.5f);
            // From 35.5, 31 steps reach 20, so the extra moves show that 20 is a floor.
            for (int i = 0; i < 40; i++) {
                zoom.twoFingers(MotionEvent.ACTION_MOVE, 60);
            }
            zoom.assertSize(20f);
        }
    }

    @Test
    public void belowTheRangeAPinchKeepsTheSizeAndASpreadGrowsIt() {
        for (Object[] lesson : Course.LESSONS) {
            // The 14 sp start size is 14 px here, below 20..36: each gesture still takes its own
            // baseline, and a pinch does not snap the text up to 20.
            Zoom zoom = new Zoom(lesson, 0f);
            zoom.assertSize(14f);
            zoom.twoFingers(SECOND_FINGER_DOWN, 100);
            // A pinch to 50 against the 100 baseline leaves 14 px unchanged.
            zoom.twoFingers(MotionEvent.ACTION_MOVE, 50);
            zoom.assertSize(14f);
            // A fresh second-finger down takes 100 as the new baseline, so spreading to 150 adds
            // one half-pixel step.
            zoom.twoFingers(SECOND_FINGER_DOWN, 100);
            zoom.twoFingers(MotionEvent.ACTION_MOVE, 150);
            zoom.assertSize(14.5f);
        }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void aboveTheRangeASpreadKeepsTheSizeAndAPinchShrinksIt() {
        for (Object[] lesson : Course.LESSONS) {
            // At density 3 the 14 sp start size is 42 px, above 20..36.
            Zoom zoom = new Zoom(lesson, 0f);
            zoom.assertSize(42f);
            zoom.twoFingers(SECOND_FINGER_DOWN, 100);
            // Spreading holds 42, while the later pinch below the baseline takes one step down.
            zoom.twoFingers(MotionEvent.ACTION_MOVE, 150);
            zoom.assertSize(42f);
            zoom.twoFingers(MotionEvent.ACTION_MOVE, 50);
            zoom.assertSize(41.5f);
        }
    }

    @Test
    public void oneFingerIsLeftToScrolling() {
        for (Object[] lesson : Course.LESSONS) {
            Zoom zoom = new Zoom(lesson, 30f);
            MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
            // A false return leaves the single-finger down unconsumed.
            assertFalse(zoom.name, zoom.listener.onTouch(zoom.text, down));
            zoom.assertSize(30f);
        }
    }

    /** One lesson screen's text view and its touch listener. */
    private static final class Zoom {
        final String name;
        final TextView text;
        final View.OnTouchListener listener;

        /** Opens the screen and sets its text size in px; 0 keeps the size the screen starts with. */
        Zoom(Object[] lesson, float startPx) {
            Activity activity = Course.open(Course.screen(lesson));
            name = activity.getClass().getSimpleName();
            text = activity.findViewById((Integer) lesson[1]);
            // The listener comes from the Robolectric shadow and is called directly rather than
            // through view dispatch.
            listener = shadowOf(text).getOnTouchListener();
            if (startPx > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, startPx);
            }
        }

        void twoFingers(int action, float distance) {
            MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
            for (int i = 0; i < 2; i++) {
                properties[i] = new MotionEvent.PointerProperties();
                properties[i].id = i;
                properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
                coords[i] = new MotionEvent.PointerCoords();
                // Fingers sit at x 20 and 20 + distance on one row, so their separation is exactly
                // distance, for example 20 and 170 for 150.
                coords[i].x = 20 + i * distance;
                coords[i].y = 40;
            }
            MotionEvent event = MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0,
                    InputDevice.SOURCE_TOUCHSCREEN, 0);
            // Every two-finger event must be consumed.
            assertTrue(name + " consumes two fingers", listener.onTouch(text, event));
        }

        void assertSize(float px) {
            assertEquals(name, px, text.getTextSize(), 0.001f);
        }
    }
}
