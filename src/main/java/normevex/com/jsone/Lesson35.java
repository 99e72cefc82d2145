/*
 * Shows one lesson page. A string resource holding HTML is rendered into a scrollable monospace
 * TextView, a two-finger pinch grows or shrinks the text, and a side list opens five fixed
 * lessons. onCreate must set the layout before looking up views, and must assign mDrawerList
 * before addDrawerItems attaches its adapter and handler. Between touch events, the pinch listener
 * stores its starting finger distance in its own fields. Two public methods open Lesson36 (next)
 * and Lesson34 (previous).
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

public class Lesson35 extends AppCompatActivity {

    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    private String[] mPlanetTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups that follow only succeed once this layout is the content view.
        setContentView(R.layout.activity_lesson35);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Markup in the resource is parsed into styled spans here, and setText shows them further
        // down.
        Spanned res = Html.fromHtml(getString(R.string.lesson35_content));
        TextView textView = findViewById(R.id.text_view_id35);
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf"));
        // This size is in scale-independent pixels. The listener works in raw pixels, so its
        // bounds of 20 and 36 are pixel values.
        textView.setTextSize(14);

        textView.setOnTouchListener(new View.OnTouchListener() {

            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;

            private int mBaseDistZoomIn;

            private int mBaseDistZoomOut;

            private static final float STEP = 0.5F;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Exactly two pointers are required. Otherwise the listener returns false, and the
                // TextView keeps its own one-finger scrolling.
                if (event.getPointerCount() == 2) {
                    TextView tv = findViewById(R.id.text_view_id35);
                    int action = event.getAction();
                    // The mask removes the pointer index, so the second finger's down event is
                    // matched for either index.
                    int pureAction = action & MotionEvent.ACTION_MASK;
                    // The baseline is set on second-finger down, at any size.
                    if (pureAction == MotionEvent.ACTION_POINTER_DOWN) {
                        // One shared starting distance is the threshold in both directions. It is
                        // not updated while the fingers move.
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    } else {
                        int distance = getDistanceFromEvent(event);
                        // zoom in
                        if (distance > mBaseDistZoomIn) {
                            float size = tv.getTextSize() + STEP;
                            if (size > TEXT_MAX_SIZE) {
                                // Example: 35.8 + 0.5 = 36.3 is capped at 36. Text already larger,
                                // such as 37 px, stays at 37 through max.
                                size = Math.max(TEXT_MAX_SIZE, tv.getTextSize());
                            }
                            // PX keeps the unit consistent with the value read from getTextSize.
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        } else if (distance < mBaseDistZoomOut) {
                            float size = tv.getTextSize() - STEP;
                            if (size < TEXT_MIN_SIZE) {
                                // Example: 20.3 − 0.5 = 19.8 is raised to 20. Text already under
                                // 20 px is left unchanged through min.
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
                // Truncation happens before squaring. For example, dx 7.9 and dy 24.6 become 7 and
                // 24, which gives 25.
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

                // Cases map row indexes of osArray in order, so the labels and cases must change
                // together.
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

        // Opens the next lesson page. The View argument is ignored.
        Intent nextPageIntent = new Intent(getApplicationContext(), Lesson36.class);
        startActivity(nextPageIntent);
    }

    public void buttonClickFunction1(View v) {

        // Opens the previous page as a new activity, without finishing this one.
        Intent previousPageIntent = new Intent(getApplicationContext(), Lesson34.class);
        startActivity(previousPageIntent);
    }
}
