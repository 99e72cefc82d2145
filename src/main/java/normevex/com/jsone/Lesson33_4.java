/*
 * Builds one lesson page from a layout, a toolbar, and an HTML string resource rendered in a
 * monospace font from assets. It also has a five-entry drawer and two View-taking handlers that
 * launch other lesson activities. The steps in onCreate run in order: the text view is styled and
 * given a touch listener, then filled and made scrollable, and only then is the drawer list found
 * and populated. The touch listener handles two-finger gestures itself. It stores the finger
 * spacing at the start and changes the text size by half a pixel for each later event that is
 * wider or narrower than that.
 */
package normevex.com.jsone;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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

public class Lesson33_4 extends AppCompatActivity {

    private String[] mPlanetTitles;
    /**
     * Must be found before addDrawerItems runs, since that method sets its adapter and listener.
     */
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson33_4);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Spanned formatted_lesson_text = Html.fromHtml(getString(R.string.lesson33_4_content));
        TextView text_content = findViewById(R.id.text_view_id33_4);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/DroidSansMono.ttf");
        text_content.setTypeface(custom_font);
        // Sets 14 scaled pixels, which the listener later sees as a pixel count from
        // getTextSize(). At density 3 that count is 42.
        text_content.setTextSize(14);
        text_content.setOnTouchListener(new View.OnTouchListener() {
            // Compared against pixel sizes, so they are pixel limits.
            public static final int TEXT_MAX_SIZE = 36;
            public static final int TEXT_MIN_SIZE = 20;
            // Set together when a second finger touches down and left unchanged for the rest of
            // the gesture.
            private int mBaseDistZoomOut;
            private int mBaseDistZoomIn;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only two-pointer events are handled and consumed. Anything else returns false so
                // scrolling keeps working.
                if (event.getPointerCount() == 2) {
                    TextView textview = findViewById(R.id.text_view_id33_4);
                    int action = event.getAction();
                    // ACTION_MASK strips the finger index from the action, so any second finger's
                    // down registers as ACTION_POINTER_DOWN.
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    // Baselines change on every second finger down, whether or not the size is
                    // within bounds.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {

                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    } else {
                        // For each other two-pointer event, the current spacing is compared with
                        // the start spacing. Greater adds STEP, smaller subtracts it, and equal
                        // leaves the size alone.
                        int newDist = getDistanceFromEvent(event);
                        if (newDist > mBaseDistZoomIn) {

                            float ts = textview.getTextSize() + STEP;
                            // If the step overshoots 36, max keeps whichever is larger of 36 and
                            // the current size. 36 stays 36, and 42 stays 42.
                            if (ts > TEXT_MAX_SIZE)
                                ts = Math.max(TEXT_MAX_SIZE, textview.getTextSize());
                            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ts);
                        } else if (newDist < mBaseDistZoomOut) {

                            float ts = textview.getTextSize() - STEP;
                            // If the step drops below 20, min keeps whichever is smaller of 20 and
                            // the current size. 20 stays 20, and 18 stays 18.
                            if (ts < TEXT_MIN_SIZE)
                                ts = Math.min(TEXT_MIN_SIZE, textview.getTextSize());
                            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ts);
                        }
                    }
                    // Claims the gesture so the text does not scroll under the pinch.
                    return true;
                }
                return false;
            }

            // Fixed 0.5px change per event, independent of how far the fingers moved.
            private static final float STEP = 0.5f;

            /* Determine the space between the first two fingers */
            int getDistanceFromEvent(MotionEvent event) {
                // Pixel differences are cut to whole numbers before the Pythagorean sum. For
                // example, 3.9 and 4.1 become 3 and 4, giving 5.
                int x = (int) (event.getX(0) - event.getX(1));
                int y = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(x * x + y * y);
            }
        }



        );

        text_content.setText(formatted_lesson_text);
        // Scrolls the text inside the view for one-finger drags, which the listener passes on.
        text_content.setMovementMethod(new ScrollingMovementMethod());
        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }

    private void addDrawerItems(){
        // Entry positions line up with the switch cases, so reordering the array changes which
        // activity each label opens.
        String[] osArray = { "Home", "Closure","This Keyword", "Code","DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 0 to 4 start an activity; any other position does nothing.
                switch (position){
                    case 0:
                        Intent intent_lesson1
                                = new Intent(getApplicationContext(), Lesson1.class);
                        startActivity(intent_lesson1);
                        break;
                    case 1:
                        Intent intent_lesson4
                                = new Intent(getApplicationContext(), Lesson4.class);
                        startActivity(intent_lesson4);
                        break;
                    case 2:
                        Intent intent2
                                = new Intent(getApplicationContext(), Lesson18.class);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3
                                = new Intent(getApplicationContext(), Lesson34.class);
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4
                                = new Intent(getApplicationContext(), Lesson38.class);
                        startActivity(intent4);
                        break;
                }
            }
        });
    }




    /**
     * Has the public void (View) form an android:onClick layout attribute requires. Starts
     * Lesson33_5.
     */
    public void buttonClickFunction(View view){

        Intent intent7
                = new Intent(getApplicationContext(), Lesson33_5.class);
        startActivity(intent7);
    }

    /**
     * Same form as buttonClickFunction; starts lesson33_3.
     */
    public void buttonClickFunction1(View view){
        Intent intent8
                = new Intent(getApplicationContext(), lesson33_3.class);
        startActivity(intent8);
    }
}
