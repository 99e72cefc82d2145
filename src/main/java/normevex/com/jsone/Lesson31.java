/*
 * Shows a lesson screen with HTML text from a string resource, drawn in a monospace asset font.
 * The text scrolls with one finger and grows or shrinks with a two-finger pinch. A navigation
 * drawer and two buttons open other lesson screens. onCreate builds the view tree first and then
 * looks views up in it. The anonymous touch listener keeps the pinch baseline between events, and
 * addDrawerItems relies on the drawer list that onCreate finds just before calling it.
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

public class Lesson31 extends AppCompatActivity {
    private ListView mDrawerList;
    private String[] mPlanetTitles;
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, because every findViewById below searches it and would
        // return null before this call.
        setContentView(R.layout.activity_lesson31);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Spanned result = Html.fromHtml(getString(R.string.lesson31_content));
        TextView text = findViewById(R.id.text_view_id31);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf");
        text.setTypeface(face);

        // This overload sets scaled pixels. The pinch code reads getTextSize and writes
        // COMPLEX_UNIT_PX, so its 20 and 36 limits are raw pixels, not units of this 14.
        text.setTextSize(14);

        // Two-finger pinch zooms the lesson text in and out.
        text.setOnTouchListener(new View.OnTouchListener() {
            public static final int TEXT_MAX_SIZE = 36;
            public static final int TEXT_MIN_SIZE = 20;
            private static final float STEP = 0.5f;
            // Baseline finger distances. They start at 0 and change on every second-finger down.
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only events with exactly two pointers are consumed. Any other count returns
                // false, so the TextView's own touch handling, including the scrolling set up
                // below, still receives them.
                if (event.getPointerCount() == 2) {
                    TextView mainTextView = findViewById(R.id.text_view_id31);
                    float textSize = mainTextView.getTextSize();
                    int action = event.getAction();
                    // Masking strips the pointer index bits, so a second finger landing matches
                    // ACTION_POINTER_DOWN whatever index it gets.
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    // A fresh baseline is recorded whenever the second finger lands, whatever the
                    // size.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    } else {
                        // The baseline stays fixed for the whole gesture, so each move event
                        // changes the size by one step. With a baseline of 200, every event at 230
                        // adds 0.5 px until the distance falls back to 200.
                        int currentDist = getDistanceFromEvent(event);
                        if (currentDist > mBaseDistZoomIn) {
                            float newTextSize = textSize + STEP;
                            // Past the cap, the size becomes the larger of 36 and the current
                            // size. For example, 35.8 px steps to 36.3 and is cut to 36, while a
                            // size already above 36 is kept unchanged.
                            newTextSize = newTextSize > TEXT_MAX_SIZE ? Math.max(TEXT_MAX_SIZE, mainTextView.getTextSize()) : newTextSize;
                            mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);

                        } else if (currentDist < mBaseDistZoomOut) {
                            float newTextSize = textSize - STEP;
                            // This mirrors the cap: 20.3 px steps to 19.8 and is raised to 20,
                            // while a size already under 20 stays where it was.
                            newTextSize = newTextSize < TEXT_MIN_SIZE ? Math.min(TEXT_MIN_SIZE, mainTextView.getTextSize()) : newTextSize;
                            mainTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
                        }
                    }
                    return true;
                }
                return false;
            }

            int getDistanceFromEvent(MotionEvent event) {
                // Offsets are truncated to whole pixels before squaring, so dx 30.7 and dy 40.2
                // become 30 and 40 and give a distance of 50. Indices 0 and 1 exist because the
                // caller checks for exactly two pointers.
                int dx = (int) (event.getX(0) - event.getX(1));
                int dy = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(dx * dx + dy * dy);
            }
        });

        text.setText(result);
        text.setMovementMethod(new ScrollingMovementMethod());

        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }

    /**
     * The public void (View) form is the one Android requires for a handler named in a layout's
     * onClick attribute. It opens Lesson32.
     */
    public void buttonClickFunction(View v) {
        Intent intent = new Intent(getApplicationContext(), Lesson32.class);
        startActivity(intent);
    }

    private void addDrawerItems() {
        // The array order fixes the switch below: item i opens the class in case i, so reordering
        // titles means moving the cases too. A position without a case does nothing.
        String[] osArray = {"Home", "Closure", "This Keyword", "Code", "DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        Intent intent = new Intent(getApplicationContext(), Lesson1.class);
                        startActivity(intent);
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(getApplicationContext(), Lesson4.class);
                        startActivity(intent);
                        break;
                    }
                    case 2: {
                        Intent intent = new Intent(getApplicationContext(), Lesson18.class);
                        startActivity(intent);
                        break;
                    }
                    case 3: {
                        Intent intent = new Intent(getApplicationContext(), Lesson34.class);
                        startActivity(intent);
                        break;
                    }
                    case 4: {
                        Intent intent = new Intent(getApplicationContext(), Lesson38.class);
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Opens Lesson30, with the same handler form as buttonClickFunction.
     */
    public void buttonClickFunction1(View v) {
        Intent intent = new Intent(getApplicationContext(), Lesson30.class);
        startActivity(intent);
    }

}
