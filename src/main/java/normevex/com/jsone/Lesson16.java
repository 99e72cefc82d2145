/*
 * Presents one lesson from an HTML string resource in a TextView that uses a monospaced font from
 * the assets, scrolls with one finger and resizes with two. A drawer list of five labels maps each
 * position to one fixed activity, and two handlers open Lesson18 and Lesson15. On the second
 * finger's press, the pinch listener records the finger distance. Every other two-finger event is
 * compared with that record and adds or removes half a pixel of text size, clamped near 20 and 36
 * px. Returning false for other finger counts leaves scrolling to the TextView.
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

public class Lesson16 extends AppCompatActivity {

    private String[] mPlanetTitles;
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the views below can be found.
        setContentView(R.layout.activity_lesson16);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);

        // The markup becomes styled spans here; they are put on screen by setText after the
        // listener is added.
        Spanned spanned = Html.fromHtml(getString(R.string.lesson16_content));
        final TextView simpleTextView = findViewById(R.id.text_view_id16);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf");
        simpleTextView.setTypeface(font);
        // Set in sp here, while the zoom logic below reasons in raw pixels.
        simpleTextView.setTextSize(14);
        simpleTextView.setOnTouchListener(new View.OnTouchListener() {

            // These limits are pixels, since they are checked against getTextSize().
            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;
            // The size moves by a fixed half pixel per qualifying event, whatever the distance
            // change.
            private static final float STEP = 0.5f;

            // Both baselines get the same distance on every second-finger press.
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only if we have 2 fingers we can zoom
                if (event.getPointerCount() == 2)
                {
                    // The same id is looked up again, shadowing the outer view reference.
                    final TextView simpleTextView = findViewById(R.id.text_view_id16);
                    // Masking removes the pointer index so the second finger's press compares
                    // equal to ACTION_POINTER_DOWN.
                    int action = event.getAction() & MotionEvent.ACTION_MASK;
                    // A new baseline is taken whenever the second finger lands, whatever the
                    // current pixel size. Any other two-finger event is compared against it.
                    if (action == MotionEvent.ACTION_POINTER_DOWN)
                    {
                        // One event supplies both baselines, so they stay identical.
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    }
                    else
                    {
                        // Calculate the distance between the fingers
                        int distance = getDistanceFromEvent(event);

                        // With a fixed baseline, every event while the fingers remain wider adds
                        // STEP once more; equal distance changes nothing.
                        if (distance > mBaseDistZoomIn)
                        {
                            // Fingers have moved farther apart
                            float newSize = simpleTextView.getTextSize() + STEP;
                            // At 35.6 px, 36.1 > 36 gives max(36, 35.6) = 36. At 37 px the size
                            // stays at 37.
                            if (newSize > TEXT_MAX_SIZE )
                                newSize = Math.max(TEXT_MAX_SIZE, simpleTextView.getTextSize());
                            // The pixel unit keeps the size read from getTextSize() from being
                            // scaled a second time.
                            simpleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                        }
                        else if (distance < mBaseDistZoomOut)
                        {
                            // Fingers have moved closer
                            float newSize = simpleTextView.getTextSize() - STEP;
                            // At 20.1 px, 19.6 < 20 gives min(20, 20.1) = 20. At 15 px the size
                            // stays at 15.
                            if (newSize < TEXT_MIN_SIZE )
                                newSize = Math.min(TEXT_MIN_SIZE, simpleTextView.getTextSize());
                            simpleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                        }
                    }
                    // Consuming the two-finger event keeps the TextView from also scrolling on it.
                    return true;
                }
                // Touches with other finger counts reach the TextView, whose movement method
                // scrolls them.
                return false;
            }

            /**
             * @return the distance between the first 2 fingers on the screen
             */
            int getDistanceFromEvent(MotionEvent event)
            {
                // Each axis is truncated to int before squaring: dx 9.4 and dy 12.7 become 9 and
                // 12, giving sqrt(81 + 144) = 15. Only two-pointer events reach this method.
                int dx = (int) (event.getX(0) - event.getX(1));
                int dy = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(dx * dx + dy * dy);
            }
        });

        simpleTextView.setText(spanned);
        // Lets the TextView scroll content longer than its visible height.
        simpleTextView.setMovementMethod(new ScrollingMovementMethod());


        // Set the adapter for the list view
        mDrawerList = findViewById(R.id.left_drawer);
        // mDrawerList is read inside addDrawerItems, so it must be set before the call.
        addDrawerItems();
    }

    private void addDrawerItems() {
        // Each label's index selects its case in the switch below; the two must stay in step.
        String[] osArray = { "Home", "Closure", "This Keyword", "Code", "DS & Algorithm" };
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // Only positions 0 through 4 start an activity; others do nothing.
                switch(position){
                    case 0:
                        // The application context names the target class; startActivity runs on
                        // this activity.
                        intent=new Intent(Lesson16.this.getApplicationContext(),Lesson1.class); //Change screen here
                        startActivity(intent);
                        break;
                    case 1:
                        intent=new Intent(Lesson16.this.getApplicationContext(),Lesson4.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent=new Intent(Lesson16.this.getApplicationContext(),Lesson18.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent=new Intent(Lesson16.this.getApplicationContext(),Lesson34.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent=new Intent(Lesson16.this.getApplicationContext(),Lesson38.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }



    /**
     * The public (View) handler signature matches what android:onClick in a layout requires. It
     * opens Lesson18.
     */
    public void buttonClickFunction(View v){
        Intent intent=new Intent(getApplicationContext(),Lesson18.class);
        startActivity(intent);
    }

    /**
     * Opens Lesson15 while this activity remains on the back stack.
     */
    public void buttonClickFunction1(View v){
        Intent intent=new Intent(getApplicationContext(),Lesson15.class);
        startActivity(intent);
    }

}
