/*
 * Presents one lesson page: HTML content in a TextView that scrolls with one finger and zooms with
 * two, a navigation drawer, and previous/next buttons. onCreate sets these up in order, filling
 * the drawer only after its list field is assigned. The touch listener alone holds state, a
 * starting finger spread that decides whether each two-finger event grows or shrinks the text by
 * 0.5 px. Navigation starts a new activity and never finishes this one.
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

public class Lesson37_2 extends AppCompatActivity {
    private String[] mPlanetTitles;
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate first; the lookups that follow depend on it.
        setContentView(R.layout.activity_lesson37_2);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The single-argument Html.fromHtml turns the resource's markup into styled Spanned text.
        final Spanned html = Html.fromHtml(getString(R.string.lesson37_2_content));
        TextView textView = findViewById(R.id.text_view_id37_2);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf");
        textView.setTypeface(typeface);
        textView.setTextSize(14);
        textView.setOnTouchListener(new View.OnTouchListener() {
            // Limits are in px, set against getTextSize(); a size that starts below 20 is never
            // pushed up to 20 by an inward pinch, so 14 px stays 14.
            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;
            private static final float STEP = 0.5f;
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Other pointer counts return false, so single-finger drags still scroll.
                if ( event.getPointerCount() == 2) {
                    TextView textView = findViewById(R.id.text_view_id37_2);
                    int action = event.getAction();
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                        // The starting spread is recorded once per second-finger press, whatever
                        // the size.
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    }
                    else {
                        // No movement threshold: with a baseline of 150, a distance of 151 already
                        // grows the text, and each later event at 151 or more grows it again.
                        int distance = getDistanceFromEvent(event);
                        if ( distance > mBaseDistZoomIn) {
                            float newSize = textView.getTextSize() + STEP;
                            // Example from 35.7 px: 36.2 exceeds 36, so max(36, 35.7) = 36 is set.
                            if ( newSize > TEXT_MAX_SIZE) {
                                newSize = Math.max(TEXT_MAX_SIZE, textView.getTextSize());
                            }
                            // Pixel unit matches getTextSize(); without it the value would be read
                            // as sp and scaled.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                        } else if ( distance < mBaseDistZoomOut) {
                            float newSize = textView.getTextSize() - STEP;
                            if (newSize < TEXT_MIN_SIZE) {
                                newSize = Math.min(TEXT_MIN_SIZE, textView.getTextSize());
                            }
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                        }
                    }
                    // Consuming the two-finger event keeps the scroller from acting on it.
                    return true;
                }
                return false;
            }

            int getDistanceFromEvent(MotionEvent event) {
                // Indices 0 and 1 exist only because onTouch checks for two pointers. Truncation
                // happens twice: deltas 5.9 and 12.4 become 5 and 12, and sqrt(169) gives 13.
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
        // Each label's array index picks its case in onItemClick, so the two lists must move
        // together.
        String[] osArray = { "Home", "Closure", "This Keyword", "Code", "DS & Algorithm" };
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Unmatched positions fall out of the switch and open nothing.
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
     * Keep this public and taking one View so an android:onClick attribute can bind to it.
     */
    public void buttonClickFunction(View v) {
        Intent i = new Intent(getApplicationContext(), Lesson37_3.class);
        startActivity(i);
    }

    public void buttonClickFunction1(View v) {
        Intent i = new Intent(getApplicationContext(), Lesson37_1.class);
        startActivity(i);
    }
}
