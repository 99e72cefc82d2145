/*
 * Shows one lesson as styled HTML in a scrollable monospace text view, lets a two-finger pinch
 * resize that text, and links to other lesson screens. onCreate builds the screen in order:
 * toolbar, lesson text with its touch listener, then the side drawer list. The pinch listener
 * keeps the finger spacing from when a second finger lands and compares each later two-finger
 * event against it. Drawer taps and the two button handlers each start another lesson activity
 * with an explicit Intent.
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

public class lesson43 extends AppCompatActivity {

    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    private String[] mPlanetTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson43);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Html.fromHtml turns the markup in the string resource into styled spans, so the text
        // view shows formatting rather than raw tags.
        Spanned lesson = Html.fromHtml(getString(R.string.lesson43_content));

        TextView textView = findViewById(R.id.text_view_id43);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf");
        textView.setTypeface(myCustomFont);
        // This size is in sp, but the pinch code reads and writes raw pixels, so the 20 to 36
        // bounds apply to the pixel size, which depends on screen density.
        textView.setTextSize(14);
        // Two-finger pinch changes the text size within fixed bounds
        textView.setOnTouchListener(new View.OnTouchListener() {

            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;

            private static final float STEP         = 0.5f;
            public  static final int   TEXT_MAX_SIZE = 36;
            public  static final int   TEXT_MIN_SIZE = 20;

            public boolean onTouch(View v, MotionEvent event) {

                // Returning false for one-finger events leaves them to the view's own handling, so
                // the scrolling set below still works; two-finger events are consumed.
                if (event.getPointerCount() == 2) {

                    TextView tvContent = findViewById(R.id.text_view_id43);
                    int action = event.getAction();
                    int pureaction = action & MotionEvent.ACTION_MASK;

                    // Base distances are recorded whenever a second finger lands, at any pixel
                    // size. Every other two-finger event, including moves and lifts, goes to the
                    // resize branch.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);

                    } else {
                        int newDist = getDistanceFromEvent(event);
                        // The base is not updated while fingers stay down, so each move event
                        // spread wider than the landing spacing adds another 0.5 px. For example,
                        // 28 px becomes 28.5 px, and then 29 px on the next move.
                        if (newDist > mBaseDistZoomIn) {

                            float textSize = tvContent.getTextSize();
                            if (textSize + STEP > TEXT_MAX_SIZE) {
                                // Near the cap the size snaps to 36, so 35.7 becomes 36 rather
                                // than 36.2. A size already above 36 is left unchanged.
                                textSize = Math.max(TEXT_MAX_SIZE, textSize);
                            } else {
                                textSize = textSize + STEP;
                            }


                            tvContent.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX, textSize
                            );

                        } else if (newDist < mBaseDistZoomOut) {

                            float textSize = tvContent.getTextSize();
                            if (textSize - STEP < TEXT_MIN_SIZE) {
                                // Symmetric to the cap, 20.3 becomes 20. A size already below 20,
                                // such as 14 px on a low-density screen, stays where it is.
                                textSize = Math.min(TEXT_MIN_SIZE, textSize);
                            } else {
                                textSize = textSize - STEP;
                            }

                            tvContent.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX, textSize
                            );

                        }
                    }

                    return true;
                } else {
                    return false;
                }
            }
            int getDistanceFromEvent(MotionEvent event) {
                // Each axis difference is cut to a whole pixel before squaring, so dx 30 and dy 40
                // give a distance of 50.
                int dx = (int) (event.getX(0) - event.getX(1));
                int dy = (int) (event.getY(0) - event.getY(1));
                return (int) (Math.sqrt(dx * dx + dy * dy));
            }


        });
        textView.setText(lesson);
        // The movement method is what lets single-finger drags scroll the long lesson text.
        textView.setMovementMethod(new ScrollingMovementMethod());

        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();

    }
    private void addDrawerItems() {
        // The positions in this array must match the switch cases below. Reordering the labels
        // without the cases would open the wrong lesson.
        String[] osArray = { "Home", "Closure", "This Keyword","Code","DS & Algorithm" };
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position){

                    case 0:Intent i0 = new Intent(
                            getApplicationContext(),
                            Lesson1.class);
                        startActivity(i0);break;
                    case 1:Intent i1 = new Intent(
                            getApplicationContext(),
                            Lesson4.class);
                        startActivity(i1);break;
                    case 2:Intent i2 = new Intent(
                            getApplicationContext(),
                            Lesson18.class);
                        startActivity(i2);break;
                    case 3:Intent i3= new Intent(
                            getApplicationContext(),
                            Lesson34.class);
                        startActivity(i3);break;
                    case 4:Intent i4 = new Intent(
                            getApplicationContext(),
                            Lesson38.class);
                        startActivity(i4);break;



                }
            }
        });
    }

    /**
     * The View argument is unused; a public method taking a View is the shape android:onClick
     * handlers require. This one opens Lesson44.
     */
    public void buttonClickFunction(View v) {
        Intent i = new Intent(
                getApplicationContext(),
                Lesson44.class);
        startActivity(i);

    }

    /**
     * This handler has the same form and opens Lesson42.
     */
    public void buttonClickFunction1(View v) {
        Intent i = new Intent(
                getApplicationContext(),
                Lesson42.class);
        startActivity(i);

    }
}
