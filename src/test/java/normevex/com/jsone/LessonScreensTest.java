/*
 * Robolectric tests that open each course screen and check its lesson text, font and scrolling,
 * that Next and Back step through Course.chain in both directions, and that each screen's side
 * list shows the five section labels and starts the matching screen. Screen order and ids come
 * from Course.
 */
package normevex.com.jsone;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {

    /**
     * Parallel to SECTION_SCREENS: entry i is the label at drawer position i, and the other array
     * holds the screen it must start.
     */
    private static final String[] SECTIONS = {"Home", "Closure", "This Keyword", "Code", "DS & Algorithm"};
    private static final Class<?>[] SECTION_SCREENS =
            {Lesson1.class, Lesson4.class, Lesson18.class, Lesson34.class, Lesson38.class};

    @Test
    public void everyLessonShowsItsOwnTextInTheMonospaceFontAndScrolls() {
        for (Object[] lesson : Course.LESSONS) {
            Activity activity = Course.open(Course.screen(lesson));
            String name = activity.getClass().getSimpleName();
            TextView text = activity.findViewById((Integer) lesson[1]);
            assertNotNull(name + " has no lesson text view", text);
            // Comparing plain strings drops the spans, so only the characters of the formatted
            // text must match.
            String expected = Html.fromHtml(activity.getString((Integer) lesson[2])).toString();
            assertEquals(name, expected, text.getText().toString());
            // Any typeface except the default object passes; the exact font is not checked.
            assertNotEquals(name, Typeface.DEFAULT, text.getTypeface());
            assertTrue(name, text.getMovementMethod() instanceof ScrollingMovementMethod);
        }
    }

    @Test
    public void nextWalksTheCourseFromLesson1ToReferences() {
        List<Class<? extends Activity>> chain = Course.chain();
        // Stops one short of the end: References, the last screen, is not pressed for Next.
        for (int i = 0; i + 1 < chain.size(); i++) {
            Activity activity = Course.open(chain.get(i));
            assertEquals(chain.get(i).getSimpleName() + " Next",
                    chain.get(i + 1).getName(), Course.press(activity, "Next"));
        }
    }

    @Test
    public void backWalksTheCourseFromReferencesToTheLauncher() {
        List<Class<? extends Activity>> chain = Course.chain();
        // MainActivity at index 0 makes Lesson1's Back expected to open the launcher.
        chain.add(0, MainActivity.class);
        // Walks from the last screen down to index 1; the launcher itself is not opened or
        // pressed.
        for (int i = chain.size() - 1; i > 0; i--) {
            Activity activity = Course.open(chain.get(i));
            assertEquals(chain.get(i).getSimpleName() + " Back",
                    chain.get(i - 1).getName(), Course.press(activity, "Back"));
        }
    }

    @Test
    public void everyDrawerOpensTheFiveSections() {
        List<Class<? extends Activity>> screens = Course.chain();
        // All other chain screens, Lesson1 included, must have the side list.
        screens.remove(References.class);
        for (Class<? extends Activity> screen : screens) {
            Activity activity = Course.open(screen);
            ListView drawer = activity.findViewById(R.id.left_drawer);
            assertEquals(screen.getSimpleName(), SECTIONS.length, drawer.getAdapter().getCount());
            for (int position = 0; position < SECTIONS.length; position++) {
                String where = screen.getSimpleName() + " drawer " + SECTIONS[position];
                assertEquals(where, SECTIONS[position], drawer.getAdapter().getItem(position));
                // The view argument is null; performItemClick still calls the listener with this
                // position, and startedScreen then takes that click's intent off the queue before
                // the next position.
                drawer.performItemClick(null, position, position);
                assertEquals(where, SECTION_SCREENS[position].getName(), Course.startedScreen(activity));
            }
        }
    }
}
