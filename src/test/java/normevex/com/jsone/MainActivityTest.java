/*
 * Resolves the package's launch intent, checks that it targets MainActivity, and builds that
 * activity through the Robolectric lifecycle. The lesson list must have one row per entry of
 * ContentMetaData.contentArray, each showing that entry's column 0 string. Tapping a row must put
 * its column 1 string into the preview. Course.press on "Start" must return Lesson1's class name.
 */
package normevex.com.jsone;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsEveryTitleShowsATappedBodyAndStartsLesson1() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        ListView list = activity.findViewById(R.id.lesson_list);
        int[][] table = ContentMetaData.contentArray;
        assertEquals(table.length, list.getAdapter().getCount());
        for (int i = 0; i < table.length; i++) {
            assertEquals("row " + i, activity.getString(table[i][0]), list.getAdapter().getItem(i));
        }

        TextView preview = activity.findViewById(R.id.lesson_preview);
        // Taps the second row and the second-to-last row, so a 10-row table taps rows 1 and 8,
        // passing the row index as both position and id.
        for (int row : new int[] {1, table.length - 2}) {
            list.performItemClick(null, row, row);
            // Html.fromHtml renders the stored markup, so the test compares plain text with plain
            // text.
            assertEquals("row " + row, Html.fromHtml(activity.getString(table[row][1])).toString(),
                    preview.getText().toString());
        }

        assertEquals(Lesson1.class.getName(), Course.press(activity, "Start"));
    }
}
