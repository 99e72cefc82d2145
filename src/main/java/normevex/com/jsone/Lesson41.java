/*
 * Shows one lesson screen. An HTML string resource is rendered into a scrolling monospace
 * TextView, a two-finger pinch resizes that text in half-pixel steps, and a side drawer lists five
 * labels that each open a fixed activity. onCreate assigns mDrawerList before it calls
 * addDrawerItems, which depends on it. Two public handlers open Lesson42 and Lesson40.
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

public class Lesson41 extends AppCompatActivity{


    private String[] mPlanetTitles;
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson41);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        Spanned contentText = Html.fromHtml(getString(R.string.lesson41_content));
        final TextView textView41 = this.findViewById(R.id.text_view_id41);
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf");
        textView41.setTypeface(myFont);
        // The one-argument setTextSize reads 14 as sp, but the pinch code reads and writes pixels,
        // so where 14 sp sits against the 20 and 36 px limits depends on screen density.
        textView41.setTextSize(14);

        // Two-finger pinch resizes the text
        textView41.setOnTouchListener(new View.OnTouchListener() {
            // Both baselines take the same touch-down spread and nothing else changes them, so
            // every later event compares against where the pinch began.
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;

            // Pixels added or removed per qualifying event, so the size changes with the count of
            // move events, not with how far the fingers travel.
            private static final float STEP = 0.5f;
            public static final int TEXT_MIN_SIZE = 20,TEXT_MAX_SIZE = 36;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only two-pointer events are handled and consumed; returning false for one finger
                // leaves it to the TextView's own scrolling.
                if(event.getPointerCount() == 2)
                {
                    final TextView textView = findViewById(R.id.text_view_id41);
                    switch (event.getAction() & MotionEvent.ACTION_MASK)
                    {
                        case MotionEvent.ACTION_POINTER_DOWN:
                            // A second finger landing takes the baseline at any size.
                            mBaseDistZoomIn = getDistanceFromEvent(event);
                            mBaseDistZoomOut = getDistanceFromEvent(event);
                            break;
                        // Any other two-finger action lands here: with a 200 px baseline, a 240
                        // spread grows the text 0.5 px per event, 160 shrinks it, and 200 leaves
                        // it alone.
                        default:
                            final int distance = getDistanceFromEvent(event);
                            if(distance > mBaseDistZoomIn)
                            {
                                // At 35.8 px the step gives 36.3, over 36, so the size becomes
                                // max(36, 35.8) = 36; a size already above 36 stays as it is.
                                float newSize = textView.getTextSize() + STEP;
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        newSize > TEXT_MAX_SIZE ? Math.max(TEXT_MAX_SIZE, textView.getTextSize()) : newSize);
                            }
                            else if(distance < mBaseDistZoomOut)
                            {
                                // At 20.3 px the step gives 19.8, under 20, so the size becomes
                                // 20; a size already under 20, such as 14, stays.
                                float newSize = textView.getTextSize() - STEP;
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        newSize < TEXT_MIN_SIZE ? Math.min(TEXT_MIN_SIZE, textView.getTextSize()) : newSize);
                            }
                            break;
                    }
                    return true;
                }
                return false;
            }
            // Each axis difference is truncated to int before squaring, so dx 3.9 and dy 4.2
            // become 3 and 4 and give 5; the event needs at least two pointers.
            int getDistanceFromEvent(MotionEvent event)
            {
                final int dx = (int) (event.getX(0) - event.getX(1));
                final int dy = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(dx * dx + dy * dy);
            }
        });
        textView41.setText(contentText);
        textView41.setMovementMethod(new ScrollingMovementMethod());
        //Navigation drawer
        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }


    /**
     * Labels and switch cases are matched only by index, so changing the label array means
     * changing the cases too.
     */
    private void addDrawerItems() {
        String[] osArray = { "Home","Closure", "This Keyword", "Code","DS & Algorithm" };
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Positions 0 to 4 open Lesson1, Lesson4, Lesson18, Lesson34 and Lesson38; other
                // positions do nothing.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(getApplicationContext(), Lesson1.class);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent2 = new Intent(getApplicationContext(), Lesson4.class);
                        startActivity(intent2);
                        break;
                    case 2:
                        Intent intent3 = new Intent(getApplicationContext(), Lesson18.class);
                        startActivity(intent3);
                        break;
                    case 3:
                        Intent intent4 = new Intent(getApplicationContext(), Lesson34.class);
                        startActivity(intent4);
                        break;
                    case 4:
                        Intent intent5 = new Intent(getApplicationContext(), Lesson38.class);
                        startActivity(intent5);
                        break;
                    default: break;
                }
            }
        });
    }

    /**
     * Public with a lone View parameter, the shape android:onClick needs to bind by name; opens
     * Lesson42.
     */
    public void buttonClickFunction(View v) {
        Intent intent = new Intent(getApplicationContext(), Lesson42.class);
        startActivity(intent);
    }
    /**
     * Opens Lesson40 with the same handler signature.
     */
    public void buttonClickFunction1(View v) {
        Intent intent = new Intent(getApplicationContext(), Lesson40.class);
        startActivity(intent);
    }
}
