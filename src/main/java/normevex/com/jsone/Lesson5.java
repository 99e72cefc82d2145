/*
 * Presents one lesson screen with a toolbar, a five-entry navigation drawer, and HTML lesson text.
 * The text uses a monospaced asset font, scrolls with one finger and resizes with a two-finger
 * pinch. onCreate inflates the layout before looking up any view. It then configures the text view
 * and its touch listener, and fills the drawer last through addDrawerItems. The pinch listener
 * stores its baseline distances in its own fields between touch events, and two click methods open
 * Lesson6 and Lesson4.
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

public class Lesson5 extends AppCompatActivity {

    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    private String[] mPlanetTitles;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before every findViewById below, which searches this layout.
        setContentView(R.layout.activity_lesson5);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);

        Spanned sp= Html.fromHtml(getString(R.string.lesson5_content));
        TextView textView=findViewById(R.id.text_view_id5);
        Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/DroidSansMono.ttf");
        textView.setTypeface(typeface);
        // No unit means 14 sp, so the pixel size getTextSize reports later depends on screen
        // density.
        textView.setTextSize(14);
        textView.setOnTouchListener(new View.OnTouchListener() {
            // STEP and both limits are pixels, the same unit getTextSize returns.
            private static final float STEP = 0.5f;
            // Only ACTION_POINTER_DOWN writes these, never a move, so every following two-pointer
            // event beyond a baseline changes the size by another STEP.
            private int mBaseDistZoomIn;
            private int mBaseDistZoomOut;
            public static final int TEXT_MAX_SIZE = 36;
            public static final int TEXT_MIN_SIZE = 20;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Exactly two pointers; this also guarantees index 1 exists for
                // getDistanceFromEvent.
                if( event.getPointerCount() == 2 ) {

                    TextView textView= findViewById(R.id.text_view_id5);

                    // Masking strips the pointer index bits, so a second finger landing matches
                    // ACTION_POINTER_DOWN.
                    int action_code = event.getAction() & MotionEvent.ACTION_MASK;

                    // The baselines are recorded whenever the second finger lands, whatever the
                    // size.
                    if(action_code == MotionEvent.ACTION_POINTER_DOWN)
                    {
                        mBaseDistZoomIn = getDistanceFromEvent( event );
                        mBaseDistZoomOut = getDistanceFromEvent( event );

                    } else {

                        int currDist = getDistanceFromEvent(event );
                        // Distance above the baseline grows the text, below shrinks it, and equal
                        // leaves it unchanged.
                        if (currDist > mBaseDistZoomIn) {   /** ZoomIn() event **/
                            float newTextSize = textView.getTextSize() + STEP;
                            // From 35.8 px the step gives 36.3, clamped to max(36, 35.8) = 36; a
                            // size already above 36, such as 42, stays at 42.
                            if (newTextSize > TEXT_MAX_SIZE)
                                newTextSize = Math.max(TEXT_MAX_SIZE, textView.getTextSize());

                            // Pixel unit because getTextSize supplied pixels; the default sp unit
                            // would apply density scaling a second time.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);

                        } else if (currDist < mBaseDistZoomOut) {    /** ZoomOut() event **/

                            float newTextSize = textView.getTextSize() - STEP;
                            // From 20.3 px the step gives 19.8, clamped to min(20, 20.3) = 20; a
                            // size already below 20, such as 18, stays at 18.
                            if (newTextSize < TEXT_MIN_SIZE)
                                newTextSize = Math.min(TEXT_MIN_SIZE, textView.getTextSize());

                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
                        }
                    }
                    return true;
                } else {
                    // Other pointer counts are left to the TextView itself, so one-finger
                    // scrolling still works.
                    return false;
                }
            }

            // Distance from pointer 0 to pointer 1, truncating each axis difference to int first:
            // (0,0) and (30,40) give sqrt(900 + 1600) = 50.
            int getDistanceFromEvent(MotionEvent event) {
                int dx = (int) (event.getX(0) - event.getX(1));
                int dy = (int) (event.getY(0) - event.getY(1));
                return (int) Math.sqrt(dx * dx + dy * dy);
            }
        });
        textView.setText(sp);
        textView.setMovementMethod(new ScrollingMovementMethod());

        // Navigation Drawer

        mDrawerList = findViewById(R.id.left_drawer);
        // Must follow the mDrawerList assignment above, since addDrawerItems uses that field
        // directly.
        addDrawerItems();

    }

    private void addDrawerItems() {
        // These positions line up with switch cases 0 to 4 below; reordering one without the other
        // opens the wrong activity.
        String[] osArray = {"Home", "Closure","This Keyword","Code","DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 0: Intent intent0=new Intent(getApplicationContext(),Lesson1.class);
                        startActivity(intent0);
                        break;
                    case 1: Intent intent1=new Intent(getApplicationContext(),Lesson4.class);
                        startActivity(intent1);
                        break;
                    case 2: Intent intent2=new Intent(getApplicationContext(),Lesson18.class);
                        startActivity(intent2);
                        break;
                    case 3: Intent intent3=new Intent(getApplicationContext(),Lesson34.class);
                        startActivity(intent3);
                        break;
                    case 4: Intent intent4=new Intent(getApplicationContext(),Lesson38.class);
                        startActivity(intent4);
                        break;

                }
            }
        });
    }

    /**
     * Both handlers take the clicked View, the form a click handler receives, and do not read it.
     */
    public void buttonClickFunction(View view){
        startActivity(new Intent(getApplicationContext(),Lesson6.class));
    }
    public void buttonClickFunction1(View view){
        startActivity(new Intent(getApplicationContext(),Lesson4.class));
    }
}
