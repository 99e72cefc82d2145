/*
 * Test helper that lists the course's lesson screens in Next order and drives them under
 * Robolectric. LESSONS pairs each screen class with the ids the text check needs, and chain wraps
 * that list with Lesson1 and References to form the full forward path. open builds a screen
 * through start-up, press clicks a button found by its label, and startedScreen reads which screen
 * a click started from the shadow's queue of started intents.
 */
package normevex.com.jsone;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The course as the tests walk it: the lesson screens in the order that Next goes, each with the
 * text view and the lesson text it shows, and helpers to press a layout's button.
 */
final class Course {

    /** Lesson screens with a text view, in course order: class, text view id, lesson text id. */
    static final Object[][] LESSONS = {
            {Lesson2.class, R.id.text_view_id1, R.string.lesson2_content},
            {activity_lesson3.class, R.id.text_view_id3, R.string.lesson3_content},
            {Lesson4.class, R.id.text_view_id4, R.string.lesson4_content},
            {Lesson5.class, R.id.text_view_id5, R.string.lesson5_content},
            {Lesson6.class, R.id.text_view_id6, R.string.lesson6_content},
            {Lesson7.class, R.id.text_view_id7, R.string.lesson7_content},
            {Lesson8.class, R.id.text_view_id8, R.string.lesson8_content},
            {Lesson9.class, R.id.text_view_id9, R.string.lesson9_content},
            {Lesson10.class, R.id.text_view_id10, R.string.lesson10_content},
            {Lesson11.class, R.id.text_view_id11, R.string.lesson11_content},
            {Leson12.class, R.id.text_view_id12, R.string.lesson12_content},
            {Lesson13.class, R.id.text_view_id13, R.string.lesson13_content},
            {Lesson14.class, R.id.text_view_id14, R.string.lesson14_content},
            {Lesson15.class, R.id.text_view_id15, R.string.lesson15_content},
            {Lesson16.class, R.id.text_view_id16, R.string.lesson16_content},
            {Lesson18.class, R.id.text_view_id18, R.string.lesson18_content},
            {Lesson19.class, R.id.text_view_id19, R.string.lesson19_content},
            {Lesson20.class, R.id.text_view_id20, R.string.lesson20_content},
            {Lesson21.class, R.id.text_view_id21, R.string.lesson21_content},
            {Lesson22.class, R.id.text_view_id22, R.string.lesson22_content},
            {Lesson23.class, R.id.text_view_id23, R.string.lesson23_content},
            {Lesson24.class, R.id.text_view_id24, R.string.lesson24_content},
            {Lesson25.class, R.id.text_view_id25, R.string.lesson25_content},
            {Lesson26.class, R.id.text_view_id26, R.string.lesson26_content},
            {Lesson27.class, R.id.text_view_id27, R.string.lesson27_content},
            {Lesson28.class, R.id.text_view_id28, R.string.lesson28_content},
            {Lesson29.class, R.id.text_view_id29, R.string.lesson29_content},
            {Lesson30.class, R.id.text_view_id30, R.string.lesson30_content},
            {Lesson31.class, R.id.text_view_id31, R.string.lesson31_content},
            {Lesson32.class, R.id.text_view_id32, R.string.lesson32_content},
            {Lesson33.class, R.id.text_view_id33, R.string.lesson33_content},
            {Lesson33_1.class, R.id.text_view_id33_1, R.string.lesson33_1_content},
            {Lesson33_2.class, R.id.text_view_id33_2, R.string.lesson33_2_content},
            {lesson33_3.class, R.id.text_view_id33_3, R.string.lesson33_3_content},
            {Lesson33_4.class, R.id.text_view_id33_4, R.string.lesson33_4_content},
            {Lesson33_5.class, R.id.text_view_id33_5, R.string.lesson33_5_content},
            {Lesson33_6.class, R.id.text_view_id33_6, R.string.lesson33_6_content},
            {Lesson33_7.class, R.id.text_view_id33_7, R.string.lesson33_7_content},
            {Lesson33_8.class, R.id.text_view_id33_8, R.string.lesson33_8_content},
            {Lesson33_9.class, R.id.text_view_id33_9, R.string.lesson33_9_content},
            {Lesson33_10.class, R.id.text_view_id33_10, R.string.lesson33_10_content},
            {Lesson33_11.class, R.id.text_view_id33_11, R.string.lesson33_11_content},
            {Lesson34.class, R.id.text_view_id34, R.string.lesson34_content},
            {Lesson35.class, R.id.text_view_id35, R.string.lesson35_content},
            {Lesson36.class, R.id.text_view_id36, R.string.lesson36_content},
            {Lesson37.class, R.id.text_view_id37, R.string.lesson37_content},
            {Lesson37_1.class, R.id.text_view_id37_1, R.string.lesson37_1_content},
            {Lesson37_2.class, R.id.text_view_id37_2, R.string.lesson37_2_content},
            {Lesson37_3.class, R.id.text_view_id37_3, R.string.lesson37_3_content},
            {Lesson38.class, R.id.text_view_id38, R.string.lesson38_content},
            {Lesson39.class, R.id.text_view_id39, R.string.lesson39_content},
            {Lesson40.class, R.id.text_view_id40, R.string.lesson40_content},
            {Lesson41.class, R.id.text_view_id41, R.string.lesson41_content},
            {Lesson42.class, R.id.text_view_id42, R.string.lesson42_content},
            {lesson43.class, R.id.text_view_id43, R.string.lesson43_content},
            {Lesson44.class, R.id.text_view_id44, R.string.lesson44_content},
            {Lesson45.class, R.id.text_view_id45, R.string.lesson45_content},
            {Lesson17.class, R.id.text_view_id17, R.string.lesson17_content}
    };

