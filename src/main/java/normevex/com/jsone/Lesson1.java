/*
 * Sets up a lesson screen that has only a toolbar and a side drawer, with no lesson text handled
 * here. onCreate sets the layout, installs the toolbar as the action bar, and then fills the
 * drawer, whose five entries open fixed screens chosen by list position. The two public button
 * handlers move forward to Lesson2 or back to MainActivity.
 */
package normevex.com.jsone;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Lesson1 extends AppCompatActivity {

    private ListView mDrawerList;

    private ArrayAdapter<String> mAdapter;

    private String[] mPlanetTitles;

    private DrawerLayout mDrawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);

        mDrawerList = findViewById(R.id.left_drawer);
        // mDrawerList has to be set first, since addDrawerItems attaches the adapter and the click
        // listener to it.
        addDrawerItems();

    }


    /**
     * The labels and the switch below are matched only by position, so both must change together.
     */
    private void addDrawerItems() {
        String[] osArray = { "Home", "Closure","This Keyword", "Code", "DS & Algorithm"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0, labelled Home, starts Lesson1 again on top of the current screen; a
                // position above 4 matches no case and does nothing.
                switch (position) {

                    case 0:
                        Intent i = new Intent(getApplicationContext(),Lesson1.class);
                        startActivity(i);
                        break;
                    case 1:
                        Intent i1 = new Intent(getApplicationContext(),Lesson4.class);
                        startActivity(i1);

                        break;

                    case 2:
                        Intent i2 = new Intent(getApplicationContext(),Lesson18.class);
                        startActivity(i2);
                        break;
                    case 3:
                        Intent i3 = new Intent(getApplicationContext(),Lesson34.class);
                        startActivity(i3);
                        break;
                    case 4:
                        Intent i4 = new Intent(getApplicationContext(),Lesson38.class);
                        startActivity(i4);
                        break;
                }
            }
        });

    }

    /**
     * Public with a single View argument, the shape android:onClick handlers need; opens the next
     * lesson.
     */
    public void buttonClickFunction(View view) {

        Intent i = new Intent(getApplicationContext(), Lesson2.class);

        startActivity(i);
    }

    public void buttonClickFunction1(View view) {

        Intent i = new Intent(getApplicationContext(), MainActivity.class);

        startActivity(i);
    }
}
