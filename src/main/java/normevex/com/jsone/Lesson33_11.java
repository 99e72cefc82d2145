/*
 * Shows one lesson page: a toolbar, HTML-formatted lesson text in a monospace font loaded from
 * assets, a drawer list of five topics, and two handlers that each start another lesson screen.
 * The text scrolls with one finger and changes size with a two-finger pinch. onCreate wires
 * everything in a fixed order: layout, toolbar, text and its touch listener, then the drawer. The
 * pinch listener keeps its own baseline distances between events. After the second finger lands,
 * each two-finger event nudges the size by half a pixel instead of scaling it to the gesture.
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

public class Lesson33_11 extends AppCompatActivity {
    private String[] mPlanetTitles;
    /**
     * Assigned in onCreate just before addDrawerItems runs, which needs it non-null to attach the
     * adapter and click listener.
     */
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson33_11);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Spanned formatted_lesson_text = Html.fromHtml(getString(R.string.lesson33_11_content));
        TextView text_content = findViewById(R.id.text_view_id33_11);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/DroidSansMono.ttf");
        text_content.setTypeface(custom_font);
        // This overload takes scaled pixels, but the pinch code reads and writes raw pixels. So 14
        // becomes, for example, 42px on a density-3 screen, and that pixel value is what gets
        // compared with the bounds.
        text_content.setTextSize(14);
        text_content.setOnTouchListener(new View.OnTouchListener() {
            // Bounds are in pixels, matching what getTextSize() reports.
            public static final int TEXT_MAX_SIZE = 36;
            public static final int TEXT_MIN_SIZE = 20;
            // Two-finger distances recorded when the second finger lands. Both start equal and
            // stay fixed until another finger goes down.
            private int mBaseDistZoomOut;
            private int mBaseDistZoomIn;

            /* Determine the space between the first two fingers */
            int getDistanceFromEvent(MotionEvent event) {
                // Each difference is truncated to an int before squaring. For example, dx 3.7 and
                // dy 4.9 become 3 and 4, giving 5.
                int x = (int) (event.getX(0) - event.getX(1));
                int y = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(x * x + y * y);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // One-pointer events return false and are left to the TextView, so its
                // ScrollingMovementMethod still scrolls.
                if (event.getPointerCount() == 2) {
                    TextView textview = findViewById(R.id.text_view_id33_11);
                    int action = event.getAction();
                    // Masking drops the pointer-index bits, so a second finger's down event
                    // matches ACTION_POINTER_DOWN whatever index it has.
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    // The baselines are reset whenever a second finger lands, whether or not the
                    // size is inside the range.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {

                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    } else {
                        // Any other two-pointer action, such as a move, is measured against the
                        // unchanged baselines. Every event wider than the start adds one STEP, and
                        // every narrower one removes one.
                        int newDist = getDistanceFromEvent(event);
                        if (newDist > mBaseDistZoomIn) {

                            float ts = textview.getTextSize() + STEP;
                            // At 36px, 36.5 exceeds the cap and max(36, 36) keeps 36. At 42px,
                            // max(36, 42) keeps 42, so a size already above the cap is held, not
                            // lowered.
                            if (ts > TEXT_MAX_SIZE)
                                ts = Math.max(TEXT_MAX_SIZE, textview.getTextSize());
                            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ts);
                        } else if (newDist < mBaseDistZoomOut) {

                            float ts = textview.getTextSize() - STEP;
                            // Mirror of the cap: at 20px, 19.5 becomes min(20, 20) = 20, and at
                            // 18px the size stays 18.
                            if (ts < TEXT_MIN_SIZE)
                                ts = Math.min(TEXT_MIN_SIZE, textview.getTextSize());
                            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ts);
                        }
                    }
                    // Consuming the event keeps the view from scrolling while two fingers are
                    // down.
                    return true;
                }
                return false;
            }

            // Half a pixel per qualifying event, so twenty widening moves grow the text by at most
            // 10px.
            private static final float STEP = 0.5f;

        }



        );

        text_content.setText(formatted_lesson_text);
        text_content.setMovementMethod(new ScrollingMovementMethod());
        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }
    private void addDrawerItems(){
        // Array order fixes the positions the click listener switches on, so inserting an entry
        // shifts every case after it.
        String[] osArray = { "Home", "Closure","This Keyword", "Code","DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside 0 to 4 match no case and start nothing.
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
     * Public with a single View parameter, the signature an android:onClick layout attribute
     * needs. Starts Lesson34.
     */
    public void buttonClickFunction(View view){

        Intent intent5
                = new Intent(getApplicationContext(), Lesson34.class);
        startActivity(intent5);
    }

    /**
     * Same signature as buttonClickFunction; starts Lesson33_10.
     */
    public void buttonClickFunction1(View view){
        Intent intent6
                = new Intent(getApplicationContext(), Lesson33_10.class);
        startActivity(intent6);
    }
}
