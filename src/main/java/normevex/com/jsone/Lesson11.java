/*
 * Displays a lesson's HTML text in a monospace, scrolling TextView and resizes that text with a
 * two-finger pinch. onCreate parses the string resource, attaches the touch listener, sets text
 * and scrolling, then fills the side drawer whose five entries launch fixed screens by position.
 * The listener stores the distance between fingers when the second one lands and compares every
 * later two-finger event to it, stepping the size half a pixel each time. The public handlers open
 * Leson12 as the next lesson and Lesson10 as the previous one.
 */
package normevex.com.jsone;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class Lesson11 extends AppCompatActivity {

    private ListView mDrawerList;

    private ArrayAdapter<String> mAdapter;

    private String[] mPlanetTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson11);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);

        // fromHtml converts the resource markup to spans, so the lesson's tags show as styling.
        Spanned lesson11 = Html.fromHtml(getString(R.string.lesson11_content));

        TextView textView = findViewById(R.id.text_view_id11);
        // The font comes from the assets folder; createFromAsset throws when the file cannot be
        // found there.
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf"));
        // Without a unit argument the 14 is in scaled pixels, whereas the pinch code below reads
        // and sets raw pixels, so its 20 to 36 limits are pixel values and the start size in
        // pixels depends on density.
        textView.setTextSize(14);
        // Two-finger pinch scales the text size in pixels, clamped to TEXT_MIN_SIZE..TEXT_MAX_SIZE
        textView.setOnTouchListener(new View.OnTouchListener()
        {


            // Size change in pixels applied for each two-finger event beyond the baseline.
            private static final float STEP = 0.5F;


            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;

            // Set together to one value when the second finger lands; a distance equal to it makes
            // no change.
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;
            // Only valid with two pointers; each delta is truncated before squaring, so dx 5.9 and
            // dy 12.6 become 5 and 12 for a distance of 13.
            int getDistanceFromEvent(MotionEvent event){
                int dx = (int) (event.getX(0) - event.getX(1));
                int dy = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(dx * dx + dy * dy);
            }




            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // true consumes two-finger events so the TextView does not also process them;
                // false passes single-finger touches on to the view's own handling, keeping
                // scrolling working.
                if (event.getPointerCount() == 2) {
                    TextView txtView = findViewById(R.id.text_view_id11);
                    int action = event.getAction();
                    // Masking leaves only the action code, so a second finger landing reads as
                    // ACTION_POINTER_DOWN.
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    // The baseline is captured on every second-finger-down, whatever the size.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    } else {
                        // The baseline does not follow the fingers, so each move event that stays
                        // wider or narrower than the start steps the size again, and the total
                        // depends on how many events arrive.
                        int distance = getDistanceFromEvent(event);
                        if (distance > mBaseDistZoomIn) {
                            // Zoom in !
                            float size = txtView.getTextSize() + STEP;
                            // At 35.6 px the step gives 36.1, which is lowered to 36; a size
                            // already past 36, such as 45, is kept at 45.
                            if (size > TEXT_MAX_SIZE){
                                size = Math.max(TEXT_MAX_SIZE, txtView.getTextSize());
                            }
                            txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        } else if (distance < mBaseDistZoomOut){
                            // Zoom out !
                            float size = txtView.getTextSize() - STEP;
                            // At 20.2 px the step gives 19.7, which is raised to 20; a size
                            // already under 20 does not change.
                            if (size < TEXT_MIN_SIZE){
                                size = Math.min(TEXT_MIN_SIZE, txtView.getTextSize());
                            }
                            txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        }
                    }
                    return true;
                } else {return false;}
            }

        });
        textView.setText(lesson11);
        textView.setMovementMethod(new ScrollingMovementMethod());


        mDrawerList = findViewById(R.id.left_drawer);
        // mDrawerList must be assigned first, since addDrawerItems installs the adapter and
        // listener on it.
        addDrawerItems();

    }
    private void addDrawerItems() {
        String[] osArray = { "Home", "Closure","This Keyword", "Code", "DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each case matches an osArray index, so labels and cases must change together;
                // positions outside 0 to 4 do nothing.
                switch (position) {

                    case 0:
                        Intent i = new Intent(getApplicationContext(),Lesson1.class);
                        startActivity(i);
                        break;
                    case 1:
                        Intent i1 = new Intent(getApplicationContext(),Lesson4.class);
                        startActivity(i1);

                        break;

                    case 2:
                        Intent i2 = new Intent(getApplicationContext(),Lesson18.class);
                        startActivity(i2);
                        break;
                    case 3:
                        Intent i3 = new Intent(getApplicationContext(),Lesson34.class);
                        startActivity(i3);
                        break;
                    case 4:
                        Intent i4 = new Intent(getApplicationContext(),Lesson38.class);
                        startActivity(i4);
                        break;
                }
            }
        });

    }
    /**
     * Public with one View parameter, the form android:onClick handlers take.
     */
    public void buttonClickFunction(View view) {

        Intent i = new Intent(getApplicationContext(), Leson12.class);

        startActivity(i);
    }

    public void buttonClickFunction1(View view) {

        Intent i = new Intent(getApplicationContext(), Lesson10.class);

        startActivity(i);


    }

}
