/*
 * Presents lesson 28 as styled HTML text in a monospaced TextView that scrolls and can be zoomed
 * with two fingers, and adds a drawer that jumps to fixed lessons plus previous/next handlers.
 * onCreate builds everything in order: layout, toolbar, parsed text, typeface and size, then the
 * pinch listener, then the text and scrolling, and finally the drawer. The pinch listener changes
 * the size in half-pixel steps between 20 and 36 px, measured against the distance recorded when
 * the second finger goes down.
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

public class Lesson28 extends AppCompatActivity {
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    private String[] mPlanetTitles;

    /**
     * Suppresses the deprecation warning raised by the one-argument Html.fromHtml call.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson28);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Spanned spanned = Html.fromHtml(getString(R.string.lesson28_content));

        TextView textView = findViewById(R.id.text_view_id28);
        textView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/DroidSansMono.ttf"));
        // Set in sp while the zoom limits are in pixels: at a scale factor of 3 the text starts at
        // 42 px, above the 36 px cap, so zooming in leaves it at 42 and zooming out lowers it by
        // 0.5 px per event.
        textView.setTextSize(14);
        textView.setOnTouchListener(new View.OnTouchListener() {
            public static final int TEXT_MIN_SIZE = 20;
            public static final int TEXT_MAX_SIZE = 36;
            private static final float STEP = 0.5f;
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;

            public boolean onTouch(View view, MotionEvent event) {
                // Events with other than two pointers are not consumed, so the TextView still
                // receives them for ordinary scrolling.
                if (event.getPointerCount() != 2) {
                    return false;
                }
                TextView textView = findViewById(R.id.text_view_id28);

                // Second finger down records the base distance at any size; anything else zooms
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
                    mBaseDistZoomIn = getDistanceFromEvent(event);
                    mBaseDistZoomOut = getDistanceFromEvent(event);
                } else {
                    int currentDistance = getDistanceFromEvent(event);
                    // Zooms in only when the current spread is strictly greater than at
                    // touch-down, and out only when it is strictly smaller.
                    if (currentDistance > mBaseDistZoomIn) {
                        float textSz = textView.getTextSize() + STEP;
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (textSz > TEXT_MAX_SIZE) ? Math.max(TEXT_MAX_SIZE, textView.getTextSize()) : textSz);
                    } else if (currentDistance < mBaseDistZoomOut) {
                        float textSz = textView.getTextSize() - STEP;
                        // Floor at 20 px: for example, at 20.2 px the candidate 19.7 falls below
                        // 20, so min(20, 20.2) = 20 is set.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (textSz < TEXT_MIN_SIZE) ? Math.min(TEXT_MIN_SIZE, textView.getTextSize()) : textSz);
                    }
                }
                return true;
            }

            // Pointer indexes 0 and 1 always exist here because onTouch returns early unless
            // exactly two pointers are down.
            int getDistanceFromEvent(MotionEvent event) {
                int dx = (int) (event.getX(0) - event.getX(1));
                int dy = (int) (event.getY(0) - event.getY(1));
                // For example, dx = 30 and dy = 40 give sqrt(2500) = 50; the int cast drops any
                // fractional part.
                return (int) Math.sqrt(dx * dx + dy * dy);
            }
        });
        textView.setText(spanned);
        // ScrollingMovementMethod makes the TextView scroll its own content when the text is
        // taller than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());

        // Initialize the drawer ListView
        mDrawerList = findViewById(R.id.left_drawer);
        addDrawerItems();
    }

    private void addDrawerItems() {
        // The switch below matches labels by index, so this array and its cases must be kept in
        // the same order.
        String[] osArray = { "Home", "Closure", "This Keyword", "Code", "DS & Algorithm" };
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each position from 0 to 4 starts a new Intent for Lesson1, Lesson4, Lesson18,
                // Lesson34 or Lesson38 respectively.
                switch (position){
                    case 0: {   Intent jsIntent = new Intent(getApplicationContext(), Lesson1.class);
                        startActivity(jsIntent); }break;
                    case 1: {   Intent jsIntent = new Intent(getApplicationContext(), Lesson4.class);
                        startActivity(jsIntent); }break;
                    case 2: {   Intent jsIntent = new Intent(getApplicationContext(), Lesson18.class);
                        startActivity(jsIntent); }break;
                    case 3: {   Intent jsIntent = new Intent(getApplicationContext(), Lesson34.class);
                        startActivity(jsIntent); }break;
                    case 4: {   Intent jsIntent = new Intent(getApplicationContext(), Lesson38.class);
                        startActivity(jsIntent); }break;
                }
            }
        });
    }



    /**
     * Opens Lesson29; the public one-View signature is the form a layout onClick attribute can
     * call.
     */
    public void buttonClickFunction(View v) {
        Intent jsIntent = new Intent(getApplicationContext(), Lesson29.class);
        startActivity(jsIntent); }

    /**
     * Opens Lesson27, the lesson before this one.
     */
    public void buttonClickFunction1(View v) {
        Intent jsIntent = new Intent(getApplicationContext(), Lesson27.class);
        startActivity(jsIntent);
    }

}
