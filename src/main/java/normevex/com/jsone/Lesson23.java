/*
 * Presents an HTML lesson in a scrollable monospace TextView whose text size follows a two-finger
 * pinch, with a side list and two buttons for getting to other lessons. Setup happens entirely in
 * onCreate, and addDrawerItems is called after the drawer ListView has been assigned, because it
 * relies on that field. The touch listener records the finger gap when the second finger lands and
 * then grows or shrinks the text a half pixel per event against that gap. One-finger events are
 * not consumed, so the scrolling movement method still sees them.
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

public class Lesson23 extends AppCompatActivity {

    private ArrayAdapter<String> mAdapter;
    private String[] mPlanetTitles;
    private ListView mDrawerList;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson23);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Spanned result = Html.fromHtml(getString(R.string.lesson23_content));
        final TextView textView = findViewById(R.id.text_view_id23);
        final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf");
        textView.setTypeface(font);
        // These are scaled pixels. The pinch code uses pixel units throughout, so its 0.5 step and
        // 20 to 36 limits are pixel values.
        textView.setTextSize(14);
        textView.setOnTouchListener(new View.OnTouchListener() {
            public static final int TEXT_MAX_SIZE = 36;
            public static final int TEXT_MIN_SIZE = 20;
            private int mBaseDistZoomOut;
            private int mBaseDistZoomIn;

            private static final float STEP = 0.5f;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Any pointer count other than two gets false, handing the event to the TextView
                // for normal scrolling.
                if (event.getPointerCount() == 2) {
                    TextView tv = findViewById(R.id.text_view_id23);
                    int action = event.getAction();
                    // Without the mask, the pointer index bits would keep the comparison with
                    // ACTION_POINTER_DOWN from matching for some pointers.
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    float size = 0;

                    // The baseline distance is recorded whenever the second finger lands, whatever
                    // the current size.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {
                        // A single landing gap serves as both baselines, and it is kept until
                        // another second finger lands.
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    } else {
                        int currentDistance = getDistanceFromEvent(event);
                        // Since the gap is always compared with the landing value, steady
                        // spreading grows the text on every event. For example, six events from 28
                        // px give 31 px.
                        if (currentDistance > mBaseDistZoomIn) {
                            size = tv.getTextSize();
                            size += STEP;
                            // At 35.7 px the step gives 36.2, which is over the limit, so max(36,
                            // 35.7) sets exactly 36.
                            if (size > TEXT_MAX_SIZE)
                                size = Math.max(TEXT_MAX_SIZE, tv.getTextSize());
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        } else if (currentDistance < mBaseDistZoomOut) {
                            size = tv.getTextSize();
                            size -= STEP;
                            // At 20.4 px the step gives 19.9, which is under the limit, so min(20,
                            // 20.4) sets exactly 20.
                            if (size < TEXT_MIN_SIZE)
                                size = Math.min(TEXT_MIN_SIZE, tv.getTextSize());
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        }
                    }
                    return true;
                }
                return false;
            }

            // Both axis differences are cut to whole pixels before squaring. For example, 9.8 and
            // 12.3 become 9 and 12, giving sqrt(225) = 15.
            int getDistanceFromEvent(MotionEvent event) {
                int dx = (int) (event.getX(0) - event.getX(1));
                int dy = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(dx * dx + dy * dy);
            }
        });
        textView.setText(result);
        textView.setMovementMethod(new ScrollingMovementMethod());

        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }


    private void addDrawerItems() {
        // Each label's index selects the case below, so reordering labels without reordering cases
        // changes where items lead.
        String[] osArray = {"Home", "Closure", "This Keyword", "Code", "DS & Algorithm"};
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cases 0 to 4 start Lesson1, Lesson4, Lesson18, Lesson34 and Lesson38 without
                // finishing this activity.
                switch (position) {
                    case 0:
                        final Intent intent = new Intent(getApplicationContext(), Lesson1.class);
                        startActivity(intent);
                        break;
                    case 1:
                        final Intent intent1 = new Intent(getApplicationContext(), Lesson4.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        final Intent intent2 = new Intent(getApplicationContext(), Lesson18.class);
                        startActivity(intent2);
                        break;
                    case 3:
                        final Intent intent3 = new Intent(getApplicationContext(), Lesson34.class);
                        startActivity(intent3);
                        break;
                    case 4:
                        final Intent intent4 = new Intent(getApplicationContext(), Lesson38.class);
                        startActivity(intent4);
                        break;

                    default:
                        break;
                }

            }
        });

    }

    /**
     * Goes on to Lesson24. Its public void (View) form is the one an android:onClick layout
     * attribute needs.
     */
    public void buttonClickFunction(View view) {
        final Intent intent = new Intent(getApplicationContext(), Lesson24.class);
        startActivity(intent);
    }

    /**
     * Goes back to Lesson22 the same way.
     */
    public void buttonClickFunction1(View view) {
        final Intent intent = new Intent(getApplicationContext(), Lesson22.class);
        startActivity(intent);
    }
}
