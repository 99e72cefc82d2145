/*
 * Presents a single lesson screen with a toolbar, a scrollable HTML lesson text set in a monospace
 * asset font, a five-item navigation drawer, and two handlers that open other lesson screens. In
 * onCreate, the text view is configured and given a pinch listener before the drawer is filled.
 * The drawer list must be found before addDrawerItems is called. The listener remembers the finger
 * spacing from when the second finger landed. It then compares later two-finger events against
 * that spacing, stepping the size up or down by half a pixel per event.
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

public class Lesson33_2 extends AppCompatActivity {

    private String[] mPlanetTitles;
    /**
     * Found in onCreate right before addDrawerItems, which dereferences it.
     */
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson33_2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Spanned formatted_lesson_text = Html.fromHtml(getString(R.string.lesson33_2_content));
        TextView text_content = findViewById(R.id.text_view_id33_2);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/DroidSansMono.ttf");
        text_content.setTypeface(custom_font);
        // The default unit here is scaled pixels, while the listener works in raw pixels via
        // getTextSize() and COMPLEX_UNIT_PX. On a density-3 screen the starting size is therefore
        // 42px.
        text_content.setTextSize(14);
        text_content.setOnTouchListener(new View.OnTouchListener() {
            // Pixel limits compared with getTextSize(), which returns pixels.
            public static final int TEXT_MAX_SIZE = 36;
            public static final int TEXT_MIN_SIZE = 20;
            // Spacing captured at the second finger's down event. It is not updated during moves,
            // so the gesture is always judged against its start.
            private int mBaseDistZoomOut;
            private int mBaseDistZoomIn;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                // Events with one pointer return false so the TextView handles them itself and
                // keeps scrolling.
                if (event.getPointerCount() == 2) {
                    TextView textview = findViewById(R.id.text_view_id33_2);
                    int action = event.getAction();
                    // Removes the pointer index so ACTION_POINTER_DOWN is recognised for any
                    // finger index.
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    // New baselines are recorded whenever a second finger goes down, whatever the
                    // size.
                    if (pureaction == MotionEvent.ACTION_POINTER_DOWN) {

                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    } else {
                        // Every later two-pointer event, moves included, lands here. Wider than
                        // the start means one STEP up, narrower means one STEP down, equal means
                        // no change.
                        int newDist = getDistanceFromEvent(event);
                        if (newDist > mBaseDistZoomIn) {

                            float ts = textview.getTextSize() + STEP;
                            // At 42px, 42.5 is over 36, and max(36, 42) leaves 42, so an oversize
                            // text does not shrink here. At exactly 36px it stays 36.
                            if (ts > TEXT_MAX_SIZE)
                                ts = Math.max(TEXT_MAX_SIZE, textview.getTextSize());
                            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ts);
                        } else if (newDist < mBaseDistZoomOut) {

                            float ts = textview.getTextSize() - STEP;
                            // At 20px, 19.5 falls below the floor and min(20, 20) gives 20. A size
                            // already under 20, such as 18, is kept.
                            if (ts < TEXT_MIN_SIZE)
                                ts = Math.min(TEXT_MIN_SIZE, textview.getTextSize());
                            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ts);
                        }
                    }
                    // Returning true stops the text from scrolling while two fingers are down.
                    return true;
                }
                return false;
            }

            // Each qualifying event moves the size 0.5px, so ten narrowing moves take 42px down to
            // 37px.
            private static final float STEP = 0.5f;

            /* Determine the space between the first two fingers */
            int getDistanceFromEvent(MotionEvent event) {
                // Truncates each axis difference to an int first. For example, 6.9 and 8.2 become
                // 6 and 8, for a distance of 10.
                int x = (int) (event.getX(0) - event.getX(1));
                int y = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(x * x + y * y);
            }
        }

        );

        text_content.setText(formatted_lesson_text);
        // Gives the text view its own scrolling, which the listener's false return leaves active
        // for single touches.
        text_content.setMovementMethod(new ScrollingMovementMethod());
        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }

    private void addDrawerItems(){
        // Labels are listed in the order the switch below numbers them, from 0 to 4.
        String[] osArray = { "Home", "Closure","This Keyword", "Code","DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position with no case, outside 0 to 4, starts no screen.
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
     * Public void taking a View, the form an android:onClick attribute in a layout requires. Opens
     * lesson33_3.
     */
    public void buttonClickFunction(View view){

               Intent intent5
                        = new Intent(getApplicationContext(), lesson33_3.class);
                startActivity(intent5);
    }
/**
 * Same form as buttonClickFunction; opens Lesson33_1.
 */
public void buttonClickFunction1(View view){
    Intent intent6
            = new Intent(getApplicationContext(), Lesson33_1.class);
    startActivity(intent6);
}
}
