package normevex.com.jsone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

/**
 * Screen after the last lesson: a list of JavaScript references.
 */
public class References extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_references);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView textView = findViewById(R.id.references_text);
        // The references string holds HTML, shown as styled spans.
        textView.setText(Html.fromHtml(getString(R.string.references_content)));
    }

    /**
     * Back button, bound by onClick in the layout: starts the last lesson again, as the other
     * screens go back.
     */
    public void buttonClickFunction1(View view) {
        // A new Lesson17 is started on top instead of finishing this screen, so each Back press
        // adds to the back stack.
        Intent intent = new Intent(getApplicationContext(), Lesson17.class);
        startActivity(intent);
    }
}
