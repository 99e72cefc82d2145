/*
 * Sets up a lesson screen: toolbar, scrollable HTML lesson text in a monospace font from assets, a
 * five-entry navigation drawer, and two View-taking handlers that start other lesson activities.
 * onCreate styles the text view, attaches a pinch listener, sets the text and scrolling, and then
 * locates the drawer list before filling it. The drawer list has to be found before addDrawerItems
 * is called. The pinch listener keeps a start spacing for the two fingers. It changes the size in
 * half-pixel steps on each later two-finger event, rather than following the gesture's ratio.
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

public class Lesson33_6 extends AppCompatActivity {
    private String[] mPlanetTitles;
    /**
     * Required to be set before addDrawerItems, which attaches the adapter and listener to it.
     */
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson33_6);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Spanned formatted_lesson_text = Html.fromHtml(getString(R.string.lesson33_6_content));
        TextView text_content = findViewById(R.id.text_view_id33_6);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/DroidSansMono.ttf");
        text_content.setTypeface(custom_font);
        // 14 here is in scaled pixels, but the pinch logic reads the size back as pixels, which is
        // 42 on a density-3 display.
        text_content.setTextSize(14);
        text_content.setOnTouchListener(new View.OnTouchListener() {
            // Pixel bounds for pinch steps; they are checked only when a step would cross them.
            public static final int TEXT_MAX_SIZE = 36;
            public static final int TEXT_MIN_SIZE = 20;
            // Distance between the two fingers when the second touched down. It is shared by both
            // comparisons below and stays unchanged during moves.
            private int mBaseDistZoomOut;
            private int mBaseDistZoomIn;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Single-touch events return false and fall through to the TextView's own
                // scrolling.
                if (event.getPointerCount() == 2) {
                    TextView textview = findViewById(R.id.text_view_id33_6);
                    int action = event.getAction();
                    // Dropping the index bits lets any second finger's down event match
                    // ACTION_POINTER_DOWN.
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    // Baselines are refreshed on every second finger down, in bounds or not.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {

                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    } else {
                        // Later two-finger events, moves among them, step the size once per event.
                        // They step up if wider than the start, down if narrower, and not at all
                        // if equal.
                        int newDist = getDistanceFromEvent(event);
                        if (newDist > mBaseDistZoomIn) {

                            float ts = textview.getTextSize() + STEP;
                            // A step past 36 is replaced by the larger of 36 and the current size.
                            // So 36 holds at 36, and a 42px text holds at 42.
                            if (ts > TEXT_MAX_SIZE)
                                ts = Math.max(TEXT_MAX_SIZE, textview.getTextSize());
                            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ts);
                        } else if (newDist < mBaseDistZoomOut) {

                            float ts = textview.getTextSize() - STEP;
                            // A step under 20 is replaced by the smaller of 20 and the current
                            // size. So 20 holds at 20, and 18 holds at 18.
                            if (ts < TEXT_MIN_SIZE)
                                ts = Math.min(TEXT_MIN_SIZE, textview.getTextSize());
                            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ts);
                        }
                    }
                    // Two-finger events are consumed so the view does not scroll during the pinch.
                    return true;
                }
                return false;
            }

            // Amount in pixels added or removed per qualifying event.
            private static final float STEP = 0.5f;

            /* Determine the space between the first two fingers */
            int getDistanceFromEvent(MotionEvent event) {
                // Both axis differences are truncated to int. For example, 7.8 and 24.5 become 7
                // and 24, giving a distance of 25.
                int x = (int) (event.getX(0) - event.getX(1));
                int y = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(x * x + y * y);
            }
        }



        );

        text_content.setText(formatted_lesson_text);
        // Enables scrolling of the text inside the view.
        text_content.setMovementMethod(new ScrollingMovementMethod());
        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }

    private void addDrawerItems(){
        // Each label's index decides which case in the switch below runs.
        String[] osArray = { "Home", "Closure","This Keyword", "Code","DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions other than 0 to 4 start nothing.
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
     * Public void with a View parameter, matching what an android:onClick layout attribute
     * expects. Starts Lesson33_7.
     */
    public void buttonClickFunction(View view){

        Intent intent7
                = new Intent(getApplicationContext(), Lesson33_7.class);
        startActivity(intent7);
    }
    /**
     * Same signature as buttonClickFunction; starts Lesson33_5.
     */
    public void buttonClickFunction1(View view){
        Intent intent8
                = new Intent(getApplicationContext(), Lesson33_5.class);
        startActivity(intent8);
    }
}
