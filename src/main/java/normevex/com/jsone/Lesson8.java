/*
 * Presents a lesson page. onCreate renders a lesson string resource as HTML in a monospace
 * TextView that scrolls with one finger and resizes with a two-finger pinch, then fills a side
 * list that jumps to five fixed lessons. The public handlers step forward to Lesson9 and back to
 * Lesson7.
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

public class Lesson8 extends AppCompatActivity {

    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    private String[] mPlanetTitles;

    /**
     * Opens Lesson9 and ignores its View argument.
     */
    public void buttonClickFunction(View v){
        Intent intent = new Intent(getApplicationContext(),Lesson9.class);
        startActivity(intent);
    }
    /**
     * Opens Lesson7 and ignores its View argument.
     */
    public void buttonClickFunction1(View v){
        Intent intent = new Intent(getApplicationContext(),Lesson7.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson8);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);

        // The resource's HTML tags become styling spans; the text is only applied after the
        // listener is attached.
        Spanned spanned = Html.fromHtml(getString(R.string.lesson8_content));
        TextView tv8 = findViewById(R.id.text_view_id8);
        tv8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DroidSansMono.ttf"));
        // Sets 14 scaled pixels; the listener works in raw pixels read back from getTextSize, so
        // its start value depends on density.
        tv8.setTextSize(14);

        // Two-finger pinch changes the text size in pixels
        tv8.setOnTouchListener(new View.OnTouchListener() {

            // Pixel limits, checked only after a half-pixel step crosses one.
            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;

            private static final float STEP = 0.5f;
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Exactly two pointers are required, which also guarantees that getX(1) and
                // getY(1) exist in the distance helper.
                if(event.getPointerCount() == 2) {

                    // Resolves the same view this listener is attached to.
                    TextView textView = findViewById(R.id.text_view_id8);
                    float textSize = textView.getTextSize();

                    int action = event.getAction() & MotionEvent.ACTION_MASK;

                    // The baseline is captured whenever the second finger lands, at any size. Any
                    // other event goes to the else branch and is compared against it.
                    if(action == MotionEvent.ACTION_POINTER_DOWN) {

                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);

                    } else {

                        int cDist = getDistanceFromEvent(event);
                        // Growth is measured against the finger-down spread: with a baseline of
                        // 150, each event at 151 or more adds 0.5 px, and events at exactly 150
                        // change nothing.
                        if(cDist > mBaseDistZoomIn) {
                            textSize += STEP;
                            if(textSize > TEXT_MAX_SIZE) {
                                // Keeps the current size if it already exceeds 36, else caps at
                                // 36: 36.2 steps to 36.7, and max(36, 36.2) leaves 36.2.
                                textSize = Math.max(TEXT_MAX_SIZE, textView.getTextSize());
                            }

                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        } else if(cDist < mBaseDistZoomOut) {
                            textSize -= STEP;
                            if(textSize < TEXT_MIN_SIZE) {
                                // Keeps the current size if it is already under 20, else floors at
                                // 20: 20.3 steps to 19.8 and becomes 20.
                                textSize = Math.min(TEXT_MIN_SIZE, textView.getTextSize());
                            }

                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }

                    }

                    // Returning true stops the view's own touch handling for pinches, so the text
                    // does not scroll during them.
                    return true;

                }
                return false;
            }

            // Truncates each axis difference before squaring: offsets of -6.5 and 8.9 become -6
            // and 8, giving 10.
            int getDistanceFromEvent (MotionEvent event) {
                int dx = (int) (event.getX(0) - event.getX(1));
                int dy = (int) (event.getY(0) - event.getY(1));

                return (int) Math.sqrt(dx * dx + dy * dy);
            }
        });

        tv8.setText(spanned);
        tv8.setMovementMethod(new ScrollingMovementMethod());

        // Must be assigned before addDrawerItems, which dereferences it.
        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }

    private void addDrawerItems() {
        // Label order must match the case numbers in the click handler below.
        String[] array = {"Home", "Closure", "This Keyword", "Code", "DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, array);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Home opens Lesson1, Closure Lesson4, This Keyword Lesson18, Code Lesson34, and
                // DS & Algorithm Lesson38.
                switch (position){
                    case 0:
                        Intent intent = new Intent(getApplicationContext(),Lesson1.class);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(getApplicationContext(),Lesson4.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(getApplicationContext(),Lesson18.class);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(getApplicationContext(),Lesson34.class);
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(getApplicationContext(),Lesson38.class);
                        startActivity(intent4);
                        break;
                }

            }
        });
    }

}
