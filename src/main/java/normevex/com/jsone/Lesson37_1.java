/*
 * Displays one lesson: HTML from a string resource goes into a scrolling TextView with an asset
 * font that resizes under a two-finger pinch, next to a drawer and previous/next buttons. The
 * pinch listener records the finger spread when the second finger lands, then on later two-finger
 * events moves the size half a pixel, up when wider and down when narrower. The layout is inflated
 * before any lookup, and the drawer field is set before it is filled.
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

public class Lesson37_1 extends AppCompatActivity {
    private String[] mPlanetTitles;
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson37_1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final Spanned html = Html.fromHtml(getString(R.string.lesson37_1_content));
        TextView textView = findViewById(R.id.text_view_id37_1);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf");
        textView.setTypeface(typeface);
        // Sets 14 in sp; the listener reads the result back in px, so where zooming starts depends
        // on the screen.
        textView.setTextSize(14);
        textView.setOnTouchListener(new View.OnTouchListener() {
            // If the current size is already beyond a limit, the clamps keep it rather than pull
            // it back: at 40 px a spread keeps 40.
            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;
            private static final float STEP = 0.5f;
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Two pointers exactly; any other count returns false and leaves the event to the
                // TextView's scroller.
                if ( event.getPointerCount() == 2) {
                    TextView textView = findViewById(R.id.text_view_id37_1);
                    int action = event.getAction();
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    // The baseline is captured whenever the second finger lands, at any size.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    }
                    else {
                        // Wider than the baseline grows, narrower shrinks, equal does nothing; the
                        // baseline does not follow the fingers, so each event past it steps again.
                        int distance = getDistanceFromEvent(event);
                        if ( distance > mBaseDistZoomIn) {
                            // Example from 35.8 px: 36.3 is over 36, so max(36, 35.8) = 36 is
                            // used.
                            float newSize = textView.getTextSize() + STEP;
                            if ( newSize > TEXT_MAX_SIZE) {
                                newSize = Math.max(TEXT_MAX_SIZE, textView.getTextSize());
                            }
                            // Pixel units are needed here because newSize came from getTextSize(),
                            // which reports pixels.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                        } else if ( distance < mBaseDistZoomOut) {
                            float newSize = textView.getTextSize() - STEP;
                            // Example from 20.2 px: 19.7 is under 20, so min(20, 20.2) = 20 is
                            // used.
                            if (newSize < TEXT_MIN_SIZE) {
                                newSize = Math.min(TEXT_MIN_SIZE, textView.getTextSize());
                            }
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                        }
                    }
                    return true;
                }
                return false;
            }

            int getDistanceFromEvent(MotionEvent event) {
                // Uses pointer indices 0 and 1, present because of the two-pointer check; each int
                // cast drops the fraction, e.g. deltas 6.9 and 8.2 give 6 and 8, then 10.
                int x = (int) (event.getX(0) - event.getX(1));
                int y = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(x * x + y * y);
            }
        });
        textView.setText(html);
        textView.setMovementMethod(new ScrollingMovementMethod());
        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }
    private void addDrawerItems() {
        // Row positions are tied to the switch cases by index alone.
        String[] osArray = { "Home", "Closure", "This Keyword", "Code", "DS & Algorithm" };
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Any position without a case starts nothing.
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

    /**
     * public void with a View argument is what an android:onClick attribute binds to; changing the
     * signature breaks that wiring.
     */
    public void buttonClickFunction(View v) {
        Intent i = new Intent(getApplicationContext(), Lesson37_2.class);
        startActivity(i);
    }

    public void buttonClickFunction1(View v) {
        Intent i = new Intent(getApplicationContext(), Lesson37.class);
        startActivity(i);
    }
}
