/*
 * Runs a lesson page that shows a toolbar, a formatted lesson text in a monospace asset font, and
 * a five-item drawer for jumping between topics. Two View-argument handlers start neighbouring
 * lesson activities. onCreate sets up the text view and its pinch listener first, then the text
 * and scrolling, then finds the drawer list and fills it. That order matters because
 * addDrawerItems uses the list. The listener records the spacing between two fingers when the
 * second one lands. Every later two-finger event then grows or shrinks the text by half a pixel,
 * within pixel bounds that a size already outside them is not forced into.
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

public class Lesson33_5 extends AppCompatActivity {
    private String[] mPlanetTitles;
    /**
     * Assigned in onCreate before addDrawerItems, which calls methods on it.
     */
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson33_5);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Spanned formatted_lesson_text = Html.fromHtml(getString(R.string.lesson33_5_content));
        TextView text_content = findViewById(R.id.text_view_id33_5);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/DroidSansMono.ttf");
        text_content.setTypeface(custom_font);
        // The value is in scaled pixels; the listener only ever reads and writes pixels. On a
        // density-3 screen the two agree at 42px.
        text_content.setTextSize(14);
        text_content.setOnTouchListener(new View.OnTouchListener() {
            // Size limits in pixels for the pinch steps.
            public static final int TEXT_MAX_SIZE = 36;
            public static final int TEXT_MIN_SIZE = 20;
            // Spacing of the two fingers at the moment the second one landed; it serves as the
            // fixed reference for the gesture.
            private int mBaseDistZoomOut;
            private int mBaseDistZoomIn;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Two-finger events are handled and consumed here, while all others return false
                // so the TextView can scroll.
                if (event.getPointerCount() == 2) {
                    TextView textview = findViewById(R.id.text_view_id33_5);
                    int action = event.getAction();
                    // Clears the pointer index from the action so ACTION_POINTER_DOWN matches for
                    // any finger.
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    // Start distances are captured whenever a second finger lands, whatever the
                    // size.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {

                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    } else {
                        // Any other two-pointer event compares the current spacing with the stored
                        // start. A move 40px wider than the start and another 60px wider each add
                        // one STEP.
                        int newDist = getDistanceFromEvent(event);
                        if (newDist > mBaseDistZoomIn) {

                            float ts = textview.getTextSize() + STEP;
                            // Overshooting 36 falls back to the larger of 36 and the present size.
                            // 36.5 from 36 gives 36, and 42.5 from 42 gives 42.
                            if (ts > TEXT_MAX_SIZE)
                                ts = Math.max(TEXT_MAX_SIZE, textview.getTextSize());
                            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ts);
                        } else if (newDist < mBaseDistZoomOut) {

                            float ts = textview.getTextSize() - STEP;
                            // Undershooting 20 falls back to the smaller of 20 and the present
                            // size. 19.5 from 20 gives 20, and 17.5 from 18 gives 18.
                            if (ts < TEXT_MIN_SIZE)
                                ts = Math.min(TEXT_MIN_SIZE, textview.getTextSize());
                            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ts);
                        }
                    }
                    // The pinch is consumed, so no scrolling happens while two fingers are down.
                    return true;
                }
                return false;
            }

            // Size change per qualifying event, in pixels.
            private static final float STEP = 0.5f;

            /* Determine the space between the first two fingers */
            int getDistanceFromEvent(MotionEvent event) {
                // The differences are cast to int before squaring. For example, 12.6 and 5.3
                // become 12 and 5, so the distance is 13.
                int x = (int) (event.getX(0) - event.getX(1));
                int y = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(x * x + y * y);
            }
        }



        );

        text_content.setText(formatted_lesson_text);
        // One-finger drags reach the view, since the listener returns false for them, and scroll
        // the text.
        text_content.setMovementMethod(new ScrollingMovementMethod());
        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }

    private void addDrawerItems(){
        // Position in this array is the number the switch acts on.
        String[] osArray = { "Home", "Closure","This Keyword", "Code","DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any position beyond the five cases is ignored.
                switch (position){
                    case 0:
                        Intent intent_lesson1
                                = new Intent(getApplicationContext(), Lesson1.class);
                        startActivity(intent_lesson1);
                        break;
                    case 1:
                        Intent intent_lesson4
                                = new Intent(getApplicationContext(), Lesson4.class);
                        startActivity(intent_lesson4);
                        break;
                    case 2:
                        Intent intent2
                                = new Intent(getApplicationContext(), Lesson18.class);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3
                                = new Intent(getApplicationContext(), Lesson34.class);
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4
                                = new Intent(getApplicationContext(), Lesson38.class);
                        startActivity(intent4);
                        break;
                }
            }
        });
    }


    /**
     * Its public void (View) signature is what an android:onClick layout attribute needs. Launches
     * Lesson33_6.
     */
    public void buttonClickFunction(View view){

        Intent intent7
                = new Intent(getApplicationContext(), Lesson33_6.class);
        startActivity(intent7);
    }

    /**
     * Same signature as buttonClickFunction; launches Lesson33_4.
     */
    public void buttonClickFunction1(View view){
        Intent intent8
                = new Intent(getApplicationContext(), Lesson33_4.class);
        startActivity(intent8);
    }
}
