/*
 * Expects "Next" on Lesson17 to lead to References and "Back" on References to lead to Lesson17.
 * Also checks that the References text view lists the ECMAScript specification and the MDN guide.
 */
package normevex.com.jsone;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReferencesTest {

    @Test
    public void referencesFollowLesson17AndGoBackToIt() {
        assertEquals(References.class.getName(), Course.press(Course.open(Lesson17.class), "Next"));

        References references = Course.open(References.class);
        String text = ((TextView) references.findViewById(R.id.references_text)).getText().toString();
        // The text is passed as the failure message, so a failed check prints the whole screen
        // text.
        assertTrue(text, text.contains("ECMAScript Language Specification: https://tc39.es/ecma262/"));
        assertTrue(text, text.contains("MDN JavaScript Guide: https://developer.mozilla.org/"));
        assertEquals(Lesson17.class.getName(), Course.press(references, "Back"));
    }
}
