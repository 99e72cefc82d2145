/*
 * Shows one lesson's HTML string as styled, monospace, scrollable text and lets a two-finger pinch
 * grow or shrink it half a pixel per event. onCreate builds the spans, attaches the pinch
 * listener, sets the text and scrolling, then fills the side drawer with five entries that open
 * fixed screens. The listener keeps the finger distance from the moment the second finger lands
 * and compares each later event against it. The button handlers go forward to Lesson11 and back to
 * Lesson9.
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

public class Lesson10 extends AppCompatActivity {
    private ListView mDrawerList;

    private ArrayAdapter<String> mAdapter;

    private String[] mPlanetTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson10);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);

        // The HTML in the string resource is parsed into spans here, so its tags render as
        // formatting.
        Spanned lesson10 = Html.fromHtml(getString(R.string.lesson10_content));

        TextView textView = findViewById(R.id.text_view_id10);
        // createFromAsset loads the font from the assets folder and throws if the file is not
        // there.
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf"));
        // This call sets 14 in scaled pixels, but the pinch logic uses getTextSize and
        // COMPLEX_UNIT_PX, so its limits of 20 and 36 are raw pixels and the starting size in
        // pixels varies with density.
        textView.setTextSize(14);
        // Two-finger pinch scales the text size in pixels, clamped to TEXT_MIN_SIZE..TEXT_MAX_SIZE
        textView.setOnTouchListener(new View.OnTouchListener()
        {


            // Half a pixel per pointer event that passes the distance test.
            private static final float STEP = 0.5F;


            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;

            // Both hold the same value, written together when the second finger lands; a distance
            // equal to it changes nothing.
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;
            // Callers must ensure the event has two pointers; deltas are cut to int first, so dx
            // 60.9 and dy 80.2 give 60 and 80 and a distance of 100.
            int getDistanceFromEvent(MotionEvent event){
                int dx = (int) (event.getX(0) - event.getX(1));
                int dy = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(dx * dx + dy * dy);
            }




            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Two-finger events are consumed by returning true so the TextView does not also
                // handle them; other touches return false and reach the view's own handling, which
                // keeps scrolling.
                if (event.getPointerCount() == 2) {
                    TextView txtView = findViewById(R.id.text_view_id10);
                    int action = event.getAction();
                    // ACTION_MASK removes the pointer index so a second finger landing reads as
                    // ACTION_POINTER_DOWN.
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    // The baseline is set on every second-finger-down, whatever the size.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    } else {
                        // Because the baseline is not updated while moving, each event that stays
                        // wider than the start adds another step, so a slow pinch with many events
                        // grows further than a quick one.
                        int distance = getDistanceFromEvent(event);
                        if (distance > mBaseDistZoomIn) {
                            // Zoom in !
                            float size = txtView.getTextSize() + STEP;
                            // At 35.7 px the step gives 36.2, so the size becomes 36; if it is
                            // already above 36, for example 40, it stays at 40.
                            if (size > TEXT_MAX_SIZE){
                                size = Math.max(TEXT_MAX_SIZE, txtView.getTextSize());
                            }
                            txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        } else if (distance < mBaseDistZoomOut){
                            // Zoom out !
                            float size = txtView.getTextSize() - STEP;
                            // At 20.4 px the step gives 19.9, so the size becomes 20; a size
                            // already below 20 is left unchanged.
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
        textView.setText(lesson10);
        textView.setMovementMethod(new ScrollingMovementMethod());


        mDrawerList = findViewById(R.id.left_drawer);
        // Depends on mDrawerList being assigned on the line above.
        addDrawerItems();

    }
    private void addDrawerItems() {
        String[] osArray = { "Home", "Closure","This Keyword", "Code", "DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 to 4 follow the order of osArray; any other value matches no case
                // and nothing opens.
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
     * Public with a single View parameter, as an android:onClick handler needs to be.
     */
    public void buttonClickFunction(View view) {

        Intent i = new Intent(getApplicationContext(), Lesson11.class);

        startActivity(i);
    }

    public void buttonClickFunction1(View view) {

        Intent i = new Intent(getApplicationContext(), Lesson9.class);

        startActivity(i);


    }

}
