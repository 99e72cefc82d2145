/*
 * Shows one lesson as HTML-formatted text in a monospace, scrollable TextView and lets a
 * two-finger pinch resize that text. onCreate loads the string resource, attaches the pinch
 * listener, sets the text and scrolling, then fills the side drawer, whose five entries each open
 * a fixed screen. The listener keeps its baseline finger distance in its own fields between
 * events, so one gesture's state carries from the second finger landing to the moves that follow.
 * The two public button handlers step to the next and previous lessons, Lesson13 and Lesson11.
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

public class Leson12 extends AppCompatActivity {
    private ListView mDrawerList;

    private ArrayAdapter<String> mAdapter;

    private String[] mPlanetTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leson12);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);

        // Html.fromHtml turns the resource's markup into styled spans, so tags in the string show
        // as formatting rather than as literal text.
        Spanned lesson12 = Html.fromHtml(getString(R.string.lesson12_content));

        TextView textView = findViewById(R.id.text_view_id12);
        // The font is read from the app's assets folder; if that file is absent, createFromAsset
        // throws and the screen fails to open.
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf"));
        // The one-argument setTextSize works in scaled pixels, while the pinch code below reads
        // and writes raw pixels, so the 20 and 36 bounds are pixel values and the starting 14
        // becomes a pixel size that depends on screen density.
        textView.setTextSize(14);
        // Two-finger pinch scales the text size in pixels, clamped to TEXT_MIN_SIZE..TEXT_MAX_SIZE
        textView.setOnTouchListener(new View.OnTouchListener()
        {


            // Each qualifying pointer event moves the size by half a pixel.
            private static final float STEP = 0.5F;


            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;

            // Both baselines are assigned together from the same distance, so a finger spread
            // exactly equal to it leaves the size unchanged.
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;
            // Needs two pointers on the event; each delta is truncated to int before squaring, so
            // dx 30.7 and dy 40.9 become 30 and 40 and give 50.
            int getDistanceFromEvent(MotionEvent event){
                int dx = (int) (event.getX(0) - event.getX(1));
                int dy = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(dx * dx + dy * dy);
            }




            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true keeps two-finger events from the TextView's own handling, while
                // single-finger events return false and reach the view, so ordinary scrolling
                // still works.
                if (event.getPointerCount() == 2) {
                    TextView txtView = findViewById(R.id.text_view_id12);
                    int action = event.getAction();
                    // Masking drops the pointer-index bits so ACTION_POINTER_DOWN matches
                    // whichever finger lands second.
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    // Baselines are recorded whenever the second finger lands, whatever the
                    // current size.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    } else {
                        // The baselines stay fixed during the gesture, so every move event that
                        // stays wider than the start grows the text again, and the total change
                        // depends on how many events arrive.
                        int distance = getDistanceFromEvent(event);
                        if (distance > mBaseDistZoomIn) {
                            // Zoom in !
                            float size = txtView.getTextSize() + STEP;
                            // Growth stops at the upper bound: 35.8 px plus 0.5 gives 36.3, which
                            // becomes 36; a size already above 36, such as 42, stays at 42 rather
                            // than being reduced.
                            if (size > TEXT_MAX_SIZE){
                                size = Math.max(TEXT_MAX_SIZE, txtView.getTextSize());
                            }
                            txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        } else if (distance < mBaseDistZoomOut){
                            // Zoom out !
                            float size = txtView.getTextSize() - STEP;
                            // At 20.3 px the step gives 19.8, which becomes 20; a size already
                            // below 20 is kept as it is.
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
        textView.setText(lesson12);
        textView.setMovementMethod(new ScrollingMovementMethod());


        mDrawerList = findViewById(R.id.left_drawer);
        // mDrawerList must be assigned before this call, which attaches the adapter and click
        // handler to it.
        addDrawerItems();

    }
    private void addDrawerItems() {
        String[] osArray = { "Home", "Closure","This Keyword", "Code", "DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each case matches an index in osArray, so reordering the labels without
                // reordering these cases opens the wrong screen; any other position does nothing.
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
     * Public with one View parameter, the form a layout's android:onClick attribute calls.
     */
    public void buttonClickFunction(View view) {

        Intent i = new Intent(getApplicationContext(), Lesson13.class);

        startActivity(i);
    }

    public void buttonClickFunction1(View view) {

        Intent i = new Intent(getApplicationContext(), Lesson11.class);

        startActivity(i);


    }

}
