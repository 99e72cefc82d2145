/*
 * Shows one lesson page: an HTML string resource rendered into a scrollable TextView with a font
 * from assets, a navigation drawer, and buttons to the previous and next lessons. onCreate wires
 * these in order: layout, toolbar, text styling, a two-finger pinch listener, text and scroller,
 * then the drawer. The pinch listener keeps its starting finger spread between events and moves
 * the text size half a pixel per event. Drawer rows and buttons only start other activities.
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

public class Lesson36 extends AppCompatActivity {
    private String[] mPlanetTitles;
    /**
     * Set in onCreate before addDrawerItems, which uses it.
     */
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below, which return null without the inflated layout.
        setContentView(R.layout.activity_lesson36);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final Spanned html = Html.fromHtml(getString(R.string.lesson36_content));
        TextView textView = findViewById(R.id.text_view_id36);
        // set font from assets
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf");
        textView.setTypeface(typeface);
        // set font size dynamically
        textView.setTextSize(14);
        // set on touch listener to resize two fingers in for zoom out and fingers out for zoom in
        textView.setOnTouchListener(new View.OnTouchListener() {
            // These are pixels, because they are compared with getTextSize(), while the starting
            // 14 is in sp; if 14 sp comes to 28 px, spreading gives 28.5, 29 and so on up to 36.
            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;
            private static final float STEP = 0.5f;
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With one finger this returns false, so the TextView's own scrolling still gets
                // the event.
                if ( event.getPointerCount() == 2) {
                    TextView textView = findViewById(R.id.text_view_id36);
                    int action = event.getAction();
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                        // The baseline is set on every pointer-down, whatever the size.
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    }
                    else {
                        // Each event is compared with the spread at finger-down, not with the
                        // previous event, so holding the fingers apart keeps adding a step per
                        // event. An equal distance changes nothing.
                        int distance = getDistanceFromEvent(event);
                        if ( distance > mBaseDistZoomIn) {
                            float newSize = textView.getTextSize() + STEP;
                            // Clamping stops the step at 36 px, and never lowers a size that is
                            // already above it.
                            if ( newSize > TEXT_MAX_SIZE) {
                                newSize = Math.max(TEXT_MAX_SIZE, textView.getTextSize());
                            }
                            // COMPLEX_UNIT_PX matches the unit getTextSize() reports; the
                            // one-argument setter would read the value as sp.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                        } else if ( distance < mBaseDistZoomOut) {
                            float newSize = textView.getTextSize() - STEP;
                            // From 14 px, 13.5 becomes min(20, 14) = 14, so a size already under
                            // 20 never shrinks.
                            if (newSize < TEXT_MIN_SIZE) {
                                newSize = Math.min(TEXT_MIN_SIZE, textView.getTextSize());
                            }
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                        }
                    }
                    // Consuming the event keeps the scroller off the two-finger gesture.
                    return true;
                }
                return false;
            }
            // method for calculating distance when zoom in or out
            int getDistanceFromEvent(MotionEvent event) {
                // Indices 0 and 1 exist because onTouch only calls this with two pointers. Each
                // delta is cut to int before squaring: 3.7 and 4.9 become 3 and 4, giving 5.
                int x = (int) (event.getX(0) - event.getX(1));
                int y = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(x * x + y * y);
            }
        });
        textView.setText(html);
        // apply scroller to text view
        textView.setMovementMethod(new ScrollingMovementMethod());
        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }
    // method for adding items in navigation drawer
    private void addDrawerItems() {
        // Labels map to targets only by index, so reordering them needs the same change in the
        // switch below.
        String[] osArray = { "Home", "Closure", "This Keyword", "Code", "DS & Algorithm" };
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        // set on item click listener for each navigation drawer item
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Positions outside 0 to 4 start nothing.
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
                    }
                }
            }
        });
    }
    // on click listener of button which navigate to next lesson
    public void buttonClickFunction(View v) {
        Intent i = new Intent(getApplicationContext(), Lesson37.class);
        startActivity(i);
    }
    // on click listener of button which navigate to previous lesson
    public void buttonClickFunction1(View v) {
        Intent i = new Intent(getApplicationContext(), Lesson35.class);
        startActivity(i);
    }
}
