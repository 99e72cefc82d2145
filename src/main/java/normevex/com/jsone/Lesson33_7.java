/*
 * Shows one lesson page. A string resource holding HTML is rendered as styled text in a scrollable
 * monospace TextView, a two-finger pinch makes that text larger or smaller, and a side list offers
 * five fixed jumps to other lessons. onCreate has to inflate the layout before any view lookup,
 * and has to assign mDrawerList before addDrawerItems attaches an adapter and click handler to it.
 * Between touch events, the pinch listener keeps its starting finger distance in its own fields.
 * Two public methods open the next page (Lesson33_8) and the previous one (Lesson33_6).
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

public class Lesson33_7 extends AppCompatActivity {

    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    private String[] mPlanetTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, because they search this layout's
        // view tree.
        setContentView(R.layout.activity_lesson33_7);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Html.fromHtml turns the markup in the resource into styled spans, which setText displays
        // further down.
        Spanned res = Html.fromHtml(getString(R.string.lesson33_7_content));
        TextView textView = findViewById(R.id.text_view_id33_7);
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf"));
        // This size is in scale-independent pixels. The touch listener reads and writes raw pixels
        // through getTextSize, so its bounds of 20 and 36 are pixel values.
        textView.setTextSize(14);

        textView.setOnTouchListener(new View.OnTouchListener() {

            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;

            private int mBaseDistZoomIn;

            private int mBaseDistZoomOut;

            private static final float STEP = 0.5F;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only events with exactly two fingers are handled. Any other pointer count
                // returns false, so the TextView's own handling, including one-finger scrolling,
                // still runs.
                if (event.getPointerCount() == 2) {
                    TextView tv = findViewById(R.id.text_view_id33_7);
                    int action = event.getAction();
                    // Masking removes the pointer-index bits, so a second finger going down
                    // matches ACTION_POINTER_DOWN whichever index it has.
                    int pureAction = action & MotionEvent.ACTION_MASK;
                    // The baseline finger distance is recorded whenever the second finger lands,
                    // whatever the size.
                    if (pureAction == MotionEvent.ACTION_POINTER_DOWN) {
                        // Both thresholds get the same value and stay fixed for the whole pinch.
                        // Each later move is compared with where the fingers first were, not with
                        // the previous move.
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    } else {
                        int distance = getDistanceFromEvent(event);
                        // zoom in
                        if (distance > mBaseDistZoomIn) {
                            float size = tv.getTextSize() + STEP;
                            if (size > TEXT_MAX_SIZE) {
                                // Example: 35.8 + 0.5 = 36.3 is capped at 36. Text already at 40
                                // px stays at 40, because max keeps the larger value and this cap
                                // never shrinks it.
                                size = Math.max(TEXT_MAX_SIZE, tv.getTextSize());
                            }
                            // COMPLEX_UNIT_PX matches the unit that getTextSize returns, so the
                            // value is not scaled a second time.
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        } else if (distance < mBaseDistZoomOut) {
                            float size = tv.getTextSize() - STEP;
                            if (size < TEXT_MIN_SIZE) {
                                // Example: 20.3 − 0.5 = 19.8 is raised to 20. Text below the
                                // floor, such as 14 px, stays where it is instead of jumping up to
                                // 20.
                                size = Math.min(TEXT_MIN_SIZE, tv.getTextSize());
                            }
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        }
                    }
                    return true;
                }
                return false;
            }

            int getDistanceFromEvent(MotionEvent event) {
                // Each difference is truncated before squaring. For example, dx 3.7 and dy 4.9
                // become 3 and 4, which gives a distance of 5.
                int x = (int) (event.getX(0) - event.getX(1));
                int y = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(x * x + y * y);
            }

        });
        textView.setText(res);
        textView.setMovementMethod(new ScrollingMovementMethod());
        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }

    //add drawer
    private void addDrawerItems() {
        // Navigation drawer
        String[] osArray = { "Home", "Closure", "This Keyword", "Code", "DS & Algorithm" };
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is the row index in osArray, so reordering the labels means
                // reordering these cases too.
                switch(position){
                    case 0:

                        Intent myIntent0 = new Intent(getApplicationContext(), Lesson1.class);
                        startActivity(myIntent0);
                        break;

                    case 1:

                        Intent myIntent1 = new Intent(getApplicationContext(), Lesson4.class);
                        startActivity(myIntent1);
                        break;

                    case 2:
                        Intent myIntent2 = new Intent(getApplicationContext(), Lesson18.class);
                        startActivity(myIntent2);
                        break;

                    case 3:
                        Intent myIntent3 = new Intent(getApplicationContext(), Lesson34.class);
                        startActivity(myIntent3);
                        break;

                    case 4:
                        Intent myIntent4 = new Intent(getApplicationContext(), Lesson38.class);
                        startActivity(myIntent4);
                        break;

                    default:

                }

            }
        });
    }
    //-------------end drawer code

    public void buttonClickFunction(View v) {

        // Opens the next lesson page. The View argument is not read.
        Intent nextPageIntent = new Intent(getApplicationContext(), Lesson33_8.class);
        startActivity(nextPageIntent);
    }

    public void buttonClickFunction1(View v) {

        // Starts the previous page as a new activity; nothing here finishes this one.
        Intent previousPageIntent = new Intent(getApplicationContext(), Lesson33_6.class);
        startActivity(previousPageIntent);
    }
}
