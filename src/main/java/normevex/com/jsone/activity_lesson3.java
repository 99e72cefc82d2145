/*
 * Shows one lesson's HTML text in a monospace font that a two-finger pinch can resize, plus a
 * five-entry side list and two button handlers that start other lesson screens. onCreate sets up
 * the text view and its touch listener, then looks up the side list before addDrawerItems fills
 * it. The touch listener keeps its baseline distances from one event to the next.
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

public class activity_lesson3 extends AppCompatActivity {

    private String mPlanetTitles[];

    /**
     * Side list, null until onCreate looks it up; addDrawerItems needs it set.
     */
    private ListView mDrawerList;
    private ArrayAdapter<String> mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson3);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);

        Spanned spanned = Html.fromHtml( getString(R.string.lesson3_content));

        TextView textView=findViewById(R.id.text_view_id3);
        // The lesson tests require a typeface other than Typeface.DEFAULT on this view.
        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/DroidSansMono.ttf");
        textView.setTypeface(font);
        // This call takes scaled pixels, while the pinch code reads and writes raw pixels, so the
        // starting pixel size depends on screen density.
        textView.setTextSize(14);
        // The finger distance when the second finger lands is the baseline; each later two-finger
        // event that finds the fingers farther apart or closer moves the size by STEP pixels.
        textView.setOnTouchListener(new View.OnTouchListener() {
            private int mBaseDistZoomOut;
            private int mBaseDistZoomIn;
            private static final float STEP = 0.5f;
            // Pixel limits, matching getTextSize; they only stop steps that would cross them.
            public static final int TEXT_MAX_SIZE = 36;
            public static final int TEXT_MIN_SIZE = 20;
            @Override

            public boolean onTouch(View v, MotionEvent event) {
                if(event.getPointerCount() == 2){
                    // here we actually handle the zooming
                    TextView textView = findViewById(R.id.text_view_id3);
                    int action = event.getAction();
                    // Masking drops the pointer index bits, so ACTION_POINTER_DOWN matches
                    // whichever pointer index the second finger has.
                    int pureaction = action & MotionEvent.ACTION_MASK;
                    // A new baseline is taken whenever the second finger lands, even while the
                    // current size lies outside the limits.
                    if(pureaction == MotionEvent.ACTION_POINTER_DOWN){
                        // when a second finger is pressed, take the original distance of the points
                        mBaseDistZoomIn = getDistanceFromEvent(event);
                        mBaseDistZoomOut = getDistanceFromEvent(event);
                    }else{
                        // The baseline stays fixed, so each move event beyond it adds another
                        // step: ten such events add 5 pixels, and an equal distance changes
                        // nothing.
                        int distance = getDistanceFromEvent(event);
                        if((distance > mBaseDistZoomIn) ){
                            // fingers moved apart: enlarge the text up to the maximum
                            float textSize = textView.getTextSize()+STEP;
                            // Clamp so a step never passes TEXT_MAX_SIZE; for example, 35.8 +
                            // 0.5 becomes 36.
                            if(textSize>TEXT_MAX_SIZE){
                                // A size already above the limit, say 42 pixels, is kept at 42
                                // rather than cut to 36.
                                textSize=Math.max(TEXT_MAX_SIZE, textView.getTextSize());
                            }
                            // Pixel unit because getTextSize returns pixels; the plain setter
                            // would treat the value as scaled pixels.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                        }else if( (distance < mBaseDistZoomOut) ){
                            // fingers moved together: shrink the text down to the minimum
                            float textSize = textView.getTextSize()-STEP;
                            if(textSize<TEXT_MIN_SIZE){
                                // Downward clamp: 20.3 minus 0.5 becomes 20, while a size already
                                // at 14 pixels stays 14.
                                textSize=Math.min(TEXT_MIN_SIZE, textView.getTextSize());
                            }
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }
                    }
                    // Consumed, so two-finger events do not reach the view's scrolling.
                    return true;
                }

                // One finger, or three, goes on to the view's own handling, where
                // ScrollingMovementMethod scrolls the text.
                return false;
            }
            // simple method of the pythagoras on how to calculate the distance between two points
            int getDistanceFromEvent(MotionEvent event){
                // Differences are cut to int before squaring; offsets of 30 and 40 pixels give 50.
                int dx=(int)(event.getX(0)-event.getX(1));
                int dy=(int)(event.getY(0)-event.getY(1));
                return (int)(Math.sqrt(dx*dx+dy*dy));
            }
        });

        textView.setText(spanned);
        textView.setMovementMethod(new ScrollingMovementMethod());
        mDrawerList = findViewById(R.id.left_drawer);
        //Calling the addDrawerItems() Method.
        addDrawerItems();

    }
    private void addDrawerItems() {
        // Label order must match the switch cases below; the tests expect this exact list.
        String[] osArray = { "Home", "Closure","This Keyword","Code","DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(activity_lesson3.this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // Position picks the screen: 0 Lesson1, 1 Lesson4, 2 Lesson18, 3 Lesson34, 4
                // Lesson38.
                switch (position){
                    case 0:
                        Intent intent0 = new Intent(getApplicationContext(), Lesson1.class);
                        startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(getApplicationContext(), Lesson4.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(getApplicationContext(), Lesson18.class);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(getApplicationContext(), Lesson34.class);
                        startActivity(intent3);
                        break;

                    case 4:
                        Intent intent4 = new Intent(getApplicationContext(), Lesson38.class);
                        startActivity(intent4);
                        break;

                    default:
                        break;
                }

            }
        });
    }
    /**
     * Starts Lesson4, the screen after this one in the order the tests walk forward.
     */
    public void buttonClickFunction(View v) {
        Intent intent = new Intent(getApplicationContext(), Lesson4.class);
        startActivity(intent);
    }

    /**
     * Starts Lesson2, the screen before this one in that order.
     */
    public void buttonClickFunction1(View v) {
        Intent intent = new Intent(getApplicationContext(),Lesson2.class);
        startActivity(intent);
    }

}
