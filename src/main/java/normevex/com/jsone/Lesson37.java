/*
 * Renders an HTML lesson string into a TextView with an asset font and pinch zoom, and gives a
 * drawer of five fixed destinations plus previous and next buttons. onCreate inflates the layout
 * first, then sets up the toolbar, text and touch listener, and fills the drawer last. The
 * listener's only state is the finger spread recorded when a second finger lands. Navigation only
 * calls startActivity; nothing here calls finish().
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

public class Lesson37 extends AppCompatActivity {
    private String[] mPlanetTitles;
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson37);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final Spanned html = Html.fromHtml(getString(R.string.lesson37_content));
        // onTouch fetches this same id again, so renaming it in the layout means changing both
        // lookups.
        TextView textView = findViewById(R.id.text_view_id37);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf");
        textView.setTypeface(typeface);
        // One-argument setTextSize takes sp, but the listener works with getTextSize() in px, so
        // the starting pixel size depends on the device; if it comes out under 20, pinching inward
        // leaves it unchanged.
        textView.setTextSize(14);
        textView.setOnTouchListener(new View.OnTouchListener() {
            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;
            private static final float STEP = 0.5f;
            // Starts at 0 until the first second-finger press sets it; both baselines always hold
            // the same value.
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false for other pointer counts lets one-finger drags reach the
                // scroller.
                if ( event.getPointerCount() == 2) {
                    TextView textView = findViewById(R.id.text_view_id37);
                    int action = event.getAction();
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    }
                    else {
                        // Compared against the finger-down spread rather than the last event, so
                        // each move event outside it adds or removes a full step; with a baseline
                        // of 200, distances 201, 205 and 230 each add 0.5 px.
                        int distance = getDistanceFromEvent(event);
                        if ( distance > mBaseDistZoomIn) {
                            // Each qualifying event changes the size by 0.5 px. A step stops at
                            // 36 px going up and 20 px going down, never against the fingers.
                            float newSize = textView.getTextSize() + STEP;
                            if ( newSize > TEXT_MAX_SIZE) {
                                newSize = Math.max(TEXT_MAX_SIZE, textView.getTextSize());
                            }
                            // The px unit keeps the value in the same unit getTextSize() returned,
                            // so no scaling is applied twice.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                        } else if ( distance < mBaseDistZoomOut) {
                            float newSize = textView.getTextSize() - STEP;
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
                // Called only with two pointers down, so indices 0 and 1 are valid; truncating
                // each delta and then the root can make a spread change of under a pixel register
                // as no change.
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
        // Position in this array is the only link to the switch cases below; they must stay in
        // step.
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
     * Public with a single View parameter so a layout's android:onClick can reach it; keep that
     * signature.
     */
    public void buttonClickFunction(View v) {
        Intent i = new Intent(getApplicationContext(), Lesson37_1.class);
        startActivity(i);
    }

    public void buttonClickFunction1(View v) {
        Intent i = new Intent(getApplicationContext(), Lesson36.class);
        startActivity(i);
    }
}
