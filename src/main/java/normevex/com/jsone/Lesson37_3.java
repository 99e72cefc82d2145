/*
 * Shows a lesson page whose next button opens Lesson38: HTML text in a TextView styled with an
 * asset font, scrollable and resizable by pinching, plus a drawer and previous/next buttons. The
 * touch listener keeps a baseline spread taken at each second-finger press and, on later
 * two-finger events, adds or removes 0.5 px, clamping at 36 and 20 px. onCreate must inflate the
 * layout before any lookup and assign the drawer list before addDrawerItems uses it.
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

public class Lesson37_3 extends AppCompatActivity {
    private String[] mPlanetTitles;
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson37_3);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final Spanned html = Html.fromHtml(getString(R.string.lesson37_3_content));
        // The touch listener looks this id up again rather than capturing textView, so both lookups
        // must agree.
        TextView textView = findViewById(R.id.text_view_id37_3);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf");
        textView.setTypeface(typeface);
        // setTextSize(float) is in sp, while the listener's limits are px; how far the 14 sp start
        // is from them varies by device.
        textView.setTextSize(14);
        textView.setOnTouchListener(new View.OnTouchListener() {
            // Because the clamps use max and min with the current size, a size outside 20 to 36 is
            // kept rather than snapped: 40 px stays 40 on a spread, 14 px stays 14 on a pinch.
            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;
            private static final float STEP = 0.5f;
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any other pointer count returns false, leaving one-finger scrolling to the
                // TextView.
                if ( event.getPointerCount() == 2) {
                    TextView textView = findViewById(R.id.text_view_id37_3);
                    int action = event.getAction();
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    // The baseline is taken on every second-finger press, at any size.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    }
                    else {
                        // The baseline stays fixed for the gesture, so a held spread of 180
                        // against a baseline of 170 adds 0.5 px on every move event.
                        int distance = getDistanceFromEvent(event);
                        if ( distance > mBaseDistZoomIn) {
                            float newSize = textView.getTextSize() + STEP;
                            // From 35.6 px: 36.1 is over 36, so max(36, 35.6) = 36.
                            if ( newSize > TEXT_MAX_SIZE) {
                                newSize = Math.max(TEXT_MAX_SIZE, textView.getTextSize());
                            }
                            // px matches getTextSize(); the one-argument setter would read it as
                            // sp.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                        } else if ( distance < mBaseDistZoomOut) {
                            float newSize = textView.getTextSize() - STEP;
                            // From 20.4 px: 19.9 is under 20, so min(20, 20.4) = 20.
                            if (newSize < TEXT_MIN_SIZE) {
                                newSize = Math.min(TEXT_MIN_SIZE, textView.getTextSize());
                            }
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                        }
                    }
                    // Consuming the event stops the scroller from also handling the pinch.
                    return true;
                }
                return false;
            }

            int getDistanceFromEvent(MotionEvent event) {
                // Needs two pointers, which the caller ensures. Each delta is truncated before
                // squaring, then the root: 8.6 and 15.3 become 8 and 15, giving 17.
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
        // Array index is the only link between a label and its case below.
        String[] osArray = { "Home", "Closure", "This Keyword", "Code", "DS & Algorithm" };
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Positions without a case do nothing.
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
     * Public, void, one View parameter: the form an android:onClick attribute binds to, so keep
     * it.
     */
    public void buttonClickFunction(View v) {
        Intent i = new Intent(getApplicationContext(), Lesson38.class);
        startActivity(i);
    }

    public void buttonClickFunction1(View v) {
        Intent i = new Intent(getApplicationContext(), Lesson37_2.class);
        startActivity(i);
    }
}
