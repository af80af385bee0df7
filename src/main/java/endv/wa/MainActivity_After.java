/*
 * Launcher screen: pressing search hands the typed text to a background task that asks the weather
 * service for the place's woeid. Back on the main thread, it starts ForecastInfo with that woeid
 * in the SEL_WOEID extra. Network work and parsing stay off the main thread, and only
 * onPostExecute touches the UI.
 */
package endv.wa;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Search screen and the app's launcher. Search looks the entered place's woeid up from the weather
 * service and opens ForecastInfo with it. A place that is not found goes on with no woeid.
 */
public class MainActivity_After extends AppCompatActivity {

    TextView etplace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_after);
        etplace = (TextView) findViewById(R.id.etplace);
        Button btnsearch = (Button) findViewById(R.id.btnsearch);
        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read here on the main thread, so the task gets a plain String and
                // never reads the view.
                new woeidAsynctask().execute(etplace.getText().toString());
            }
        });
    }

    //******************Look the place's woeid up from the same service ForecastInfo uses******************
    String findwoeid(String place) {
        // The place sits inside double quotes in the query, and URLEncoder then escapes the whole
        // query, e.g. spaces become +.
        String query = "select woeid from geo.places(1) where text=\"" + place + "\"";
        try (InputStream stream = new URL(ForecastInfo.feedUrl() + "?q=" + URLEncoder.encode(query, "UTF-8") + "&format=xml").openStream()) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(stream, null);
            // Stops at the first woeid start tag and returns its text; reaching END_DOCUMENT
            // without one falls through to null.
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && parser.getName().equals("woeid")) {
                    return parser.nextText();
                }
            }
        } catch (Exception e) {
            // Any network or parse failure is only logged and ends in null, the same as no match.
            Log.d("findwoeid", "Exception is : " + e.getMessage());
        }
        return null;
    }

    class woeidAsynctask extends AsyncTask < String, Void, String > {
        @Override
        protected String doInBackground(String... place) {
            return findwoeid(place[0]);
        }

        protected void onPostExecute(String result) {
            Intent intent = new Intent(MainActivity_After.this, ForecastInfo.class);
            intent.putExtra("SEL_WOEID", result);
            startActivity(intent);
        }
    }
}
