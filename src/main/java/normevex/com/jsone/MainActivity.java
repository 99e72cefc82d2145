package normevex.com.jsone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Launcher screen: lists every lesson's one-line title from ContentMetaData, shows the body of
 * the tapped row, and starts the course at Lesson1.
 */
public class MainActivity extends AppCompatActivity {

    private TextView mPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mPreview = findViewById(R.id.lesson_preview);
        // Without a movement method the preview would not scroll a body longer than the view.
        mPreview.setMovementMethod(new ScrollingMovementMethod());

        // Row i of the list is row i of contentArray, so the click handler can index the table by
        // position. Column 0 holds the title's string id.
        String[] titles = new String[ContentMetaData.contentArray.length];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = getString(ContentMetaData.contentArray[i][0]);
        }
        ListView list = findViewById(R.id.lesson_list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's position in the table, not a lesson number, picks the body.
                mPreview.setText(Html.fromHtml(getString(ContentMetaData.contentArray[position][1])));
            }
        });
    }

    /**
     * Start button, bound by onClick in the layout: opens the first lesson.
     */
    public void buttonClickFunction(View view) {
        // Lesson1 heads the course, and Next goes on from there.
        Intent intent = new Intent(getApplicationContext(), Lesson1.class);
        startActivity(intent);
    }
}