    /** Every screen that Next passes through, from Lesson1 to References. */
    static List<Class<? extends Activity>> chain() {
        // A new list on each call, so callers may add or remove entries without touching LESSONS;
        // with 58 rows it holds 60 screens.
        List<Class<? extends Activity>> chain = new ArrayList<>();
        // Lesson1 heads the path but has no LESSONS row, so the text check skips it.
        chain.add(Lesson1.class);
        for (Object[] lesson : LESSONS) {
            // Row order becomes Next order, so Lesson17 comes last, just before References, not
            // after Lesson16.
            chain.add(screen(lesson));
        }
        // References ends the path; the drawer test removes it again, as References sets up no
        // side list.
        chain.add(References.class);
        return chain;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(Object[] lesson) {
        return (Class<? extends Activity>) lesson[0];
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so onCreate's views, fonts and
     * listeners exist when the screen is returned.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks the button with this label, as the layout binds it, and returns the screen it starts. */
    static String press(Activity activity, String label) {
        // Searches the whole window from its decor view down.
        Button button = findButton(activity.getWindow().getDecorView(), label);
        if (button == null) {
            // Fails with the screen name, for example "Lesson2 has no Next button", instead of
            // clicking a null button.
            throw new AssertionError(activity.getClass().getSimpleName() + " has no " + label + " button");
        }
        // performClick runs whatever click handler the button has.
        button.performClick();
        return startedScreen(activity);
    }

    /**
     * Reads the started intent without clicking anything, so a caller can trigger the start
     * another way first, as the drawer test does with performItemClick.
     */
    static String startedScreen(Activity activity) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call sees the next start and a second call after one click gives null.
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started; otherwise the fully qualified class name, which callers
        // compare with Class.getName().
        return started == null ? null : started.getComponent().getClassName();
    }

    private static Button findButton(View view, String label) {
        // Label match ignores case, so a button whose text is NEXT matches the label Next.
        if (view instanceof Button && label.equalsIgnoreCase(((Button) view).getText().toString())) {
            return (Button) view;
        }
        // Depth-first, children in index order; the first matching button found wins if several
        // share a label.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        // No match in this subtree.
        return null;
    }

    /**
     * Holds static helpers only; no instances.
     */
    private Course() {
    }
}
